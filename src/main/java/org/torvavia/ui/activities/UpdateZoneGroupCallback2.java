/*
 * Receives the group list for UpdateZoneGroupActivity and hides its progress dialog on every
 * outcome. On a body whose status is true, it stores the list in the activity's allGroups field
 * and hands it to setupAutoCompleteForGroups. A false status, an empty body, an HTTP error or a
 * network failure each end in a toast or snackbar instead, and leave allGroups unchanged.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import app.model.GetGroupsResponseData;

import org.norlavan.torvavia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateZoneGroupCallback2 implements Callback<GetGroupsResponseData> {
  final UpdateZoneGroupActivity activity;
  
  public UpdateZoneGroupCallback2(UpdateZoneGroupActivity activity) {
    super();
    this.activity = activity;
  }
  
  @Override
  public void onFailure(Call<GetGroupsResponseData> call, Throwable t) {
    // The failure shows the same something_went_wrong snackbar used for unrecognised HTTP codes,
    // so the two cases look identical to the user.
    Log.i("Response Result: ", String.valueOf(t.getMessage()));
    this.activity.hideProgressDialog();
    UpdateZoneGroupActivity momObjectBinding2 = this.activity;
    String string = this.activity.getString(R.string.something_went_wrong);
    momObjectBinding2.showErrorSnackBar(string, true);
  }
  
  @Override
  public void onResponse(Call<GetGroupsResponseData> call, Response<GetGroupsResponseData> response) {
    this.activity.hideProgressDialog();
    if (response.isSuccessful()) {
    	GetGroupsResponseData value = response.body();
      if (value != null) {
      	GetGroupsResponseData getGroupsResponseData = value;
        if (getGroupsResponseData.getStatus()) {
          // The list is read back from the field, not the response, so this assignment must come
          // first or the autocomplete would get the previous groups.
          this.activity.allGroups = getGroupsResponseData.getData();
          UpdateZoneGroupActivity updateZoneGroupActivity = this.activity;
          UpdateZoneGroupActivity updateZoneGroupActivity2 = this.activity;
          ArrayList arrayList = updateZoneGroupActivity2.allGroups;
          UpdateZoneGroupActivity.setupAutoCompleteForGroups(updateZoneGroupActivity, arrayList);
        } else {
          UpdateZoneGroupActivity momObjectBinding = this.activity;
          // 0 is Toast.LENGTH_SHORT; a false status is the only outcome here shown as a toast
          // rather than a snackbar.
          Toast.makeText(momObjectBinding, "Unable to Get Groups. Please Try Again Later.", 0).show();
        }
      } else {
        // A successful reply without a body is treated like an unrecognised error code.
        UpdateZoneGroupActivity activity = this.activity;
        String string3 = activity.getString(R.string.something_went_wrong);
        activity.showErrorSnackBar(string3, true);
      }
    } else {
      int tokenProgress2;
      tokenProgress2 = response.code();
      // Error codes map 400 to bad_connection, 404 to not_found, and any other, for example 500,
      // to something_went_wrong, each also logged.
      if (tokenProgress2 != 400) {
        if (tokenProgress2 != 404) {
          UpdateZoneGroupActivity activity = this.activity;
          String string3 = activity.getString(R.string.something_went_wrong);
          activity.showErrorSnackBar(string3, true);
          Log.e("Error", "Generic Error");
        } else {
          UpdateZoneGroupActivity activity = this.activity;
          String string3 = activity.getString(R.string.not_found);
          activity.showErrorSnackBar(string3, true);
          Log.e("Error 404", "NOT FOUND");
        }
      } else {
        UpdateZoneGroupActivity activity = this.activity;
        String string3 = activity.getString(R.string.bad_connection);
        activity.showErrorSnackBar(string3, true);
        Log.e("Error 400", "Bad Connection");
      }
    }
  }
}
