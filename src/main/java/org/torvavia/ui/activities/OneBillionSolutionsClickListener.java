/*
 * Click listener for the solutions screen. Depending on the mode fixed at construction, it opens
 * either the gift-of-subscription flow or the translation-sponsorship flow.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class OneBillionSolutionsClickListener implements View.OnClickListener {
    public final int mode;
    public final OneBillionSolutionsActivity activity;

    public OneBillionSolutionsClickListener(OneBillionSolutionsActivity oneBillionSolutionsActivity, int i) {
        this.mode = i;
        this.activity = oneBillionSolutionsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens the gift flow, and any other value opens sponsorship.
        switch (this.mode) {
            case 0:
                OneBillionSolutionsActivity.openGiftOfSubscription(this.activity);
                break;
            default:
                OneBillionSolutionsActivity.openSponsorTranslations(this.activity);
                break;
        }
    }
}
