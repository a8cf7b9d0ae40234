/*
 * Connects Play Billing callbacks to InAppPurchaseActivity. Purchase updates and acknowledgement
 * results go straight to the activity's static handlers. A product details reply instead starts a
 * purchase flow through the activity's billingClient. The activity reference is the only state
 * held.
 */
package org.torvavia.ui.activities;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves as all three listeners. Each callback forwards to the activity, together with
 * billingResult.
 */
public final class InAppPurchaseListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    /**
     * Every callback goes through this activity, and product details also use its billingClient.
     */
    public final InAppPurchaseActivity activity;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        InAppPurchaseActivity.onAcknowledgeResponse(this.activity, billingResult);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        InAppPurchaseActivity.onPurchasesUpdated(this.activity, billingResult, purchases);
    }

    /**
     * billingResult is not checked here, so the loop runs on whatever list arrives; an empty list
     * launches nothing.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        // Launch a billing flow for every product returned
        for (ProductDetails productDetails : productDetailsList) {
            // Each product gets its own BillingFlowParams holding a single ProductDetailsParams,
            // so three products mean three separate launchBillingFlow calls, never one combined
            // purchase.
            BillingFlowParams.ProductDetailsParams.Builder multiRoleHolder = BillingFlowParams.ProductDetailsParams.newBuilder();
            multiRoleHolder.setProductDetails(productDetails);
            // setProductDetails takes the token of the product's one-time offer itself.
            List<BillingFlowParams.ProductDetailsParams> copyOf = List.of(multiRoleHolder.build());
            BillingFlowParams.Builder productDetailsParamsBuilder =
                    BillingFlowParams.newBuilder();
            // The copy is wrapped in a fresh ArrayList before build.
            productDetailsParamsBuilder.setProductDetailsParamsList(new ArrayList<>(copyOf));
            BillingFlowParams build = productDetailsParamsBuilder.build();
            BillingClient billingClient = inAppPurchaseActivity.billingClient;
            // The BillingResult returned by launchBillingFlow is discarded, so a failed launch is
            // not reported from here.
            billingClient.launchBillingFlow(inAppPurchaseActivity, build);
        }
    }

    public InAppPurchaseListener(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }
}
