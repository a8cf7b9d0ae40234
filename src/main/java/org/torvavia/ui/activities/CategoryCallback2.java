/*
 * Handles the outcome of an asynchronous category-album request for CategoryActivity. Each
 * callback first hides the activity's progress dialog. It then either passes the series list of a
 * successful body to the activity through CategoryActivity._access$showCategoryAlbum, or shows an
 * error snack bar chosen by the kind of failure. Transport failures reach onFailure. HTTP
 * responses with any status reach onResponse, where 404 and 400 get their own messages and every
 * other non-success code gets the generic one.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.CategoryAlbumResponseData;
import app.res.StringIds;

public final class CategoryCallback2 implements retrofit2.Callback<CategoryAlbumResponseData> {
    /**
     * Activity that owns the dialog and the snack bar; it is set once in the constructor and used
     * by both callbacks.
     */
    final CategoryActivity categoryActivity;

    public CategoryCallback2(CategoryActivity activity) {
        this.categoryActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<CategoryAlbumResponseData> call, Throwable t) {
        // Any exception from hiding the dialog, reading the message or showing the snack bar is
        // caught and only logged, so nothing propagates out of onFailure; if hiding the dialog
        // throws, the snack bar is skipped as well.
        try {
            categoryActivity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            categoryActivity.showErrorSnackBar(categoryActivity.getString(StringIds.something_went_wrong), true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
        }
    }

    @Override
    public void onResponse(retrofit2.Call<CategoryAlbumResponseData> call, retrofit2.Response<CategoryAlbumResponseData> response) {
        // Hiding is wrapped on its own, so a failure here is logged and the response is still
        // handled below.
        try {
            categoryActivity.hideProgressDialog();
        } catch (Exception e) {
            Log.i("Progress Dialog", "Failed to Progress Dialog");
        }

        if (response.isSuccessful()) {
            // The response is successful!
            CategoryAlbumResponseData responseData = response.body();
            // A successful status with a null body is treated like a server error and gets the
            // generic message.
            if (responseData != null) {
                CategoryActivity._access$showCategoryAlbum(categoryActivity, responseData.getSeries());
            } else {
                categoryActivity.showErrorSnackBar(categoryActivity.getString(StringIds.something_went_wrong), true);
            }
        } else {
            // The response isn't successful. The server returned an error.
            if (response.code() == 404) {
                try {
                    categoryActivity.showErrorSnackBar(categoryActivity.getString(
                            StringIds.not_found), true);
                } catch (Exception e) {
                    Log.i("Snack Bar", "Unable to show snack-bar");
                }
                Log.e("Error 404", "NOT FOUND");
            } else if (response.code() == 400) {
                try {
                    categoryActivity.showErrorSnackBar(categoryActivity.getString(
                            StringIds.bad_connection), true);
                } catch (Exception e) {
                    Log.i("Snack Bar", "Unable to show snack-bar");
                }
                Log.e("Error 400", "Bad Connection");
            } else {
                // Any other error code, such as 500 (Internal Server Error).
                try {
                    categoryActivity.showErrorSnackBar(categoryActivity.getString(
                            StringIds.something_went_wrong), true);
                } catch (Exception e) {
                    Log.i("Snack Bar", "Unable to show snack-bar");
                }
                Log.e("Error", "Generic Error");
            }
        }
    }
}
