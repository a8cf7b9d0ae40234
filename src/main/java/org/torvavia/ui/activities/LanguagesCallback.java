package org.torvavia.ui.activities;

import android.util.Log;

import app.model.Language;
import app.model.AllLanguagesResponseData;
import app.res.StringIds;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

import java.util.ArrayList;

/**
 * Callback implementation for API response -AllLanguagesResponseData
 */
public final class LanguagesCallback implements g_2<AllLanguagesResponseData> {

    final LanguagesActivity activity;

    public LanguagesCallback(LanguagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(d_2<AllLanguagesResponseData> call, Throwable t) {
        // On a failed call the dialog is hidden and the generic error is shown. The throwable text
        // reaches only the log.
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(d_2<AllLanguagesResponseData> call, v0_2<AllLanguagesResponseData> response) {
        //-----Hide Progress Indicator---------
        activity.hideProgressDialog();
        // An unsuccessful response returns without a message once the dialog is hidden.
        if (!(response.b())) {
            return;
        }
        AllLanguagesResponseData result = response.b;
        if (result != null) {
            // The data list is handed over unchanged, whether empty or not.
            ArrayList<Language> property = result.getData();
            activity.showLanguages(property);
        } else {
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        }
    }
}
