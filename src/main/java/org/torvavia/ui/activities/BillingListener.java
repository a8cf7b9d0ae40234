/*
 * Connects Google Play Billing callbacks to WalletActivity. Each product in a details reply starts
 * its own purchase flow through the activity's billing client. Purchase updates and
 * acknowledgement results are passed to static handlers on WalletActivity, which take the activity
 * as their first argument. The activity's billingClient must be set before product details arrive,
 * or the not-null check throws.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingListener implements ProductDetailsResponseListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    /**
     * Activity that owns the BillingClient and receives the forwarded results.
     */
    public final WalletActivity walletActivity;

    public BillingListener(WalletActivity walletActivity) {
        this.walletActivity = walletActivity;
    }

    // Launches a purchase flow for each queried product
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> arrayList) {
        // The billing result is not inspected. An empty list launches nothing, and a list of two
        // products launches two flows one after the other.
        WalletActivity walletActivity = this.walletActivity;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductDetails productDetails = (ProductDetails) it.next();
            BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productParamsBuilder.setProductDetails(productDetails);
            // setProductDetails takes the token of the product's one-time offer itself.
            List<BillingFlowParams.ProductDetailsParams> productParamsList = List.of(productParamsBuilder.build());
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            // Each flow carries exactly one product's parameters, copied into a mutable ArrayList.
            flowParamsBuilder.setProductDetailsParamsList(new ArrayList(productParamsList));
            BillingFlowParams flowParams = flowParamsBuilder.build();
            BillingClient client = walletActivity.billingClient;
            // Throws NullPointerException if the activity has no billing client yet.
            Intrinsics.checkNotNull(client);
            client.launchBillingFlow(walletActivity, flowParams);
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Passes the bound activity to WalletActivity's static handler so the handler can act on
        // that instance.
        WalletActivity.onAcknowledgePurchaseResponse(this.walletActivity, billingResult);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The raw list of purchases from the billing library is passed on unchanged.
        WalletActivity.onPurchasesUpdated(this.walletActivity, billingResult, list);
    }
}
