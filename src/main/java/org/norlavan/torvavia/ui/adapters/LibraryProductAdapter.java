/*
 * Binds library items to rows showing a cover image, a title and a media-type badge, and sets
 * ClickDispatcher listeners on the download text and the row frame. onProductClick sends items
 * whose m_type is "video" to the checkPIPBeforePlayerActivity callback and opens
 * AudioPlayerActivity for everything else. onDownloadClick forwards the item to downloadProduct.
 * setFilteredList swaps the whole list and rebinds every row.
 */
package org.norlavan.torvavia.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LibraryData;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.LayoutResources;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.StringUtils;
import org.norlavan.torvavia.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

import org.torvavia.ui.activities.AudioPlayerActivity;

public final class LibraryProductAdapter extends RecyclerView.Adapter<LibraryProductViewHolder> {
    private final Context context;
    /**
     * Not final because setFilteredList replaces it; binding and getItemCount always read this
     * field, so they see the newest list.
     */
    private ArrayList<LibraryData> list;
    /**
     * Receives video items from onProductClick; items of any other m_type never reach it.
     */
    private final Function1<LibraryData, Unit> checkPIPBeforePlayerActivity;
    private final Function1<LibraryData, Unit> downloadProduct;

    public LibraryProductAdapter(Context context,
                                 ArrayList<LibraryData> list,
                                 Function1<LibraryData, Unit> checkPIPBeforePlayerActivity,
                                 Function1<LibraryData, Unit> downloadProduct) {
        this.context = context;
        this.list = list;
        this.checkPIPBeforePlayerActivity = checkPIPBeforePlayerActivity;
        this.downloadProduct = downloadProduct;
    }

    public final Function1<LibraryData, Unit> getCheckPIPBeforePlayerActivity() {
        return checkPIPBeforePlayerActivity;
    }

    public final Function1<LibraryData, Unit> getDownloadProduct() {
        return downloadProduct;
    }

    @Override
    public LibraryProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringUtils.inflaterFor(parent, "parent").inflate(LayoutResources.item_product_for_library, parent, false);
        return new LibraryProductViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setFilteredList(ArrayList<LibraryData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LibraryProductViewHolder holder, int position) {
        Object model = this.list.get(position);
        LibraryData item = (LibraryData) model;
        ImageLoader imageLoader = new ImageLoader(this.context);
        String cover_url = item.getCover_url();
        View findViewById = holder.itemView.findViewById(ViewIds.iv_product_image);
        imageLoader.loadImage(cover_url, (ImageView) findViewById);
        ((TextView) holder.itemView.findViewById(ViewIds.tv_product_name)).setText(item.getTitle());
        // Both branches set the icon and the background, so a recycled row never keeps the
        // previous item's badge. Any m_type other than exactly "video", including null, gets the
        // music-note badge.
        if (Objects.equals(item.getM_type(), "video")) {
            ((ImageView) holder.itemView.findViewById(ViewIds.iv_media_type)).setImageResource(DrawableRes.ic_play_white_24dp);
            ((ImageView) holder.itemView.findViewById(ViewIds.iv_media_type)).setBackgroundResource(ColorRes.transparentColorSnackBarErrorForLibrary);
        } else {
            ((ImageView) holder.itemView.findViewById(ViewIds.iv_media_type)).setImageResource(DrawableRes.ic_music_note_24dp);
            ((ImageView) holder.itemView.findViewById(ViewIds.iv_media_type)).setBackgroundResource(ColorRes.transparentColorBluePeterRiverForLibrary);
        }
        ((TextView) holder.itemView.findViewById(ViewIds.tv_download)).setOnClickListener(new ClickDispatcher(this,item));
        ((FrameLayout) holder.itemView.findViewById(ViewIds.fl_library_product)).setOnClickListener(new ClickDispatcher(item, this));
    }

    // Videos go through the PIP check, everything else opens the audio player.
    public static void onProductClick(LibraryData item, LibraryProductAdapter adapter) {
        // This uses the same exact, null-tolerant test as binding, so the badge and the action
        // agree: an item with m_type "Video" shows the note icon and opens the audio player.
        if (Objects.equals(item.getM_type(), "video")) {
            adapter.checkPIPBeforePlayerActivity.invoke(item);
            return;
        }
        // The item travels as the "library_data" extra, so AudioPlayerActivity receives it through
        // the Intent rather than from this adapter.
        Intent intent = new Intent(adapter.context, AudioPlayerActivity.class);
        intent.putExtra("library_data", item);
        adapter.context.startActivity(intent);
    }

    public static void onDownloadClick(LibraryData item, LibraryProductAdapter adapter) {
        adapter.downloadProduct.invoke(item);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}
