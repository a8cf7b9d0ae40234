package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import com.zalrovel.seerbitandroid.view.webviews.j_2;
import app.model.SOELContent;
import payment.PaymentListener;
import payment.SeerBitWebView;

public final class ZalroVelPaymentListener2 implements PaymentListener {
    final SeerBitWebView zalroVelWebView;
    final SoelCourseDetailsActivity courseActivity;

    public ZalroVelPaymentListener2(SeerBitWebView zalroVelWebView, SoelCourseDetailsActivity soelCourseDetailsActivity) {
        this.zalroVelWebView = zalroVelWebView;
        this.courseActivity = soelCourseDetailsActivity;
    }

    @Override
    public void onError() {
        this.zalroVelWebView.dismiss();
        Toast.makeText(this.courseActivity, "Something Went Wrong! Please Try Again Later", 0).show();
    }

    @Override
    public void onCloseListener() {
        this.zalroVelWebView.dismiss();
    }

    @Override
    public void OnCompleteListener(j_2 successModel) {
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.a().a().a());
        this.zalroVelWebView.dismiss();
        if (this.courseActivity.isGiftingActive) {
            SoelCourseDetailsActivity giftingActivity = this.courseActivity;
            SOELContent giftedCourse = giftingActivity.course;
            giftingActivity.addSODLCourseNewUser(giftedCourse, this.courseActivity.recipientEmailAddress);
        } else {
            SoelCourseDetailsActivity buyingActivity = this.courseActivity;
            SOELContent boughtCourse = buyingActivity.course;
            String email = buyingActivity.loggedInUserEmail;
            buyingActivity.addSODLCourseNewUser(boughtCourse, email);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new CourseDetailsRunnable(this.courseActivity, 1), 2000L);
    }
}
