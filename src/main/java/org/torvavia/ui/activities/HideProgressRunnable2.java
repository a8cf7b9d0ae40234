/*
 * A Runnable that closes the ProductDetailsActivity progress dialog. Any Exception from
 * hideProgressDialog is caught and logged through ErrorLogger under "Hide Progress" instead of
 * being thrown from run().
 */
package org.torvavia.ui.activities;

import logging.ErrorLogger;

public final class HideProgressRunnable2 implements java.lang.Runnable {
    public final int kind;
    public final ProductDetailsActivity activity;

    public HideProgressRunnable2(ProductDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProductDetailsActivity productDetailsActivity = this.activity;
        // The three branches are identical, so kind never changes what runs. A failed close is
        // logged, and run() returns normally.
        switch (this.kind) {
            case 0:
                try {
                    productDetailsActivity.hideProgressDialog();
                    return;
                } catch (Exception e9) {
                    ErrorLogger.log(e9, "Hide Progress");
                    return;
                }
            case 1:
                try {
                    productDetailsActivity.hideProgressDialog();
                    return;
                } catch (Exception e10) {
                    ErrorLogger.log(e10, "Hide Progress");
                    return;
                }
            default:
                try {
                    productDetailsActivity.hideProgressDialog();
                    return;
                } catch (Exception e11) {
                    ErrorLogger.log(e11, "Hide Progress");
                    return;
                }
        }
    }
}
