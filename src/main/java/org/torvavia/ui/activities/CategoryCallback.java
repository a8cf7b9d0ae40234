/*
 * Handles the result of a Retrofit call that returns LanguagesResponseData for CategoryActivity.
 * Each callback first closes the activity's progress dialog. A successful response with a body
 * hands its series list to the activity for display. A transport failure, an empty body or an
 * error status ends in an error snackbar instead.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import java.util.ArrayList;

import app.model.LanguagesResponseData;
import app.model.Series;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryCallback implements Callback<LanguagesResponseData> {
    public CategoryCallback(CategoryActivity categoryActivity) {
        this.categoryActivity = categoryActivity;
    }

    final CategoryActivity categoryActivity;

    @Override
    public void onFailure(Call<LanguagesResponseData> call, Throwable throwable) {
        categoryActivity.hideProgressDialog();
        // Retrofit calls onFailure when no HTTP response arrived, such as after a network error,
        // so no status code is available and only the generic message can be shown.
        Log.i("Response Result: ", String.valueOf(throwable.getMessage()));
        String errorText = categoryActivity.getString(StringIds.something_went_wrong);
        categoryActivity.showErrorSnackBar(errorText, true);
    }

    @Override
    public void onResponse(Call<LanguagesResponseData> call2, Response<LanguagesResponseData> response) {
        // The progress dialog is closed before any branch runs, so it goes away on success, on an
        // empty body and on an error status alike.
        categoryActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            LanguagesResponseData languagesResponseData = response.body();
            if (languagesResponseData != null) {
                ArrayList<Series> newmeta = languagesResponseData.getData().getSeries();
                // Only a 2xx response with a non-null body reaches here; the series list is handed
                // to the activity through its static accessor.
                CategoryActivity._access$showCategoryAlbum(categoryActivity, newmeta);
            } else {
                String errorText = categoryActivity.getString(StringIds.something_went_wrong);
                categoryActivity.showErrorSnackBar(errorText, true);
            }
        } else {
            int rc = response.code();
            // Non-2xx codes pick the message: 400 shows bad_connection, 404 shows not_found, and
            // any other code, e.g. 500, falls to the generic message.
            if (rc == 400) {
                String errorText = categoryActivity.getString(StringIds.bad_connection);
                categoryActivity.showErrorSnackBar(errorText, true);
                Log.e("Error 400", "Bad Connection");
            } else if (rc == 404) {
                String errorText = categoryActivity.getString(StringIds.not_found);
                categoryActivity.showErrorSnackBar(errorText, true);
                Log.e("Error 404", "NOT FOUND");
            } else {
                String errorText = categoryActivity.getString(StringIds.something_went_wrong);
                categoryActivity.showErrorSnackBar(errorText, true);
                Log.e("Error", "Generic Error");
            }
        }
    }
}
