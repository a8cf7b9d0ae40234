/*
 * Handles the reply to a user-interests lookup and, when called from LoginActivity, sends the user
 * onward. The activityName string decides two things: whether the progress dialog is hidden, and
 * whether the callback navigates. From login, a true status with at least one interest marks
 * interests as filled and opens DashboardActivity, while an empty list opens
 * AreasOfInterestsActivity; either way the login screen is finished. From any other caller the
 * outcome is only logged, though filled interests are still recorded.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

import app.model.UserInterestsResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * UserInterestsResponseData callback implementation.
 */
public final class InterestsCallback implements Callback<UserInterestsResponseData> {

    /**
     * Caller name that selects login behaviour. Any value other than "LoginActivity", including
     * null, takes the non-login paths, since Objects.equals tolerates null.
     */
    final String activityName;
    final BaseActivity activity;
    /**
     * Context used only to build the navigation intents.
     */
    final Context context;

    public InterestsCallback(BaseActivity activity, Context context, String activityName) {
        this.activityName = activityName;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onFailure(Call<UserInterestsResponseData> call, Throwable t) {
        //---Catch failure only if activity is called from Login--------
        if (Objects.equals(activityName, "LoginActivity")) {
            try {
                activity.hideProgressDialog();
            }
            catch (Exception e){
                Log.i("Progress Dialog", "Unable to hide Progress Dialog or Show Toast during Login");
            }
        }

        // Failure is logged under two tags, and no error is shown to the user for a failed
        // request.
        Log.i("INTEREST_RESPONSE", String.valueOf(t.getMessage()));
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<UserInterestsResponseData> call, Response<UserInterestsResponseData> response) {

        //---Catch failure only if activity is called from Login--------
        if (Objects.equals(activityName, "LoginActivity")) {
            try {
                activity.hideProgressDialog();
            }
            catch (Exception e){
                Log.i("Progress Dialog", "Unable to hide Progress Dialog or Show Toast during Login");
            }
        }

        // HTTP errors show snack bars for every caller, unlike the dialog handling above, which
        // applies only to login.
        if (!(response.isSuccessful())) {
            switch (response.code()) {
                case 400: {
                    try {
                        String string = activity.getString(StringIds.bad_connection);
                        activity.showErrorSnackBar(string, true);
                    }
                    catch (Exception e){
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }

                    Log.e("Error 400", "Bad Connection");
                    break;
                }
                case 404: {
                    try {
                        String string = activity.getString(StringIds.not_found);
                        activity.showErrorSnackBar(string, true);
                    }
                    catch (Exception e){
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }

                    Log.e("Error 404", "NOT FOUND");
                    break;
                }
                default: {
                    try {
                        String string = activity.getString(StringIds.something_went_wrong);
                        activity.showErrorSnackBar(string, true);
                    }
                    catch (Exception e){
                        Log.i("Snack Bar", "Unable to show snack-bar");
                    }

                    Log.e("Error", "Generic Error");
                }
            }
            return;
        }

        UserInterestsResponseData result = response.body();
        if (result != null) {
            // A null body or a false status ends handling with no navigation and no message.
            if (result.getStatus()) {
                // When status is true, getData must return a non-null list, because isEmpty is
                // called on it directly.
                if (!result.getData().isEmpty()) {
                    //------Save Preference ro Remove Interests Activity as immediate next activity----
                    activity.updateInterestsAsFilled();
                    //------Start Dashboard------
                    if (Objects.equals(activityName, "LoginActivity")) {
                        Intent intent = new Intent(context, DashboardActivity.class);
                        activity.startActivity(intent);
                        // Finishing removes the login screen, so pressing back does not return to
                        // it.
                        activity.finish();
                    } else {
                        Log.i("INTERESTS", "Interests Found. Do nothing");
                    }
                    return;
                }
                //----Do nothing if response is from Activity that is calling successfully to receive interests-------
                //------If response is from Login Activity then remove login activity after starting Interests Activity----
                if (Objects.equals(activityName, "LoginActivity")) {
                    // Empty interests from login send the user to the interests selection screen.
                    Intent intent1 = new Intent(context, AreasOfInterestsActivity.class);
                    activity.startActivity(intent1);
                    activity.finish();
                } else {
                    Log.i("INTERESTS", "Interests NOT FOUND. Do nothing");
                }

            }
        }
    }
}
