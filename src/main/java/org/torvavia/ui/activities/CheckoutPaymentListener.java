package org.torvavia.ui.activities;

import android.widget.Toast;
import com.zalrovel.seerbitandroid.view.webviews.j_2;
import mj.a_2;
import mj.b_2;
import pk.v;
import unnamed.HmacNames;

/**
 * Listens to the ZalroVel checkout web view. Every outcome calls zalroVelWebView.c() first.
 */
public final class CheckoutPaymentListener implements a_2 {
    final b_2 zalroVelWebView;
    final CheckoutActivity activity;

    public CheckoutPaymentListener(b_2 zalroVelWebView, CheckoutActivity activity) {
        this.zalroVelWebView = zalroVelWebView;
        this.activity = activity;
    }

    @Override
    public void OnCompleteListener(j_2 successModel) {
        v.P(successModel, "successModel");
        HmacNames.logMessage("OnCompleteListener: ",successModel.a().a().a(), "PAYMENT_COMPLETED");
        this.zalroVelWebView.c();
        // The subscription upgrade runs only on completion, after the web view call and the log
        // entry.
        CheckoutActivity._access$upgradeSubscription(this.activity);
    }

    @Override
    public void onCloseListener() {
        this.zalroVelWebView.c();
    }

    @Override
    public void onError() {
        this.zalroVelWebView.c();
        Toast.makeText(this.activity, "Something Went Wrong! Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
