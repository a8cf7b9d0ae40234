package org.norlavan.torvavia.kingschatlogin;

import android.util.Log;

import app.midara.model.ProfileData;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import app.res.StringIds;
import com.google.android.material.snackbar.Snackbar;
import retrofit2.Call;
import retrofit2.Response;
import util.StringUtils;

public final class ProfileCallback implements Callback<ProfileData> {
    final MidaRaLoginFragment fragment;

    public ProfileCallback(MidaRaLoginFragment midaRaLoginFragment) {
        this.fragment = midaRaLoginFragment;
    }

    @Override
    public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
        if (StringUtils.checkResponse(call, "call", response, "response")) {
            ProfileData profileData = response.body();
            // A null body is ignored. userDetails is set before checkMidaRaAccountStatus runs,
            // so code reached from that call sees the new profile.
            if (profileData != null) {
                this.fragment.userDetails = profileData;
                this.fragment.checkMidaRaAccountStatus(profileData);
                Log.i("KC Profile", profileData.toString());
            }
        }
        else {
            response.code();
            this.fragment.hideProgressDialog();
            Snackbar.make(this.fragment.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ProfileData> call, Throwable t) {
        // A failure ends the sign-in: the loader goes and the failure is shown.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.fragment.hideProgressDialog();
        Snackbar.make(this.fragment.binding.loginActivityContent, StringIds.login_failed, Snackbar.LENGTH_SHORT).show();
    }
}
