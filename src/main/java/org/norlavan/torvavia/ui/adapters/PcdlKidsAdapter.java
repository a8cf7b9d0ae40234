/*
 * Shows a list of PCDL4KidsHomePageVideo items as image tiles and passes a chosen video to a
 * caller-supplied function. Each bind loads the video's image string into the tile's image view.
 * It then attaches an IndexedClickListener built from code 24, this adapter and the video.
 * onItemClicked is the static method that invokes the stored function with a video.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import listeners.IndexedClickListener;

import app.model.PCDL4KidsHomePageVideo;

import org.norlavan.torvavia.R;
import org.norlavan.torvavia.utils.ImageLoader;

public final class PcdlKidsAdapter extends RecyclerView.Adapter<ProductImageViewHolder> {
    public static final int $stable = 8;
    private final Context context;
    private final Function1 checkPIPBeforePlayerActivity4Kids;
    private final ArrayList<PCDL4KidsHomePageVideo> list;

    public PcdlKidsAdapter(Context context, ArrayList<PCDL4KidsHomePageVideo> arrayList, Function1 itemCallback) {
        this.context = context;
        this.list = arrayList;
        this.checkPIPBeforePlayerActivity4Kids = itemCallback;
    }

    /**
     * Only invokes the stored callback with the given video; it neither changes the list nor
     * refreshes any view.
     */
    public static void onItemClicked(PcdlKidsAdapter pcdlKidsAdapter, PCDL4KidsHomePageVideo pcdl4KidsHomePageVideo) {
        pcdlKidsAdapter.checkPIPBeforePlayerActivity4Kids.invoke(pcdl4KidsHomePageVideo);
    }

    public final Function1 getCheckPIPBeforePlayerActivity4Kids() {
        return this.checkPIPBeforePlayerActivity4Kids;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ProductImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pcdl4kids_product, viewGroup, false);
        return new ProductImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductImageViewHolder productImageViewHolder, int i) {
        Object obj = this.list.get(i);
        PCDL4KidsHomePageVideo pcdl4KidsHomePageVideo = (PCDL4KidsHomePageVideo) obj;
        // A new ImageLoader is built on every bind from the context given at construction, not
        // from the item view's context.
        ImageLoader imageLoader = new ImageLoader(this.context);
        String image = pcdl4KidsHomePageVideo.getImage();
        // Looked up on the item view even though ProductImageViewHolder already caches the same
        // id; both refer to iv_product_image.
        View findViewById = productImageViewHolder.itemView.findViewById(R.id.iv_product_image);
        imageLoader.loadImage(image, (ImageView) findViewById);
        // The listener is rebuilt on each bind so a recycled tile always carries the video now at
        // its position.
        productImageViewHolder.itemView.setOnClickListener(new IndexedClickListener(24, this, pcdl4KidsHomePageVideo));
    }
}
