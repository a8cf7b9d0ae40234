/*
 * Runs one of two CourseContentsActivity actions, chosen by the int passed at construction. Id 1
 * hides the progress dialog; 0 and every other id reload the contents.
 */
package org.torvavia.ui.activities;

import util.ErrorLogger;

public final class CourseContentsRunnable implements Runnable {
    // Selects which action run() performs.
    public final int actionId;
    public final CourseContentsActivity activity;

    public CourseContentsRunnable(CourseContentsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        CourseContentsActivity courseContentsActivity = this.activity;
        switch (i) {
            case 0:
                courseContentsActivity.loadContents();
                return;
            case 1:
                // An exception from hiding the dialog is logged and swallowed, so it never escapes
                // run() on whichever thread executes it.
                try {
                    courseContentsActivity.hideProgressDialog();
                    return;
                } catch (Exception e) {
                    ErrorLogger.log(e, "Hide Progress");
                    return;
                }
            default:
                courseContentsActivity.loadContents();
                return;
        }
    }
}
