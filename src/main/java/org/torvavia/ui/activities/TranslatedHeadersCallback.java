/*
 * Fetches translated section headers for any BaseActivity and caches them as a JSON array in the
 * AppPreferences shared preferences under translated_section_headers. Only a body whose status is
 * exactly "success" and whose list is non-empty is written. Transport failures are only logged,
 * while rejected HTTP responses show a snack bar chosen by status code.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import app.model.TranslatedSectionHeadersData;
import app.model.TranslationSectionHeadersResponseData;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.res.StringIds;
import utils.StringUtils;

public final class TranslatedHeadersCallback implements Callback<TranslationSectionHeadersResponseData> {
    final BaseActivity activity;

    public TranslatedHeadersCallback(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(Call<TranslationSectionHeadersResponseData> call, Throwable t) {
        // A failed request leaves the cached translations untouched and shows the user nothing.
        Log.i("ERROR::", kotlin.ExceptionsKt.stackTraceToString(t));
    }

    @Override
    public void onResponse(Call<TranslationSectionHeadersResponseData> call, Response<TranslationSectionHeadersResponseData> response) {
        if (StringUtils.validateResponse(call, "call", response, "response")) {
            TranslationSectionHeadersResponseData data = response.body();
            // The status comparison is case-sensitive, so "Success" or a null status is ignored
            // without any message.
            if (data != null && Intrinsics.areEqual(data.getStatus(), "success")) {
                ArrayList<TranslatedSectionHeadersData> section_headers_list = data.getData();
                // Returning here keeps an earlier cached list from being overwritten by an empty
                // one.
                if (section_headers_list.isEmpty()) { return; }
                Log.i("TRANSLATED WORDS", String.valueOf(section_headers_list.size()));
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                ArrayList<TranslatedSectionHeadersData> translated_words_list = data.getData();
                // Translations are cached as JSON for later lookup
                editor.putString("translated_section_headers", new Gson().toJson(translated_words_list));
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so this callback does not block on storage.
                editor.apply();
                Log.i("SECTION HEADERS", "TRANSLATIONS SAVED");
            }

        } else {
            // 400 and 404 get specific texts; any other rejected status shows the generic message.
            switch (response.code()) {
                case 400:
                    StringUtils.showSnackBar(activity, StringIds.bad_connection, "getString(R.string.bad_connection)", true);
                    break;
                case 404:
                    StringUtils.showSnackBar(activity, StringIds.not_found, "getString(R.string.not_found)", true);
                    break;
                default:
                    StringUtils.showSnackBar(activity, StringIds.something_went_wrong, "getString(R.string.something_went_wrong)", true);
                    break;
            }
        }
    }
}
