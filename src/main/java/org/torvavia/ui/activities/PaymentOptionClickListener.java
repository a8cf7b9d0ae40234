/*
 * Sends a payment-option click to the payment activity together with the bottom sheet it belongs
 * to, so the chosen handler can work with that sheet.
 */
package org.torvavia.ui.activities;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final EightDOMPaymentActivity activity;
    public final BottomSheetDialog item;

    public PaymentOptionClickListener(EightDOMPaymentActivity eightDOMPaymentActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.mode = i;
        this.activity = eightDOMPaymentActivity;
        this.item = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls payWithFiat. Every other mode, negative included, calls payWithEspees.
        switch (this.mode) {
            case 0:
                EightDOMPaymentActivity.payWithFiat(this.activity, this.item);
                break;
            default:
                EightDOMPaymentActivity.payWithEspees(this.activity, this.item);
                break;
        }
    }
}
