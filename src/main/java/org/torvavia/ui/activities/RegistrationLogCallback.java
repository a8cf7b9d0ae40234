package org.torvavia.ui.activities;

import android.util.Log;
import app.model.WordFestInsertRegistrationResponse;
import util.StringUtils;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

/**
 * Records a WordFest registration. Nothing is shown to the user: failures are only logged, and a
 * null body is ignored.
 */
public final class RegistrationLogCallback implements g_2<WordFestInsertRegistrationResponse> {
    @Override
    public void onFailure(d_2<WordFestInsertRegistrationResponse> call, Throwable t) {
        StringUtils.logCallFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override
    public void onResponse(d_2<WordFestInsertRegistrationResponse> call, v0_2<WordFestInsertRegistrationResponse> response) {
        WordFestInsertRegistrationResponse body;
        if (StringUtils.isResponseSuccessful(call, "call", response, "response")) {
            body = response.b;
            if (body == null) {
                return;
            }
            Log.i("Registration Response", body.toString());
        }
    }
}
