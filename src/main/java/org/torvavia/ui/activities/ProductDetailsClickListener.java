/*
 * Handles the two album actions on ProductDetailsActivity. Each listener keeps the product it was
 * built with and passes it to the chosen static action on every tap.
 */
package org.torvavia.ui.activities;

import android.view.View;

import app.model.HomePageProduct;

public final class ProductDetailsClickListener implements View.OnClickListener {
    // 0 watches the album, anything else listens to it.
    public final int actionId;
    public final ProductDetailsActivity activity;
    public final HomePageProduct product;

    /**
     * The product is captured at construction, so a listener built for one product keeps acting on
     * that product even if the screen later shows another.
     */
    public ProductDetailsClickListener(ProductDetailsActivity activity, HomePageProduct product, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        HomePageProduct homePageProduct = this.product;
        ProductDetailsActivity productDetailsActivity = this.activity;
        switch (i) {
            case 0:
                ProductDetailsActivity.watchHomePageAlbum(productDetailsActivity, homePageProduct);
                return;
            default:
                ProductDetailsActivity.listenToHomePageAlbum(productDetailsActivity, homePageProduct);
                return;
        }
    }
}
