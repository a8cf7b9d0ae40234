package org.torvavia.ui.activities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One object implements all three listener interfaces. b and c forward to the wallet screen's
 * static handlers.
 */
public final class BillingListener implements da.n_2, da.o_2, da.b_2 {
    public final WalletActivity walletActivity;

    public BillingListener(WalletActivity walletActivity) {
        this.walletActivity = walletActivity;
    }

    // Launches a purchase flow for each queried product
    @Override
    public final void a(da.i_2 billingResult, ArrayList arrayList) {
        WalletActivity walletActivity = this.walletActivity;
        pk.v.P(walletActivity, "this$0");
        pk.v.P(billingResult, "<anonymous parameter 0>");
        // The result argument is not inspected. Each product in the list gets its own flow launch,
        // in list order. An empty list launches nothing.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            da.m_2 productDetails = (da.m_2) it.next();
            t8.f_2 productParamsBuilder = new t8.f_2((t8.e_2) null);
            productParamsBuilder.L = productDetails;
            // An offer token is set only when the product has one. Otherwise the product is
            // launched without a token.
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                String offerToken = productDetails.a().a;
                if (offerToken != null) {
                    productParamsBuilder.M = offerToken;
                }
            }
            ff.j1_2 productParamsList = ff.n0_2.B(productParamsBuilder.r());
            android.support.v4.media.session.j_2 flowParamsBuilder = new android.support.v4.media.session.j_2();
            // The single product parameters are copied into a new ArrayList for the flow
            // parameters.
            flowParamsBuilder.N = new ArrayList(productParamsList);
            da.h_2 flowParams = flowParamsBuilder.a();
            da.d_2 client = walletActivity.billingClient;
            // The activity's billingClient must already be set when products arrive here.
            pk.v.L(client);
            client.c(walletActivity, flowParams);
        }
    }

    @Override
    public final void b(da.i_2 billingResult) {
        WalletActivity.onAcknowledgePurchaseResponse(this.walletActivity, billingResult);
    }

    @Override
    public final void c(da.i_2 billingResult, List list) {
        WalletActivity.onPurchasesUpdated(this.walletActivity, billingResult, list);
    }
}
