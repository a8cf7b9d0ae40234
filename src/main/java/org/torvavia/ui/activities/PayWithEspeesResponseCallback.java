/*
 * Handles the server's answer to an Espees payment made from PayWithEspeesActivity. A valid
 * response with a true status and a transaction status of SUCCESS triggers the follow-up matching
 * the activity's paymentType, such as gifting a subscription, enrolling a course user, saving a
 * study user or buying an album. Several of these then post a PaymentSuccessDialogTask to the main
 * thread two seconds later. Every other outcome hides the progress dialog and informs the user by
 * toast or snack bar, and the UI calls sit in try blocks, so a failing dialog or snack bar is only
 * logged.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.model.TransactionQueryResponse;
import app.model.TransactionQueryResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import utils.StringUtils;

public final class PayWithEspeesResponseCallback implements Callback<TransactionQueryResponseData> {
    final PayWithEspeesActivity payWithEspeesActivity;
    public PayWithEspeesResponseCallback(PayWithEspeesActivity payWithEspeesActivity) {
        this.payWithEspeesActivity = payWithEspeesActivity;
    }
    @Override
    public void onFailure(Call<TransactionQueryResponseData> call, Throwable t) {
        // A transport failure hides the dialog, logs the message and shows the generic error; if
        // any of that throws, only a log line remains.
        try {
            payWithEspeesActivity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            payWithEspeesActivity.showErrorSnackBar(payWithEspeesActivity.getString(StringIds.something_went_wrong), true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
        }
    }

    @Override
    public void onResponse(Call<TransactionQueryResponseData> call, Response<TransactionQueryResponseData> response) {
        // When validateResponse returns false, the else branch at the end maps the HTTP status
        // code to a message.
        if (StringUtils.validateResponse(call, "call", response, "response")) {
            TransactionQueryResponseData payResponse = response.body();
            Log.i("PayRes", String.valueOf(payResponse));
            if (payResponse != null) {
                // getStatus is the server's accept flag; false skips the transaction check and
                // shows the server's own message as a toast.
                if (payResponse.getStatus()) {
                    try {
                        payWithEspeesActivity.hideProgressDialog();
                        TransactionQueryResponse queryResponse = payResponse.getData();
                        // A missing data object gives a null status, which fails the SUCCESS
                        // comparison and leads to the failure toast.
                        String status = queryResponse != null ? queryResponse.getStatus() : null;
                        if (Intrinsics.areEqual(status, "SUCCESS")) {
                            // Follow-up action depends on where the payment was started
                            String PAYMENT_TYPE = payWithEspeesActivity.paymentType;
                            // paymentType must equal one of these literals exactly; any other
                            // value performs no follow-up, and a null value makes the switch
                            // throw, which the catch below only logs.
                            switch (PAYMENT_TYPE) {
                                case "gift_of_subscription":
                                    payWithEspeesActivity.giftSubscriptionToAnotherUser();
                                    break;
                                case "soel_course_payment_origin":
                                    payWithEspeesActivity.addSODLCourseNewUser(payWithEspeesActivity.course, payWithEspeesActivity.finalRecipientEmailAddress);
                                    // The success dialog task is posted 2000 ms later on the main
                                    // looper; the indices used are 1 for this course origin, 3 for
                                    // eight_dom, 2 for end-of-year study and 0 for four-month, and
                                    // every index shows the same dialog.
                                    PaymentSuccessDialogTask finishSODLActivityAfterCoursePaymentSuccess = new PaymentSuccessDialogTask(payWithEspeesActivity, 1);
                                    new Handler(Looper.getMainLooper()).postDelayed(finishSODLActivityAfterCoursePaymentSuccess, 2000);
                                    break;
                                case "eight_dom_2026_payment":
                                    // This origin and end_of_year_study_payment both save
                                    // currentUser with the save_user action and differ only in the
                                    // dialog index they post.
                                    payWithEspeesActivity.saveEOYStudyUser(payWithEspeesActivity.currentUser, "save_user");
                                    PaymentSuccessDialogTask finishEOYStudyActivityAfterCoursePaymentSuccess = new PaymentSuccessDialogTask(payWithEspeesActivity, 3);
                                    new Handler(Looper.getMainLooper()).postDelayed(finishEOYStudyActivityAfterCoursePaymentSuccess, 2000);
                                    break;
                                case  "purchase_message":
                                    // messagePrice is parsed as a float; a non-numeric price
                                    // throws NumberFormatException, which the catch below logs, so
                                    // no album is bought.
                                    payWithEspeesActivity.newBuyAlbum(payWithEspeesActivity.messageAlbumID, Float.parseFloat(payWithEspeesActivity.messagePrice));
                                    break;
                                case "personal_subscription":
                                    payWithEspeesActivity.giftSubscriptionToUser();
                                    break;
                                case "end_of_year_study_payment":
                                    payWithEspeesActivity.saveEOYStudyUser(payWithEspeesActivity.currentUser, "save_user");
                                    PaymentSuccessDialogTask finishEOYStudyActivityAfterPaymentSuccess = new PaymentSuccessDialogTask(payWithEspeesActivity, 2);
                                    new Handler(Looper.getMainLooper()).postDelayed(finishEOYStudyActivityAfterPaymentSuccess, 2000);
                                    break;
                                case "four_mtc_payment_origin":
                                    payWithEspeesActivity.addNewUserFourMonthsMTC(payWithEspeesActivity.finalRecipientEmailAddress);
                                    PaymentSuccessDialogTask finishFourMTCActivityAfterCoursePaymentSuccess = new PaymentSuccessDialogTask(payWithEspeesActivity, 0);
                                    new Handler(Looper.getMainLooper()).postDelayed(finishFourMTCActivityAfterCoursePaymentSuccess, 2000);
                                    break;
                                case "sponsor_translation":
                                   // The sponsor-translation origin shows its own success dialog
                                   // at once instead of scheduling one.
                                   payWithEspeesActivity.showSponsorTranslationsPaymentSuccessfulDialog();
                                   break;
                            }
                        } else {
                            Toast.makeText(payWithEspeesActivity, "Payment was NOT Successful. Please Try Again or Contact Support", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("Error", String.valueOf(Unit.INSTANCE));
                    }
                } else {
                    // A false status hides the dialog and shows the server's message as a short
                    // toast.
                    try {
                        payWithEspeesActivity.hideProgressDialog();
                        Toast.makeText(payWithEspeesActivity, payResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
                    }
                }
            } else {
                // A null body after validation is reported as a failed payment rather than with
                // the generic error text.
                try {
                    payWithEspeesActivity.hideProgressDialog();
                    payWithEspeesActivity.showErrorSnackBar("Payment Failed. Please Try Again Later", true);
                } catch (Exception e) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
                }
            }
        } else {
            // The dialog is hidden in its own try, so a failure there still lets the code-specific
            // snack bar show.
            try {
                payWithEspeesActivity.hideProgressDialog();
            } catch (Exception e) {
                Log.i("Progress Dialog", "Unable to hide Progress Dialog during PayWithEspeesDirect");
            }
            // 400 and 404 get their own messages; every other status, server errors included,
            // falls to the generic text.
            switch (response.code()) {
                case 400:
                    try {
                        payWithEspeesActivity.showErrorSnackBar(payWithEspeesActivity.getString(
                                StringIds.bad_connection), true);
                    } catch (Exception e) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error 400", "Bad Connection");
                    break;
                case 404:
                    try {
                        payWithEspeesActivity.showErrorSnackBar(payWithEspeesActivity.getString(
                                StringIds.not_found), true);
                    } catch (Exception e) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error 404", "NOT FOUND");
                    break;
                default:
                    try {
                        payWithEspeesActivity.showErrorSnackBar(payWithEspeesActivity.getString(
                                StringIds.something_went_wrong), true);
                    } catch (Exception e) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error", "Generic Error");
                    break;
            }

        }
    }
}
