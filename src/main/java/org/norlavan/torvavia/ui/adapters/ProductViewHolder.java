/*
 * Holds a product row and finds its image, new-label, title and card views once when the holder is
 * created. Binding code can then read them through getters instead of searching the view tree on
 * each bind. The setters swap only the cached references and change nothing in the layout.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.norlavan.torvavia.R;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private CardView productCard;
    private ImageView productImage;
    private TextView newTextView;
    private TextView productTitle;

    /**
     * The view must come from a layout with all four ids. A missing id leaves that field and its
     * getter null, and a view of the wrong type fails its cast here at creation.
     */
    public ProductViewHolder(View view) {
        super(view);
        this.productImage = (ImageView) view.findViewById(R.id.iv_product_image);
        this.newTextView = (TextView) view.findViewById(R.id.tv_new_motw);
        this.productTitle = (TextView) view.findViewById(R.id.tv_product_name);
        this.productCard = (CardView) view.findViewById(R.id.card_item_product);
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
