/*
 * Caches the cover ImageView of a library row when the holder is created. The setter replaces only
 * the stored reference, and a missing id leaves it null.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class LibraryProductViewHolder extends RecyclerView.ViewHolder {
    private ImageView productImage;

    public LibraryProductViewHolder(View itemView) {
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
