/*
 * Turns the server's answer to an app-update check into one of four outcomes: nothing, an
 * update-failed snack bar, a forced update, or an optional update dialog. Retrofit calls either
 * onResponse or onFailure for each request. HTTP errors and transport failures are only logged. A
 * successful reply with a false status or no body shows the update-failed message. For a valid
 * reply, the build's version code is checked first against the forbidden list and then against the
 * server's latest version code.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.util.Log;
import java.util.regex.Pattern;
import app.model.CheckAppUpdateResponseData;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppUpdateCheckCallback implements Callback<CheckAppUpdateResponseData> {
    final BaseActivity baseActivity;
    final Context context;

    public AppUpdateCheckCallback(Context context, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.context = context;
    }

    @Override
    public void onResponse(Call<CheckAppUpdateResponseData> call, Response<CheckAppUpdateResponseData> response) {
        // A non-2xx reply ends here with only a log entry, so the user sees nothing. Code 400 and
        // code 404 get their own log tags, and every other code is logged as a generic error.
        if (!response.isSuccessful()) {
            int code = response.code();
            if (code == 400) {
                Log.e("Error 400", "Bad Connection");
                return;
            } else if (code != 404) {
                Log.e("Error", "Generic Error");
                return;
            } else {
                Log.e("Error 404", "NOT FOUND");
                return;
            }
        }
        CheckAppUpdateResponseData checkAppUpdateResponseData = response.body();
        Log.i("CHECK UPDATE", String.valueOf(checkAppUpdateResponseData));
        if (checkAppUpdateResponseData != null) {
            // A false status flag means the server could not answer the check, and it is reported
            // the same way as a missing body.
            if (!checkAppUpdateResponseData.getStatus()) {
                BaseActivity baseActivity = this.baseActivity;
                String message = baseActivity.getString(R.string.check_app_update_failed);
                baseActivity.showErrorSnackBar(message, true);
                return;
            }
            // 1086 is the version code of this build
            if (Pattern.compile("(?<!\\d)" + String.valueOf(1086) + "(?!\\d)").matcher(checkAppUpdateResponseData.getData().getAndroid().getForbiddenVersionCodes()).find()) {
                this.baseActivity.forceUpdate(this.context, checkAppUpdateResponseData.getData().getAndroid().getUrl());
                return;
            } else {
                // Only a strictly newer server code acts; for example, 1090 gives an update and
                // 1086 falls through to the silent return. The force flag then chooses between a
                // blocking update and a dismissible dialog.
                if (1086 < checkAppUpdateResponseData.getData().getAndroid().getVersionCode()) {
                    if (checkAppUpdateResponseData.getData().getAndroid().getForceUpdate()) {
                        this.baseActivity.forceUpdate(this.context, checkAppUpdateResponseData.getData().getAndroid().getUrl());
                        return;
                    } else {
                        this.baseActivity.showUpdateAvailableDialog(checkAppUpdateResponseData.getData().getAndroid());
                        return;
                    }
                }
                return;
            }
        }
        // Reached only when the body is null.
        BaseActivity baseActivity = this.baseActivity;
        String message = baseActivity.getString(R.string.check_app_update_failed);
        baseActivity.showErrorSnackBar(message, true);
    }

    @Override
    public void onFailure(Call<CheckAppUpdateResponseData> call, Throwable t) {
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }
}
