package org.torvavia.ui.activities;

import android.view.View;

/**
 * One listener for two actions. Index 0 dismisses the upgrade dialog; any other index validates
 * the amount and shows payment options.
 */
public final class SponsorTranslationsClickListener implements View.OnClickListener {
    public final SponsorTranslationsActivity activity;
    public final int caseIndex;
    public SponsorTranslationsClickListener(SponsorTranslationsActivity activity, int caseIndex) {
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                activity.dismissUpgradeSuccessfulDialog();
                break;
            default:
                activity.validateAmountAndShowPaymentOptions();
                break;
        }
    }
}
