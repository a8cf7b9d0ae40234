package org.norlavan.torvavia.kingschatlogin;

import callbacks.CallbackChecks;
import kotlin.jvm.internal.Intrinsics;
import app.midara.model.ProfileData;
import retrofit2.Call;
import retrofit2.Callback;
import app.net.Response;

public final class UserDetailsCallback implements Callback<ProfileData> {

    public UserDetailsCallback(MidaRaLoginController owner) {
        this.owner = owner;
    }

    final MidaRaLoginController owner;

    @Override
    public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
        if (CallbackChecks.isSuccessful(call, "call", response, "response")) {
            ProfileData profileData = response.b;

            // With no body, neither the stored profile nor the account status check changes.
            if (profileData != null) {
                // Set before the status check, so that step and anything it starts can read the
                // profile from the owner.
                this.owner.userDetails = profileData;
                MidaRaLoginController._access$checkMidaRaAccountStatus(this.owner, profileData);
            }
        } else {
            response.a();
        }
    }

    /**
     * A failure is not reported, so the login stops at this step.
     */
    @Override
    public void onFailure(Call<ProfileData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

    }

}
