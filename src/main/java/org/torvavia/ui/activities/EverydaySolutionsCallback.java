package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.util.Log;
import java.util.ArrayList;
import app.model.AllSolutionsResponseData;
import res.R;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

public final class EverydaySolutionsCallback implements g_2<AllSolutionsResponseData> {
    final EverydaySolutionsActivity everydayActivity;

    public EverydaySolutionsCallback(EverydaySolutionsActivity everydaySolutionsActivity) {
        this.everydayActivity = everydaySolutionsActivity;
    }

    @Override
    public void onResponse(d_2<AllSolutionsResponseData> call, v0_2<AllSolutionsResponseData> response) {
        ArrayList solutions = this.everydayActivity.allSolutions;
        if (solutions.isEmpty()) {
            this.everydayActivity.hideProgressDialog();
        }
        if (!response.b()) {
            int code = response.a();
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
        AllSolutionsResponseData body = response.b;
        if (body != null) {
            if (body.getStatus() == 200) {
                this.everydayActivity.allSolutions = body.getData();
                ArrayList fetchedSolutions = this.everydayActivity.allSolutions;
                Log.i("SOLUTIONS Online DB", String.valueOf(fetchedSolutions.size()));
                SharedPreferences sharedPreferences = this.everydayActivity.getSharedPreferences("AppPreferences", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                ArrayList savedSolutions = this.everydayActivity.allSolutions;
                editor.putString("logged_in_every_day_solutions", new hh.o_2().j(savedSolutions));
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
    public void onFailure(d_2<AllSolutionsResponseData> call, Throwable t) {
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
