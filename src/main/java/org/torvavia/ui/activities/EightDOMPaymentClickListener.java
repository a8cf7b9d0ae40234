/*
 * Maps each click to one static action of EightDOMPaymentActivity, chosen by the index given at
 * construction.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class EightDOMPaymentClickListener implements View.OnClickListener {
    // Picks which of the click actions this listener runs.
    public final int selector;
    public final EightDOMPaymentActivity activity;

    public EightDOMPaymentClickListener(EightDOMPaymentActivity activity, int index) {
        selector = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        EightDOMPaymentActivity activity = this.activity;
        switch (selector) {
            case 0:
                EightDOMPaymentActivity.goToDashboard(activity);
                return;
            case 1:
                // Index 1 runs the amount check, and what follows it is decided inside
                // validateAmountAndShowPaymentOptions.
                EightDOMPaymentActivity.validateAmountAndShowPaymentOptions(activity);
                return;
            case 2:
                EightDOMPaymentActivity.showSponsorshipDialog(activity);
                return;
            // Any index other than 0, 1 or 2, including negative values, dismisses the sponsorship
            // dialog, so a view meant to open the dialog must use exactly 2.
            default:
                EightDOMPaymentActivity.dismissSponsorshipDialog(activity);
                return;
        }
    }
}
