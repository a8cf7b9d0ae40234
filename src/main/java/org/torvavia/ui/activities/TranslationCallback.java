/*
 * Shows documentary translations returned by the server in VideoPlayerActivity. A successful reply
 * with status "success" and a non-empty data list reveals the translations section. It then fills
 * that section's RecyclerView with a vertical list backed by DocumentaryTranslationAdapter. Other
 * successful replies only log. HTTP errors map to snackbars: 400 to bad connection, 404 to not
 * found, and anything else to a generic error. Transport failures are only logged.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.binding.VideoPlayerBinding;
import app.model.DocumentaryTranslationsData;
import app.model.DocumentaryTranslationsResponseData;
import org.norlavan.torvavia.ui.adapters.DocumentaryTranslationAdapter;
import app.res.StringIds;
import util.ActivityUtils;

public final class TranslationCallback implements retrofit2.Callback<DocumentaryTranslationsResponseData> {
    /**
     * Activity whose binding holds the translations section and its list.
     */
    final VideoPlayerActivity playerActivity;

    public TranslationCallback(VideoPlayerActivity activity) {
        this.playerActivity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<DocumentaryTranslationsResponseData> call, retrofit2.Response<DocumentaryTranslationsResponseData> response) {
        if (ActivityUtils.isSuccessfulResponse(call,"call", response,"response")) {
            DocumentaryTranslationsResponseData responseData = (DocumentaryTranslationsResponseData) response.body();
            // String.valueOf logs "null" for a missing body, which is then skipped without any
            // message to the user.
            Log.i("LOG Translation", String.valueOf(responseData));

            if (responseData != null) {
                // The status must equal the exact string "success"; any other value only writes a
                // log line.
                if (kotlin.jvm.internal.Intrinsics.areEqual(responseData.getStatus(), "success")) {

                    // An empty list leaves the section's visibility and the list as they were.
                    if (!responseData.getData().isEmpty()) {
                        Log.i("LOG Translation", responseData.getData().toString());

                        VideoPlayerBinding binding = playerActivity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE.
                        binding.llDocumentaryTranslations.setVisibility(0);

                        ArrayList<DocumentaryTranslationsData> translations = responseData.getData();

                        // Instantiate Adapter
                         VideoPlayerBinding binding1 = playerActivity.binding;
                        if (binding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The binding is read and checked again before the list view is fetched
                        // from it.
                        RecyclerView rvAllDocumentaryTranslations = binding1.rvAllDocumentaryTranslations;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvAllDocumentaryTranslations, "binding.rvAllDocumentaryTranslations");
                        // The cast is to the type the list already has.
                        DocumentaryTranslationAdapter adapter = new DocumentaryTranslationAdapter(playerActivity, (ArrayList<DocumentaryTranslationsData>) translations);
                        // 1 is LinearLayoutManager.VERTICAL and false keeps normal order, so
                        // translations run top to bottom in list order.
                        rvAllDocumentaryTranslations.setLayoutManager(new LinearLayoutManager(playerActivity, 1, false));
                        // Each reply with translations creates a new adapter that replaces any
                        // earlier one.
                        rvAllDocumentaryTranslations.setAdapter(adapter);
                    } else {
                        Log.i("LOG Translation", "No Translation Found");
                    }
                } else {
                    Log.i("LOG", "Something Went Wrong - I think");
                }
            }
        } else {
            // For example, 403 reaches the generic branch, while 400 and 404 get their own
            // messages.
            int i_Code = response.code();

            if (i_Code != 400) {
                if (i_Code != 404) {
                    VideoPlayerActivity videoPlayerActivity = this.playerActivity;
                    String string = videoPlayerActivity.getString(StringIds.something_went_wrong);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                    videoPlayerActivity.showErrorSnackBar(string, true);
                } else {
                    VideoPlayerActivity videoPlayerActivity2 = this.playerActivity;
                    String string2 = videoPlayerActivity2.getString(StringIds.not_found);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.not_found)");
                    videoPlayerActivity2.showErrorSnackBar(string2, true);
                }
            } else {
                VideoPlayerActivity videoPlayerActivity3 = this.playerActivity;
                String string3 = videoPlayerActivity3.getString(StringIds.bad_connection);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.bad_connection)");
                videoPlayerActivity3.showErrorSnackBar(string3, true);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<DocumentaryTranslationsResponseData> call, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "t");
        // Only the stack trace is logged, with no message to the user, unlike the HTTP error path.
        Log.i("ERROR::", kotlin.ExceptionsKt.stackTraceToString(th));
    }
}
