/*
 * Keeps a product row's image view, found by id when the holder is built, with a setter to replace
 * it.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {
    private ImageView productImage;

    public ProductViewHolder2(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A missing id gives null here without an exception, so getProductImage can return null.
        this.productImage = (ImageView) itemView.findViewById(ViewIds.iv_product_image);
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }
}
