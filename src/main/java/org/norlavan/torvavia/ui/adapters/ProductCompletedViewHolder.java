/*
 * Holds the views of a product row that can show a completion mark: the product image, the
 * done-mark image and the title. The views are found once in the constructor. The setters let
 * callers replace any of them afterwards.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ProductCompletedViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private ImageView productImage;
    private ImageView productMarkedCompleted;
    private TextView productTitle;

    public ProductCompletedViewHolder(View view) {
        super(view);
        // A missing id leaves the field null, and a view of another type makes the cast throw. The
        // same holds for the two lookups below.
        this.productImage = (ImageView) view.findViewById(ViewIds.iv_product_image);
        this.productMarkedCompleted = (ImageView) view.findViewById(ViewIds.iv_mark_done);
        this.productTitle = (TextView) view.findViewById(ViewIds.tv_product_name);
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }

    public final ImageView getProductMarkedCompleted() {
        return this.productMarkedCompleted;
    }

    public final void setProductMarkedCompleted(ImageView imageView) {
        this.productMarkedCompleted = imageView;
    }

    public final TextView getProductTitle() {
        return this.productTitle;
    }

    public final void setProductTitle(TextView textView) {
        this.productTitle = textView;
    }
}
