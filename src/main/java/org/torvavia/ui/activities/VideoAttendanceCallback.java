/*
 * Checks a WordFest registration result for VideoPlayerActivity. When the server reports a true
 * status and the user as present, attendance is recorded as "In Progress". When the status is true
 * but the user is absent, the activity goes on to resolve the user's registration.
 */
package org.torvavia.ui.activities;

import app.model.WordFestCheckRegistrationResponse;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import utils.StringUtils;

public final class VideoAttendanceCallback implements Callback<WordFestCheckRegistrationResponse> {
    final VideoPlayerActivity activity;

    public VideoAttendanceCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailure(Call<WordFestCheckRegistrationResponse> call, Throwable t) {
        // Failures are only logged through logFailure; the activity is not told.
        StringUtils.logFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override
    public void onResponse(Call<WordFestCheckRegistrationResponse> call, Response<WordFestCheckRegistrationResponse> response) {
        if (StringUtils.validateResponse(call, "call", response, "response")) {
            WordFestCheckRegistrationResponse checkRegistrationResponse = response.body();
            if (checkRegistrationResponse != null) {
                // A false status, a null body or a response rejected by validateResponse ends with
                // no action and no message.
                if (checkRegistrationResponse.getStatus()) {
                    if (checkRegistrationResponse.getPresent()) {
                        activity.recordAttendanceStatus("In Progress");
                    } else {
                        activity.resolveUserRegistrationForWordFest();
                    }
                }
            }
        }
    }
}
