/*
 * Runnable that hides WatchHistoryActivity's progress dialog; index 0 and every other index do the
 * same, and any exception from hiding is passed to ErrorLogger with the tag Hide Progress instead
 * of leaving run.
 */
package org.torvavia.ui.activities;

import logging.ErrorLogger;

public final class WatchHistoryHideProgressTask implements Runnable {
    public final int caseIndex;
    public final WatchHistoryActivity activity;

    public WatchHistoryHideProgressTask(WatchHistoryActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                try {
                    activity.hideProgressDialog();
                    return;
                } catch (Exception e) {
                    ErrorLogger.logError(e, "Hide Progress");
                    return;
                }
            default:
                try {
                    activity.hideProgressDialog();
                    return;
                } catch (Exception e2) {
                    ErrorLogger.logError(e2, "Hide Progress");
                    return;
                }
        }
    }
}
