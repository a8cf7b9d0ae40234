/*
 * Shows KidsVideoItem images in a RecyclerView, one item_pcdl4kids_product row per list entry.
 * onBindViewHolder loads the item's image into the row and sets a click listener on the whole row
 * that carries this adapter and the item. onItemClicked passes an item to the callback given at
 * construction.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import helpers.StringUtils;
import listeners.ItemClickListener;
import app.model.KidsVideoItem;
import org.norlavan.torvavia.utils.ImageLoader;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;

public final class KidsProductAdapter extends RecyclerView.Adapter<ProductImageViewHolder2> {
    public static final int $stable = 8;
    /**
     * A raw Function1 with no type arguments, so the compiler does not check that it accepts a
     * KidsVideoItem.
     */
    private final Function1 checkPIPBeforePlayerActivity;
    private final Context context;
    private final ArrayList<KidsVideoItem> list;

    public KidsProductAdapter(Context context2, ArrayList<KidsVideoItem> arrayList, Function1 itemCallback) {
        this.context = context2;
        this.list = arrayList;
        this.checkPIPBeforePlayerActivity = itemCallback;
    }

    public static void onItemClicked(KidsProductAdapter kidsProductAdapter, KidsVideoItem kidsVideoItem) {
        kidsProductAdapter.checkPIPBeforePlayerActivity.invoke(kidsVideoItem);
    }

    public final Function1 getCheckPIPBeforePlayerActivity() {
        return this.checkPIPBeforePlayerActivity;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ProductImageViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself.
        View inflate = StringUtils.inflaterFor(viewGroup, "parent").inflate(LayoutResources.item_pcdl4kids_product, viewGroup, false);
        return new ProductImageViewHolder2(inflate);
    }

    @Override
    public void onBindViewHolder(ProductImageViewHolder2 productImageViewHolder2, int i) {
        Object obj = this.list.get(i);
        KidsVideoItem kidsVideoItem = (KidsVideoItem) obj;
        ImageLoader imageLoader = new ImageLoader(this.context);
        String image = kidsVideoItem.getImage();
        // The image view is found by id on each bind and cast, so the layout must contain an
        // ImageView with iv_product_image.
        View findViewById = productImageViewHolder2.itemView.findViewById(ViewIds.iv_product_image);
        imageLoader.loadImage(image, (ImageView) findViewById);
        // A new listener is set on each bind, so a recycled row always reports the item now bound
        // to it.
        productImageViewHolder2.itemView.setOnClickListener(new ItemClickListener(25, this, kidsVideoItem));
    }
}
