/*
 * Receives the result of a request for a category's home page videos and reports it to the
 * CategoryActivity that made it. The progress dialog is hidden first. A successful body with a
 * true status hands its videos to the activity for display. A missing body, a failed call or an
 * HTTP error code becomes an error snackbar. Most UI calls are wrapped so that an exception is
 * logged instead of thrown.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.HomePageCategoriesResponseData;
import app.model.HomePageProduct;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public final class CategoryVideosCallback implements Callback<HomePageCategoriesResponseData> {
@Override
    public void onFailure(Call<HomePageCategoriesResponseData> call, Throwable t) {
        // The whole failure path shares one try block, so if hiding the dialog throws, the error
        // snackbar is skipped as well.
        try {
            activity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            CategoryActivity categoryActivity = activity;
            String string = categoryActivity.getString(StringIds.something_went_wrong);
            categoryActivity.showErrorSnackBar(string, true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
        }
    }

    @Override
    public void onResponse(Call<HomePageCategoriesResponseData> call, Response<HomePageCategoriesResponseData> response) {
        // Hiding the dialog has its own try block here, unlike in onFailure, so a failure to hide
        // it still lets the response be handled.
        try {
            activity.hideProgressDialog();
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide Progress Dialog during Login");
        }
        if (response.isSuccessful()) {
            HomePageCategoriesResponseData body = response.body();
            if (body != null) {
                // A body whose status is false is dropped with no message: no videos are shown and
                // no error appears.
                if (body.getStatus()) {
                    ArrayList<HomePageProduct> videos = body.getData().getVideos();
                    CategoryActivity._access$showHomePageCategoryAlbum(activity, videos);
                }
            } else {
                CategoryActivity categoryActivity = activity;
                String string = categoryActivity.getString(StringIds.something_went_wrong);
                categoryActivity.showErrorSnackBar(string, true);
            }
        } else {
            // Unsuccessful HTTP replies map to messages: 404 to not_found, 400 to bad_connection,
            // and any other code, such as 500, to something_went_wrong. Each is also logged as an
            // error, even when the snackbar itself fails.
            switch (response.code()) {
                case 404:
                    try {
                        CategoryActivity categoryActivity2 = activity;
                        String string2 = categoryActivity2.getString(StringIds.not_found);
                        categoryActivity2.showErrorSnackBar(string2, true);
                    } catch (Exception e2) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error 404", "NOT FOUND");
                    break;
                case 400:
                    try {
                        CategoryActivity categoryActivity3 = activity;
                        String string3 = categoryActivity3.getString(StringIds.bad_connection);
                        categoryActivity3.showErrorSnackBar(string3, true);
                    } catch (Exception e3) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error 400", "Bad Connection");
                    break;
                default:
                    try {
                        CategoryActivity categoryActivity4 = activity;
                        String string4 = categoryActivity4.getString(StringIds.something_went_wrong);
                        categoryActivity4.showErrorSnackBar(string4, true);
                    } catch (Exception e4) {
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }
                    Log.e("Error", "Generic Error");
                    break;
            }
        }
    }

    final CategoryActivity activity;

    /**
     * Holds the activity whose dialog, strings and snackbar every path uses.
     */
    public CategoryVideosCallback(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

}
