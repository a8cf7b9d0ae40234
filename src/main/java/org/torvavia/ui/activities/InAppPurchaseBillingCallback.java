package org.torvavia.ui.activities;

import com.google.firebase.messaging.p_2;
import da.d_2;
import da.f_2;
import da.i_2;
import da.q_2;
import ff.n0_2;
import i.z0_2;

/**
 * Billing client state listener that queries the product details once setup succeeds.
 */
public final class InAppPurchaseBillingCallback implements f_2 {

    final InAppPurchaseActivity activity;

    public InAppPurchaseBillingCallback(InAppPurchaseActivity activity) {
        this.activity = activity;

    }

    /**
     * Only an a value of 0 leads to the product query. Any other value returns without asking for
     * product details, and nothing here retries.
     */
    @Override
    public void onBillingSetupFinished(i_2 billingResult) {
        //----- Check if Billing Client was built successfully----
        if (billingResult.a == 0) {
            //----Billing Client was built------
            //-----Get Available Products -------
            z0_2 paramsBuilder = new z0_2(null);
            p_2 productBuilder = new p_2(0);
            productBuilder.a = activity.productName;
            productBuilder.b = "inapp";
            // The product list holds one entry built from activity.productName, so exactly one
            // product is queried per setup.
            paramsBuilder.K(n0_2.B(productBuilder.a()));
            q_2 params =
                    new q_2(paramsBuilder);
            d_2 client = activity.billingClient;
            InAppPurchaseActivity act = activity;
            client.d(params, new InAppPurchaseProductDetailsListener(act));
        }
    }

    /**
     * A disconnect is ignored here. No reconnect is attempted and no product query is made.
     */
    @Override
    public void onBillingServiceDisconnected() {
        //--------NOTHING TO DO -----------
    }
}
