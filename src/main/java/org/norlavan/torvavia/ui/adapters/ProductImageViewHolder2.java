/*
 * Row holder that caches the view with id iv_product_image as an ImageView when it is created; the
 * setter lets a caller replace that reference later.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ProductImageViewHolder2 extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    private ImageView productImage;

    public ProductImageViewHolder2(final View itemView) {
        super(itemView);
        // The cast fails if that id names something other than an ImageView, and a missing id
        // stores null.
        this.productImage = ((ImageView) (itemView.findViewById(ViewIds.iv_product_image)));
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setProductImage(final ImageView value) {
        this.productImage = value;
    }
}
