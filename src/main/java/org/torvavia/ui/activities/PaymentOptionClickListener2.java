/*
 * Click handler for a payment option in EOYPaymentActivity's bottom sheet; it picks the payment
 * route from the selector fixed at construction.
 */
package org.torvavia.ui.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentOptionClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Selector 0 pays with fiat and every other value pays with Espees. Both routes receive
        // the activity and the bottom sheet.
        switch (this.selector) {
            case 0:
                EOYPaymentActivity.payWithFiat(this.activity, this.item);
                return;

            default:
                EOYPaymentActivity.payWithEspees(this.activity, this.item);
                return;

        }
    }

    public final int selector;
    public final EOYPaymentActivity activity;
    public final BottomSheetDialog item;

    public PaymentOptionClickListener2(EOYPaymentActivity activity, BottomSheetDialog item, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.item = item;
    }

}
