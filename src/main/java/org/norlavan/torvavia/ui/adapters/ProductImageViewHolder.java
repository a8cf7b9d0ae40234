/*
 * Caches the image view of an inflated row once at construction, so adapters can reach it without
 * a lookup per bind. The setter only replaces the cached reference and leaves the layout
 * unchanged.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.norlavan.torvavia.R;

public final class ProductImageViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private ImageView productImage;

    public ProductImageViewHolder(View view) {
        super(view);
        this.productImage = (ImageView) view.findViewById(R.id.iv_product_image);
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }
}
