/*
 * Routes clicks from the checkout screen to one of its actions, using a case index fixed when the
 * listener is built. One class serves many views: each view gets its own instance with a different
 * index. onClick then dispatches through a switch to static CheckoutActivity methods, passing the
 * activity in. Index 0 opens the privacy policy page in a browser instead of calling into the
 * activity.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.res.StringIds;

public final class CheckoutClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and never changes after construction. Values 0 to 12 each have
     * their own branch. Any other value, whether negative or above 12, runs the last branch,
     * confirmEspeesPayment.
     */
    public final int caseIndex;

    public final CheckoutActivity activity;

    public CheckoutClickListener(CheckoutActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        CheckoutActivity target = this.activity;
        switch (index) {
            case 0:
                Uri policyUri = Uri.parse("https://digitallibrary.example/app/privacy_policy.php");
                Intent intent = new Intent("android.intent.action.VIEW", policyUri);

                try {
                    // resolveActivity returns null when no installed app can view the link.
                    // Checking first avoids an ActivityNotFoundException from startActivity and
                    // shows the user a snack bar instead.
                    if (intent.resolveActivity(target.getPackageManager()) != null) {
                        // The chooser lets the user pick among several apps that can open the page
                        // rather than using a default.
                        Intent chooser = Intent.createChooser(intent, "Open with");
                        target.startActivity(chooser);
                    } else {
                        target.showIndeterminateErrorSnackBar("No browser to handle this request. Kindly visit digitallibrary.example", true);
                    }
                } catch (Exception e) {
                    // Any exception from resolving or starting the intent ends in a short toast
                    // rather than escaping the click handler.
                    Toast.makeText(target, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                CheckoutActivity.payWithStripeRecurring(target);
                break;
            case 2:
                CheckoutActivity.payWithStripeOneTime(target);
                break;
            case 3:
                CheckoutActivity.showGoldFreeTrialDialog(target);
                break;
            case 4:
                CheckoutActivity.showSubscriptionPackages(target);
                break;
            case 5:
                CheckoutActivity.showPayWithEspeesDialog(target);
                break;
            case 6:
                CheckoutActivity.showOneTimePaymentLayout(target);
                break;
            case 7:
                CheckoutActivity.startZalroVelPayment(target);
                break;
            case 8:
                CheckoutActivity.dismissFreeTrialDialog(target);
                break;
            case 9:
                CheckoutActivity.closeFreeTrialDialog(target);
                break;
            case 10:
                CheckoutActivity.confirmFreeTrialSubscription(target);
                break;
            case 11:
                CheckoutActivity.hidePayWithEspeesDialog(target);
                break;
            case 12:
                CheckoutActivity.dismissEspeesDialogOnly(target);
                break;
            default:
                CheckoutActivity.confirmEspeesPayment(target);
        }

    }
}
