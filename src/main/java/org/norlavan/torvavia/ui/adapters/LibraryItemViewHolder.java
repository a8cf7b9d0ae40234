/*
 * Looks up the image, title and eight action buttons of a library item layout once, when the
 * holder is created, and exposes them through getters. Binding code can then use the cached
 * references instead of searching the view tree again. A view whose id is not in the inflated
 * layout is stored as null by findViewById, so callers may need to check for null.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class LibraryItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Image and title of the item; the remaining fields are buttons.
     */
    private final ImageView messageImage;

    private final TextView messageTitle;

    private final Button listenBtn;

    /**
     * The buttons come in video and audio pairs for watch or listen, add to program, buy and
     * download.
     */
    private final Button watchBtn;
    private final Button addVideoToProgramBtn;
    private final Button addAudioToProgramBtn;
    private final Button buyVideoBtn;
    private final Button buyAudioBtn;
    private final Button downloadVideoBtn;
    private final Button downloadAudioBtn;


    /**
     * All ten lookups run against the given itemView, so it must be inflated from a layout that
     * uses these ids.
     */
    public LibraryItemViewHolder(View itemView) {
        super(itemView);
        messageImage = itemView.findViewById(ViewIds.iv_volume_product_image);
        messageTitle = itemView.findViewById(ViewIds.tv_volume_product_name);
        watchBtn = itemView.findViewById(ViewIds.btn_watch_volume_product);
        listenBtn = itemView.findViewById(ViewIds.btn_listen_volume_product);
        addVideoToProgramBtn = itemView.findViewById(ViewIds.btn_add_video_to_program);
        addAudioToProgramBtn = itemView.findViewById(ViewIds.btn_add_audio_to_program);
        buyVideoBtn = itemView.findViewById(ViewIds.btn_buy_video);
        buyAudioBtn = itemView.findViewById(ViewIds.btn_buy_audio);
        downloadVideoBtn = itemView.findViewById(ViewIds.btn_download_video);
        downloadAudioBtn = itemView.findViewById(ViewIds.btn_download_audio);
    }

    public final Button getAddAudioToProgramBtn() {
        return addAudioToProgramBtn;
    }

    public final Button getAddVideoToProgramBtn() {
        return addVideoToProgramBtn;
    }

    public final Button getBuyAudioBtn() {
        return buyAudioBtn;
    }

    public final Button getBuyVideoBtn() {
        return buyVideoBtn;
    }

    public final Button getDownloadAudioBtn() {
        return downloadAudioBtn;
    }

    public final Button getDownloadVideoBtn() {
        return downloadVideoBtn;
    }

    public final Button getListenBtn() {
        return listenBtn;
    }

    public final ImageView getMessageImage() {
        return messageImage;
    }

    public final TextView getMessageTitle() {
        return messageTitle;
    }

    public final Button getWatchBtn() {
        return watchBtn;
    }
}
