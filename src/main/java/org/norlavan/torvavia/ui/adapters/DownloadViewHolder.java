/*
 * Caches the child views of a download row so DownloadListAdapter can bind a DownloadItem without
 * repeated lookups. The constructor finds each view once, getters hand them to the adapter, and
 * setters let a caller replace any of them.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private Button deleteFile;
    private ProgressBar fileProgress;
    private TextView fileSize;
    private TextView fileStatus;
    private ImageView fileThumbnail;
    private TextView fileTitle;
    private RelativeLayout mainRel;
    private Button pauseResume;

    /**
     * Each findViewById result is cast to its concrete type; an id missing from the inflated
     * layout leaves that field null, and the adapter checks most of them for null before use.
     */
    public DownloadViewHolder(View view) {
        super(view);
        this.fileTitle = (TextView) view.findViewById(ViewIds.file_title);
        this.fileThumbnail = (ImageView) view.findViewById(ViewIds.file_thumbnail);
        this.fileSize = (TextView) view.findViewById(ViewIds.file_size);
        this.fileProgress = (ProgressBar) view.findViewById(ViewIds.file_progress);
        this.fileStatus = (TextView) view.findViewById(ViewIds.file_status);
        this.mainRel = (RelativeLayout) view.findViewById(ViewIds.main_rel);
        // pauseResume and deleteFile are Buttons; the adapter uses pauseResume both as a TextView
        // to change its label and as a View to toggle its visibility.
        this.pauseResume = (Button) view.findViewById(ViewIds.pause_resume);
        this.deleteFile = (Button) view.findViewById(ViewIds.delete_file);
    }

    /**
     * Getters return the cached views as stored, null included.
     */
    public final Button getDeleteFile() {
        return this.deleteFile;
    }

    public final ProgressBar getFileProgress() {
        return this.fileProgress;
    }

    public final TextView getFileSize() {
        return this.fileSize;
    }

    public final TextView getFileStatus() {
        return this.fileStatus;
    }

    public final ImageView getFileThumbnail() {
        return this.fileThumbnail;
    }

    public final TextView getFileTitle() {
        return this.fileTitle;
    }

    public final RelativeLayout getMainRel() {
        return this.mainRel;
    }

    public final Button getPauseResume() {
        return this.pauseResume;
    }

    /**
     * Setters overwrite only the cached reference; they do not attach the new view to this
     * holder's itemView.
     */
    public final void setDeleteFile(Button button) {
        this.deleteFile = button;
    }

    public final void setFileProgress(ProgressBar progressBar) {
        this.fileProgress = progressBar;
    }

    public final void setFileSize(TextView textView) {
        this.fileSize = textView;
    }

    public final void setFileStatus(TextView textView) {
        this.fileStatus = textView;
    }

    public final void setFileThumbnail(ImageView imageView) {
        this.fileThumbnail = imageView;
    }

    public final void setFileTitle(TextView textView) {
        this.fileTitle = textView;
    }

    public final void setMainRel(RelativeLayout relativeLayout) {
        this.mainRel = relativeLayout;
    }

    public final void setPauseResume(Button button) {
        this.pauseResume = button;
    }
}
