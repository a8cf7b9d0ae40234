/*
 * Shows catch-up videos as a horizontal row of cards with a thumbnail and title, and reports a
 * tapped video to the callback passed in. CatchupAdapter builds one for each day's section. Each
 * bind loads the thumbnail with a new ImageLoader, shows the title when the holder has a title
 * view, and sets a listener that calls onVideoClick with the bound video.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WordFestCatchUpVideo;
import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.ArrayList;

import org.norlavan.torvavia.utils.ImageLoader;

public final class VideoListAdapter extends RecyclerView.Adapter<ProductViewHolder3> {

    private final Context context;
    /**
     * Videos in the order supplied; when built by CatchupAdapter that order is message,
     * documentary, testimonial, with missing ones left out.
     */
    private final ArrayList<WordFestCatchUpVideo> list;
    private final kotlin.jvm.functions.Function1<? super WordFestCatchUpVideo, kotlin.Unit> checkPIPBeforePlayerActivity;

    public VideoListAdapter(Context context, ArrayList<WordFestCatchUpVideo> list, kotlin.jvm.functions.Function1<? super WordFestCatchUpVideo, kotlin.Unit> checkPIPBeforePlayerActivity) {
        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
    }

    public final kotlin.jvm.functions.Function1<? super WordFestCatchUpVideo, kotlin.Unit> getCheckPIPBeforePlayerActivity() {
        return checkPIPBeforePlayerActivity;
    }

    @NonNull
    @Override
    public ProductViewHolder3 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutResources.item_catchup_video, parent, false);
        return new ProductViewHolder3(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder3 holder, int position) {
        WordFestCatchUpVideo model = list.get(position);
        ImageLoader imageLoader = new ImageLoader(context);
        // The image view is found through itemView on each bind rather than cached in the holder.
        imageLoader.loadImage(model.getThumbnail(), holder.itemView.findViewById(ViewIds.iv_product_image));
        TextView productTitle = holder.getProductTitle();
        // When the holder has no title view the card shows only the thumbnail but stays clickable.
        if (productTitle != null) {
            productTitle.setVisibility(View.VISIBLE);
            productTitle.setText(model.getTitle());
        }
        holder.itemView.setOnClickListener(v -> onVideoClick(this, model));
    }

    public static void onVideoClick(VideoListAdapter adapter, WordFestCatchUpVideo model) {
        // The only place the callback is invoked, and it is called once per tap with the bound
        // video.
        adapter.checkPIPBeforePlayerActivity.invoke(model);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
