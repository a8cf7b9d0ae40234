/*
 * Shows one row per channel, with the channel's name and either a nested horizontal list of its
 * videos or a not-found view when the channel has none. Each bind creates a fresh
 * PcdlKidsProductAdapter for the child list, giving it the adapter's context, the videos, the
 * channel name and a CheckPipBeforePlayerAction built around this adapter, whose getter exposes
 * the callback passed in at construction.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.model.PCDL4KidsChannel;
import app.res.LayoutResources;
import util.StringUtils;

import java.util.ArrayList;

public final class ProductionParentAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;

    private final Context context;

    private final ArrayList<PCDL4KidsChannel> list;

    private final Function1 checkPIPBeforePlayerActivity;

    public ProductionParentAdapter(final Context context,
                                   final ArrayList<PCDL4KidsChannel> list, final Function1 checkPIPBeforePlayerActivity) {
        super();
        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
    }

    public final Function1 getCheckPIPBeforePlayerActivity() {
        return this.checkPIPBeforePlayerActivity;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ProductionChannelViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        final View view = StringUtils.layoutInflaterOf(parent, "parent").inflate(LayoutResources.item_pcdl4kids_production_parent_layout, parent, false);
        return new ProductionChannelViewHolder(view);
    }

    public void onBindViewHolder(final ProductionChannelViewHolder holder, final int i) {
        final Object item = this.list.get(i);
        final PCDL4KidsChannel channel = (PCDL4KidsChannel) (item);
        holder.getParentTitle().setText(channel.getName());
        // Each branch sets both visibilities because holders are recycled; dropping either line
        // could leave a stale list or message showing.
        if (!channel.getVideos().isEmpty()) {
            // Videos of a channel scroll horizontally.
            holder.getChildRecyclerView().setLayoutManager(new LinearLayoutManager(
                    holder.itemView.getContext(), 0, false));
            PcdlKidsProductAdapter productAdapter = new PcdlKidsProductAdapter(this.context, channel.getVideos(), channel.getName(), new CheckPipBeforePlayerAction(this));
            holder.getChildRecyclerView().setAdapter(productAdapter);
            holder.getChildRecyclerView().setVisibility(View.VISIBLE);
            holder.getChildNotFound().setVisibility(View.GONE);
        } else {
            holder.getChildNotFound().setVisibility(View.VISIBLE);
            holder.getChildRecyclerView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        this.onBindViewHolder(((ProductionChannelViewHolder) (viewHolder)), position);
    }
}
