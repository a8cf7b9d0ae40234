/*
 * Handles a profile response for MidaRaLoginFragment2. A successful response with a body stores
 * the profile on the fragment and passes it to the account status check. An unsuccessful response
 * or a failure hides the progress dialog and shows a login-failed snackbar.
 */
package org.norlavan.torvavia.kingschatlogin;

import callbacks.CallbackChecks;
import kotlin.jvm.internal.Intrinsics;
import app.midara.model.ProfileData;
import app.res.StringIds;
import com.google.android.material.snackbar.Snackbar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserDetailsCallback implements Callback<ProfileData> {

    public UserDetailsCallback(MidaRaLoginFragment2 owner) {
        this.owner = owner;
    }

    final MidaRaLoginFragment2 owner;

    @Override
    public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
        if (CallbackChecks.isSuccessful(call, "call", response, "response")) {
            ProfileData profileData = response.body();

            // A successful response with no body ends quietly: no further step runs and the
            // progress dialog is left as it is.
            if (profileData != null) {
                // Stored before the status check, so the fragment already holds the profile while
                // that check runs.
                this.owner.userDetails = profileData;
                this.owner.checkMidaRaAccountStatus(profileData);
            }
        } else {
            response.code();
            this.owner.hideProgressDialog();
            Snackbar.make(this.owner.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * A failure ends the login at this step: the loader goes and the failure is shown.
     */
    @Override
    public void onFailure(Call<ProfileData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.owner.hideProgressDialog();
        Snackbar.make(this.owner.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();

    }

}
