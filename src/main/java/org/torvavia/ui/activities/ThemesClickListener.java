/*
 * Maps a theme button's index to a selectTheme call. Indexes 0, 1 and 2 pass straight through, and
 * any other index selects theme 3.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class ThemesClickListener implements View.OnClickListener {
    public final int index;
    public final ThemesActivity activity;

    public ThemesClickListener(ThemesActivity themesActivity, int index) {
        this.index = index;
        this.activity = themesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            this.activity.selectTheme(0);
        } else if (i == 1) {
            this.activity.selectTheme(1);
        } else if (i != 2) {
            this.activity.selectTheme(3);
        } else {
            this.activity.selectTheme(2);
        }
    }
}
