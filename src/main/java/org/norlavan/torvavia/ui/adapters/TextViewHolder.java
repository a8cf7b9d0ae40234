/*
 * Caches the single TextView with id textView from a row layout and exposes it through a getter.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    private final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        // The view must contain this id, otherwise findViewById stores null.
        textView = view.findViewById(ViewIds.textView);
    }

    public final TextView getTextView() {
        return textView;
    }
}
