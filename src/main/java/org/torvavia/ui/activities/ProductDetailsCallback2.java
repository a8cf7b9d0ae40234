/*
 * Applies the server's watch-list check to ProductDetailsActivity. The reply body is untyped and
 * counts as "in the watch list" only when it equals Boolean true. In that case the activity's
 * inWatchList flag is set and the button gets the remove label with a filled bookmark icon;
 * otherwise it gets the add label with an outline icon. The button is made visible only after a
 * non-null body. A null body, a transport failure or an HTTP error shows a snackbar, and for HTTP
 * errors the text depends on the code.
 */
package org.torvavia.ui.activities;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import app.ui.binding.ProductDetailsActivityBinding;
import app.res.DrawableRes;
import app.res.StringIds;

public final class ProductDetailsCallback2 implements retrofit2.Callback<Object> {
    /**
     * Activity whose inWatchList flag and watch-list button this callback sets.
     */
    final ProductDetailsActivity productDetailsActivity;

    public ProductDetailsCallback2(ProductDetailsActivity activity) {
        this.productDetailsActivity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Logs the throwable's toString, which includes its class name as well as its message.
        Log.i("Response Result: ", t.toString());
        ProductDetailsActivity productDetailsActivity = this.productDetailsActivity;
        String string = productDetailsActivity.getString(StringIds.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
        // Unlike the HTTP error path, this path does not pick a message by status code.
        productDetailsActivity.showErrorSnackBar(string, true);
    }

    @Override
    public void onResponse(retrofit2.Call<Object> call, retrofit2.Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // Every reply is logged before any check, including error replies.
        Log.i("RESPONSE", response.toString());
        if (response.isSuccessful()) {
            // With Object as the body type, any JSON value can arrive, such as true, false, a
            // string or a map.
            Object body = response.body();
            if (body != null) {
                Log.i("RESPONSE", body.toString());
                // areEqual uses equals against Boolean true. A parsed JSON true matches, while the
                // string "true" or the number 1 leave the flag false.
                this.productDetailsActivity.inWatchList = Intrinsics.areEqual(body, (Object) true);
                // Branches on the flag just set rather than comparing the body again.
                if (this.productDetailsActivity.inWatchList) {
                    ProductDetailsActivityBinding productDetailsBinding = this.productDetailsActivity.binding;
                    // Each use reads the binding again and checks it; an unset binding throws
                    // UninitializedPropertyAccessException.
                    if (productDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                        throw null;
                    }
                    // Remove label, because the product is already in the watch list.
                    productDetailsBinding.btnAddToWatchList.setText(this.productDetailsActivity.getString(StringIds.remove));
                     ProductDetailsActivityBinding productDetailsBinding2 = this.productDetailsActivity.binding;
                    if (productDetailsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A filled bookmark icon marks a saved product.
                    productDetailsBinding2.btnAddToWatchList.setIcon(AppCompatResources.getDrawable(this.productDetailsActivity, DrawableRes.ic_bookmark_24dp));
                } else {
                    ProductDetailsActivityBinding productDetailsBinding3 = this.productDetailsActivity.binding;
                    if (productDetailsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");

                        throw null;
                    }
                    productDetailsBinding3.btnAddToWatchList.setText(this.productDetailsActivity.getString(StringIds.add_to_watch_list));
                     ProductDetailsActivityBinding productDetailsBinding4 = this.productDetailsActivity.binding;

                    if (productDetailsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An outline bookmark icon marks a product that is not saved.
                    productDetailsBinding4.btnAddToWatchList.setIcon(AppCompatResources.getDrawable(this.productDetailsActivity, DrawableRes.ic_bookmark_border_24dp));
                }
                ProductDetailsActivityBinding productDetailsBinding5 = this.productDetailsActivity.binding;
                if (productDetailsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs on both branches, so the button only appears once its label and icon match
                // the reply.
                productDetailsBinding5.btnAddToWatchList.setVisibility(View.VISIBLE);
            } else {
                // A successful reply with no body leaves the button's label, icon and visibility
                // unchanged.
                ProductDetailsActivity productDetailsActivity = this.productDetailsActivity;
                String string = productDetailsActivity.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                productDetailsActivity.showErrorSnackBar(string, true);
            }
        } else {
            // Non-2xx status code; for example, 401 and 500 both reach the generic branch.
            int i = response.code();

            // After the snackbar, each branch also writes an error log line with its own tag.
            if (i == 400) {
                ProductDetailsActivity productDetailsActivity2 = this.productDetailsActivity;
                String string2 = productDetailsActivity2.getString(StringIds.bad_connection);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             …                        )");
                productDetailsActivity2.showErrorSnackBar(string2, true);
                Log.e("Error 400", "Bad Connection");
            } else if (i != 404) {
                ProductDetailsActivity productDetailsActivity3 = this.productDetailsActivity;
                String string3 = productDetailsActivity3.getString(StringIds.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             …                        )");
                productDetailsActivity3.showErrorSnackBar(string3, true);
                Log.e("Error", "Generic Error");
            } else {
                ProductDetailsActivity productDetailsActivity4 = this.productDetailsActivity;

                String string4 =productDetailsActivity4.getString(StringIds.not_found);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(\n             …                        )");
                productDetailsActivity4.showErrorSnackBar(string4, true);
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }
}
