/*
 * Completes a zonal-code update started from ProfileActivity. A reply with status "200" and body
 * "Update Successful" stores the new code under "logged_in_user_zonal_code" in "AppPreferences"
 * and shows a toast. It also writes the code into the profile's zonal-code text view, so the
 * screen changes without a reload, and the activity stays open. A missing body or a transport
 * failure shows the generic error, while HTTP errors and other bodies are ignored.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;
import app.ui.binding.ActivityProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.UpdateZonalCodeResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileZonalCallback implements Callback<UpdateZonalCodeResponseData> {
    final ProfileActivity profileActivity;
    /**
     * The new code, both saved and displayed on success.
     */
    final String deepLinkAffiliateId;

    public ProfileZonalCallback(ProfileActivity profileActivity, String str) {
        this.profileActivity = profileActivity;
        this.deepLinkAffiliateId = str;
    }

    @Override
    public void onFailure(Call<UpdateZonalCodeResponseData> call, Throwable t) {
        this.profileActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ProfileActivity profileActivity = this.profileActivity;
        profileActivity.showErrorSnackBar(profileActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(Call<UpdateZonalCodeResponseData> call, Response<UpdateZonalCodeResponseData> response) {
        this.profileActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            UpdateZonalCodeResponseData body = response.body();
            if (body != null) {
                // Exact string matches are required, so any other status or body text changes
                // nothing.
                if (Intrinsics.areEqual(body.getStatusCode(), "200") && Intrinsics.areEqual(body.getBody(), "Update Successful")) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = this.profileActivity.getSharedPreferences("AppPreferences", 0);
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putString("logged_in_user_zonal_code", this.deepLinkAffiliateId);
                    editorEdit.apply();
                    Toast.makeText(this.profileActivity, "Zonal Code Updated Successfully!", 0).show();
                    // The activity's binding must be initialized by the time the response arrives.
                    ActivityProfileBinding activityProfileBinding = this.profileActivity.binding;
                    activityProfileBinding.tvZonalCode.setText(this.deepLinkAffiliateId);
                    return;
                }
                // Other successful replies end here without a message.
                return;
            }
            ProfileActivity profileActivity = this.profileActivity;
            profileActivity.showErrorSnackBar(profileActivity.getString(StringIds.something_went_wrong), true);
        }
    }
}
