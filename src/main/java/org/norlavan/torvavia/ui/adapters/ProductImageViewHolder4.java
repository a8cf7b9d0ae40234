/*
 * Holds the product image view found in a row layout, with a getter and a setter for that single
 * reference.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ProductImageViewHolder4 extends RecyclerView.ViewHolder {
    private ImageView productImage;

    public ProductImageViewHolder4(View itemView) {
        super(itemView);
        productImage = itemView.findViewById(ViewIds.iv_product_image);
    }

    public final ImageView getProductImage() {
        return productImage;
    }

    /**
     * Replacing the reference does not alter itemView or its children.
     */
    public final void setProductImage(ImageView productImage) {
        this.productImage = productImage;
    }
}
