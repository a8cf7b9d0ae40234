package org.norlavan.torvavia.kingschatlogin;

import android.util.Log;

import app.midara.model.ProfileData;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiCallback;
import app.net.Call2;
import app.net.Response;
import util.StringUtils;

public final class ProfileCallback implements ApiCallback<ProfileData> {
    final MidaRaLoginFragment fragment;

    public ProfileCallback(MidaRaLoginFragment midaRaLoginFragment) {
        this.fragment = midaRaLoginFragment;
    }

    @Override
    public void onResponse(Call2<ProfileData> call, Response<ProfileData> response) {
        if (StringUtils.checkResponse(call, "call", response, "response")) {
            ProfileData profileData = response.body;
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
        }
    }

    @Override
    public void onFailure(Call2<ProfileData> call, Throwable t) {
        // A failure only runs the parameter checks; fragment state is left as it was.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
