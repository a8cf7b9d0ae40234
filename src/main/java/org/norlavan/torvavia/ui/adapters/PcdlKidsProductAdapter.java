/*
 * Binds a list of video items for one channel. Each row shows only the item's image, and a tap
 * passes the item to a caller-supplied function. Before the image is loaded, onBindViewHolder
 * stamps the adapter's channel name onto the bound item. As a result, the object a click delivers
 * always carries that channel.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PCDL4KidsChannelVideo;

import app.res.LayoutResources;
import app.res.ViewIds;

import kotlin.jvm.functions.Function1;
import org.norlavan.torvavia.utils.ImageLoader;

import java.util.ArrayList;

public final class PcdlKidsProductAdapter extends RecyclerView.Adapter<PcdlKidsProductViewHolder> {

    private final Context context;
    private final ArrayList<PCDL4KidsChannelVideo> list;
    /**
     * Written into every model that gets bound, so it applies to the whole list.
     */
    private final String channelName;
    private final Function1<? super PCDL4KidsChannelVideo, kotlin.Unit> checkPIPBeforePlayerActivity;

    public PcdlKidsProductAdapter(
            Context context,
            ArrayList<PCDL4KidsChannelVideo> list,
            String channelName,
            Function1<? super PCDL4KidsChannelVideo, kotlin.Unit> checkPIPBeforePlayerActivity
    ) {
        super();
        this.context = context;
        this.list = list;
        this.channelName = channelName;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
    }

    /**
     * Exposes the click callback so other code can reuse the same handler.
     */
    public final Function1<? super PCDL4KidsChannelVideo, kotlin.Unit> getCheckPIPBeforePlayerActivity() {
        return checkPIPBeforePlayerActivity;
    }

    @Override
    public PcdlKidsProductViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the row layout; the holder caches the image view by the same id the bind step
        // looks up.
        View view = inflater.inflate(LayoutResources.item_pcdl4kids_product, parent, false);
        return new PcdlKidsProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            PcdlKidsProductViewHolder holder,
            int position
    ) {
        PCDL4KidsChannelVideo model = list.get(position);
        // This changes the caller's list item in place. Only items that have actually been bound
        // get the channel set.
        model.setChannel(channelName);
        // A new ImageLoader is created for each bind, and the target view is found on itemView
        // rather than through the holder's getter.
        new ImageLoader(context).loadImage(model.getImage(), holder.itemView.findViewById(
                ViewIds.iv_product_image));
        // The lambda captures the model bound at this moment, so a recycled row reports the item
        // it currently shows.
        holder.itemView.setOnClickListener(v -> dispatchProductClick(model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Public, so clicks can also be triggered without a view; it forwards the item to the callback
     * unchanged.
     */
    public void dispatchProductClick(PCDL4KidsChannelVideo model) {
        checkPIPBeforePlayerActivity.invoke(model);
    }
}
