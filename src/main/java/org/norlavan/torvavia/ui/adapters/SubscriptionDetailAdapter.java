/*
 * Lists plain text lines, one row per string in the array, with each row showing its string in a
 * single text view. An empty array shows no rows.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import util.StringUtils;

public final class SubscriptionDetailAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    private final Context context;
    private final String[] list;

    public SubscriptionDetailAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((EmptyViewHolder2) viewHolder, i);
    }

    @Override
    public EmptyViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = StringUtils.layoutInflater(viewGroup, "parent").inflate(LayoutResources.item_subscription_detail, viewGroup, false);
        // EmptyViewHolder2 only wraps the inflated view. The text view is looked up from itemView
        // on each bind instead of being cached in the holder.
        return new EmptyViewHolder2(inflate);
    }

    public void onBindViewHolder(EmptyViewHolder2 holder, int i) {
        String obj = this.list[i];
        ((TextView) holder.itemView.findViewById(ViewIds.tv_subscription_detail)).setText(obj);
    }
}
