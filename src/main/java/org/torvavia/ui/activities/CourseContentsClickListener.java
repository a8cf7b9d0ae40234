/*
 * Click listener that passes control to one of two course-contents handlers, together with the
 * bottom sheet it was built for. The mode fixed at construction picks the handler.
 */
package org.torvavia.ui.activities;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseContentsClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseContentsActivity activity;
    public final BottomSheetDialog item;

    public CourseContentsClickListener(CourseContentsActivity courseContentsActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.activity = courseContentsActivity;
        this.item = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls the primary handler, and any other value, negative included, calls the
        // secondary one, so a single class can serve both actions of the sheet.
        switch (this.mode) {
            case 0:
                CourseContentsActivity.onDialogPrimaryClick(this.activity, this.item);
                break;
            default:
                CourseContentsActivity.onDialogSecondaryClick(this.activity, this.item);
                break;
        }
    }
}
