/*
 * Caches the product image view of a kids-product row when the holder is built; a setter allows it
 * to be replaced later.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class PcdlKidsProductViewHolder extends RecyclerView.ViewHolder {
    private ImageView productImage;

    public PcdlKidsProductViewHolder(View itemView) {
        super(itemView);
        productImage = itemView.findViewById(ViewIds.iv_product_image);
    }

    public final ImageView getProductImage() {
        return productImage;
    }

    /**
     * Only swaps the cached reference; the view tree under itemView is unchanged.
     */
    public final void setProductImage(ImageView productImage) {
        this.productImage = productImage;
    }
}
