/*
 * Caches the three views of a browse group row: the group title, the nested message list and the
 * empty-state text. It looks them up once when the holder is built, so later binds can reach them
 * without searching the view tree again.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class BrowseParentViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final RecyclerView childRecyclerView;
    private final TextView parentTitle;
    private final TextView childNotFound;

    public BrowseParentViewHolder(View view) {
        super(view);
        // A view with a different type under one of these ids makes the cast throw a
        // ClassCastException. A missing id leaves the field null.
        View findViewById = view.findViewById(ViewIds.tv_alpha_numeral_title);
        this.parentTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(ViewIds.rv_filtered_messages);
        this.childRecyclerView = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds.tv_browse_child_view_no_message);
        this.childNotFound = (TextView) findViewById3;
    }

    public final RecyclerView getChildRecyclerView() {
        return this.childRecyclerView;
    }

    public final TextView getChildNotFound() {
        return this.childNotFound;
    }

    public final TextView getParentTitle() {
        return this.parentTitle;
    }
}
