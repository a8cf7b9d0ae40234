/*
 * Handles the reply to an attendance-recording request by logging only, with no UI change. A
 * successful response with a body logs the server's message when its status is true, and a fixed
 * text otherwise. Unsuccessful HTTP codes and an empty body produce no output at all.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.RecordPCDLSpecialsAttendanceResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AttendanceCallback2 implements Callback<RecordPCDLSpecialsAttendanceResponseData> {
  @Override
  public void onFailure(Call<RecordPCDLSpecialsAttendanceResponseData> call, Throwable t) {
    // String.valueOf turns a null exception message into the text "null", so Log.i never receives
    // a null message.
    Log.i("Response Result: ", String.valueOf(t.getMessage()));
  }
  
  @Override
  public void onResponse(Call<RecordPCDLSpecialsAttendanceResponseData> call, Response<RecordPCDLSpecialsAttendanceResponseData> response) {
    if (response.isSuccessful()) {
      RecordPCDLSpecialsAttendanceResponseData value = response.body();
      if (value != null) {
        RecordPCDLSpecialsAttendanceResponseData recordPCDLSpecialsAttendanceResponseData = value;
        if (recordPCDLSpecialsAttendanceResponseData.getStatus()) {
          Log.i("Attendance Response", recordPCDLSpecialsAttendanceResponseData.getMsg());
        } else {
          Log.i("Attendance Response", "Something Went Wrong!");
        }
      }
    }
  }
}
