/*
 * Shows PCDL4KidsChannelVideo images in a RecyclerView, using item_pcdl4kids_product rows held by
 * KidsProductViewHolder. Binding loads the video's image into the row and sets a row click that
 * hands that video to the callback given at construction, through onItemClicked.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.StringUtils;
import app.model.PCDL4KidsChannelVideo;
import org.norlavan.torvavia.utils.ImageLoader;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter<KidsProductViewHolder> {
    public static final int $stable = 8;
    /**
     * Accepts a callback for any supertype of PCDL4KidsChannelVideo, so one written for a broader
     * type can be passed in.
     */
    private final Function1<? super PCDL4KidsChannelVideo, Unit> checkPIPBeforePlayerActivity;
    private final Context context;
    private final ArrayList<PCDL4KidsChannelVideo> list;

    public ProductAdapter(Context context2, ArrayList<PCDL4KidsChannelVideo> arrayList, Function1<? super PCDL4KidsChannelVideo, Unit> itemCallback) {
        this.context = context2;
        this.list = arrayList;
        this.checkPIPBeforePlayerActivity = itemCallback;
    }

    public static void onItemClicked(ProductAdapter productAdapter, PCDL4KidsChannelVideo video) {
        productAdapter.checkPIPBeforePlayerActivity.invoke(video);
    }

    public final Function1<? super PCDL4KidsChannelVideo, Unit> getCheckPIPBeforePlayerActivity() {
        return this.checkPIPBeforePlayerActivity;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public KidsProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself.
        View inflate = StringUtils.inflaterFor(viewGroup, "parent").inflate(LayoutResources.item_pcdl4kids_product, viewGroup, false);
        return new KidsProductViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(KidsProductViewHolder kidsProductViewHolder, int i) {
        Object obj = this.list.get(i);
        PCDL4KidsChannelVideo video = (PCDL4KidsChannelVideo) obj;
        ImageLoader imageLoader = new ImageLoader(this.context);
        String image = video.getImage();
        // The image view is found by id on itemView and cast, so the layout must hold an ImageView
        // with iv_product_image.
        View findViewById = kidsProductViewHolder.itemView.findViewById(ViewIds.iv_product_image);
        imageLoader.loadImage(image, (ImageView) findViewById);
        // The lambda captures this bind's video, and resetting the listener on each bind keeps a
        // recycled row from reporting its previous item.
        kidsProductViewHolder.itemView.setOnClickListener(v -> onItemClicked(this, video));
    }
}
