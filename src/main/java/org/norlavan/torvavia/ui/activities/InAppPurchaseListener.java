package org.norlavan.torvavia.ui.activities;

import java.util.ArrayList;
import java.util.List;

/**
 * One object serves as all three listeners. Each callback forwards to the activity, together with
 * billingResult.
 */
public final class InAppPurchaseListener implements da.o_2, da.b_2, da.n_2 {
    public final InAppPurchaseActivity activity;

    @Override
    public final void b(da.i_2 billingResult) {
        InAppPurchaseActivity.onAcknowledgeResponse(this.activity, billingResult);
    }

    @Override
    public final void c(da.i_2 billingResult, List purchases) {
        InAppPurchaseActivity.onPurchasesUpdated(this.activity, billingResult, purchases);
    }

    @Override
    public final void a(da.i_2 billingResult, ArrayList productDetailsList) {
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        // Launch a billing flow for every product returned
        for (da.m_2 productDetails : (ArrayList<da.m_2>) productDetailsList) {
            t8.f_2 multiRoleHolder = new t8.f_2((t8.e_2) null);
            multiRoleHolder.L = productDetails;
            // M is set only when both a() and its field a are non-null; otherwise it keeps its
            // default.
            if (productDetails.a() != null) {
                String str = productDetails.a().a;
                if (str != null) {
                    multiRoleHolder.M = str;
                }
            }
            ff.j1_2 copyOf = ff.n0_2.B(multiRoleHolder.r());
            android.support.v4.media.session.j_2 productDetailsParamsBuilder =
                    new android.support.v4.media.session.j_2();
            // The copy is wrapped in a fresh ArrayList before build.
            productDetailsParamsBuilder.N = new ArrayList<>(copyOf);
            da.h_2 build = productDetailsParamsBuilder.a();
            da.d_2 billingClient = inAppPurchaseActivity.billingClient;
            billingClient.c(inAppPurchaseActivity, build);
        }
    }

    public InAppPurchaseListener(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }
}
