/*
 * Click listener for UpdateProfileKCActivity in which caseIndex picks the action: 0 validates and
 * submits the profile, 1 opens the privacy policy page through an app chooser, and any other value
 * starts LoginActivity.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.res.StringIds;

public final class UpdateProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UpdateProfileKCActivity activity;

    public UpdateProfileClickListener(UpdateProfileKCActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                UpdateProfileKCActivity.validateAndSubmitProfile(activity);
                return;
            case 1:
                // Opens the privacy policy in a browser
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://library.example/app_v6/app_privacy_policy.php"));
                try {
                    // resolveActivity returns null when no installed app handles the VIEW intent,
                    // so the user gets a snack bar instead of startActivity throwing.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(Intent.createChooser(intent, "Open with"));
                        return;
                    } else {
                        activity.showIndeterminateErrorSnackBar("No browser to handle this request. Kindly visit library.example", true);
                        return;
                    }
                } catch (Exception e) {
                    // The literal 0 is Toast.LENGTH_SHORT; any exception while resolving or
                    // launching ends here.
                    Toast.makeText(activity, StringIds.something_went_wrong, 0).show();
                    return;
                }
            default:
                // Any index other than 0 and 1 opens LoginActivity as a new screen with no extra
                // intent flags.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
        }
    }
}
