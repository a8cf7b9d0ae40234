/*
 * Routes clicks from several checkout views to static actions on CheckoutV2Activity, so one
 * listener class serves several buttons. The index fixed at construction picks the action, and
 * each branch passes the stored activity to the static helper it calls.
 */
package org.norlavan.torvavia.ui.activities;

import android.view.View;

import org.torvavia.ui.activities.CheckoutV2Activity;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int index;
    public final CheckoutV2Activity activity;

    @Override
    public final void onClick(View view) {

        // Indices 0 to 7 map to one action each, and every other value falls to the default; for
        // example, both 8 and -1 submit the Espees payment.
        switch (this.index) {
            case 0:
                CheckoutV2Activity.showSubscriptionPackagesDialog(this.activity);
                break;
            case 1:
                CheckoutV2Activity.showSubscriptionDurationDialog(this.activity);
                break;
            case 2:
                CheckoutV2Activity.showPaymentMethodSheet(this.activity);
                break;
            case 3:
                CheckoutV2Activity.dismissUpgradeSuccessfulDialog(this.activity);
                break;
            case 4:
                CheckoutV2Activity.dismissFundWalletDialog(this.activity);
                break;
            case 5:
                CheckoutV2Activity.closeFundWalletDialog(this.activity);
                break;
            case 6:
                CheckoutV2Activity.closePayWithEspeesDialog(this.activity);
                break;
            case 7:
                CheckoutV2Activity.dismissPayWithEspeesDialog(this.activity);
                break;
            default:
                CheckoutV2Activity.submitEspeesPayment(this.activity);
                break;
        }
    }

    /**
     * The index is stored as given with no range check, so callers must pick it from the switch in
     * onClick.
     */
    public CheckoutClickListener(CheckoutV2Activity checkoutV2Activity, int i) {
        this.index = i;
        this.activity = checkoutV2Activity;
    }
}
