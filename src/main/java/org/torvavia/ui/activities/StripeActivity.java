/*
 * Sets up a Stripe PaymentSheet card payment. onCreate asks the backend for a checkout link on an
 * IO coroutine and creates the sheet. preparePaymentConfiguration posts to the stored link with
 * Fuel and passes the JSON reply to PaymentIntentResultHandler. Presenting the sheet reads the
 * client secret and customer configuration fields, so both must be filled before the pay button is
 * pressed.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import api.CheckoutLinkApi;
import api.ServerInstanceProvider;
import app.ui.binding.StripeBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.model.StripeCheckoutData;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.utils.AppUtils;

public final class StripeActivity extends BaseActivity {
    private StripeBinding binding;
    private PaymentSheet paymentSheet;
    /**
     * Package-private so code in this package can fill in the secret and configuration that
     * presentPaymentSheet reads.
     */
    String paymentIntentClientSecret;
    PaymentSheet.CustomerConfiguration customerConfig;
    public String stripeCheckOutLink;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StripeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Request the Stripe checkout link
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            String message = getString(R.string.please_wait);
            showProgressDialog(message);

            CheckoutLinkApi checkoutLinkApi = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(CheckoutLinkApi.class);
            // The checkout request is built from constant values, not from the signed-in user's
            // details.
            StripeCheckoutData checkoutData = new StripeCheckoutData("YOUR_STRIPE_PRICE_ID",
                    "test@test.com", 0);

            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new StripeCheckoutLinkCall(checkoutLinkApi, checkoutData, this).invoke(continuation)
            );
        } else {
            String message = getString(R.string.check_your_internet);
            showErrorSnackBar(message, true);
        }

        // Created on every path, even without a network, because a PaymentSheet registers for
        // activity results and must exist before the activity starts.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        this.binding.payWithStripeButton.setOnClickListener(view -> presentPaymentSheet());
    }

    /**
     * Each of the three outcomes is only printed to standard output; nothing on screen changes.
     */
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            System.out.print("Canceled");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            System.out.print("Error: " + ((PaymentSheetResult.Failed) paymentSheetResult).getError());
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            System.out.print("Completed");
        }
    }

    public final String getStripeCheckOutLink() {
        return stripeCheckOutLink;
    }

    public final void setStripeCheckOutLink(String stripeCheckOutLink) {
        this.stripeCheckOutLink = stripeCheckOutLink;
    }

    /**
     * Needs stripeCheckOutLink set beforehand; the POST carries no parameters, and its JSON result
     * is handled asynchronously by PaymentIntentResultHandler.
     */
    public final void preparePaymentConfiguration() {
        FuelJsonKt.responseJson(
                FuelKt.httpPost(getStripeCheckOutLink(), null),
                new PaymentIntentResultHandler(this));
    }

    /** The card sheet's button (ClickRouter 24 calls it with the activity). */
    public static void presentPaymentSheet(StripeActivity activity) {
        activity.presentPaymentSheet();
    }

    /**
     * Uses whatever secret and customer configuration are stored at the moment of the click.
     */
    private void presentPaymentSheet() {
        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, new PaymentSheet.Configuration(
                        "Example Book Store",
                        customerConfig));
    }
}
