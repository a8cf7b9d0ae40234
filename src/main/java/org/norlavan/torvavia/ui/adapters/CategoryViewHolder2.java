/*
 * Only wraps the inflated row; CategoryAdapter3 looks up the image view itself at each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder2 extends RecyclerView.ViewHolder {
    public CategoryViewHolder2(View itemView) {
        super(itemView);
    }
}
