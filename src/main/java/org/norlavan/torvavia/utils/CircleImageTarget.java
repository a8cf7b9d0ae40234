package org.norlavan.torvavia.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a loaded bitmap as a circle; when the bitmap is recycled, it requests the same url again.
 */
public final class CircleImageTarget extends com.bumptech.glide.request.target.b_2 {
    final CircleImageView imageView;
    final Resources resources;
    final ImageLoader loader;
    final String imageUrl;

    public CircleImageTarget(CircleImageView circleImageView, Resources resources, ImageLoader imageLoader, String str) {
        // The same view receives the circular drawable and any reload.
        super(circleImageView, 0);
        this.imageView = circleImageView;
        this.resources = resources;
        this.loader = imageLoader;
        this.imageUrl = str;
    }

    @Override // com.bumptech.glide.request.target.b_2
    public final void c(Bitmap bitmap) {
        // A null bitmap throws here and never reaches the reload path.
        Intrinsics.checkNotNull(bitmap);
        if (!bitmap.isRecycled()) {
            // Make the drawable circular, with the radius set to half the shorter bitmap side
            q3.g_2 roundedBitmapDrawable = new q3.g_2(this.resources, bitmap);
            roundedBitmapDrawable.k = true;
            roundedBitmapDrawable.j = true;
            BitmapShader bitmapShader = roundedBitmapDrawable.e;
            Paint paint = roundedBitmapDrawable.d;
            roundedBitmapDrawable.g = Math.min(roundedBitmapDrawable.m, roundedBitmapDrawable.l) / 2;
            paint.setShader(bitmapShader);
            roundedBitmapDrawable.invalidateSelf();
            this.imageView.setImageDrawable(roundedBitmapDrawable);
            return;
        }
        // A recycled bitmap cannot be drawn, so the url is loaded again and a new target is built.
        this.loader.loadImageAsBitmapUpgraded(this.imageView, this.imageUrl);
    }

    @Override
    public void setResource(Object resource) {
        // Any non-Bitmap resource throws ClassCastException.
        c((Bitmap) resource);
    }
}
