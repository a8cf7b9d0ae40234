/*
 * Runnable that DashboardActivity can schedule, acting on the index it was built with. Index 1
 * opens VideoPlayerActivity with a word_fest_2024_data extra, and every other index hides the
 * progress dialog.
 */
package org.torvavia.ui.activities;

import android.content.Intent;

import util.ErrorLogger;

public final class DashboardDelayedRunnable implements Runnable {

    public final int index;
    public final DashboardActivity activity;

    public DashboardDelayedRunnable(DashboardActivity activity, int index) {
        this.index = index;

        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        DashboardActivity activity = this.activity;

        switch (index) {
            case 0:
                // Any exception from hiding the dialog is logged and swallowed, so run never
                // throws from this branch.
                try {
                    activity.hideProgressDialog();
                } catch (Exception e) {
                    ErrorLogger.logError(e, "Hide Progress");
                }
                break;
            case 1:
                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                // The extra's key and its value are the same string.
                intent.putExtra("word_fest_2024_data", "word_fest_2024_data");
                activity.startActivity(intent);
                break;
            default:
                try {
                    activity.hideProgressDialog();
                } catch (Exception e) {
                    ErrorLogger.logError(e, "Hide Progress");
                }
                break;
        }
    }
}
