/*
 * Listens for the Play Billing client connection. Once setup reports response code 0 (OK), it
 * requests details of the single in-app product named by the activity's productName. The query
 * runs on the activity's billingClient, and its results go to an InAppPurchaseListener bound to
 * the same activity. Any other setup code, and a disconnect, trigger nothing.
 */
package org.torvavia.ui.activities;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

/**
 * Billing client state listener that queries the product details once setup succeeds.
 */
public final class InAppPurchaseBillingCallback implements BillingClientStateListener {

    final InAppPurchaseActivity activity;

    public InAppPurchaseBillingCallback(InAppPurchaseActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        //----- Check if Billing Client was built successfully----
        if (billingResult.getResponseCode() == 0) {
            //----Billing Client was built------
            //-----Get Available Products -------
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(activity.productName);
            // "inapp" marks a one-time product rather than a subscription.
            productBuilder.setProductType("inapp");
            paramsBuilder.setProductList(List.of(productBuilder.build()));
            QueryProductDetailsParams params =
                    paramsBuilder.build();
            BillingClient client = activity.billingClient;
            InAppPurchaseActivity act = activity;
            // The query is asynchronous: results arrive later on the listener, not in this method.
            client.queryProductDetailsAsync(params, new InAppPurchaseListener(act));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        //--------NOTHING TO DO -----------
    }
}
