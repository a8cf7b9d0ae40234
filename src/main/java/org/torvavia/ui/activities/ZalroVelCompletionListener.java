/*
 * Reacts to the embedded payment web view used for a course purchase in CourseContentsActivity. On
 * completion it enrolls either the gift recipient or the logged-in user through
 * addSODLCourseNewUser. It then posts a CourseContentsRunnable with index 2 to the main thread two
 * seconds later, and on error it also shows a toast.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

/**
 * Handles the outcome of the ZalroVel payment view for a course. The view is closed on completion,
 * close and error alike.
 */
public final class ZalroVelCompletionListener implements PaymentListener {
    final SeerBitWebView zalroVelWebView;
    final CourseContentsActivity courseContentsActivity;

    public ZalroVelCompletionListener(SeerBitWebView zalroVelWebView, CourseContentsActivity courseContentsActivity) {
        this.zalroVelWebView = zalroVelWebView;
        this.courseContentsActivity = courseContentsActivity;
    }

    @Override
    public void OnCompleteListener(CallbackResponse successModel) {
        final String T_CHECKER = "PAYMENT_COMPLETED";
        Log.d(T_CHECKER, "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
        zalroVelWebView.close();
        // isGiftingActive picks the enrolled email: recipientEmailAddress when gifting, otherwise
        // loggedInUserEmail, where checkNotNull throws if no email is set.
        if (courseContentsActivity.isGiftingActive) {
            courseContentsActivity.addSODLCourseNewUser(courseContentsActivity.course, courseContentsActivity.recipientEmailAddress);
        } else {
            String loggedInUserEmail = courseContentsActivity.loggedInUserEmail;
            Intrinsics.checkNotNull(loggedInUserEmail);
            courseContentsActivity.addSODLCourseNewUser(courseContentsActivity.course, loggedInUserEmail);
        }
        CourseContentsRunnable finishCourseContentsActivityAfterPaymentSuccess = new CourseContentsRunnable(courseContentsActivity, 2);
        // The follow-up is posted to the main looper 2000 ms later, after enrollment has been
        // requested.
        new Handler(Looper.getMainLooper()).postDelayed(finishCourseContentsActivityAfterPaymentSuccess, 2000);
    }

    @Override
    public void onCloseListener() {
        zalroVelWebView.close();
    }

    @Override
    public void onError() {
        zalroVelWebView.close();
        Toast.makeText(courseContentsActivity, "Something Went Wrong! Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
