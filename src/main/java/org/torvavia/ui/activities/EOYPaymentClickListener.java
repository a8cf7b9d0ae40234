/*
 * Routes a click to one of four EOYPaymentActivity actions, chosen by the action code fixed at
 * construction, so one listener class can serve several views.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class EOYPaymentClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int action;
    public final EOYPaymentActivity activity;

    public EOYPaymentClickListener(EOYPaymentActivity eOYPaymentActivity, int i) {
        this.action = i;
        this.activity = eOYPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EOYPaymentActivity eOYPaymentActivity = this.activity;
        switch (i) {
            case 0:
                EOYPaymentActivity.showRedirectPaymentDialog(eOYPaymentActivity);
                break;
            case 1:
                EOYPaymentActivity.showSelectSponsorShipDialog(eOYPaymentActivity);
                break;
            case 2:
                EOYPaymentActivity.closeUpgradeSuccessfulDialog(eOYPaymentActivity);
                break;
            // Any code other than 0, 1 or 2 dismisses the sponsorship selection dialog; for
            // example, action 3 and action -1 behave the same.
            default:
                EOYPaymentActivity.dismissSelectSponsorShipDialog(eOYPaymentActivity);
                break;
        }
    }
}
