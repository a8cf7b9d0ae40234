/*
 * Completes a zonal-code update started from DeepLinkActivity. When the server replies with status
 * "200" and body "Update Successful", the affiliate id given at construction is saved as the
 * user's zonal code in "AppPreferences". A toast then confirms it, WelcomeActivity opens and the
 * deep-link activity finishes. A missing body or a transport failure shows the generic error,
 * while other successful bodies and HTTP error codes produce no message.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.model.UpdateZonalCodeResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeepLinkZonalCallback implements Callback<UpdateZonalCodeResponseData> {
    final DeepLinkActivity deepLinkActivity;
    /**
     * The value written to preferences on success.
     */
    final String deepLinkAffiliateId;

    public DeepLinkZonalCallback(DeepLinkActivity deepLinkActivity, String str) {
        this.deepLinkActivity = deepLinkActivity;
        this.deepLinkAffiliateId = str;
    }

    @Override
    public void onFailure(Call<UpdateZonalCodeResponseData> call, Throwable t) {
        this.deepLinkActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        DeepLinkActivity deepLinkActivity = this.deepLinkActivity;
        deepLinkActivity.showErrorSnackBar(deepLinkActivity.getString(StringIds.something_went_wrong), true);
    }

    @Override
    public void onResponse(Call<UpdateZonalCodeResponseData> call, Response<UpdateZonalCodeResponseData> response) {
        this.deepLinkActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            UpdateZonalCodeResponseData body = response.body();
            if (body != null) {
                // Both fields are compared as strings and must match exactly, so a statusCode of
                // "201" or any other body text leaves everything unchanged.
                if (Intrinsics.areEqual(body.getStatusCode(), "200") && Intrinsics.areEqual(body.getBody(), "Update Successful")) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = this.deepLinkActivity.getSharedPreferences("AppPreferences", 0);
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    editorEdit.putString("logged_in_user_zonal_code", this.deepLinkAffiliateId);
                    editorEdit.apply();
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.deepLinkActivity, "Zonal Code Updated Successfully!", 0).show();
                    this.deepLinkActivity.startActivity(new Intent(this.deepLinkActivity, (Class<?>) WelcomeActivity.class));
                    // finish removes the deep-link screen from the back stack, so Back from
                    // WelcomeActivity does not return to it.
                    this.deepLinkActivity.finish();
                }
            } else {
                DeepLinkActivity deepLinkActivity = this.deepLinkActivity;
                deepLinkActivity.showErrorSnackBar(deepLinkActivity.getString(StringIds.something_went_wrong), true);
            }
        }
    }
}
