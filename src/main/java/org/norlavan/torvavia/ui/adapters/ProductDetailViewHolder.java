/*
 * Keeps a product row's image and name views, found by id when the holder is built. Setters let
 * either view be swapped later.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailViewHolder extends RecyclerView.ViewHolder {
    private ImageView productImage;
    private TextView productTitle;

    public ProductDetailViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // These casts accept a null lookup result, so a layout missing either id leaves the field
        // null instead of throwing.
        this.productImage = (ImageView) itemView.findViewById(ViewIds.iv_product_image);
        this.productTitle = (TextView) itemView.findViewById(ViewIds.tv_product_name);

    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final TextView getProductTitle() {
        return this.productTitle;
    }

    /**
     * Replaces only the stored reference; the row's view tree is not changed.
     */
    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }

    public final void setProductTitle(TextView textView) {
        this.productTitle = textView;
    }
}
