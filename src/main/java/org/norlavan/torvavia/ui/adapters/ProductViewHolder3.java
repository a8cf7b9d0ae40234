/*
 * Holds a product row's image and title views, found once in the constructor. Callers can swap
 * either view through its setter.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ProductViewHolder3 extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private ImageView productImage;
    private TextView productTitle;

    public ProductViewHolder3(View view) {
        super(view);
        // Unlike the completed variant, this holder looks up no done-mark view.
        this.productImage = (ImageView) view.findViewById(ViewIds.iv_product_image);
        this.productTitle = (TextView) view.findViewById(ViewIds.tv_product_name);
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }

    public final TextView getProductTitle() {
        return this.productTitle;
    }

    public final void setProductTitle(TextView textView) {
        this.productTitle = textView;
    }
}
