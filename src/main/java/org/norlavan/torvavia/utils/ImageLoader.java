/*
 * Wraps Glide to load images from a URL into views or into Glide's cache. loadImage,
 * loadImageAsBitmap and loadImageWithoutAnimation bind their requests to the stored context.
 * loadImageAsBitmapUpgraded uses the target view's own context and hands the bitmap to a
 * CircleImageTarget, which calls back into it when the bitmap arrives recycled.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.res.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.FutureTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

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

    public final void loadImage(String imageUrl, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        try {
            if (false) {
                throw (IOException) null;
            }
            Context context = this.context;
            RequestManager requestManager = Glide.with(context);
            // Glide loads asynchronously; a new load into the same view replaces any earlier
            // request Glide holds for that view.
            requestManager.load(imageUrl).into(imageView);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Catches any failure, including those of the blocking get().
     */
    public final void loadImageAsBitmap(String imageUrl) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Context context = this.context;
            // asBitmap asks Glide for a decoded Bitmap rather than a Drawable.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(imageUrl);
            FutureTarget<Bitmap> futureTarget = requestBuilder.submit();
            try {
                // get blocks the calling thread until the load finishes or fails, so this method
                // belongs on a background thread; the returned bitmap is not kept.
                futureTarget.get();
            } finally {
                // finally releases the target whether or not get threw, so the request's resources
                // are freed either way.
                Glide.with(context).clear(futureTarget);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadImageAsBitmapUpgraded(CircleImageView imageView, String imageUrl) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Context context = imageView.getContext();
        Resources resources = context.getResources();
        int placeholderResId = DrawableRes.pastor_chris_thumb_bitmap;
        // The same drawable serves as the placeholder while loading and as the image shown when
        // the load fails.
        Drawable placeholder = ContextCompat.getDrawable(context, placeholderResId);
        try {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                    .asBitmap().load(imageUrl).placeholder(placeholder).error(placeholder);
            // The target makes the bitmap circular and calls this method again if the bitmap
            // arrives recycled.
            requestBuilder.into(new CircleImageTarget(imageView, resources, this, imageUrl));
        } catch (Exception e) {
            if (e.getMessage() != null) {
                String message = e.getMessage();
                Intrinsics.checkNotNull(message);
                // Only an exception with this message triggers a retry, by calling the method
                // again with the same arguments; every other exception, including one with no
                // message, is logged instead.
                if (kotlin.text.StringsKt.contains(message, "Canvas: trying to use a recycled bitmap", false)) {
                    loadImageAsBitmapUpgraded(imageView, imageUrl);
                    return;
                }
            }
            Log.e("StoreObject", "Error loading restaurant logo", e);
        }
    }

    public final void loadImageWithoutAnimation(String imageUrl, ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        try {
            if (false) {
                throw (IOException) null;
            }
            Context context = this.context;
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Drawable> requestOptions = requestManager.load(imageUrl);
            // DISABLE_ANIMATION makes an animated GIF load as a still image.
            requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).into(imageView);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
