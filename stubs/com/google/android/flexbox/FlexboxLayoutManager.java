// Stand-in for com.google.android.flexbox.FlexboxLayoutManager (Google's flexbox-layout, which is
// served only from Google's Maven repository, out of reach here), written for this project. The
// badges screen uses it to wrap equal-size badges into rows; a grid of three columns does the same
// for such items. Only the members the app calls are here.
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FlexboxLayoutManager extends GridLayoutManager {
    private int flexWrap = FlexWrap.WRAP;
    private int justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
        super(context, 3);
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public int getFlexWrap() {
        return this.flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }

    public int getJustifyContent() {
        return this.justifyContent;
    }
}
