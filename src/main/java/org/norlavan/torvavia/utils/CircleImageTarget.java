/*
 * Glide target that shows a loaded bitmap as a circle in a CircleImageView. Glide hands each
 * result to setResource. When that bitmap has already been recycled, the kept ImageLoader and URL
 * are used to start the load again.
 */
package org.norlavan.torvavia.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CircleImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final CircleImageView imageView;
    final Resources resources;
    final ImageLoader loader;
    final String imageUrl;

    public CircleImageTarget(CircleImageView circleImageView, Resources resources, ImageLoader imageLoader, String str) {
        super(circleImageView);
        this.imageView = circleImageView;
        this.resources = resources;
        this.loader = imageLoader;
        this.imageUrl = str;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // A null bitmap clears the view and never reaches the reload path.
        if (bitmap == null) {
            this.imageView.setImageDrawable(null);
            return;
        }
        if (!bitmap.isRecycled()) {
            // Make the drawable circular, with the radius set to half the shorter bitmap side
            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(this.resources, bitmap);
            roundedBitmapDrawable.setCircular(true);
            this.imageView.setImageDrawable(roundedBitmapDrawable);
            return;
        }
        // A recycled bitmap cannot be drawn, so a new request for the same URL is started, which
        // delivers its result to a fresh CircleImageTarget.
        this.loader.loadImageAsBitmapUpgraded(this.imageView, this.imageUrl);
    }
}
