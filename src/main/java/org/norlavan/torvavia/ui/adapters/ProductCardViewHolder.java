/*
 * Caches the image, title, new-label and card views of a product row, each found once by id when
 * the holder is built. Getters expose them for binding, and setters swap the cached references.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ProductCardViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private CardView productCard;
    private ImageView productImage;
    private TextView productTitle;
    private TextView newTextView;

    /**
     * Each lookup is cast to its concrete type: a missing id leaves that field null, and a view of
     * another type makes the cast throw ClassCastException.
     */
    public ProductCardViewHolder(View view) {
        super(view);
        this.productImage = (ImageView) view.findViewById(ViewIds.iv_product_image);
        this.newTextView = (TextView) view.findViewById(ViewIds.tv_new_motw);
        this.productTitle = (TextView) view.findViewById(ViewIds.tv_product_name);
        this.productCard = (CardView) view.findViewById(ViewIds.card_item_product);
    }

    public final TextView getNewTextView() {
        return this.newTextView;
    }

    public final CardView getProductCard() {
        return this.productCard;
    }

    public final ImageView getProductImage() {
        return this.productImage;
    }

    public final TextView getProductTitle() {
        return this.productTitle;
    }

    /**
     * Setters change only the cached field, not the views under itemView.
     */
    public final void setNewTextView(TextView textView) {
        this.newTextView = textView;
    }

    public final void setProductCard(CardView cardView) {
        this.productCard = cardView;
    }

    public final void setProductImage(ImageView imageView) {
        this.productImage = imageView;
    }

    public final void setProductTitle(TextView textView) {
        this.productTitle = textView;
    }
}
