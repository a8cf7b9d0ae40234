/*
 * Receives the outcome of saving the user's areas of interest and moves the user on once the
 * server confirms. Every path first hides the progress dialog. Only a 2xx body whose status is
 * true and whose message equals the exact text "Interests successfully saved" takes the user
 * forward. That path marks interests as filled, opens the dashboard and finishes this screen.
 * Failures, empty bodies and error codes show the generic snack bar.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.util.Log;

import java.util.Objects;

import app.model.SaveUserInterestsResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InterestsSaveCallback implements Callback<SaveUserInterestsResponseData> {

    final AreasOfInterestsActivity activity;

    public InterestsSaveCallback(AreasOfInterestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<SaveUserInterestsResponseData> call, Throwable t) {
        this.activity.hideProgressDialog();
        // String.valueOf turns a null throwable message into the text "null", so Log.i always gets
        // a string.
        String failureMessage = String.valueOf(t.getMessage());
        Log.i("Response Result: ", failureMessage);
        AreasOfInterestsActivity target = this.activity;
        String message = this.activity.getString(StringIds.something_went_wrong);
        target.showErrorSnackBar(message, true);
    }

    @Override
    public void onResponse(Call<SaveUserInterestsResponseData> call, Response<SaveUserInterestsResponseData> response) {
        this.activity.hideProgressDialog();
        // Non-2xx responses show the generic error message after hiding the dialog.
        if (response.isSuccessful()) {
            SaveUserInterestsResponseData body = response.body();
            if (body != null) {
                // Both conditions must hold, and the message comparison is exact and
                // case-sensitive. A status of false, or any other message text, leaves the user on
                // this screen with no message shown.
                if (body.getStatus() && Objects.equals(body.getMessage(), "Interests successfully saved")) {
                    this.activity.updateInterestsAsFilled();
                    Intent intent = new Intent(this.activity, DashboardActivity.class);
                    this.activity.startActivity(intent);
                    // finish removes this screen from the back stack, so Back from the dashboard
                    // does not return to the interests form.
                    this.activity.finish();
                }
            } else {
                AreasOfInterestsActivity activity = this.activity;
                String message = this.activity.getString(StringIds.something_went_wrong);
                activity.showErrorSnackBar(message, true);
            }
        } else {
            String message = this.activity.getString(StringIds.something_went_wrong);
            this.activity.showErrorSnackBar(message, true);
        }

    }
}
