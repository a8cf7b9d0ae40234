/*
 * One click-listener class serves several dashboard buttons, and the index fixed at construction
 * chooses the action. Indices 1, 3, 4 and 6 open a screen directly, while 0 and 2 call helpers on
 * DashboardActivity. Indices 5, 7 and 8 first ask the activity to validate the user's subscription
 * tier. Indices 9 and 10 both call checkWordFestRegistrationStatus, and any other index dismisses
 * the upgrade dialog.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.view.View;

import org.norlavan.torvavia.R;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * This value picks the branch in onClick; the clicked View argument is never read.
     */
    public final int index;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity, int index) {
        this.index = index;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DashboardActivity activity = this.activity;

        switch (index) {
            case 0:
                DashboardActivity.toggleSearchBar(activity);
                break;
            case 1:
                activity.startActivity(new Intent(activity, LibraryActivity.class));
                break;
            case 2:
                DashboardActivity.openIntercomChat(activity);
                break;
            case 3:
                activity.startActivity(new Intent(activity, MainMenuActivity.class));
                break;
            case 4:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case 5:
                String tempStarWatchNow = activity.getString(R.string.watch_now);
                // The screen opens only when validateSubscription returns true for the "Gold Star
                // Member" tier; the watch-now label and the true flag are passed through
                // unchanged.
                if (activity.validateSubscription(tempStarWatchNow, "Gold Star Member", true)) {
                    activity.startActivity(new Intent(activity, PCDLSearchActivity.class));
                }
                break;
            case 6:
                activity.startActivity(new Intent(activity, EverydaySolutionsActivity.class));
                break;
            case 7:
                String tempClassicWatchNow = activity.getString(R.string.watch_now);
                // Cases 7 and 8 both require the "Gold Classic Member" tier, unlike case 5.
                if (activity.validateSubscription(tempClassicWatchNow, "Gold Classic Member", true)) {
                    activity.startActivity(new Intent(activity, PCDL4KIDSActivity.class));
                }
                break;
            case 8:
                String tempDictionaryWatchNow = activity.getString(R.string.watch_now);
                if (activity.validateSubscription(tempDictionaryWatchNow, "Gold Classic Member", true)) {
                    activity.startActivity(new Intent(activity, PCDLDictionaryActivity.class));
                }
                break;
            case 9:
                activity.checkWordFestRegistrationStatus(activity);
                break;
            case 10:
                activity.checkWordFestRegistrationStatus(activity);
                break;
            // Catches every index outside 0 to 10, including negative ones.
            default:
                DashboardActivity.dismissUpgradeDialog(activity);
                break;
        }
    }
}
