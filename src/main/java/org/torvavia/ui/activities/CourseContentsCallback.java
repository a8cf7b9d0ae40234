/*
 * Fills CourseContentsActivity from a specials response. It sets the campaign title, chooses which
 * gift and share buttons show, and builds per-user links for the avatar, testimony, study guide
 * and quiz. It also stores the completion percentage and video delimiter, then passes the whole
 * response to showPCDLSpecialVideos. A successful response without a body, or a network failure,
 * shows a generic error snackbar.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.view.View;

import app.model.PCDLSpecialsResponseData;
import app.res.StringIds;

public final class CourseContentsCallback implements retrofit2.Callback<PCDLSpecialsResponseData> {
    final CourseContentsActivity owner;

    public CourseContentsCallback(CourseContentsActivity obj) {
        this.owner = obj;
    }

    @Override
    public void onResponse(retrofit2.Call<PCDLSpecialsResponseData> call2, retrofit2.Response<PCDLSpecialsResponseData> response) {
        // The dialog is hidden before any check so that it closes on every outcome. When
        // response.isSuccessful() is false, nothing else happens: no error is shown and no view changes.
        this.owner.hideProgressDialog();
        if (response.isSuccessful()) {
            PCDLSpecialsResponseData pCDLSpecialsResponseData = (PCDLSpecialsResponseData) response.body();
            if (pCDLSpecialsResponseData != null) {
                this.owner.binding.tvCatchupTitle.setText(pCDLSpecialsResponseData.getCampaignName());
                this.owner.campaignTitle = pCDLSpecialsResponseData.getCampaignName();
                // An empty courseOrigin shows the gift button, with the course price filled into
                // the gift_course string. Any non-empty origin hides the gift button. Share then
                // shows unless the origin equals "expose_project_2026".
                if (this.owner.courseOrigin.length() == 0) {
                    this.owner.binding.btnGiftCourse.setText(this.owner.getResources().getString(StringIds.gift_course, new Object[]{
                            this.owner.course.getPriceInEspees()
                    }));
                    this.owner.binding.btnGiftCourse.setVisibility(View.VISIBLE);
                } else {
                    this.owner.binding.btnGiftCourse.setVisibility(View.GONE);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.owner.courseOrigin, "expose_project_2026")) {
                        this.owner.binding.btnShareCourse.setVisibility(View.GONE);
                    } else {
                        this.owner.binding.btnShareCourse.setVisibility(View.VISIBLE);
                    }
                }
                // The four optional links follow one rule. Only a non-null, non-empty URL is
                // stored, with "?email=" and the logged-in email appended, and its label made
                // visible. For example, base "B" and email "E" give "B?email=E". When a URL is
                // absent, the stored field and the label's visibility are left unchanged.
                if (!(pCDLSpecialsResponseData.getAvatarURL() == null || pCDLSpecialsResponseData.getAvatarURL().length() == 0)) {
                    CourseContentsActivity courseContentsActivity = this.owner;
                    StringBuilder sb = new StringBuilder();
                    sb.append(pCDLSpecialsResponseData.getAvatarURL());
                    sb.append("?email=");
                    sb.append(this.owner.loggedInUserEmail);
                    courseContentsActivity.avatarURL = sb.toString();
                    this.owner.binding.tvAvatar.setVisibility(View.VISIBLE);
                }
                if (!(pCDLSpecialsResponseData.getTestimonyURL() == null || pCDLSpecialsResponseData.getTestimonyURL().length() == 0)) {
                    CourseContentsActivity courseContentsActivity2 = this.owner;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(pCDLSpecialsResponseData.getTestimonyURL());
                    sb2.append("?email=");
                    sb2.append(this.owner.loggedInUserEmail);
                    courseContentsActivity2.testimonyURL = sb2.toString();
                    this.owner.binding.tvTestimony.setVisibility(View.VISIBLE);
                }
                if (!(pCDLSpecialsResponseData.getStudyGuideURL() == null || pCDLSpecialsResponseData.getStudyGuideURL().length() == 0)) {
                    CourseContentsActivity courseContentsActivity3 = this.owner;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(pCDLSpecialsResponseData.getStudyGuideURL());
                    sb3.append("?email=");
                    sb3.append(this.owner.loggedInUserEmail);
                    courseContentsActivity3.studyGuideURL = sb3.toString();
                    this.owner.binding.tvStudyGuide.setVisibility(View.VISIBLE);
                }
                if (!(pCDLSpecialsResponseData.getQuizURL() == null || pCDLSpecialsResponseData.getQuizURL().length() == 0)) {
                    CourseContentsActivity courseContentsActivity4 = this.owner;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(pCDLSpecialsResponseData.getQuizURL());
                    sb4.append("?email=");
                    sb4.append(this.owner.loggedInUserEmail);
                    courseContentsActivity4.quizURL = sb4.toString();
                    this.owner.binding.tvQuiz.setVisibility(View.VISIBLE);
                }
                // A null or empty percentage keeps the activity's earlier completionPercentage
                // value.
                if (pCDLSpecialsResponseData.getCompletionPercentage() != null && pCDLSpecialsResponseData.getCompletionPercentage().length() != 0) {
                    this.owner.completionPercentage = pCDLSpecialsResponseData.getCompletionPercentage();
                }
                // The delimiter is copied as given, without the empty checks used above. It is set
                // before the video list is shown.
                this.owner.videoDelimiter = pCDLSpecialsResponseData.getVideoDelimiter();
                this.owner.showPCDLSpecialVideos(pCDLSpecialsResponseData);
            } else {
                // A successful HTTP response with no body is reported with the generic snackbar.
                CourseContentsActivity courseContentsActivity5 = this.owner;
                String string = courseContentsActivity5.getString(StringIds.something_went_wrong);
                courseContentsActivity5.showErrorSnackBar(string, true);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<PCDLSpecialsResponseData> call2, Throwable th) {
        // On a network or conversion failure, the dialog is hidden and the message is logged.
        // String.valueOf turns a null message into "null" rather than throwing.
        this.owner.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(th.getMessage()));
        CourseContentsActivity courseContentsActivity = this.owner;
        String string = courseContentsActivity.getString(StringIds.something_went_wrong);
        courseContentsActivity.showErrorSnackBar(string, true);
    }
}
