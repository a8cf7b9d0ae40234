/*
 * Marks a row created by SearchTextResultAdapter and keeps a reference to that adapter; binding
 * looks up the row's child views itself.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchTextResultViewHolder extends RecyclerView.ViewHolder {
    final SearchTextResultAdapter adapter;

    public SearchTextResultViewHolder(SearchTextResultAdapter searchTextResultAdapter, View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        adapter = searchTextResultAdapter;
    }
}
