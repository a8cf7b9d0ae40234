/*
 * Wraps an inflated character cell for AlphaNumeralAdapter without caching any child view; the
 * adapter looks up the text view on each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlphaNumeralViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public AlphaNumeralViewHolder(View view) {
        super(view);
    }
}
