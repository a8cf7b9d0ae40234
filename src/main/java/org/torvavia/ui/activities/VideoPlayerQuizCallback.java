package org.torvavia.ui.activities;

import android.content.Intent;
import android.util.Log;

import model.SetupSpecialsQuizResponseData;
import net.ApiCall;
import app.net.ApiCallback;
import net.ApiResponse;
import app.res.StringIds;

public final class VideoPlayerQuizCallback implements ApiCallback<SetupSpecialsQuizResponseData> {

  final VideoPlayerActivity owner;

  public VideoPlayerQuizCallback(VideoPlayerActivity owner) {
    this.owner = owner;
  }

  /**
   * On failure only the dialog is hidden and the error logged; the user sees no message.
   */
  @Override
  public void onFailure(ApiCall < SetupSpecialsQuizResponseData > call, Throwable t) {
    this.owner.hideProgressDialog();
    Log.i("Response Result: ", String.valueOf(t.getMessage()));
  }

  @Override
  public void onResponse(ApiCall < SetupSpecialsQuizResponseData > call,
      ApiResponse < SetupSpecialsQuizResponseData > response) {
    this.owner.hideProgressDialog();
    // An unsuccessful HTTP reply or a null body also shows no message.
    if (response.isSuccessful()) {
      SetupSpecialsQuizResponseData responseData = response.body;
      if (responseData != null) {
        Log.i("Quiz Response", responseData.toString());
        // Needs both a true status and a non-empty id. getId must not return null here, or
        // length() throws.
        if (responseData.getStatus() && (responseData.getId().length() > 0)) {
          String url = responseData.getUrl();
          Log.i("Quiz Response", url);
          Intent intent = new Intent(this.owner, FundWalletActivity.class);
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
