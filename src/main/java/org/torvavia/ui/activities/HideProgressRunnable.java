/*
 * Hides the progress dialog of the given activity. Any exception thrown by hideProgressDialog is
 * logged and does not escape run.
 */
package org.torvavia.ui.activities;

import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressRunnable implements Runnable {
    public final int actionId;
    public final PCDL4KIDSActivity activity;

    public HideProgressRunnable(PCDL4KIDSActivity pCDL4KIDSActivity, int i) {
        this.actionId = i;
        this.activity = pCDL4KIDSActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseActivity baseActivity = this.activity;
        // Every actionId value runs the same steps: a non-null check on the activity, followed by
        // the guarded hide.
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                try {
                    baseActivity.hideProgressDialog();
                } catch (Exception e) {
                    ErrorLogger.logException(e, "Hide Progress");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                try {
                    baseActivity.hideProgressDialog();
                } catch (Exception e) {
                    ErrorLogger.logException(e, "Hide Progress");
                }
                break;
        }
    }
}
