/*
 * Callback for a registration insert that only writes to the log. A failure is logged, and a
 * validated reply's body is written to the info log. It makes no UI change, stores no state and
 * passes no result back.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.model.WordFestInsertRegistrationResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.StringUtils;

public final class RegistrationResponseCallback implements Callback<WordFestInsertRegistrationResponse> {
    @Override // app.net.ApiCallback
    public void onFailure(Call<WordFestInsertRegistrationResponse> call, Throwable t) {
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override // app.net.ApiCallback
    public void onResponse(Call<WordFestInsertRegistrationResponse> call, Response<WordFestInsertRegistrationResponse> response) {
        WordFestInsertRegistrationResponse wordFestInsertRegistrationResponse;
        // A reply that fails validation or has a null body is dropped without any log or message.
        if (StringUtils.validateCallAndResponse(call, "call", response, "response") && (wordFestInsertRegistrationResponse = (WordFestInsertRegistrationResponse) response.body()) != null) {
            Log.i("Registration Response", wordFestInsertRegistrationResponse.toString());
        }
    }
}
