/*
 * One click listener class serves several buttons of PayWithEspeesActivity, told apart by the
 * clickType given at construction. onClick passes the activity to the static activity method
 * chosen by that number.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class PayWithEspeesClickListener implements View.OnClickListener {
    public final int clickType;
    public final PayWithEspeesActivity activity;

    /**
     * clickType is fixed for the listener's life, so each button needs its own instance.
     */
    public PayWithEspeesClickListener(PayWithEspeesActivity payWithEspeesActivity, int i) {
        this.clickType = i;
        this.activity = payWithEspeesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        PayWithEspeesActivity payWithEspeesActivity = this.activity;
        switch (i) {
            case 0: PayWithEspeesActivity.closeDialogAndOpenDashboard(payWithEspeesActivity); break;
            case 1: PayWithEspeesActivity.dismissDialogAndOpenDashboard(payWithEspeesActivity); break;
            case 2: PayWithEspeesActivity.onPaymentSuccessDialogClosed(payWithEspeesActivity); break;
            case 3: PayWithEspeesActivity.onPayWithEspeesDirectClicked(payWithEspeesActivity); break;
            // Any value other than 0 to 3, e.g. 4 or -1, falls to this branch.
            default: PayWithEspeesActivity.hideDialogAndOpenDashboard(payWithEspeesActivity); break;
        }
    }
}
