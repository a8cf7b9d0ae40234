/*
 * Processes the server's reply to a bookmark request and updates the product screen's watch-list
 * button. The progress dialog is hidden before any branch runs. HTTP errors map to bad-connection,
 * not-found or generic snack bars. On success, the activity is marked as in the watch list only
 * when the returned bookmarked series contain its seriesId. The button then shows the remove label
 * and a bookmark icon, and a toast confirms. A network failure reloads the user data before
 * showing the generic error.
 */
package org.torvavia.ui.activities;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.Log;
import android.widget.Toast;
import app.ui.binding.ProductDetailsActivityBinding;
import app.model.BookmarkResponseData;
import res.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductWatchListCallback implements Callback<BookmarkResponseData> {
    final ProductDetailsActivity productDetailsActivity;

    public ProductWatchListCallback(ProductDetailsActivity productDetailsActivity) {
        this.productDetailsActivity = productDetailsActivity;
    }

    @Override
    public void onResponse(Call<BookmarkResponseData> call, Response<BookmarkResponseData> response) {
        ProductDetailsActivity productDetailsActivity = this.productDetailsActivity;
        productDetailsActivity.hideProgressDialog();
        if (!response.isSuccessful()) {
            int code = response.code();
            if (code == 400) {
                String message = this.productDetailsActivity.getString(R.string.bad_connection);
                this.productDetailsActivity.showErrorSnackBar(message, true);
                Log.e("Error 400", "Bad Connection");
                return;
            }
            if (code != 404) {
                String message = this.productDetailsActivity.getString(R.string.something_went_wrong);
                this.productDetailsActivity.showErrorSnackBar(message, true);
                Log.e("Error", "Generic Error");
                return;
            }
            String message = this.productDetailsActivity.getString(R.string.not_found);
            this.productDetailsActivity.showErrorSnackBar(message, true);
            Log.e("Error 404", "NOT FOUND");
            return;
        }
        BookmarkResponseData bookmarkResponseData = response.body();
        if (bookmarkResponseData != null) {
            // If the returned series do not include this seriesId, nothing changes and no message
            // is shown. inWatchList and the button keep their previous state.
            if (bookmarkResponseData.getAttributes().getSeries().contains(this.productDetailsActivity.seriesId)) {
                // The flag and the button's text and icon change together, so the button's look
                // matches inWatchList.
                this.productDetailsActivity.inWatchList = true;
                ProductDetailsActivity textActivity = this.productDetailsActivity;
                ProductDetailsActivityBinding textBinding = textActivity.binding;
                textBinding.btnAddToWatchList.setText(textActivity.getString(R.string.remove));
                ProductDetailsActivity iconActivity = this.productDetailsActivity;
                ProductDetailsActivityBinding iconBinding = iconActivity.binding;
                // AppCompatResources loads the drawable in a way that also works on older API
                // levels.
                iconBinding.btnAddToWatchList.setIcon(AppCompatResources.getDrawable(iconActivity, R.drawable.ic_bookmark_24dp));
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.productDetailsActivity, "Added to Watch List", 0).show();
                return;
            }
            return;
        }
        String message = this.productDetailsActivity.getString(R.string.something_went_wrong);
        this.productDetailsActivity.showErrorSnackBar(message, true);
    }

    @Override
    public void onFailure(Call<BookmarkResponseData> call, Throwable t) {
        this.productDetailsActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        // The user data is reloaded only on a network failure, which the success path and the
        // HTTP-error path do not do.
        this.productDetailsActivity.loadUserData();
        this.productDetailsActivity.showErrorSnackBar(this.productDetailsActivity.getString(R.string.something_went_wrong), true);
    }
}
