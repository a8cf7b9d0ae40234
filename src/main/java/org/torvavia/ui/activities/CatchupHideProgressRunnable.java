/*
 * A Runnable that closes the CatchupActivity progress dialog. Any Exception thrown while closing
 * is caught and passed to ErrorLogger under the tag "Hide Progress", so it does not propagate out
 * of run().
 */
package org.torvavia.ui.activities;

import logging.ErrorLogger;

public final class CatchupHideProgressRunnable implements java.lang.Runnable {
    public final int kind;
    public final CatchupActivity activity;

    public CatchupHideProgressRunnable(CatchupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CatchupActivity catchupActivity = this.activity;
        // All three branches run the same code, so kind never changes the outcome and any int is
        // accepted. A failed close is logged, and run() still returns normally.
        switch (this.kind) {
            case 0:
                try {
                    catchupActivity.hideProgressDialog();
                    return;
                } catch (Exception e9) {
                    ErrorLogger.log(e9, "Hide Progress");
                    return;
                }
            case 1:
                try {
                    catchupActivity.hideProgressDialog();
                    return;
                } catch (Exception e10) {
                    ErrorLogger.log(e10, "Hide Progress");
                    return;
                }
            default:
                try {
                    catchupActivity.hideProgressDialog();
                    return;
                } catch (Exception e11) {
                    ErrorLogger.log(e11, "Hide Progress");
                    return;
                }
        }
    }
}
