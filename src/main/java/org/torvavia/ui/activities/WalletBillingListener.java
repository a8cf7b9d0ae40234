/*
 * Waits for WalletActivity's Play Billing client to connect and, once setup succeeds, asks for the
 * details of the single in-app product named by inAppPurchaseProductId; the results go to a
 * BillingListener built on the same activity.
 */
package org.torvavia.ui.activities;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WalletBillingListener implements BillingClientStateListener {
    final WalletActivity walletActivity;
    public WalletBillingListener(WalletActivity walletActivity) {
        this.walletActivity = walletActivity;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is BillingResponseCode.OK; any other setup result skips the query
        // without notice.
        if (billingResult.getResponseCode() == 0) {
            // Query the details of the in-app product once billing is ready
            QueryProductDetailsParams.Builder queryBuilder = QueryProductDetailsParams.newBuilder();
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            productBuilder.setProductId(walletActivity.inAppPurchaseProductId);
            productBuilder.setProductType("inapp");
            queryBuilder.setProductList(List.of(productBuilder.build()));
            QueryProductDetailsParams queryProductDetailsParams = queryBuilder.build();
            BillingClient billingClient = walletActivity.billingClient;
            // checkNotNull throws if the activity's billingClient is null.
            Intrinsics.checkNotNull(billingClient);
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new BillingListener(walletActivity));
        }
    }
}
