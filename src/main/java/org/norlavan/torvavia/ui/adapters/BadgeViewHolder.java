/*
 * Holds the badge row's image and name views, looked up once when the holder is created so that
 * every bind can reuse them.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    private final ImageView badgeImage;
    private final TextView badgeName;

    public final ImageView getBadgeImage() {
        return this.badgeImage;
    }

    public final TextView getBadgeName() {
        return this.badgeName;
    }

    public BadgeViewHolder(View view) {
        super(view);

        View imageView = view.findViewById(ViewIds.iv_badge_image);
        // Throws when the holder is built if the layout has no view with this id, instead of
        // failing later during binding.
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        this.badgeImage = (ImageView) imageView;

        View nameView = view.findViewById(ViewIds.tv_badge_name);
        // The same check applies to the name view: a missing id stops construction here.
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.badgeName = (TextView) nameView;
    }
}
