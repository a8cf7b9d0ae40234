/*
 * Handles the token response in MidaRaLoginFragment2's login chain. On success it stores the
 * refresh token on the fragment and starts the profile request with the new access token. On an
 * unsuccessful response it hides the progress dialog and shows a login-failed snackbar.
 */
package org.norlavan.torvavia.kingschatlogin;

import callbacks.CallbackChecks;
import kotlin.jvm.internal.Intrinsics;
import app.midara.model.ResponseData;
import app.res.StringIds;
import com.google.android.material.snackbar.Snackbar;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RefreshTokenCallback2 implements Callback<ResponseData> {

    public RefreshTokenCallback2(MidaRaLoginFragment2 owner) {
        this.owner = owner;
    }

    final MidaRaLoginFragment2 owner;

    @Override
    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
        if (CallbackChecks.isSuccessful(call, "call", response, "response")) {
            ResponseData body = response.body();
            if (body != null) {
                // The refresh token is stored before the profile request starts, so it is already
                // on the fragment when that step runs.
                this.owner.refreshToken = body.getRefresh_token();
                this.owner.retroFitGetProfileDetails(body.getAccess_token());
                return;
            }

            // A successful response with an empty body returns here with no snackbar and the
            // progress dialog still shown.
            return;
        }
        response.code();
        this.owner.hideProgressDialog();
        // The fragment's binding is read directly, with no null check at this point.
        Snackbar.make(this.owner.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * A network failure ends the chain here: the loader goes and the failure is shown.
     */
    @Override
    public void onFailure(Call<ResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.owner.hideProgressDialog();
        Snackbar.make(this.owner.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();
    }


}
