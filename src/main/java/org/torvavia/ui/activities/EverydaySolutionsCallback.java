/*
 * Loads the everyday-solutions list from the server into the activity's allSolutions field. It
 * also caches the list as JSON in the AppPreferences shared preferences under
 * logged_in_every_day_solutions. Both callbacks hide the progress dialog only when allSolutions is
 * still empty, so a list that is already filled is refreshed without touching the dialog. HTTP
 * errors map to bad-connection, not-found or generic messages. A body whose status is not 200, or
 * a null body, gives the generic message.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;
import java.util.ArrayList;
import app.model.AllSolutionsResponseData;
import res.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EverydaySolutionsCallback implements Callback<AllSolutionsResponseData> {
    final EverydaySolutionsActivity everydayActivity;

    public EverydaySolutionsCallback(EverydaySolutionsActivity everydaySolutionsActivity) {
        this.everydayActivity = everydaySolutionsActivity;
    }

    @Override
    public void onResponse(Call<AllSolutionsResponseData> call, Response<AllSolutionsResponseData> response) {
        // The emptiness test reads the list before this reply replaces it, so it tells whether
        // data was already loaded.
        ArrayList solutions = this.everydayActivity.allSolutions;
        if (solutions.isEmpty()) {
            this.everydayActivity.hideProgressDialog();
        }
        if (!response.isSuccessful()) {
            int code = response.code();
            if (code == 400) {
                String message = this.everydayActivity.getString(R.string.bad_connection);
                this.everydayActivity.showErrorSnackBar(message, true);
                Log.e("Error 400", "Bad Connection");
                return;
            }
            if (code != 404) {
                String message = this.everydayActivity.getString(R.string.something_went_wrong);
                this.everydayActivity.showErrorSnackBar(message, true);
                Log.e("Error", "Generic Error");
                return;
            }
            String message = this.everydayActivity.getString(R.string.not_found);
            this.everydayActivity.showErrorSnackBar(message, true);
            Log.e("Error 404", "NOT FOUND");
            return;
        }
        AllSolutionsResponseData body = response.body();
        if (body != null) {
            // The status inside the body is checked apart from the HTTP status, so a 2xx reply
            // whose body carries, for example, 500 still counts as a failure.
            if (body.getStatus() == 200) {
                // The field is replaced rather than merged, so the fetched list becomes the whole
                // of allSolutions.
                this.everydayActivity.allSolutions = body.getData();
                ArrayList fetchedSolutions = this.everydayActivity.allSolutions;
                Log.i("SOLUTIONS Online DB", String.valueOf(fetchedSolutions.size()));
                // Mode 0 is Context.MODE_PRIVATE. apply writes the JSON asynchronously, so the
                // cache may not be on disk yet when this method returns.
                SharedPreferences sharedPreferences = this.everydayActivity.getSharedPreferences("AppPreferences", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                ArrayList savedSolutions = this.everydayActivity.allSolutions;
                editor.putString("logged_in_every_day_solutions", new com.google.gson.Gson().toJson(savedSolutions));
                editor.apply();
                return;
            }
            String message = this.everydayActivity.getString(R.string.something_went_wrong);
            this.everydayActivity.showErrorSnackBar(message, true);
            return;
        }
        String message = this.everydayActivity.getString(R.string.something_went_wrong);
        this.everydayActivity.showErrorSnackBar(message, true);
    }

    @Override
    public void onFailure(Call<AllSolutionsResponseData> call, Throwable t) {
        ArrayList solutions = this.everydayActivity.allSolutions;
        if (solutions.isEmpty()) {
            this.everydayActivity.hideProgressDialog();
        }
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        EverydaySolutionsActivity everydaySolutionsActivity = this.everydayActivity;
        String message = everydaySolutionsActivity.getString(R.string.something_went_wrong);
        everydaySolutionsActivity.showErrorSnackBar(message, true);
    }
}
