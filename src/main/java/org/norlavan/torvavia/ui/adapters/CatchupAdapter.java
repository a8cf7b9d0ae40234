/*
 * Binds one catch-up section per WordFestResponseData entry, each showing a day header above a
 * horizontal strip of up to three videos from that day's video payload. onBindViewHolder turns the
 * message, documentary and testimonial videos into WordFestCatchUpVideo items with toVideoItem and
 * keeps them in that order. It then gives the list to a fresh VideoListAdapter in the row's nested
 * RecyclerView. The callback passed to the constructor is stored and exposed through a getter,
 * while taps in the nested strip go to a PipSourceLambda built around this adapter.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WordFestCatchUpVideo;
import app.model.WordFestResponseData;
import app.model.WordFestVideo;
import app.res.LayoutResources;
import app.res.StringIds;

import java.util.ArrayList;

public final class CatchupAdapter extends RecyclerView.Adapter<PipSectionViewHolder> {

    /**
     * Used both to format the day header string and to build each nested VideoListAdapter.
     */
    private final Context context;
    /**
     * Backing rows for the outer list; getItemCount reports its size, so changes to it need the
     * matching notify calls on the adapter.
     */
    private final ArrayList<WordFestResponseData> list;
    /**
     * Callback that takes a catch-up video; this class never invokes it directly and only hands it
     * out through getCheckPIPBeforePlayerActivity.
     */
    private final kotlin.jvm.functions.Function1<? super WordFestCatchUpVideo, kotlin.Unit> checkPIPBeforePlayerActivity;

    public CatchupAdapter(Context context, ArrayList<WordFestResponseData> list, kotlin.jvm.functions.Function1<? super WordFestCatchUpVideo, kotlin.Unit> checkPIPBeforePlayerActivity) {
        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
    }

    public final kotlin.jvm.functions.Function1<? super WordFestCatchUpVideo, kotlin.Unit> getCheckPIPBeforePlayerActivity() {
        return checkPIPBeforePlayerActivity;
    }

    @NonNull
    @Override
    public PipSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row correct layout params
        // and leaves attaching to RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutResources.item_catchup, parent, false);
        // The holder looks up the section views once and keeps a reference back to this adapter.
        return new PipSectionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull PipSectionViewHolder holder, int position) {
        // The holder's views come from findViewById, so any of them can be null when the layout
        // lacks that id; each use below is guarded for that reason.
        WordFestResponseData model = this.list.get(position);

        // Populate section data
        if (holder.getClHomePlayListSection() != null) {
            holder.getClHomePlayListSection().setVisibility(View.VISIBLE);
        }
        if (holder.getLlHeader() != null) {
            holder.getLlHeader().setVisibility(View.VISIBLE);
        }
        if (holder.getTvSectionHeader() != null) {
            holder.getTvSectionHeader().setVisibility(View.VISIBLE);
        }
        if (holder.getTvSectionHeader() != null) {
            // The header uses the catch_up_day format string with the day alias as its argument;
            // for example, alias 3 is passed as the text "3".
            holder.getTvSectionHeader().setText(context.getString(StringIds.catch_up_day, String.valueOf(model.getDayAlias())));
        }
        if (holder.getTvSectionSubHeader() != null) {
            // Catch-up sections show no sub header, so it is hidden on every bind, including for
            // recycled rows.
            holder.getTvSectionSubHeader().setVisibility(View.GONE);
        }

        // Setup the RecyclerView for sectionData

        // Word Fest message video
        WordFestCatchUpVideo messageItem = null;
        // getVideoPayload is dereferenced without a check, so it must be non-null; each of its
        // three videos may be null, and a null one is skipped.
        if (model.getVideoPayload().getMessage() != null) {
            messageItem = toVideoItem(model.getVideoPayload().getMessage(), String.valueOf(model.getDayAlias()));
        }

        // Word Fest documentary video
        WordFestCatchUpVideo documentaryItem = null;
        if (model.getVideoPayload().getDocumentary() != null) {
            documentaryItem = toVideoItem(model.getVideoPayload().getDocumentary(), String.valueOf(model.getDayAlias()));
        }

        // Word Fest testimonial video
        WordFestCatchUpVideo testimonialItem = null;
        if (model.getVideoPayload().getTestimonial() != null) {
            testimonialItem = toVideoItem(model.getVideoPayload().getTestimonial(), String.valueOf(model.getDayAlias()));
        }
        // Collect the available videos
        ArrayList<WordFestCatchUpVideo> videos = new ArrayList<>();
        // The order is fixed as message, documentary, testimonial, and missing videos drop out;
        // with only a message and a testimonial the list has two items and the testimonial sits at
        // index 1, and with none the strip is empty.
        if (model.getVideoPayload().getMessage() != null && messageItem != null) {
            videos.add(messageItem);
        }
        if (model.getVideoPayload().getDocumentary() != null && documentaryItem != null) {
            videos.add(documentaryItem);
        }
        if (model.getVideoPayload().getTestimonial() != null && testimonialItem != null) {
            videos.add(testimonialItem);
        }
        RecyclerView recyclerView = holder.getRvSectionData();
        if (recyclerView != null) {
            // A new horizontal, non-reversed LinearLayoutManager is set on every bind and replaces
            // whatever a recycled holder already had.
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // A new adapter is built on each bind so that a recycled row shows this day's videos. Its
        // click callback is a PipSourceLambda over this adapter, which VideoListAdapter invokes
        // with the tapped video.
        VideoListAdapter catchupListAdapter = new VideoListAdapter(context, videos, new PipSourceLambda(this));
        if (recyclerView != null) {
            recyclerView.setAdapter(catchupListAdapter);
        }

    }

    /**
     * Copies the title, thumbnail and URL from the video and attaches the day string. The video
     * must be non-null, and because the method is static it can be used without an adapter
     * instance.
     */
    public static WordFestCatchUpVideo toVideoItem(WordFestVideo video, String day) {
        WordFestCatchUpVideo wordFestCatchUpVideo = new WordFestCatchUpVideo(video.getTitle(), video.getThumbnail(), video.getUrl(), day);
        return wordFestCatchUpVideo;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

}
