/*
 * Handles the reply to a bookmark request from ProductDetailsActivity, keeping the watch-list
 * button in step with the server, and every outcome first hides the progress dialog. When a
 * successful body's series list no longer holds the activity's seriesId, the inWatchList flag is
 * cleared, the button gets the add label and the outline bookmark icon, and a toast confirms the
 * removal. If the id is still present, nothing changes. HTTP 400 and 404 get their own snackbar
 * texts and log tags, and any other error status, an empty body or a transport failure shows the
 * generic message.
 */
package org.torvavia.ui.activities;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.Log;
import android.widget.Toast;

import app.ui.binding.ProductDetailsActivityBinding;
import app.model.BookmarkResponseData;
import org.norlavan.torvavia.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductDetailsCallback implements Callback<BookmarkResponseData> {

    final ProductDetailsActivity outerActivity;

    public ProductDetailsCallback(ProductDetailsActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onFailure(Call<BookmarkResponseData> call, Throwable t) {
        outerActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        ProductDetailsActivity activity = outerActivity;
        String de = activity.getString(R.string.something_went_wrong);
        activity.showErrorSnackBar(de, true);
    }

    @Override
    public void onResponse(Call<BookmarkResponseData> call, Response<BookmarkResponseData> response) {
        outerActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            BookmarkResponseData body = response.body();
            if (body != null) {
                // The series is no longer in the watch list, so reset the button
                if (!body.getAttributes().getSeries().contains(outerActivity.seriesId)) {
                    outerActivity.inWatchList = false;
                    ProductDetailsActivityBinding productDetailsBinding = outerActivity.binding;
                    productDetailsBinding.btnAddToWatchList.setText(outerActivity.getString(R.string.add_to_watch_list));
                    ProductDetailsActivityBinding binding2 = outerActivity.binding;
                    // AppCompatResources.getDrawable loads the drawable in a way that also works
                    // for vector icons on older Android versions.
                    binding2.btnAddToWatchList.setIcon(AppCompatResources.getDrawable(outerActivity, R.drawable.ic_bookmark_border_24dp));
                    Toast.makeText(outerActivity, "Removed from Watch List", Toast.LENGTH_SHORT).show();
                }
            } else {
                ProductDetailsActivity activity = outerActivity;
                String de = activity.getString(R.string.something_went_wrong);
                activity.showErrorSnackBar(de, true);
            }
        } else {
            // Reached only for non-2xx codes. For example, a 404 shows the not-found text and logs
            // "NOT FOUND" under "Error 404".
            switch (response.code()) {
                case 400:
                    ProductDetailsActivity badConnectionActivity = outerActivity;
                    String de = badConnectionActivity.getString(R.string.bad_connection);
                    badConnectionActivity.showErrorSnackBar(de, true);
                    Log.e("Error 400", "Bad Connection");
                    break;
                case 404:
                    ProductDetailsActivity notFoundActivity = outerActivity;
                    String de1 = notFoundActivity.getString(R.string.not_found);
                    notFoundActivity.showErrorSnackBar(de1, true);
                    Log.e("Error 404", "NOT FOUND");
                    break;
                default:
                    ProductDetailsActivity errorActivity = outerActivity;
                    String de2 = errorActivity.getString(R.string.something_went_wrong);
                    errorActivity.showErrorSnackBar(de2, true);
                    Log.e("Error", "Generic Error");
                    break;
            }
        }
    }
}
