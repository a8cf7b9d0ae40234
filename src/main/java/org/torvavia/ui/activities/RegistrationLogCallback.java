/*
 * Receives the reply to a registration insert call and only logs it, with nothing shown to the
 * user or stored. Failures go to the shared failure logger under the tag "Response Result: ".
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.model.WordFestInsertRegistrationResponse;
import util.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegistrationLogCallback implements Callback<WordFestInsertRegistrationResponse> {
    @Override
    public void onFailure(Call<WordFestInsertRegistrationResponse> call, Throwable t) {
        StringUtils.logCallFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override
    public void onResponse(Call<WordFestInsertRegistrationResponse> call, Response<WordFestInsertRegistrationResponse> response) {
        WordFestInsertRegistrationResponse body;
        // The body is logged only when the StringUtils check passes and a body is present. A null
        // body returns without a message.
        if (StringUtils.isResponseSuccessful(call, "call", response, "response")) {
            body = response.body();
            if (body == null) {
                return;
            }
            Log.i("Registration Response", body.toString());
        }
    }
}
