/*
 * Handles the sign-up reply. After the progress dialog is hidden, any non-empty successful body
 * opens the login screen with the sign-up data attached and finishes registration. A success toast
 * is shown as well only when the body reports status true with the message "Saved". Failures and
 * HTTP errors show a snackbar and leave the user on the registration screen.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.model.UserMetaDataResponseData;
import app.model.UserSignupRequestData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;

public final class RegisterCallback2 implements Callback<UserMetaDataResponseData> {
    final RegisterActivity registerActivity;
    /**
     * The request that was sent, reused for the first name in the toast and as the extra handed to
     * LoginActivity.
     */
    final UserSignupRequestData userSignupData;

    public RegisterCallback2(RegisterActivity activity, UserSignupRequestData userSignupRequestData) {
        this.registerActivity = activity;
        this.userSignupData = userSignupRequestData;
    }

    @Override
    public void onFailure(Call<UserMetaDataResponseData> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        registerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        RegisterActivity activity = registerActivity;
        String string = activity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<UserMetaDataResponseData> call, Response<UserMetaDataResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        registerActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            UserMetaDataResponseData userMetaDataResponseData = response.body();
            if (userMetaDataResponseData != null) {
                // A body with status false, or with a message other than "Saved", skips the toast
                // but still moves on to login below.
                if (userMetaDataResponseData.getStatus() && Intrinsics.areEqual(userMetaDataResponseData.getMessage(), "Saved")) {
                    Context context = registerActivity;
                    Toast.makeText(context, context.getString(StringIds.register_successful, userSignupData.getFirst_name()), 0).show();
                }
                // The data travels under the key "extra_user_details". Finishing afterwards
                // removes the registration screen from the back stack.
                registerActivity.startActivity(new Intent(registerActivity, LoginActivity.class).putExtra("extra_user_details", userSignupData));
                registerActivity.finish();
                return;
            }
            // Reached only when the successful response has no body.
            RegisterActivity activity = registerActivity;
            String string = activity.getString(StringIds.register_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.register_failed)");
            activity.showErrorSnackBar(string, true);
            return;
        }
        // 400 shows bad_connection, 404 shows not_found, and any other code, for example 500,
        // shows something_went_wrong. Each branch also logs and returns.
        int code = response.code();
        if (code != 400) {
            if (code != 404) {
                RegisterActivity activity = registerActivity;
                String string = activity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                activity.showErrorSnackBar(string, true);
                Log.e("Error", "Generic Error");
                return;
            }
            RegisterActivity activity = registerActivity;
            String string = activity.getString(StringIds.not_found);
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
            activity.showErrorSnackBar(string, true);
            Log.e("Error 404", "NOT FOUND");
            return;
        }
        RegisterActivity activity = registerActivity;
        String string = activity.getString(StringIds.bad_connection);
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
        activity.showErrorSnackBar(string, true);
        Log.e("Error 400", "Bad Connection");
    }

}
