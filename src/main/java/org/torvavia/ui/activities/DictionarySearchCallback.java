/*
 * Caches dictionary search results in the "AppPreferences" shared preferences as a JSON array
 * under "pcdl_dictionary_search_results". Only a successful reply whose status is true and whose
 * data list is non-empty overwrites the cache. HTTP errors map to snackbars: 400 to bad
 * connection, 404 to not found, and anything else to a generic error. Transport failures are only
 * logged.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

import app.model.DictionarySearchResponse;
import app.model.DictionarySearchResult;
import app.res.StringIds;
import util.ActivityUtils;

public final class DictionarySearchCallback implements retrofit2.Callback<DictionarySearchResponse> {
    /**
     * Activity used as the preferences context and as the snackbar host.
     */
    final BaseActivity baseActivity;

    public DictionarySearchCallback(BaseActivity baseActivity) {

        this.baseActivity = baseActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<DictionarySearchResponse> call, retrofit2.Response<DictionarySearchResponse> response) {
        // The ActivityUtils helper decides this branch, and on false the HTTP code is inspected
        // below.
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            DictionarySearchResponse searchResponse = (DictionarySearchResponse) response.body();
            // A false status or an empty list leaves the previous cache untouched.
            if (searchResponse != null && searchResponse.getStatus() && !searchResponse.getData().isEmpty()) {
                Log.i("SEARCH TERMS", String.valueOf(searchResponse.getData().size()));
                // Private mode keeps the preferences file to this app.
                SharedPreferences sharedPreferences2 = baseActivity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
                ArrayList<DictionarySearchResult> searchResults = searchResponse.getData();
                // Gson writes the list as one JSON array string; for example, two results become
                // "[{...},{...}]".
                String json = new com.google.gson.Gson().toJson(searchResults);
                editor.putString("pcdl_dictionary_search_results", json);
                // apply writes in the background, so the "SAVED" log can appear before the disk
                // write finishes.
                editor.apply();
                Log.i("SEARCH TERMS", "SAVED");
            }
        } else {
            // Any code other than 400 or 404 reaches the generic branch; for example, 500 shows
            // something_went_wrong.
            int i_Code = response.code();
            if (i_Code != 400) {
                if (i_Code != 404) {
                    ActivityUtils.showErrorSnackBar(baseActivity, StringIds.something_went_wrong,
                            "getString(R.string.something_went_wrong)", true);
                } else {
                    ActivityUtils.showErrorSnackBar(baseActivity, StringIds.not_found,
                            "getString(R.string.not_found)", true);
                }
            } else {
                ActivityUtils.showErrorSnackBar(baseActivity, StringIds.bad_connection, "getString(R.string.bad_connection)", true);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<DictionarySearchResponse> call, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "t");
        // The full stack trace is logged, and the user gets no feedback.
        Log.i("ERROR::", kotlin.ExceptionsKt.stackTraceToString(th));
    }
}
