/*
 * Shows a vertical list of day sections, each with a formatted header and a horizontal row of
 * catch-up videos. The header is built from a string resource, the given delimiter text and the
 * item's day alias. The play callback and the day alias are passed down to a new
 * CatchupVideoAdapter on every bind, so a tap on a video reports both the video and the day it
 * belongs to.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import app.model.WordAtWorkResponseVideoData;
import app.model.WordAtWorkResponseItemData;
import app.res.LayoutResources;
import app.res.StringIds;
import util.StringUtils;

import java.util.ArrayList;

public final class PcdlSpecialsAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    /**
     * Called with the chosen video and its day alias. This adapter only forwards it and never
     * invokes it itself.
     */
    private final Function2<? super WordAtWorkResponseVideoData, ? super Integer, kotlin.Unit> checkPIPBeforePlayerActivityPCDLSpecials;
    private final Context context;
    private final ArrayList<WordAtWorkResponseItemData> list;
    private final String videoDelimiter;

    public PcdlSpecialsAdapter(Context context, ArrayList<WordAtWorkResponseItemData> arrayList, String str, Function2<? super WordAtWorkResponseVideoData, ? super Integer, kotlin.Unit> onItemActionWithDay) {
        super();
        this.context = context;
        this.list = arrayList;
        this.videoDelimiter = str;
        this.checkPIPBeforePlayerActivityPCDLSpecials = onItemActionWithDay;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((SectionViewHolder) viewHolder, i);
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = StringUtils.layoutInflater(viewGroup, "parent").inflate(LayoutResources.item_catchup, viewGroup, false);
        // The holder receives this adapter along with the inflated item_catchup layout.
        return new SectionViewHolder(this, inflate);
    }

    public void onBindViewHolder(SectionViewHolder sectionViewHolder, int i) {
        Object obj = this.list.get(i);
        WordAtWorkResponseItemData itemData = (WordAtWorkResponseItemData) obj;
        // Each holder view is null-checked before use, so a layout that lacks one of these views
        // still binds the rest. The section, header bar and title are forced visible, while the
        // sub-header is hidden.
        View clHomePlayListSection = sectionViewHolder.getClHomePlayListSection();
        if (clHomePlayListSection != null) {
            clHomePlayListSection.setVisibility(View.VISIBLE);
        }
        View llHeader = sectionViewHolder.getLlHeader();
        if (llHeader != null) {
            llHeader.setVisibility(View.VISIBLE);
        }
        View tvSectionHeader = sectionViewHolder.getTvSectionHeader();
        if (tvSectionHeader != null) {
            tvSectionHeader.setVisibility(View.VISIBLE);
        }
        TextView tvSectionHeader2 = sectionViewHolder.getTvSectionHeader();
        if (tvSectionHeader2 != null) {
            // The resource is formatted with two arguments in order: the delimiter string and the
            // day alias as text. For example, a delimiter "Day" and alias 3 give the arguments
            // "Day" and "3".
            tvSectionHeader2.setText(this.context.getString(StringIds.pcdl_specials_section_header, new Object[]{this.videoDelimiter, String.valueOf(itemData.getDayAlias())}));
        }
        View tvSectionSubHeader = sectionViewHolder.getTvSectionSubHeader();
        if (tvSectionSubHeader != null) {
            tvSectionSubHeader.setVisibility(View.GONE);
        }
        RecyclerView rvSectionData = sectionViewHolder.getRvSectionData();
        if (rvSectionData != null) {
            sectionViewHolder.itemView.getContext();
            // Orientation 0 is horizontal and reverseLayout is false, so the videos scroll left to
            // right inside the vertical section list.
            rvSectionData.setLayoutManager(new LinearLayoutManager(sectionViewHolder.itemView.getContext(), 0, false));
        }
        // A new adapter is created on every bind, so a recycled section shows only the current
        // item's videos.
        CatchupVideoAdapter catchupVideoAdapter = new CatchupVideoAdapter(this.context, itemData.getVideoPayload(), this.checkPIPBeforePlayerActivityPCDLSpecials, itemData.getDayAlias());
        RecyclerView rvSectionData2 = sectionViewHolder.getRvSectionData();
        if (rvSectionData2 != null) {
            rvSectionData2.setAdapter(catchupVideoAdapter);
        }
    }
}
