/*
 * Delivers the language list to LanguagesActivity after a languages request. The progress dialog
 * is hidden first on every path. A non-null body's data list goes to the activity through the
 * static _access$showLanguages. A network failure or a null body shows the generic error.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.Language;
import app.model.AllLanguagesResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Callback implementation for API response -AllLanguagesResponseData
 */
public final class LanguagesCallback implements Callback<AllLanguagesResponseData> {

    final LanguagesActivity activity;

    public LanguagesCallback(LanguagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AllLanguagesResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(Call<AllLanguagesResponseData> call, Response<AllLanguagesResponseData> response) {
        //-----Hide Progress Indicator---------
        activity.hideProgressDialog();
        // An unsuccessful HTTP status returns silently: the dialog is hidden, but no error is
        // shown.
        if (!(response.isSuccessful())) {
            return;
        }
        AllLanguagesResponseData result = response.body();
        if (result != null) {
            ArrayList<Language> property = result.getData();
            // The list is passed on as returned, with no null or empty check here.
            LanguagesActivity._access$showLanguages(activity, property);
        } else {
            String string = activity.getString(StringIds.something_went_wrong);
            activity.showErrorSnackBar(string, true);
        }
    }
}
