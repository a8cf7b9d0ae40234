package org.norlavan.torvavia.kingschatlogin;

import app.midara.model.ResponseData;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiCallback;
import app.net.Call2;
import app.net.Response;
import util.StringUtils;

public final class RefreshTokenCallback implements ApiCallback<ResponseData> {
    final MidaRaLoginFragment fragment;

    public RefreshTokenCallback(MidaRaLoginFragment midaRaLoginFragment) {
        this.fragment = midaRaLoginFragment;
    }

    @Override
    public void onResponse(Call2<ResponseData> call, Response<ResponseData> response) {
        if (StringUtils.checkResponse(call, "call", response, "response")) {
            ResponseData responseData = response.body;
            // A null body is ignored. The refresh token is stored before the profile request
            // starts, so it is already set when that response arrives.
            if (responseData != null) {
                this.fragment.refreshToken = responseData.getRefresh_token();
                this.fragment.retroFitGetProfileDetails(responseData.getAccess_token());
            }
        }
        else {
            response.code();
        }
    }

    @Override
    public void onFailure(Call2<ResponseData> call, Throwable t) {
        // Apart from the parameter checks, a failed request leaves the fragment unchanged.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
