/*
 * Shows menu entries as rows with an icon and a title, and passes the tapped entry to the
 * resolveMenuItem callback supplied by the caller. Each bind sets the icon from the item's
 * drawable resource id and attaches an ItemClickListener holding this adapter and the item.
 * onMenuItemClick is where the callback is invoked.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MainMenuItem;
import app.res.LayoutResources;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import clicks.ItemClickListener;
import views.StringUtils;

import java.util.ArrayList;

public final class MainMenuAdapter extends RecyclerView.Adapter<MainMenuViewHolder> {
    /**
     * Held as passed and never replaced here, so any change to the entries has to come from the
     * caller that owns this list.
     */
    private final ArrayList<MainMenuItem> list;
    private final Function1<MainMenuItem, Unit> resolveMenuItem;

    public MainMenuAdapter(ArrayList<MainMenuItem> list,
                           Function1<MainMenuItem, Unit> resolveMenuItem) {
        this.list = list;
        this.resolveMenuItem = resolveMenuItem;
    }

    public final Function1<MainMenuItem, Unit> getResolveMenuItem() {
        return resolveMenuItem;
    }

    @Override
    public MainMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflaterFor(parent, "parent").inflate(LayoutResources.item_main_menu_layout, parent, false);
        return new MainMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainMenuViewHolder holder, int position) {
        Object model = this.list.get(position);

        MainMenuItem model2 = (MainMenuItem) model;
        ((ImageView) holder.itemView.findViewById(ViewIds.iv_menu_icon)).setImageResource(model2.getIcon());
        ((TextView) holder.itemView.findViewById(ViewIds.tv_menu_title)).setText(model2.getTitle());
        // A new listener is set on every bind, so a recycled row reports the entry it now shows,
        // not the one it held before.
        holder.itemView.setOnClickListener(new ItemClickListener(22, this, model2));
    }

    // Called by the item's click listener with the chosen menu entry.
    public static void onMenuItemClick(MainMenuAdapter adapter, MainMenuItem model) {
        adapter.resolveMenuItem.invoke(model);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
