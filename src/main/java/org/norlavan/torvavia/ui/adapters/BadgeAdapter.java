/*
 * Shows a list of badge items in a RecyclerView. Each row is inflated from the badge item layout
 * into a BadgeViewHolder. Binding sets a name formatted from the item's day and delimiter, then
 * picks an image: achieved badges load from the badge URL through ImageLoader, and the rest show a
 * fixed blank badge drawable. The context and list are kept as passed in, so the row count follows
 * whatever the given list holds.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FourMtcBadge2;
import app.res.DrawableRes;
import app.res.LayoutResources;
import app.res.StringIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.norlavan.torvavia.utils.ImageLoader;

public final class BadgeAdapter extends RecyclerView.Adapter<BadgeViewHolder> {
    private final Context context;
    private final List<FourMtcBadge2> items;

    public BadgeAdapter(Context context, List<FourMtcBadge2> items) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false means the view is not attached to the parent here; RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_badge, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new BadgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        FourMtcBadge2 item = this.items.get(position);
        // The day is turned into a string, and it is passed with the delimiter as the two format
        // arguments of the badge name string.
        holder.getBadgeName().setText(this.context.getResources().getString(StringIds.badge_name, String.valueOf(item.getDay()), item.getDelimiter()));

        if (item.getAchieved()) {
            // A new ImageLoader is created on every bind, using the adapter's context.
            new ImageLoader(this.context).loadImage(item.getBadgeURL(), holder.getBadgeImage());
        } else {
            // Setting a drawable here also replaces any image that a recycled holder still shows
            // from an earlier achieved badge.
            holder.getBadgeImage().setImageResource(DrawableRes.blank_badge_new);
        }
    }
}
