package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import app.model.DeleteAccountResponseData;
import app.res.StringIds;

public final class AccountDeletionCallback implements xr.g_2<DeleteAccountResponseData> {
    final ProfileActivity profileActivity;

    public AccountDeletionCallback(ProfileActivity activity) {

        this.profileActivity = activity;
    }

    @Override
    public void onResponse(xr.d_2<DeleteAccountResponseData> call, xr.v0_2<DeleteAccountResponseData> response) {
        pk.v.P(call, "call");
        pk.v.P(response, "response");
        // The progress dialog is dismissed before anything else, on both the response and failure
        // paths.
        this.profileActivity.hideProgressDialog();

        // A failing HTTP code or a null body shows nothing, and the user stays logged in.
        if (response.b()) {
            DeleteAccountResponseData accountDeletionResponse = (DeleteAccountResponseData) response.b;
            if (accountDeletionResponse != null) {
                // Deletion counts as done only if the status code matches "200" and the body reads
                // exactly "Account Deletion Successful".
                if (pk.v.B(accountDeletionResponse.getStatusCode(), "200") && pk.v.B(accountDeletionResponse.getBody(), "Account Deletion Successful")) {

                    Toast.makeText(this.profileActivity, "Account Deleted Permanently!", Toast.LENGTH_LONG).show();
                     // Full logout runs only after confirmed deletion.
                     this.profileActivity.completelyLogOut();
                } else {
                    Toast.makeText(this.profileActivity, this.profileActivity.getResources().getString(StringIds.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onFailure(xr.d_2<DeleteAccountResponseData> call, Throwable th) {
        pk.v.P(call, "call");
        pk.v.P(th, "t");
        this.profileActivity.hideProgressDialog();
        // Transport failures are only logged, with no message to the user.
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
    }
}
