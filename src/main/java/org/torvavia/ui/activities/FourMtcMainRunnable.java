/*
 * Runs one of two deferred actions on FourMtcMainActivity, chosen by the index given at
 * construction. Indices 0 and 2 hide the progress dialog, and 1 or any other value calls refresh.
 * Hiding is wrapped, so a failure goes to ErrorLogger under the tag "Hide Progress" instead of
 * being thrown from run.
 */
package org.torvavia.ui.activities;

import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

public final class FourMtcMainRunnable implements Runnable {
    // Picks which of the actions this runnable performs.
    public final int selector;
    public final FourMtcMainActivity activity;

    public FourMtcMainRunnable(FourMtcMainActivity activity, int index) {
        selector = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        FourMtcMainActivity activity = this.activity;
        switch (selector) {
            case 0:
                {
                    int stable = FourMtcMainActivity.$stable;
                    // Throws if the activity reference is null, before any action runs.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        activity.hideProgressDialog();
                    } catch (Exception e) {
                        ErrorLogger.logException(e, "Hide Progress");
                    }
                    return;
                }
            case 1:
                {
                    int stable = FourMtcMainActivity.$stable;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // refresh is called without a try block, so an exception there propagates out
                    // of run to whatever executes the runnable.
                    activity.refresh();
                    return;
                }
            case 2:
                {
                    int stable = FourMtcMainActivity.$stable;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        activity.hideProgressDialog();
                    } catch (Exception e) {
                        ErrorLogger.logException(e, "Hide Progress");
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refresh();
                return;
        }
    }
}
