/*
 * Receives the result of a registration insert request and only logs it. Failures go to
 * ActivityUtils.logFailure with a fixed tag, and a non-null body on a passing check is logged with
 * toString. No screen is held, so nothing is shown to the user.
 */
package org.norlavan.torvavia.ui.activities;

import android.util.Log;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.model.WordFestInsertRegistrationResponse;
import util.ActivityUtils;

public final class RegistrationCallback implements Callback<WordFestInsertRegistrationResponse> {
    @Override
    public void onFailure(Call<WordFestInsertRegistrationResponse> call, Throwable t) {
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override
    public void onResponse(Call<WordFestInsertRegistrationResponse> call, Response<WordFestInsertRegistrationResponse> response) {
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            WordFestInsertRegistrationResponse result = response.body();
            if (result != null) {
                Log.i("Registration Response", result.toString());
            }
        }
    }
}
