/*
 * Holds cached references to a product row's cover image, title text and mark-done icon, looked up
 * once by id when the holder is built. Getters return the cached views, and setters swap the
 * stored reference without changing the layout.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ProductDetailViewHolder2 extends RecyclerView.ViewHolder {
    private ImageView productImage;
    private ImageView productMarkDone;
    private TextView productTitle;

    public ProductDetailViewHolder2(View itemView) {
        super(itemView);
        // A lookup that finds no view with the id stores null, and a view of another type throws
        // ClassCastException here.
        this.productImage = (ImageView) itemView.findViewById(ViewIds.iv_product_image);
        this.productTitle = (TextView) itemView.findViewById(ViewIds.tv_product_name);
        this.productMarkDone = (ImageView) itemView.findViewById(ViewIds.iv_mark_done);
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final ImageView getProductMarkDone() {
        return this.productMarkDone;
    }

    public final TextView getProductTitle() {
        return this.productTitle;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }

    public final void setProductMarkDone(ImageView imageView) {
        this.productMarkDone = imageView;
    }

    public final void setProductTitle(TextView textView) {
        this.productTitle = textView;
    }
}
