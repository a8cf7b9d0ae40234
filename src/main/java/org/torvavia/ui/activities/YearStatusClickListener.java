/*
 * Routes clicks from YearStatusActivity's views to that activity's static handlers. Each view gets
 * its own listener instance, and the integer actionId picks the handler. Ids 0 to 13 map to
 * specific option rows, option radio buttons or submit. Every other id, negative ones included,
 * falls through to the option-five radio handler.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class YearStatusClickListener implements android.view.View.OnClickListener {

    /**
     * Set by whoever creates the listener. The numbering does not follow option order; for
     * example, 0 is the option-one radio while 6 is the option-one row.
     */
    public final int actionId;

    public final YearStatusActivity activity;

    public YearStatusClickListener(YearStatusActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        // The handlers are static, so the activity is passed to each one explicitly.
        YearStatusActivity activity = this.activity;
        switch (i) {
            case 0:
                YearStatusActivity.onOptionOneRadioClick(activity);
                return;
            case 1:
                YearStatusActivity.onOptionSixRowClick(activity);
                return;
            case 2:
                YearStatusActivity.onOptionSixRadioClick(activity);
                return;
            case 3:
                YearStatusActivity.onOptionSevenRadioClick(activity);
                return;
            case 4:
                YearStatusActivity.onOptionSevenRowClick(activity);
                return;
            case 5:
                YearStatusActivity.onSubmitClick(activity);
                return;
            case 6:
                YearStatusActivity.onOptionOneRowClick(activity);
                return;
            case 7:
                YearStatusActivity.onOptionTwoRowClick(activity);
                return;
            case 8:
                YearStatusActivity.onOptionTwoRadioClick(activity);
                return;
            case 9:
                YearStatusActivity.onOptionThreeRadioClick(activity);
                return;
            case 10:
                YearStatusActivity.onOptionThreeRowClick(activity);
                return;
            case 11:
                YearStatusActivity.onOptionFourRowClick(activity);
                return;
            case 12:
                YearStatusActivity.onOptionFourRadioClick(activity);
                return;
            case 13:
                YearStatusActivity.onOptionFiveRowClick(activity);
                return;
            // Catches 14 and any value not listed above; for example, -1 also runs option five's
            // radio handler.
            default:
                YearStatusActivity.onOptionFiveRadioClick(activity);
                return;
        }
    }
}
