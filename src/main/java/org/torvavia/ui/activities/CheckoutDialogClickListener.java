/*
 * Forwards clicks inside a checkout bottom sheet to static CheckoutV2Activity actions, passing
 * both the activity and the sheet so each action can also act on the dialog. Index 0 starts
 * payment, 1 opens the Espees payment activity, and any other value shows the Espees dialog.
 */
package org.torvavia.ui.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CheckoutDialogClickListener implements View.OnClickListener {
    public final int index;
    public final CheckoutV2Activity activity;
    public final BottomSheetDialog course;

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                CheckoutV2Activity.startPayment(this.activity, this.course);
                break;
            case 1:
                CheckoutV2Activity.openPayWithEspeesActivity(this.activity, this.course);
                break;
            default:
                CheckoutV2Activity.showPayWithEspeesDialog(this.activity, this.course);
                break;
        }
    }

    public CheckoutDialogClickListener(CheckoutV2Activity checkoutV2Activity, BottomSheetDialog soelCourse, int i) {
        this.index = i;
        this.activity = checkoutV2Activity;
        this.course = soelCourse;
    }
}
