/*
 * Handles the token response during MidaRa sign-in. It keeps the refresh token on the fragment and
 * uses the access token to request profile details, or else hides the loader and shows a
 * login_failed snackbar.
 */
package org.norlavan.torvavia.kingschatlogin;

import app.midara.model.ResponseData;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import app.res.StringIds;
import com.google.android.material.snackbar.Snackbar;
import retrofit2.Call;
import retrofit2.Response;
import util.StringUtils;

public final class RefreshTokenCallback implements Callback<ResponseData> {
    final MidaRaLoginFragment fragment;

    public RefreshTokenCallback(MidaRaLoginFragment midaRaLoginFragment) {
        this.fragment = midaRaLoginFragment;
    }

    @Override
    public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
        if (StringUtils.checkResponse(call, "call", response, "response")) {
            ResponseData responseData = response.body();
            // A null body does nothing further, so the progress dialog stays shown.
            if (responseData != null) {
                // The refresh token is stored before the profile request starts.
                this.fragment.refreshToken = responseData.getRefresh_token();
                // Only the access token is passed on; it is not kept on the fragment here.
                this.fragment.retroFitGetProfileDetails(responseData.getAccess_token());
            }
        }
        else {
            response.code();
            this.fragment.hideProgressDialog();
            Snackbar.make(this.fragment.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ResponseData> call, Throwable t) {
        // A failed request ends the sign-in: the loader goes and the failure is shown.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.fragment.hideProgressDialog();
        Snackbar.make(this.fragment.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();
    }
}
