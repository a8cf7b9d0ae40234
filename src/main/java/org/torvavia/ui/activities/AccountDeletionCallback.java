/*
 * Handles the server's reply to an account deletion request made from ProfileActivity. Both
 * callbacks first hide the activity's progress dialog. Only a successful HTTP reply whose body has
 * status code "200" and the exact text "Account Deletion Successful" shows a confirmation toast
 * and fully logs the user out.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import app.model.DeleteAccountResponseData;
import app.res.StringIds;

public final class AccountDeletionCallback implements retrofit2.Callback<DeleteAccountResponseData> {
    /**
     * Activity that started the request, used for the dialog, toasts, string resources and
     * log-out.
     */
    final ProfileActivity profileActivity;

    public AccountDeletionCallback(ProfileActivity activity) {

        this.profileActivity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<DeleteAccountResponseData> call, retrofit2.Response<DeleteAccountResponseData> response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Hiding the dialog before any branch clears it on every outcome. That includes a non-2xx
        // reply or a null body, which show nothing else to the user.
        this.profileActivity.hideProgressDialog();

        if (response.isSuccessful()) {
            DeleteAccountResponseData accountDeletionResponse = (DeleteAccountResponseData) response.body();
            if (accountDeletionResponse != null) {
                // Both values are compared as strings. For example, status "200" with any other
                // body text falls through to the generic error toast.
                if (kotlin.jvm.internal.Intrinsics.areEqual(accountDeletionResponse.getStatusCode(), "200") && kotlin.jvm.internal.Intrinsics.areEqual(accountDeletionResponse.getBody(), "Account Deletion Successful")) {

                    Toast.makeText(this.profileActivity, "Account Deleted Permanently!", Toast.LENGTH_LONG).show();
                     this.profileActivity.completelyLogOut();
                } else {
                    Toast.makeText(this.profileActivity, this.profileActivity.getResources().getString(StringIds.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<DeleteAccountResponseData> call, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "t");
        this.profileActivity.hideProgressDialog();
        // A network or conversion failure is only logged, and the user sees no message.
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
    }
}
