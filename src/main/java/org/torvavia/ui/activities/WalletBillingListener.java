package org.torvavia.ui.activities;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingSetupListener;
import billing.QueryProductDetailsParams;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import params.ProductQueryBuilder;

/**
 * Once billing setup finishes, queries the details of the wallet's in-app product.
 */
public final class WalletBillingListener implements BillingSetupListener {
    final WalletActivity walletActivity;
    public WalletBillingListener(WalletActivity walletActivity) {
        this.walletActivity = walletActivity;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only response code 0 proceeds. Any other setup result leaves the product unqueried and
        // says nothing.
        if (billingResult.responseCode == 0) {
            // Query the details of the in-app product once billing is ready
            ProductQueryBuilder queryBuilder = new ProductQueryBuilder((Object) null);
            com.google.firebase.messaging.p_2 productBuilder = new com.google.firebase.messaging.p_2(0);
            productBuilder.a = walletActivity.inAppPurchaseProductId;
            productBuilder.b = "inapp";
            queryBuilder.setProductList(ListUtils.listOf(productBuilder.a()));
            QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(queryBuilder);
            BillingClient billingClient = walletActivity.billingClient;
            // billingClient must be set by now or checkNotNull throws. Results are delivered to a
            // BillingListener for the same activity.
            Intrinsics.checkNotNull(billingClient);
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new BillingListener(walletActivity));
        }
    }
}
