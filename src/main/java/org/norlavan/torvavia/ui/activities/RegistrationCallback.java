package org.norlavan.torvavia.ui.activities;

import android.util.Log;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import registration.RegistrationResponse;
import registration.RegistrationResult;
import util.ActivityUtils;

/**
 * The registration result is only logged, and no UI is updated on either path.
 */
public final class RegistrationCallback implements Callback<RegistrationResponse> {
    @Override
    public void onFailure(Call<RegistrationResponse> call, Throwable t) {
        // A failure is only logged with the "Response Result: " prefix, and no message reaches the
        // user.
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override
    public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            RegistrationResult result = (RegistrationResponse) response.body();
            // A successful response can still carry no body, and that case is skipped silently.
            if (result != null) {
                Log.i("Registration Response", result.toString());
            }
        }
    }
}
