/*
 * Reacts to events from the payment web view on the course details screen. An error and a close
 * both close the web view, and an error also shows a toast. On completion, the course is added for
 * the recipient email when gifting is active, or for the logged-in user's email otherwise. A
 * CourseDetailsRunnable of kind 1 is then posted to the main thread two seconds later.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import app.model.SOELContent;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

public final class ZalroVelPaymentListener2 implements PaymentListener {
    final SeerBitWebView zalroVelWebView;
    final SoelCourseDetailsActivity courseActivity;

    public ZalroVelPaymentListener2(SeerBitWebView zalroVelWebView, SoelCourseDetailsActivity soelCourseDetailsActivity) {
        this.zalroVelWebView = zalroVelWebView;
        this.courseActivity = soelCourseDetailsActivity;
    }

    @Override
    public void onError() {
        this.zalroVelWebView.close();
        Toast.makeText(this.courseActivity, "Something Went Wrong! Please Try Again Later", 0).show();
    }

    @Override
    public void onCloseListener() {
        this.zalroVelWebView.close();
    }

    @Override
    public void OnCompleteListener(CallbackResponse successModel) {
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
        // The web view is closed before the course is added, so the payment page is gone whichever
        // email is used.
        this.zalroVelWebView.close();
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
        // The 2000 ms delay runs on the main looper, so the runnable runs on the UI thread and
        // only after addSODLCourseNewUser has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new CourseDetailsRunnable(this.courseActivity, 1), 2000L);
    }
}
