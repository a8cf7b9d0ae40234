/*
 * Routes a click to one of fifteen static handlers of EightDomGoalsPrayersActivity, chosen by the
 * int fixed at construction. Each instance carries its own kind, so one class can serve many
 * buttons. The clicked view is ignored, and only the stored activity is passed to the handler.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class EightDomGoalsClickListener implements View.OnClickListener {
    public final int kind;
    public final EightDomGoalsPrayersActivity activity;

    public EightDomGoalsClickListener(EightDomGoalsPrayersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind selects which of the activity's click handlers runs
        switch (this.kind) {
            // Kinds 0 through 13 map, in order, to the first through fourteenth handlers. For
            // example, kind 2 calls onThirdGoalActionClick and kind 13 calls
            // onFourteenthGoalActionClick.
            case 0:
                EightDomGoalsPrayersActivity.onFirstGoalActionClick(this.activity);
                return;
            case 1:
                EightDomGoalsPrayersActivity.onSecondGoalActionClick(this.activity);
                return;
            case 2:
                EightDomGoalsPrayersActivity.onThirdGoalActionClick(this.activity);
                return;
            case 3:
                EightDomGoalsPrayersActivity.onFourthGoalActionClick(this.activity);
                return;
            case 4:
                EightDomGoalsPrayersActivity.onFifthGoalActionClick(this.activity);
                return;
            case 5:
                EightDomGoalsPrayersActivity.onSixthGoalActionClick(this.activity);
                return;
            case 6:
                EightDomGoalsPrayersActivity.onSeventhGoalActionClick(this.activity);
                return;
            case 7:
                EightDomGoalsPrayersActivity.onEighthGoalActionClick(this.activity);
                return;
            case 8:
                EightDomGoalsPrayersActivity.onNinthGoalActionClick(this.activity);
                return;
            case 9:
                EightDomGoalsPrayersActivity.onTenthGoalActionClick(this.activity);
                return;
            case 10:
                EightDomGoalsPrayersActivity.onEleventhGoalActionClick(this.activity);
                return;
            case 11:
                EightDomGoalsPrayersActivity.onTwelfthGoalActionClick(this.activity);
                return;
            case 12:
                EightDomGoalsPrayersActivity.onThirteenthGoalActionClick(this.activity);
                return;
            case 13:
                EightDomGoalsPrayersActivity.onFourteenthGoalActionClick(this.activity);
                return;
            // Kind 14 lands here, and so does any value outside 0 to 13, such as -1 or 20. All of
            // them call the fifteenth handler.
            default:
                EightDomGoalsPrayersActivity.onFifteenthGoalActionClick(this.activity);
                return;
        }
    }
}
