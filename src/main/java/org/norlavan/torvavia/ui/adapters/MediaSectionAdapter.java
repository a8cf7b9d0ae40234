/*
 * Binds one section per ResolvedFourMTCMessages entry, reusing the item_catchup section layout: a
 * header with the entry's message date and a horizontal strip of its messages. On each bind the
 * entry's messages are copied into a new ArrayList. That list and the constructor's callback go to
 * a fresh MediaListAdapter in the row's nested RecyclerView. The callback is never invoked here;
 * it is passed through unchanged.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ResolvedFourMTCMessages;
import app.res.LayoutResources;

import java.util.ArrayList;
import java.util.List;

public final class MediaSectionAdapter extends RecyclerView.Adapter<MediaSectionViewHolder> {

    private final Context context;
    /**
     * Backing rows, one section each; getItemCount returns its size.
     */
    private final ArrayList<ResolvedFourMTCMessages> list;
    private final kotlin.jvm.functions.Function1<? super app.model.FourMTCAddMessageRequestData, kotlin.Unit> checkMediaBeforePlayerActivityFourMTC;

    public MediaSectionAdapter(Context context, ArrayList<ResolvedFourMTCMessages> list, kotlin.jvm.functions.Function1<? super app.model.FourMTCAddMessageRequestData, kotlin.Unit> checkMediaBeforePlayerActivityFourMTC) {
        this.context = context;
        this.list = list;
        this.checkMediaBeforePlayerActivityFourMTC = checkMediaBeforePlayerActivityFourMTC;
    }

    @NonNull
    @Override
    public MediaSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the same layout as CatchupAdapter, so MediaSectionViewHolder finds the same section
        // view ids.
        View view = inflater.inflate(LayoutResources.item_catchup, parent, false);
        return new MediaSectionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaSectionViewHolder holder, int position) {
        // Every holder view may be null when the layout lacks its id, which is why each one is
        // checked before use.
        ResolvedFourMTCMessages model = this.list.get(position);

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
            // The header shows the message date exactly as the model returns it, and the sub
            // header is hidden just below.
            holder.getTvSectionHeader().setText(model.getMessageDate());
        }
        if (holder.getTvSectionSubHeader() != null) {
            holder.getTvSectionSubHeader().setVisibility(View.GONE);
        }

        // Setup the RecyclerView for sectionData
        RecyclerView recyclerView = holder.getRvSectionData();
        // A new horizontal layout manager is set on every bind and replaces the one a recycled row
        // held.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // new ArrayList(messages) makes a separate list, so the nested adapter never holds the
        // model's own collection.
        List messages = kotlin.collections.CollectionsKt.toList(model.getMessages());
        // A fresh adapter is built on each bind so that a recycled row shows only this entry's
        // messages; the callback goes to it unchanged.
        MediaListAdapter messageListAdapter = new MediaListAdapter(context, new ArrayList(messages), checkMediaBeforePlayerActivityFourMTC);
        if (recyclerView != null) {
            recyclerView.setAdapter(messageListAdapter);
        }

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

}
