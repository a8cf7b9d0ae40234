/*
 * Caches one product row's cover ImageView at construction so binding code can reach it without
 * another findViewById. The setter swaps only the stored reference.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ProductImageViewHolder3 extends RecyclerView.ViewHolder {
    private ImageView productImage;

    public ProductImageViewHolder3(View itemView) {
        super(itemView);
        this.productImage = (ImageView) itemView.findViewById(ViewIds.iv_product_image);
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }
}
