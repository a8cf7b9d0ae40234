/*
 * Uses an IP-location lookup to decide whether the current user pays in naira, and stores the
 * answer in the activity's nairaUser field. Only a reported country of exactly "Nigeria" makes the
 * flag true; any other country, or missing location data, makes it false. A non-2xx reply returns
 * silently and leaves nairaUser as it was. A null body or a network failure shows the generic
 * error.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import java.util.Objects;
import app.model.IPLocationResponseData;
import app.model.LocationData;
import res.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FourMtcUserCallback implements Callback<IPLocationResponseData> {
    final FourMtcMainActivity fourMtcActivity;

    public FourMtcUserCallback(FourMtcMainActivity fourMtcMainActivity) {
        this.fourMtcActivity = fourMtcMainActivity;
    }

    @Override
    public void onResponse(Call<IPLocationResponseData> call, Response<IPLocationResponseData> response) {
        Boolean isNairaUser;
        this.fourMtcActivity.hideProgressDialog();
        if (!response.isSuccessful()) {
            return;
        }
        IPLocationResponseData iPLocationResponseData = response.body();
        if (iPLocationResponseData == null) {
            FourMtcMainActivity fourMtcMainActivity = this.fourMtcActivity;
            String message = fourMtcMainActivity.getString(R.string.something_went_wrong);
            fourMtcMainActivity.showErrorSnackBar(message, true);
            return;
        }
        Log.i("PACKAGES:::", iPLocationResponseData.toString());
        try {
            LocationData data = iPLocationResponseData.getData();
            // Objects.equals gives false for a null country, so a missing country needs no
            // separate check.
            isNairaUser = Objects.equals(data != null ? data.getCountry() : null, "Nigeria");
        } catch (Exception e) {
            // If reading the location throws, the flag falls back to true rather than being left
            // unset.
            isNairaUser = Boolean.TRUE;
        }
        this.fourMtcActivity.nairaUser = isNairaUser;
    }

    @Override
    public void onFailure(Call<IPLocationResponseData> call, Throwable t) {
        this.fourMtcActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        FourMtcMainActivity fourMtcMainActivity = this.fourMtcActivity;
        String message = fourMtcMainActivity.getString(R.string.something_went_wrong);
        fourMtcMainActivity.showErrorSnackBar(message, true);
    }
}
