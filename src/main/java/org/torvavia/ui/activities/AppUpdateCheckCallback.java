package org.torvavia.ui.activities;

import android.content.Context;
import android.util.Log;
import app.model.CheckAppUpdateResponseData;
import res.R;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

public final class AppUpdateCheckCallback implements g_2<CheckAppUpdateResponseData> {
    final BaseActivity baseActivity;
    final Context context;

    public AppUpdateCheckCallback(Context context, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.context = context;
    }

    @Override
    public void onResponse(d_2<CheckAppUpdateResponseData> call, v0_2<CheckAppUpdateResponseData> response) {
        if (!response.b()) {
            int code = response.a();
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
        CheckAppUpdateResponseData checkAppUpdateResponseData = response.b;
        Log.i("CHECK UPDATE", String.valueOf(checkAppUpdateResponseData));
        if (checkAppUpdateResponseData != null) {
            if (!checkAppUpdateResponseData.getStatus()) {
                BaseActivity baseActivity = this.baseActivity;
                String message = baseActivity.getString(R.string.check_app_update_failed);
                baseActivity.showErrorSnackBar(message, true);
                return;
            }
            // 1086 is the version code of this build
            if (po.l_2.L1(checkAppUpdateResponseData.getData().getAndroid().getForbiddenVersionCodes(), String.valueOf(1086))) {
                BaseActivity._access$forceUpdate(this.baseActivity, this.context, checkAppUpdateResponseData.getData().getAndroid().getUrl());
                return;
            } else {
                if (1086 < checkAppUpdateResponseData.getData().getAndroid().getVersionCode()) {
                    if (checkAppUpdateResponseData.getData().getAndroid().getForceUpdate()) {
                        BaseActivity._access$forceUpdate(this.baseActivity, this.context, checkAppUpdateResponseData.getData().getAndroid().getUrl());
                        return;
                    } else {
                        BaseActivity._access$showUpdateAvailableDialog(this.baseActivity, checkAppUpdateResponseData.getData().getAndroid());
                        return;
                    }
                }
                return;
            }
        }
        BaseActivity baseActivity = this.baseActivity;
        String message = baseActivity.getString(R.string.check_app_update_failed);
        baseActivity.showErrorSnackBar(message, true);
    }

    @Override
    public void onFailure(d_2<CheckAppUpdateResponseData> call, Throwable t) {
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }
}
