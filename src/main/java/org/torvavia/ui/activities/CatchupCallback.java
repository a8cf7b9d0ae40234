/*
 * Fills CatchupActivity with a campaign's details fetched from the server. A successful reply with
 * a body sets the campaign name on the title view and on the activity. It updates four link fields
 * only where the server sent a value, stores the video delimiter, and then has the activity show
 * the videos. A null body or a transport failure shows a generic error snackbar. A non-2xx reply
 * only hides the progress dialog.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.ui.binding.ActivityCatchupBinding;
import app.model.PCDLSpecialsResponseData;
import app.res.StringIds;

public final class CatchupCallback implements retrofit2.Callback<PCDLSpecialsResponseData> {
    /**
     * Activity whose binding and fields this callback updates.
     */
    final CatchupActivity catchupActivity;

    public CatchupCallback(CatchupActivity catchupActivity) {
        this.catchupActivity = catchupActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<PCDLSpecialsResponseData> call, retrofit2.Response<PCDLSpecialsResponseData> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.catchupActivity.hideProgressDialog();

        if (response.isSuccessful()) {
            PCDLSpecialsResponseData responseData = (PCDLSpecialsResponseData) response.body();
            if (responseData != null) {
                ActivityCatchupBinding binding = this.catchupActivity.binding;
                // An unset binding raises Kotlin's UninitializedPropertyAccessException, so the
                // throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvCatchupTitle.setText(responseData.getCampaignName());

                // The name is kept on the activity as well as shown in the title view.
                this.catchupActivity.setCampaignTitle(responseData.getCampaignName());

                // Only overwrite the stored links with non-empty values
                String avatarURL = responseData.getAvatarURL();
                // A null or "" avatar link keeps whatever link the activity already held. The same
                // check guards each of the next three links.
                if (avatarURL != null && avatarURL.length() != 0) {
                    this.catchupActivity.setAvatarURL(responseData.getAvatarURL());
                }
                String testimonyURL = responseData.getTestimonyURL();
                if (testimonyURL != null && testimonyURL.length() != 0) {
                    this.catchupActivity.setTestimonyURL(responseData.getTestimonyURL());
                }
                String studyGuideURL = responseData.getStudyGuideURL();
                if (studyGuideURL != null && studyGuideURL.length() != 0) {
                    this.catchupActivity.setStudyGuideURL(responseData.getStudyGuideURL());
                }
                String quizURL = responseData.getQuizURL();
                if (quizURL != null && quizURL.length() != 0) {
                    this.catchupActivity.setQuizURL(responseData.getQuizURL());
                }

                // The delimiter is passed without the empty check used for the links, so a null or
                // empty value replaces the old one.
                this.catchupActivity.setVideoDelimiter(responseData.getVideoDelimiter());

                // Runs after every field above is set, so the activity sees this reply's values
                // when it shows the videos.
                this.catchupActivity.showPCDLSpecialVideos(responseData);
            } else {
                CatchupActivity catchupActivity = this.catchupActivity;
                 String string = catchupActivity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                // Same message as a transport failure in onFailure.
                catchupActivity.showErrorSnackBar(string, true);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<PCDLSpecialsResponseData> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.catchupActivity.hideProgressDialog();
        // String.valueOf turns a null throwable message into the text "null" instead of failing.
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        CatchupActivity catchupActivity = this.catchupActivity;
        String string = catchupActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        catchupActivity.showErrorSnackBar(string, true);
    }
}
