/*
 * Holds the product image view of a kids product row, found once by id in the constructor; the
 * setter replaces the cached reference without changing the row layout.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class KidsProductViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private ImageView productImage;

    public KidsProductViewHolder(View view) {
        super(view);
        this.productImage = (ImageView) view.findViewById(ViewIds.iv_product_image);
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }
}
