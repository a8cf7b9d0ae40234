// Stand-in for com.google.android.flexbox.JustifyContent (Google's flexbox-layout, not reachable
// here), written for this project: how items sit along a row, with the library's values.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
