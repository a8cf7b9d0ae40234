/*
 * Holds the views of an area-of-interest row, looking up the product image and the selection
 * overlay once at construction so that binding avoids repeated searches.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class AreaOfInterestViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    private ImageView productImage;

    private LinearLayout mySelector;

    public AreaOfInterestViewHolder(final View itemView) {
        super(itemView);
        this.productImage = ((ImageView) (itemView.findViewById(ViewIds.iv_product_image)));
        // The overlay comes from the id ll_transparent_blue_film; findViewById gives null if the
        // layout lacks it, and the adapter null-checks it before use.
        this.mySelector = ((LinearLayout) (itemView.findViewById(ViewIds.ll_transparent_blue_film)));
    }

    public final LinearLayout getMySelector() {
        return this.mySelector;
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final void setMySelector(final LinearLayout value) {
        this.mySelector = value;
    }

    public final void setProductImage(final ImageView value) {
        this.productImage = value;
    }
}
