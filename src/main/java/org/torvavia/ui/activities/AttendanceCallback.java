/*
 * Records attendance and only logs the outcome; it makes no UI change. Failures and rejected
 * responses go to ActivityUtils. A usable body is logged in full, followed by either its message
 * or a generic line.
 */
package org.torvavia.ui.activities;

import android.util.Log;

import app.model.RecordWordFest6AttendanceResponseData;
import util.ActivityUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback implementation for API response - RecordWordFest6AttendanceResponseData
 */
public final class AttendanceCallback implements Callback<RecordWordFest6AttendanceResponseData> {

    @Override
    public void onFailure(Call<RecordWordFest6AttendanceResponseData> call,
                          Throwable t) {
        ActivityUtils.logFailure(call, "call", t, "t", "Response Result: ");
    }

    @Override
    public void onResponse(Call<RecordWordFest6AttendanceResponseData> call,
                           Response<RecordWordFest6AttendanceResponseData> response) {
        // When the helper rejects the response, handling stops here and nothing more is logged by
        // this method.
        if (!(ActivityUtils.checkResponse(call, "call", response, "response"))) return;
        RecordWordFest6AttendanceResponseData result = response.body();
        if (result == null) return;

        Log.i("Attendance Response", result.toString());

        // Success needs both a true status and a non-empty message. For example, status true with
        // an empty message logs the generic line instead.
        boolean loaded = result.getStatus() && (result.getMsg().length() > 0);

        if (loaded) {
            Log.i("Attendance Response", result.getMsg());
        }
        else {
            Log.i("Attendance Response", "Something Went Wrong!");
        }

    }
}
