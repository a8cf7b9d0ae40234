/*
 * Passes a click to one of two option handlers on the program activity, along with the bottom
 * sheet the listener was built with, so the handler can act on that sheet.
 */
package org.torvavia.ui.activities;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FourMtcOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final FourMtcMainActivity activity;
    public final BottomSheetDialog item;

    public FourMtcOptionClickListener(FourMtcMainActivity fourMtcMainActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.activity = fourMtcMainActivity;
        this.item = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects the primary handler. Every other mode, negative included, selects the
        // secondary one.
        switch (this.mode) {
            case 0:
                FourMtcMainActivity.onPrimaryOptionClick(this.activity, this.item);
                break;
            default:
                FourMtcMainActivity.onSecondaryOptionClick(this.activity, this.item);
                break;
        }
    }
}
