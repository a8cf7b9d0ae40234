package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.Toast;
import app.ui.binding.ProductDetailsActivityBinding;
import app.model.BookmarkResponseData;
import res.R;
import app.net.d_2;
import app.net.g_2;
import app.net.v0_2;

public final class ProductWatchListCallback implements g_2<BookmarkResponseData> {
    final ProductDetailsActivity productDetailsActivity;

    public ProductWatchListCallback(ProductDetailsActivity productDetailsActivity) {
        this.productDetailsActivity = productDetailsActivity;
    }

    @Override
    public void onResponse(d_2<BookmarkResponseData> call, v0_2<BookmarkResponseData> response) {
        ProductDetailsActivity productDetailsActivity = this.productDetailsActivity;
        productDetailsActivity.hideProgressDialog();
        if (!response.b()) {
            int code = response.a();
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
        BookmarkResponseData bookmarkResponseData = response.b;
        if (bookmarkResponseData != null) {
            if (bookmarkResponseData.getAttributes().getSeries().contains(this.productDetailsActivity.seriesId)) {
                this.productDetailsActivity.inWatchList = true;
                ProductDetailsActivity textActivity = this.productDetailsActivity;
                ProductDetailsActivityBinding textBinding = textActivity.binding;
                textBinding.btnAddToWatchList.setText(textActivity.getString(R.string.remove));
                ProductDetailsActivity iconActivity = this.productDetailsActivity;
                ProductDetailsActivityBinding iconBinding = iconActivity.binding;
                iconBinding.btnAddToWatchList.setIcon(ad.a_2.J0(iconActivity, R.drawable.ic_bookmark_24dp));
                Toast.makeText(this.productDetailsActivity, "Added to Watch List", 0).show();
                return;
            }
            return;
        }
        String message = this.productDetailsActivity.getString(R.string.something_went_wrong);
        this.productDetailsActivity.showErrorSnackBar(message, true);
    }

    @Override
    public void onFailure(d_2<BookmarkResponseData> call, Throwable t) {
        this.productDetailsActivity.hideProgressDialog();
        Log.i("Response Result: ", String.valueOf(t.getMessage()));
        this.productDetailsActivity.loadUserData();
        Toast.makeText(this.productDetailsActivity, "Added to Watch List", 0).show();
    }
}
