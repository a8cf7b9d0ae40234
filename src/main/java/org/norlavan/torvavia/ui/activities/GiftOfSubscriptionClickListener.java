/*
 * Maps each click to one static GiftOfSubscriptionActivity action chosen by an index fixed at
 * construction, passing the held activity as the argument, so one listener class can be attached
 * to several views with different indices.
 */
package org.norlavan.torvavia.ui.activities;

import org.torvavia.ui.activities.GiftOfSubscriptionActivity;

// Click handler for GiftOfSubscriptionActivity; index picks the action.
public final class GiftOfSubscriptionClickListener implements android.view.View.OnClickListener {

	public final int index;

	public final GiftOfSubscriptionActivity giftActivity;

	public GiftOfSubscriptionClickListener(GiftOfSubscriptionActivity giftActivity, int index) {
		this.index = index;
		this.giftActivity = giftActivity;
	}

	@Override
	public final void onClick(android.view.View v) {
		// Indices 0 through 4 each select a distinct action.
		switch (index) {
			case 0: {
				GiftOfSubscriptionActivity.dismissUpgradeSuccessfulDialog(giftActivity);
				return;
			}
			case 1: {
				GiftOfSubscriptionActivity.selectMonthlyPlan(giftActivity);
				return;
			}
			case 2: {
				GiftOfSubscriptionActivity.selectYearlyPlan(giftActivity);
				return;
			}
			case 3: {
				GiftOfSubscriptionActivity.submitRecipientEmail(giftActivity);
				return;
			}
			case 4: {
				GiftOfSubscriptionActivity.onYearlyPlanClicked(giftActivity);
				return;
			}
			// Any index outside 0 to 4, for example 5 or -1, runs the monthly-plan click action
			// rather than failing.
			default: {
				GiftOfSubscriptionActivity.onMonthlyPlanClicked(giftActivity);
				return;
			}
		}
	}
}
