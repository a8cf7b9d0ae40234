package org.torvavia.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

import app.model.DictionarySearchResponse;
import app.model.DictionarySearchResult;
import app.res.StringIds;
import util.ActivityUtils;

/**
 * Caches dictionary search results in "AppPreferences" under "pcdl_dictionary_search_results".
 */
public final class DictionarySearchCallback implements xr.g_2<DictionarySearchResponse> {
    final BaseActivity baseActivity;

    public DictionarySearchCallback(BaseActivity baseActivity) {

        this.baseActivity = baseActivity;
    }

    @Override
    public void onResponse(xr.d_2<DictionarySearchResponse> call, xr.v0_2<DictionarySearchResponse> response) {
        if (ActivityUtils.isSuccessfulResponse(call, "call", response, "response")) {
            DictionarySearchResponse searchResponse = (DictionarySearchResponse) response.b;
            // The cache is overwritten only by a true status with at least one result. A null
            // body, false status or empty list keeps the earlier results.
            if (searchResponse != null && searchResponse.getStatus() && !searchResponse.getData().isEmpty()) {
                Log.i("SEARCH TERMS", String.valueOf(searchResponse.getData().size()));
                // MODE_PRIVATE limits the preferences file to this app.
                SharedPreferences sharedPreferences2 = baseActivity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences2.edit();
                pk.v.O(editor, "sharedPreferences.edit()");
                ArrayList<DictionarySearchResult> searchResults = searchResponse.getData();
                // The whole result list becomes one string that replaces the stored value. Entries
                // are not merged.
                String json = new hh.o_2().j(searchResults);
                editor.putString("pcdl_dictionary_search_results", json);
                editor.apply();
                Log.i("SEARCH TERMS", "SAVED");
            }
        } else {
            int i_Code = response.a();
            // 400 shows bad connection and 404 shows not found. Any other failing code shows the
            // generic error.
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
    public void onFailure(xr.d_2<DictionarySearchResponse> call, Throwable th) {
        pk.v.P(call, "call");
        pk.v.P(th, "t");
        // Transport failures are only logged and leave the cache as it was.
        Log.i("ERROR::", fg.g_2.B1(th));
    }
}
