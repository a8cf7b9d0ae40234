/*
 * Caches the title TextView of a dictionary search result row, so the adapter sets text without
 * looking the view up on each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class DictionarySearchResultViewHolder extends RecyclerView.ViewHolder {
    private final TextView wordTextView;

    public DictionarySearchResultViewHolder(View itemView) {
        super(itemView);

        View bindingWordTextView = itemView.findViewById(ViewIds.tv_search_result);
        // A layout lacking this id throws here, when the holder is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingWordTextView, "findViewById(...)");
        wordTextView = (TextView) bindingWordTextView;
    }

    public final TextView getWordTextView() {
        return wordTextView;
    }
}
