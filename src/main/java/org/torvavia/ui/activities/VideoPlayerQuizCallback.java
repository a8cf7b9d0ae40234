/*
 * Handles the reply to a quiz setup request from the video player. The progress dialog is hidden
 * first. A reply whose status is true and whose id is non-empty opens FundWalletActivity with the
 * returned URL; a false status or an empty id shows a generic error snack bar.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.util.Log;

import app.model.SetupSpecialsQuizResponseData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.res.StringIds;

public final class VideoPlayerQuizCallback implements Callback<SetupSpecialsQuizResponseData> {

  final VideoPlayerActivity owner;

  public VideoPlayerQuizCallback(VideoPlayerActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onFailure(Call < SetupSpecialsQuizResponseData > call, Throwable t) {
    this.owner.hideProgressDialog();
    // Transport failures are only logged; the user sees no message.
    Log.i("Response Result: ", String.valueOf(t.getMessage()));
  }

  @Override
  public void onResponse(Call < SetupSpecialsQuizResponseData > call,
      Response < SetupSpecialsQuizResponseData > response) {
    this.owner.hideProgressDialog();
    // Unsuccessful HTTP replies and empty bodies end here silently, with only the dialog hidden.
    if (response.isSuccessful()) {
      SetupSpecialsQuizResponseData responseData = response.body();
      if (responseData != null) {
        Log.i("Quiz Response", responseData.toString());
        if (responseData.getStatus() && (responseData.getId().length() > 0)) {
          String url = responseData.getUrl();
          Log.i("Quiz Response", url);
          Intent intent = new Intent(this.owner, FundWalletActivity.class);
          // The URL is passed under the extra key word_fest_quiz_origin, so a reader of this
          // intent needs that exact key.
          intent.putExtra("word_fest_quiz_origin", url);
          this.owner.startActivity(intent);
        } else {
          String string = this.owner.getString(StringIds.something_went_wrong);
          this.owner.showErrorSnackBar(string, true);
        }
      }
    }
  }

}
