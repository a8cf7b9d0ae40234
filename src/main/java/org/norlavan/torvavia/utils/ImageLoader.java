package org.norlavan.torvavia.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import app.res.DrawableRes;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the constructor context for loadImage, loadImageAsBitmap and loadImageWithoutAnimation;
 * loadImageAsBitmapUpgraded uses the image view's own context.
 */
public final class ImageLoader {
    public static final int $stable = 8;
    private final Context context;

    public ImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Only imageView is null-checked. Only IOException is caught, so runtime failures from the
     * request chain reach the caller.
     */
    public final void loadImage(String imageUrl, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        try {
            if (false) {
                throw (IOException) null;
            }
            Context context = this.context;
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.c(context).b(context);
            new com.bumptech.glide.m_2(requestManager.K, requestManager, Drawable.class, requestManager.L).B(imageUrl).z(imageView);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also catches only IOException; other failures propagate.
     */
    public final void loadImageAsBitmap(String imageUrl) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Context context = this.context;
            com.bumptech.glide.m_2 requestBuilder = com.bumptech.glide.b_2.c(context).b(context).a().B(imageUrl);
            wa.f_2 futureTarget = new wa.f_2();
            requestBuilder.A(futureTarget, futureTarget, requestBuilder, uf.b_2.X);
            // The value from get() is not kept; only its side effects and exceptions matter.
            futureTarget.get();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void loadImageAsBitmapUpgraded(CircleImageView imageView, String imageUrl) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Resources resources = context.getResources();
        int placeholderResId = DrawableRes.pastor_chris_thumb_bitmap;
        Object lock = m3.g_2.a;
        // The same placeholder drawable is passed to both f and k.
        Drawable placeholder = m3.a_2.b(context, placeholderResId);
        try {
            com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.c(context)
                    .b(context).a().B(imageUrl).f(placeholder)).k(placeholder);
            // Each call builds a new CircleImageTarget carrying this loader and the url, so a
            // recycled bitmap can restart the load.
            requestBuilder.A(new CircleImageTarget(imageView, resources, this, imageUrl), null, requestBuilder, uf.b_2.W);
        } catch (Exception e) {
            // A null message skips the retry check and goes straight to logging.
            if (e.getMessage() != null) {
                String message = e.getMessage();
                Intrinsics.checkNotNull(message);
                // A failure whose message L1 matches against the recycled-bitmap text restarts the
                // load with the same view and url instead of being logged.
                if (po.l_2.L1(message, "Canvas: trying to use a recycled bitmap")) {
                    loadImageAsBitmapUpgraded(imageView, imageUrl);
                    return;
                }
            }
            Log.e("StoreObject", "Error loading restaurant logo", e);
        }
    }

    /**
     * Same as loadImage, except one extra option is set through o to Boolean.TRUE.
     */
    public final void loadImageWithoutAnimation(String imageUrl, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        try {
            if (false) {
                throw (IOException) null;
            }
            Context context = this.context;
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.c(context).b(context);
            wa.a_2 requestOptions = new com.bumptech.glide.m_2(requestManager.K, requestManager, Drawable.class, requestManager.L).B(imageUrl);
            ((com.bumptech.glide.m_2) requestOptions.o(sa.i_2.b, Boolean.TRUE)).z(imageView);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
