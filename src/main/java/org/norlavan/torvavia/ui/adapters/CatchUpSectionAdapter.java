/*
 * Shows one row per catch-up day, each row holding its own horizontal list of that day's videos.
 * onBindViewHolder takes the day's item from the list, writes a header from the catch_up_day
 * string and the day alias, and hides the sub-header. It then gives the row's nested RecyclerView
 * a horizontal layout manager and a new CatchupVideoAdapter. That inner adapter gets the day's
 * video payload, the same two-argument callback held here, and the day alias, so every nested list
 * reports clicks through one shared function.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.WordAtWorkResponseItemData;
import app.model.WordAtWorkResponseVideoData;

import app.res.LayoutResources;
import app.res.StringIds;

import java.util.ArrayList;

public final class CatchUpSectionAdapter extends RecyclerView.Adapter<HomeSectionViewHolder> {

    private final Context context;
    private final ArrayList<WordAtWorkResponseItemData> list;
    /**
     * Handed unchanged to every inner CatchupVideoAdapter; this class never invokes it itself.
     */
    private final Function2<? super WordAtWorkResponseVideoData, ? super Integer, Unit> checkPIPBeforePlayerActivityWaW;

    public CatchUpSectionAdapter(
            Context context,
            ArrayList<WordAtWorkResponseItemData> list,
            Function2<? super WordAtWorkResponseVideoData, ? super Integer, Unit> checkPIPBeforePlayerActivityWaW
    ) {
        super();
        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivityWaW = checkPIPBeforePlayerActivityWaW;
    }

    @Override
    public HomeSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutResources.item_catchup, parent, false);
        // The holder is given this adapter as well as the inflated view.
        return new HomeSectionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(HomeSectionViewHolder holder, int position) {

        WordAtWorkResponseItemData section = list.get(position);

        // Views are set visible on every bind, so a recycled holder shows the header whatever
        // state it was left in. Each getter's result is null-checked before use.
        View clHomePlayListSection = holder.getClHomePlayListSection();
        if (clHomePlayListSection != null) {
            clHomePlayListSection.setVisibility(View.VISIBLE);
        }
        View llHeader = holder.getLlHeader();
        if (llHeader != null) {
            llHeader.setVisibility(View.VISIBLE);
        }
        View tvSectionHeader = holder.getTvSectionHeader();
        if (tvSectionHeader != null) {
            tvSectionHeader.setVisibility(View.VISIBLE);
        }

        TextView sectionHeader = holder.getTvSectionHeader();
        if (sectionHeader != null) {
            // The day alias goes through String.valueOf into the formatted string resource, so the
            // header text depends only on the alias and the resource format.
            sectionHeader.setText(context.getString(StringIds.catch_up_day, String.valueOf(section.getDayAlias())));
        }

        View tvSectionSubHeader = holder.getTvSectionSubHeader();
        if (tvSectionSubHeader != null) {
            tvSectionSubHeader.setVisibility(View.GONE);
        }
        RecyclerView rvSectionData = holder.getRvSectionData();
        if (rvSectionData != null) {
            // A fresh horizontal, non-reversed layout manager is attached on each bind, replacing
            // any earlier one on a recycled row.
            rvSectionData.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        ArrayList<WordAtWorkResponseVideoData> sectionData = section.getVideoPayload();
        // A new inner adapter is built per bind. With the day alias passed in, the videos in the
        // nested list know which day they belong to.
        CatchupVideoAdapter sectionItemAdapter = new CatchupVideoAdapter(
                context, sectionData, checkPIPBeforePlayerActivityWaW, section.getDayAlias()
        );

        RecyclerView sectionRecycler = holder.getRvSectionData();
        if (sectionRecycler != null) {
            sectionRecycler.setAdapter(sectionItemAdapter);
        }

    }

    @Override
    public int getItemCount() {
        // The row count equals the day list's size; an empty list shows no sections.
        return list.size();
    }

}
