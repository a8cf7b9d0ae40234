/*
 * Click listener for the two payment choices of the gift-subscription sheet: caseIndex 0 runs
 * onStripePaymentClicked and any other index runs onEspeesPaymentClicked, each given the activity
 * and the sheet.
 */
package org.torvavia.ui.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GiftOfSubscriptionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final GiftOfSubscriptionActivity activity;
    /**
     * The sheet given at construction is passed unchanged to whichever handler runs.
     */
    public final BottomSheetDialog dataHolder;

    public GiftOfSubscriptionClickListener(GiftOfSubscriptionActivity activity, BottomSheetDialog dataHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dataHolder = dataHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                GiftOfSubscriptionActivity.onStripePaymentClicked(activity, dataHolder);
                return;
            default:
                GiftOfSubscriptionActivity.onEspeesPaymentClicked(activity, dataHolder);
                return;
        }
    }
}
