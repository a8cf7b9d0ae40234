/*
 * Loads all solutions into SolutionsCategoryActivity, shows those that match the tag given at
 * construction, and caches the full list. The progress dialog is hidden first on every path. A
 * body whose status field is 200 replaces allSolutions, filters it by tag, and saves it as Gson
 * JSON under "logged_in_every_day_solutions" in AppPreferences. Any other body status, a missing
 * body, a network failure or an HTTP error shows an error snackbar, with 400 and 404 getting their
 * own message and log tag.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import app.model.AllSolutionsResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SolutionsCallback implements Callback<AllSolutionsResponseData> {

    final SolutionsCategoryActivity activity;
    /**
     * The tag is fixed per callback, so filtering by a different tag needs a new instance.
     */
    final String tag;

    public SolutionsCallback(SolutionsCategoryActivity activity, String str) {
        this.activity = activity;
        this.tag = str;
    }

    @Override
    public void onFailure(Call<AllSolutionsResponseData> call, Throwable t) {
        activity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        String string = activity.getString(StringIds.something_went_wrong);
        activity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(
            Call<AllSolutionsResponseData> call,
            Response<AllSolutionsResponseData> response) {
        activity.hideProgressDialog();
        if (response.isSuccessful()) {
            AllSolutionsResponseData body = response.body();
            if (body != null) {
                // This is the status inside the JSON body, separate from the HTTP code checked by
                // isSuccessful; an HTTP 200 whose body status is 500 takes the error branch.
                if (body.getStatus() == 200) {
                    SolutionsCategoryActivity solutionsCategoryActivity = activity;
                    solutionsCategoryActivity.allSolutions = body.getData();
                    // Filtering runs before the cache write, and both read the allSolutions field
                    // just set, so the screen and the cache come from the same response. The cache
                    // holds the unfiltered list, not the tag's subset.
                    activity.filterSolutionsByTag(this.tag);
                    SharedPreferences sharedPreferences =
                            activity.getSharedPreferences(
                                    "AppPreferences", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    SolutionsCategoryActivity solutionsCategoryActivity2 = activity;
                    edit.putString(
                            "logged_in_every_day_solutions",
                            new Gson().toJson(solutionsCategoryActivity2.allSolutions));
                    edit.apply();
                } else {
                    String string = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string, true);
                }
            } else {
                String string2 = activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(string2, true);
            }
        } else {
            switch (response.code()) {
                case 400:
                    String string3 = activity.getString(StringIds.bad_connection);
                    activity.showErrorSnackBar(string3, true);
                    Log.e("Error 400", "Bad Connection");
                    return;
                case 404:
                    String string4 = activity.getString(StringIds.not_found);
                    activity.showErrorSnackBar(string4, true);
                    Log.e("Error 404", "NOT FOUND");
                    return;
                default:
                    String string5 = activity.getString(StringIds.something_went_wrong);
                    activity.showErrorSnackBar(string5, true);
                    Log.e("Error", "Generic Error");
                    return;
            }
        }
    }
}
