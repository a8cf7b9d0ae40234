/*
 * Runnable that PayWithEspeesResponseCallback posts after a delay to show the payment success
 * dialog; callers pass indices 0 to 3 for different payment origins, but every index, unknown ones
 * included, calls the same showPaymentSuccessDialog.
 */
package org.torvavia.ui.activities;

public final class PaymentSuccessDialogTask implements Runnable {
    public final PayWithEspeesActivity activity;
    public final int caseIndex;
    public PaymentSuccessDialogTask(PayWithEspeesActivity activity, int caseIndex) {
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                activity.showPaymentSuccessDialog();
                break;
            case 1:
                activity.showPaymentSuccessDialog();
                break;
            case 2:
                activity.showPaymentSuccessDialog();
                break;
            default:
                activity.showPaymentSuccessDialog();
                break;
        }
    }
}
