package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.DownloadItem;

public final class ChoiceClickListener implements View.OnClickListener {
    public final DownloadViewHolder first;

    public final DownloadListAdapter second;

    public final int position;

    public final DownloadItem model;

    /**
     * position is the index at bind time and is not reread at click time. All four values go to
     * togglePauseResume unchanged.
     */
    public ChoiceClickListener(DownloadItem downloadItem, DownloadViewHolder downloadViewHolder, DownloadListAdapter downloadListAdapter, int i) {

        this.model = downloadItem;
        this.first = downloadViewHolder;
        this.second = downloadListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View it)  {
        DownloadListAdapter.togglePauseResume(model, first, second, position);
    }
}
