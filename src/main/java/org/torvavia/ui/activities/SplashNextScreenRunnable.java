package org.torvavia.ui.activities;

import android.content.Intent;

/**
 * The splash screen's next step, posted by WelcomeActivity 2000 ms after onCreate. With no saved
 * email it opens GetStartedActivity; a signed-in user whose interests are filled ("true") goes to
 * DashboardActivity, carrying on "pending_upgrade_intent" when the splash got it; any other
 * signed-in user picks interests first. The splash then finishes.
 */
public final class SplashNextScreenRunnable implements Runnable {
    private final String loggedInUserEmail;
    private final WelcomeActivity activity;
    private final String loggedInUserInterests;
    private final boolean hasPendingUpgrade;

    public SplashNextScreenRunnable(String loggedInUserEmail, WelcomeActivity activity, String loggedInUserInterests, boolean hasPendingUpgrade) {
        this.loggedInUserEmail = loggedInUserEmail;
        this.activity = activity;
        this.loggedInUserInterests = loggedInUserInterests;
        this.hasPendingUpgrade = hasPendingUpgrade;
    }

    @Override
    public void run() {
        Intent intent;
        if (loggedInUserEmail.equals("")) {
            intent = new Intent(activity, GetStartedActivity.class);
        } else if (loggedInUserInterests.equals("true")) {
            intent = new Intent(activity, DashboardActivity.class);
            if (hasPendingUpgrade) {
                intent.putExtra("pending_upgrade_intent", "pending_upgrade_intent");
            }
        } else {
            intent = new Intent(activity, AreasOfInterestsActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
