// Stand-in for com.google.android.flexbox.FlexWrap (Google's flexbox-layout, not reachable here),
// written for this project: the wrap modes, with the library's values.
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
