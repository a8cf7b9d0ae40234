package org.torvavia.ui.activities;

import android.util.Log;
import java.util.Objects;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import res.R;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

public final class FourMtcUserCallback implements g_2<IPLocationResponseData> {
    final FourMtcMainActivity fourMtcActivity;

    public FourMtcUserCallback(FourMtcMainActivity fourMtcMainActivity) {
        this.fourMtcActivity = fourMtcMainActivity;
    }

    @Override
    public void onResponse(d_2<IPLocationResponseData> call, v0_2<IPLocationResponseData> response) {
        Boolean isNairaUser;
        this.fourMtcActivity.hideProgressDialog();
        if (!response.b()) {
            return;
        }
        IPLocationResponseData iPLocationResponseData = response.b;
        if (iPLocationResponseData == null) {
            FourMtcMainActivity fourMtcMainActivity = this.fourMtcActivity;
            String message = fourMtcMainActivity.getString(R.string.something_went_wrong);
            fourMtcMainActivity.showErrorSnackBar(message, true);
            return;
        }
        Log.i("PACKAGES:::", iPLocationResponseData.toString());
        try {
            LocationData data = iPLocationResponseData.getData();
            isNairaUser = Objects.equals(data != null ? data.getCountry() : null, "Nigeria");
        } catch (Exception e) {
            isNairaUser = Boolean.TRUE;
        }
        this.fourMtcActivity.nairaUser = isNairaUser;
    }

    @Override
    public void onFailure(d_2<IPLocationResponseData> call, Throwable t) {
        this.fourMtcActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        FourMtcMainActivity fourMtcMainActivity = this.fourMtcActivity;
        String message = fourMtcMainActivity.getString(R.string.something_went_wrong);
        fourMtcMainActivity.showErrorSnackBar(message, true);
    }
}
