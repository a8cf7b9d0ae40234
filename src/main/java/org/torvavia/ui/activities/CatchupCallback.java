package org.torvavia.ui.activities;

import android.util.Log;

import app.ui.binding.ActivityCatchupBinding;
import model.CatchupSpecialsResponseData;
import app.res.StringIds;

/**
 * Fills the catch-up screen from the campaign response. Also stores on the activity the links and
 * delimiter that the screen uses later.
 */
public final class CatchupCallback implements xr.g_2<CatchupSpecialsResponseData> {
    final CatchupActivity catchupActivity;

    public CatchupCallback(CatchupActivity catchupActivity) {
        this.catchupActivity = catchupActivity;
    }

    @Override
    public void onResponse(xr.d_2<CatchupSpecialsResponseData> call, xr.v0_2<CatchupSpecialsResponseData> response) {
        pk.v.P(call, "call");
        pk.v.P(response, "response");
        // The progress dialog is dismissed on both paths before anything else.
        this.catchupActivity.hideProgressDialog();

        // A failing HTTP code only dismisses the dialog. No message is shown and the stored values
        // stay.
        if (response.b()) {
            CatchupSpecialsResponseData responseData = (CatchupSpecialsResponseData) response.b;
            if (responseData != null) {
                ActivityCatchupBinding binding = this.catchupActivity.binding;
                if (binding == null) {
                    pk.v.Q0("binding");
                    throw null;
                }
                binding.tvCatchupTitle.setText(responseData.getCampaignName());

                // Unlike the four links below, the title is always overwritten, even with null or
                // an empty value.
                this.catchupActivity.campaignTitle = responseData.getCampaignName();

                // Only overwrite the stored links with non-empty values
                String avatarURL = responseData.getAvatarURL();
                if (avatarURL != null && avatarURL.length() != 0) {
                    this.catchupActivity.avatarURL = responseData.getAvatarURL();
                }
                String testimonyURL = responseData.getTestimonyURL();
                if (testimonyURL != null && testimonyURL.length() != 0) {
                    this.catchupActivity.testimonyURL = responseData.getTestimonyURL();
                }
                String studyGuideURL = responseData.getStudyGuideURL();
                if (studyGuideURL != null && studyGuideURL.length() != 0) {
                    this.catchupActivity.studyGuideURL = responseData.getStudyGuideURL();
                }
                String quizURL = responseData.getQuizURL();
                if (quizURL != null && quizURL.length() != 0) {
                    this.catchupActivity.quizURL = responseData.getQuizURL();
                }

                // The delimiter is also overwritten unconditionally, even with null.
                this.catchupActivity.videoDelimiter = responseData.getVideoDelimiter();

                // Runs last, after every field on the activity is updated from this response.
                CatchupActivity.showPCDLSpecialVideos(this.catchupActivity, responseData);
            } else {
                // A null body shows the generic error. The earlier title and links stay as they
                // were.
                CatchupActivity catchupActivity = this.catchupActivity;
                 String string = catchupActivity.getString(StringIds.something_went_wrong);
                pk.v.O(string, "getString(R.string.something_went_wrong)");
                catchupActivity.showErrorSnackBar(string, true);
            }
        }
    }

    @Override
    public void onFailure(xr.d_2<CatchupSpecialsResponseData> call, Throwable th) {
        pk.v.P(call, "call");
        pk.v.P(th, "t");
        this.catchupActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        CatchupActivity catchupActivity = this.catchupActivity;
        String string = catchupActivity.getString(StringIds.something_went_wrong);
        pk.v.O(string, "getString(R.string.something_went_wrong)");
        catchupActivity.showErrorSnackBar(string, true);
    }
}
