/*
 * Handles the server's reply to the login request started by MidaRaLoginFragment. A confirmed
 * login keeps the response on the fragment and goes on to request an access token. Every other
 * outcome hides the progress dialog and shows a short toast. UI steps sit in try blocks, so an
 * exception such as requireContext on a detached fragment is only logged.
 */
package org.norlavan.torvavia.kingschatlogin;

import android.util.Log;
import android.widget.Toast;

import app.model.UserLoginResponseData;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import util.StringUtils;

public final class LoginCallback implements Callback<UserLoginResponseData> {
    final MidaRaLoginFragment fragment;

    public LoginCallback(MidaRaLoginFragment midaRaLoginFragment) {
        this.fragment = midaRaLoginFragment;
    }

    @Override
    public void onResponse(Call<UserLoginResponseData> call, Response<UserLoginResponseData> response) {
        // The status-based messages below are used whenever checkResponse rejects the call and
        // response.
        if (StringUtils.checkResponse(call, "call", response, "response")) {
            UserLoginResponseData userLoginResponseData = response.body();
            Log.i("LoginRes", String.valueOf(userLoginResponseData));
            if (userLoginResponseData != null) {
                Integer statusCode = userLoginResponseData.getStatusCode();
                // Success needs status 200 and exactly the message "Login Successfully". A null
                // status or message fails, and so does 200 with "Login successfully".
                if (statusCode != null && statusCode.intValue() == 200 && Intrinsics.areEqual(userLoginResponseData.getMessage(), "Login Successfully")) {
                    // If any step here throws, the later ones are skipped and only the log line
                    // below is written, so the token request is not sent.
                    try {
                        // Duration 0 is Toast.LENGTH_SHORT, as in every toast in this class.
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringIds.login_details_confirmed), 0).show();
                        this.fragment.hideProgressDialog();
                        this.fragment.retrievedUserLoginResponse = userLoginResponseData;
                        MidaRaLoginFragment midaRaLoginFragment = this.fragment;
                        // Uses the token MidaRaAuthHandler saved for the "sync_account" flow.
                        midaRaLoginFragment.reTroFitGetAccessToken(midaRaLoginFragment.midaRaToken);
                    }
                    catch (Exception e) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog or Show Toast during Login");
                    }
                }
                else {
                    // Reached for a non-200 or missing status, or for any other message.
                    try {
                        this.fragment.hideProgressDialog();
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringIds.login_failed), 0).show();
                    }
                    catch (Exception e) {
                        Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
                    }
                }
            }
            else {
                // An accepted response with no body counts as a failed login.
                try {
                    this.fragment.hideProgressDialog();
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringIds.login_failed), 0).show();
                }
                catch (Exception e) {
                    Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
                }
            }
        }
        else {
            // Hidden in its own try so that a failure here still lets the error toast run.
            try {
                this.fragment.hideProgressDialog();
            }
            catch (Exception e) {
                Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
            }
            // The code picks the message: 400 shows bad_connection, 404 shows not_found, and
            // anything else, such as 500, shows something_went_wrong.
            int code = response.code();
            if (code != 400) {
                if (code != 404) {
                    try {
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringIds.something_went_wrong), 0).show();
                    }
                    catch (Exception e) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error", "Generic Error");
                }
                else {
                    try {
                        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringIds.not_found), 0).show();
                    }
                    catch (Exception e) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error 404", "NOT FOUND");
                }
            }
            else {
                try {
                    Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringIds.bad_connection), 0).show();
                }
                catch (Exception e) {
                    Log.i("Snack Bar", "Unable to show snack-bar");
                }
                Log.e("Error 400", "Bad Connection");
            }
        }
    }

    @Override
    public void onFailure(Call<UserLoginResponseData> call, Throwable t) {
        // A null call or throwable throws here, before any UI work.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Every failure gets the same generic toast; the throwable's message only goes to the log.
        try {
            this.fragment.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(StringIds.something_went_wrong), 0).show();
        }
        catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
        }
    }
}
