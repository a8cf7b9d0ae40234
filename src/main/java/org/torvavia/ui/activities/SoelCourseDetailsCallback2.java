/*
 * Handles the reply to a request made from the course details screen, whose reply is a
 * CheckUserResponseData. The progress dialog is hidden first. A successful HTTP reply is judged by
 * the status code inside its body: 200 opens the payment options dialog and 404 reports an invalid
 * gifting recipient. Unsuccessful HTTP replies and transport failures show an error snack bar
 * chosen by HTTP code.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.CheckUserResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;

public final class SoelCourseDetailsCallback2 implements Callback<CheckUserResponseData> {

  final SoelCourseDetailsActivity owner;

  public SoelCourseDetailsCallback2(SoelCourseDetailsActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(Call < CheckUserResponseData > call, Throwable t) {
    // An exception from hiding the dialog or showing the message is caught and only logged.
    try {
      owner.hideProgressDialog();
      Log.i("Response Result: ", String.valueOf(t.getMessage()));
      String string = owner.getString(StringIds.something_went_wrong);
      owner.showErrorSnackBar(string, true);
    } catch (Exception e) {
      Log.i("Progress Dialog", "Failed to Progress Dialog");
    }
  }

  @Override
  public void onResponse(Call < CheckUserResponseData > call, Response<CheckUserResponseData> response) {
    // Kept in its own try so that a failed dismissal does not stop the reply from being handled
    // below.
    try {
      owner.hideProgressDialog();
    } catch (Exception e) {
      Log.i("Progress Dialog", "Failed to Progress Dialog");
    }
    if (response.isSuccessful()) {
      CheckUserResponseData checkUserResponseData = response.body();

      // If the body is empty, nothing further is shown.
      if (checkUserResponseData != null) {
        // This is the body's own code, not the HTTP code. For example, an HTTP 200 whose body
        // holds 404 shows the invalid-recipient message. Any other body code is ignored silently.
        switch (checkUserResponseData.getStatusCode()) {
          case 200:
            owner.showPaymentOptionsDialog();
            break;
          case 404:
            try {
              String string = owner.getString(StringIds.gifting_err_invalid_recipient);
              owner.showErrorSnackBar(string, true);
            } catch (Exception e) {
              String localizedMessage = e.getLocalizedMessage();
              if (localizedMessage != null) {
                Log.i("Snack bar", localizedMessage);
              }
            }
            break;
          default:
            break;
        }
      }
    } else {
      // Non-2xx HTTP replies: 404 and 400 have dedicated messages, and any other code gets the
      // generic one. Each is also logged as an error.
      switch (response.code()) {
        case 404:
          try {
            String string = owner.getString(StringIds.not_found);
            owner.showErrorSnackBar(string, true);
          } catch (Exception e) {
            Log.i("Snack Bar Error", "Unable to show snack bar error");
          }
          Log.e("Error 404", "NOT FOUND");
          break;
        case 400:
          try {
            String string = owner.getString(StringIds.bad_connection);
            owner.showErrorSnackBar(string, true);
          } catch (Exception e) {
            Log.i("Snack Bar Error", "Unable to show snack bar error");
          }
          Log.e("Error 400", "Bad Connection");
          break;
        default:
          try {
            String string = owner.getString(StringIds.something_went_wrong);
            owner.showErrorSnackBar(string, true);
          } catch (Exception e) {
            Log.i("Snack Bar Error", "Unable to show snack bar error");
          }
          Log.e("Error", "Generic Error");
          break;
      }
    }
  }

}
