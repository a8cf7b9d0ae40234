/*
 * Binds festival videos to rows, each showing a thumbnail and a title. A tap hands the tapped
 * video to a caller-supplied function. The holder caches nothing, so onBindViewHolder finds the
 * image and name views on itemView each time.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.WordFestVideo;

import app.res.LayoutResources;
import app.res.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.norlavan.torvavia.utils.ImageLoader;

import java.util.ArrayList;

public final class WordfestVideoAdapter extends RecyclerView.Adapter<WordfestVideoViewHolder> {

    private final Context context;
    private final ArrayList<WordFestVideo> list;
    /**
     * Receives the video of the tapped row; this adapter never calls it for any other reason.
     */
    private final Function1<? super WordFestVideo, Unit> checkPlayingNowVideo;

    public WordfestVideoAdapter(
            Context context,
            ArrayList<WordFestVideo> list,
            Function1<? super WordFestVideo, Unit> checkPlayingNowVideo
    ) {
        super();
        this.context = context;
        this.list = list;
        this.checkPlayingNowVideo = checkPlayingNowVideo;
    }

    /**
     * Exposes the click callback so the same handler can be reused outside the adapter.
     */
    public final Function1<? super WordFestVideo, Unit> getCheckPlayingNowVideo() {
        return checkPlayingNowVideo;
    }

    @Override
    public WordfestVideoViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout must contain iv_product_image and tv_product_name, because binding looks both
        // up by id.
        View view = inflater.inflate(LayoutResources.item_wordfest_video_with_desc, parent, false);
        return new WordfestVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            WordfestVideoViewHolder holder,
            int position
    ) {
        WordFestVideo model = list.get(position);

        // The thumbnail field feeds the image, through a new ImageLoader per bind.
        new ImageLoader(context).loadImage(model.getThumbnail(), holder.itemView.findViewById(
                ViewIds.iv_product_image));

        TextView productName = holder.itemView.findViewById(ViewIds.tv_product_name);
        // setText is called on the found view directly, so a layout without tv_product_name throws
        // here.
        productName.setText(model.getTitle());

        // The captured model is the one bound now, so recycled rows report their current video.
        holder.itemView.setOnClickListener(v -> dispatchVideoClick(model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Forwards the video unchanged; public so a click can also be triggered without a view.
     */
    public void dispatchVideoClick(WordFestVideo model) {
        checkPlayingNowVideo.invoke(model);
    }
}
