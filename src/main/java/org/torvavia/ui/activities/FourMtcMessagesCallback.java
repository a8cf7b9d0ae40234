/*
 * Handles the reply that loads the messages and campaign links for FourMtcMainActivity. A 200
 * reply sorts the added messages with MessageDayComparator, groups them by day into the activity's
 * list and shows them. It then stores the campaign name, the URLs and the video delimiter in the
 * activity's fields for later use. The progress dialog is hidden before anything else on both
 * callbacks; failures show a snack bar or a short toast.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import app.model.GetFourMTCDetailsResponseData;
import app.model.ResolvedFourMTCMessages;
import app.res.StringIds;

public final class FourMtcMessagesCallback implements retrofit2.Callback<GetFourMTCDetailsResponseData> {
    final FourMtcMainActivity fourMtcMainActivity;

    public FourMtcMessagesCallback(FourMtcMainActivity activity) {
        this.fourMtcMainActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<GetFourMTCDetailsResponseData> call, Throwable t) {
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        this.fourMtcMainActivity.hideProgressDialog();
        FourMtcMainActivity activity = this.fourMtcMainActivity;
        activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(retrofit2.Call<GetFourMTCDetailsResponseData> call, retrofit2.Response<GetFourMTCDetailsResponseData> response) {
        this.fourMtcMainActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            GetFourMTCDetailsResponseData body = response.body();
            if (body != null) {
                // A body status other than 200 shows a short toast with fixed text instead of a
                // snack bar, and leaves the previously stored list and fields unchanged.
                if (body.getStatusCode() == 200) {
                    FourMtcMainActivity activity = this.fourMtcMainActivity;
                    // The stored list is replaced with a new one on each reply. It holds the
                    // messages grouped by day from the result of sortedWith with a
                    // MessageDayComparator.
                    activity.allMessagesSavedByUser = new ArrayList<>(activity.groupMessagesByDay(kotlin.collections.CollectionsKt.sortedWith(body.getAddedMessages(), new MessageDayComparator())));
                    FourMtcMainActivity mainActivity = this.fourMtcMainActivity;
                    ArrayList<ResolvedFourMTCMessages> savedMessages = mainActivity.allMessagesSavedByUser;
                    // Messages are shown before the campaign fields below are assigned, so
                    // anything that reads those fields during this call still sees their earlier
                    // values.
                    mainActivity.showFourMTCMessages(savedMessages);
                    this.fourMtcMainActivity.campaignTitle = body.getCampaignName();
                    // String.valueOf turns a missing URL into the text "null", so a null check on
                    // these fields never catches it. campaignTitle and videoDelimiter are assigned
                    // exactly as returned, nulls included.
                    this.fourMtcMainActivity.avatarURL = String.valueOf(body.getAvatarURL());
                    this.fourMtcMainActivity.testimonyURL = String.valueOf(body.getTestimonyURL());
                    this.fourMtcMainActivity.studyGuideURL = String.valueOf(body.getStudyGuideURL());
                    this.fourMtcMainActivity.quizURL = String.valueOf(body.getQuizURL());
                    this.fourMtcMainActivity.videoDelimiter = body.getVideoDelimiter();
                    return;
                }
                Toast.makeText(this.fourMtcMainActivity, "Unable to Get Messages. Please Try Again Later.", 0).show();
            } else {
                FourMtcMainActivity activity = this.fourMtcMainActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            }
        } else {
            // The HTTP code picks the snack bar: 400 and 404 have their own messages, and every
            // other code shows the generic error.
            int code = response.code();
            if (code == 400) {
                FourMtcMainActivity activity = this.fourMtcMainActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.bad_connection), true);
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                FourMtcMainActivity activity = this.fourMtcMainActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
                Log.e("Error", "Generic Error");
            } else {
                FourMtcMainActivity activity = this.fourMtcMainActivity;
                activity.showErrorSnackBar(activity.getString(StringIds.not_found), true);
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }
}
