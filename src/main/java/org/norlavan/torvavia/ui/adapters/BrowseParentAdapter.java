/*
 * Shows a list of dictionary groups, each row holding a title and a nested vertical list of that
 * group's filtered messages. When a group has no messages, the row shows a "not found" text
 * instead. The view holder is created from the item layout, and each bind decides which of the two
 * child views is visible.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BrowseDictionaryData;
import app.res.LayoutResources;
import util.StringUtils;

import java.util.ArrayList;

/**
 * The list is held by reference, so the item count always follows the caller's list. Changes made
 * to it still need the usual notify calls to redraw.
 */
public final class BrowseParentAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    private final Context context;
    private final ArrayList<BrowseDictionaryData> list;

    public BrowseParentAdapter(Context context, ArrayList<BrowseDictionaryData> arrayList) {
        super();
        this.context = context;
        this.list = arrayList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((BrowseParentViewHolder) viewHolder, i);
    }

    @Override
    public BrowseParentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated without attaching them to the parent, which is what RecyclerView
        // expects.
        View inflate = StringUtils.layoutInflater(viewGroup, "parent").inflate(LayoutResources.item_browse_parent_layout, viewGroup, false);
        return new BrowseParentViewHolder(inflate);
    }

    public void onBindViewHolder(BrowseParentViewHolder browseParentViewHolder, int i) {
        // The title is always set. Only the branch chosen below decides whether the nested list or
        // the empty text is shown.
        Object obj = list.get(i);
        BrowseDictionaryData dictionaryData = (BrowseDictionaryData) obj;
        browseParentViewHolder.getParentTitle().setText(dictionaryData.getCharacter());
        if (!dictionaryData.getFilteredMessages().isEmpty()) {
            RecyclerView childRecyclerView = browseParentViewHolder.getChildRecyclerView();
            browseParentViewHolder.itemView.getContext();
            // Each bind installs a new layout manager and a new ProductAdapter2 on the child list,
            // so a recycled row never keeps a previous group's messages.
            childRecyclerView.setLayoutManager(new LinearLayoutManager(browseParentViewHolder.itemView.getContext()));
            ProductAdapter2 productAdapter = new ProductAdapter2(this.context, dictionaryData.getFilteredMessages());
            browseParentViewHolder.getChildRecyclerView().setAdapter(productAdapter);
            // Both views are set in each branch because holders are reused, and one that last
            // showed the other state must be reset.
            browseParentViewHolder.getChildRecyclerView().setVisibility(View.VISIBLE);
            browseParentViewHolder.getChildNotFound().setVisibility(View.GONE);
            return;
        }
        browseParentViewHolder.getChildNotFound().setVisibility(View.VISIBLE);
        browseParentViewHolder.getChildRecyclerView().setVisibility(View.GONE);
    }
}
