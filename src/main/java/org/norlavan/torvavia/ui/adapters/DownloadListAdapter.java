/*
 * Shows DownloadItem rows in a RecyclerView, lets each row be paused or resumed through the system
 * downloads provider, and hands open and delete actions to caller callbacks. onBindViewHolder
 * fills a row from its item and attaches listeners to the row, the pause/resume button and the
 * delete button. The methods that take a download id scan downloadModels for matches and notify
 * those rows; the file path and status variants also write the change inside a Realm transaction.
 * updateList swaps the whole backing list.
 */
package org.norlavan.torvavia.ui.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.StringUtils;
import io.realm.Realm;
import app.model.DownloadItem;
import org.norlavan.torvavia.utils.ImageLoader;
import app.res.ColorRes;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;

import java.util.ArrayList;

public final class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int $stable = 8;
    private final Context context;
    /**
     * Row positions are indexes into this list, and updateList replaces it by reference rather
     * than copying it.
     */
    private ArrayList<DownloadItem> downloadModels;
    /**
     * These two callbacks come from the caller; in this class they are run only through openItem
     * and deleteItem.
     */
    private final Function1<DownloadItem, Unit> onClickItem;
    private final Function1<DownloadItem, Unit> onDeleteItem;

    public DownloadListAdapter(Context context2, ArrayList<DownloadItem> arrayList, Function1<DownloadItem, Unit> itemCallback, Function1<DownloadItem, Unit> itemCallback2) {
        this.context = context2;
        this.downloadModels = arrayList;
        this.onClickItem = itemCallback;
        this.onDeleteItem = itemCallback2;
    }

    /**
     * Static entry point that passes the item to the open callback; deleteItem below does the same
     * with the delete callback.
     */
    public static void openItem(DownloadListAdapter downloadListAdapter, DownloadItem downloadItem) {
        downloadListAdapter.onClickItem.invoke(downloadItem);
    }

    public static void deleteItem(DownloadListAdapter downloadListAdapter, DownloadItem downloadItem) {
        downloadListAdapter.onDeleteItem.invoke(downloadItem);
    }

    /**
     * Flips the item's paused flag and mirrors the change in the button text, the stored status
     * and the status label, then writes a control value to the provider. Resuming sets the button
     * to pause, the label to running and writes control 0; pausing sets the button to resume, the
     * status and label to pause, and writes control 1. The flag and status change only in memory
     * here and are not saved to Realm.
     */
    public static void togglePauseResume(DownloadItem downloadItem, DownloadViewHolder downloadViewHolder, DownloadListAdapter downloadListAdapter, int i) {
        if (downloadItem.isPaused()) {
            downloadItem.setPaused(false);
            TextView pauseResume = downloadViewHolder.getPauseResume();
            pauseResume.setText(downloadListAdapter.context.getResources().getString(StringIds.pause));
            downloadItem.setStatus(downloadListAdapter.context.getResources().getString(StringIds.resume));
            TextView fileStatus = downloadViewHolder.getFileStatus();
            fileStatus.setText(downloadListAdapter.context.getResources().getString(StringIds.running));
            // control 0 lets the system download manager run the download again
            ContentValues contentValues = new ContentValues();
            contentValues.put("control", 0);
            // Stays 0 if update throws, so an exception is reported the same way as no matching
            // row.
            int i2 = 0;
            try {
                // Matches by title equal to the item's visible title, so every download with that
                // title is changed together; the return value is the number of rows updated.
                i2 = downloadListAdapter.context.getContentResolver().update(Uri.parse("content://downloads/my_downloads"), contentValues, "title=?", new String[]{downloadItem.getVisibleTitle()});
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (i2 <= 0) {
                // 0 is Toast.LENGTH_SHORT. The in-memory state has already flipped even when this
                // toast appears.
                Toast.makeText(downloadListAdapter.context, "Failed to Resume", 0).show();
            }
            // Rebinds row i, so onBindViewHolder redraws the texts from the item's new paused flag
            // and status.
            downloadListAdapter.notifyItemChanged(i);
            return;
        }
        downloadItem.setPaused(true);
        TextView pauseResume2 = downloadViewHolder.getPauseResume();
        pauseResume2.setText(downloadListAdapter.context.getResources().getString(StringIds.resume));
        downloadItem.setStatus(downloadListAdapter.context.getResources().getString(StringIds.pause));
        TextView fileStatus2 = downloadViewHolder.getFileStatus();
        fileStatus2.setText(downloadListAdapter.context.getResources().getString(StringIds.pause));
        // control 1 pauses the download in the system download manager
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("control", 1);
        int i3 = 0;
        try {
            i3 = downloadListAdapter.context.getContentResolver().update(Uri.parse("content://downloads/my_downloads"), contentValues2, "title=?", new String[]{downloadItem.getVisibleTitle()});
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (i3 <= 0) {
            Toast.makeText(downloadListAdapter.context, "Failed to Pause", 0).show();
        }
        downloadListAdapter.notifyItemChanged(i);
    }

    /**
     * Sets the file path on every item whose download id equals j, with one Realm transaction per
     * match, and a failed transaction is only logged while later matches still run. The callback
     * gets the row index, the path and 0; changeItemWithStatus passes 1 and a status instead.
     */
    public final void setChangeItemFilePath(String str, long j) {
        // Opened once for the whole scan and closed after it, even when no item matches.
        Realm realm = Realm.getDefaultInstance();
        int i = 0;
        for (DownloadItem downloadId : this.downloadModels) {
            int i2 = i + 1;
            if (j == downloadId.getDownloadId()) {
                try {
                    realm.executeTransaction(new TransactionCallback(this, i, str, 0));
                } catch (Exception e) {
                    Log.i("setChangeItemFilePath", "Failed");
                }
            }
            i = i2;
        }
        realm.close();
    }

    /**
     * Updates item i in memory, refreshes its row and saves the item with copyToRealmOrUpdate,
     * which Realm accepts only while a write transaction is open on the given realm. applyStatus
     * below follows the same three steps for the status string.
     */
    public static void applyFilePath(DownloadListAdapter downloadListAdapter, int i, String str, Realm realm) {
        downloadListAdapter.downloadModels.get(i).setFilePath(str);
        downloadListAdapter.notifyItemChanged(i);
        realm.copyToRealmOrUpdate(downloadListAdapter.downloadModels.get(i));
    }

    public static void applyStatus(DownloadListAdapter downloadListAdapter, int i, String str, Realm realm) {
        downloadListAdapter.downloadModels.get(i).setStatus(str);
        downloadListAdapter.notifyItemChanged(i);
        realm.copyToRealmOrUpdate(downloadListAdapter.downloadModels.get(i));
    }

    /**
     * Only refreshes rows whose download id equals j; no data changes, so those rows are redrawn
     * from the current items.
     */
    public final void changeItem(long j) {
        int i = 0;
        for (DownloadItem downloadId : this.downloadModels) {
            int i2 = i + 1;
            if (j == downloadId.getDownloadId()) {
                notifyItemChanged(i);
            }
            i = i2;
        }
    }

    /**
     * Like setChangeItemFilePath but for status, and each match opens and closes its own Realm
     * instance. Returns true once any transaction completes: false when no id matches or every
     * transaction throws; with two matches where only the second succeeds, it is still true.
     */
    public final boolean changeItemWithStatus(String str, long j) {
        int i = 0;
        boolean z = false;
        for (DownloadItem downloadId : this.downloadModels) {
            int i2 = i + 1;
            if (j == downloadId.getDownloadId()) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(new TransactionCallback(this, i, str, 1));
                    z = true;
                } catch (Exception e) {
                    Log.i("Change Item Status", "Failed");
                }
                realm.close();
            }
            i = i2;
        }
        return z;
    }

    @Override
    public int getItemCount() {
        return this.downloadModels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.downloadModels.get(i);
        DownloadItem downloadItem = (DownloadItem) obj;
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;
        TextView fileTitle = downloadViewHolder.getFileTitle();
        if (fileTitle != null) {
            fileTitle.setText(downloadItem.getVisibleTitle());
        }
        TextView fileStatus = downloadViewHolder.getFileStatus();
        if (fileStatus != null) {
            fileStatus.setText(downloadItem.getStatus());
        }
        ImageLoader imageLoader = new ImageLoader(this.context);
        String thumbnail = downloadItem.getThumbnail();
        ImageView fileThumbnail = downloadViewHolder.getFileThumbnail();
        imageLoader.loadImage(thumbnail, fileThumbnail);
        // Exact, case-sensitive match on Completed. Such rows hide the progress bar and pause
        // button, show the delete button and a fixed 100 percent text, and any other status does
        // the reverse (8 is View.GONE, 0 is View.VISIBLE).
        if ("Completed".equals(downloadItem.getStatus())) {
            View fileProgress = downloadViewHolder.getFileProgress();
            if (fileProgress != null) {
                fileProgress.setVisibility(8);
            }
            TextView fileSize = downloadViewHolder.getFileSize();
            if (fileSize != null) {
                fileSize.setText(this.context.getResources().getString(StringIds.downloaded_100_percent));
            }
            View pauseResume = downloadViewHolder.getPauseResume();
            if (pauseResume != null) {
                pauseResume.setVisibility(8);
            }
            View deleteFile = downloadViewHolder.getDeleteFile();
            if (deleteFile != null) {
                deleteFile.setVisibility(0);
            }
        } else {
            View fileProgress2 = downloadViewHolder.getFileProgress();
            if (fileProgress2 != null) {
                fileProgress2.setVisibility(0);
            }
            ProgressBar fileProgress3 = downloadViewHolder.getFileProgress();
            if (fileProgress3 != null) {
                String progress = downloadItem.getProgress();
                // progress must hold a decimal integer string; null or non-numeric text makes
                // Integer.parseInt throw NumberFormatException during binding.
                fileProgress3.setProgress(Integer.parseInt(progress));
            }
            TextView fileSize2 = downloadViewHolder.getFileSize();
            if (fileSize2 != null) {
                fileSize2.setText(this.context.getResources().getString(StringIds.downloaded_file_size, new Object[]{downloadItem.getFileSize()}));
            }
            View pauseResume2 = downloadViewHolder.getPauseResume();
            if (pauseResume2 != null) {
                pauseResume2.setVisibility(0);
            }
            View deleteFile2 = downloadViewHolder.getDeleteFile();
            if (deleteFile2 != null) {
                deleteFile2.setVisibility(8);
            }
        }
        // Any media type other than exactly video, null included, gets the audio label and colour.
        if ("video".equals(downloadItem.getMediaType())) {
            ((TextView) holder.itemView.findViewById(ViewIds.tv_media_type)).setText(this.context.getString(StringIds.video));
            ((TextView) holder.itemView.findViewById(ViewIds.tv_media_type)).setBackgroundResource(ColorRes.transparentColorSnackBarErrorForLibrary);
        } else {
            ((TextView) holder.itemView.findViewById(ViewIds.tv_media_type)).setText(this.context.getString(StringIds.audio));
            ((TextView) holder.itemView.findViewById(ViewIds.tv_media_type)).setBackgroundResource(ColorRes.transparentColorBluePeterRiverForLibrary);
        }
        // The button names the next action: resume while paused, pause while running.
        if (downloadItem.isPaused()) {
            TextView pauseResume3 = downloadViewHolder.getPauseResume();
            if (pauseResume3 != null) {
                pauseResume3.setText(this.context.getResources().getString(StringIds.resume));
            }
        } else {
            TextView pauseResume4 = downloadViewHolder.getPauseResume();
            if (pauseResume4 != null) {
                pauseResume4.setText(this.context.getResources().getString(StringIds.pause));
            }
        }
        // A status of RESUME in any letter case is shown as running, overriding the label set
        // earlier in this bind.
        if ("RESUME".equalsIgnoreCase(downloadItem.getStatus())) {
            TextView fileStatus2 = downloadViewHolder.getFileStatus();
            if (fileStatus2 != null) {
                fileStatus2.setText(this.context.getResources().getString(StringIds.running));
            }
        }
        // These three views are used without a null check, so the row layout must contain the
        // pause/resume, main and delete views.
        View pauseResume5 = downloadViewHolder.getPauseResume();
        // The listener gets the item, the holder, this adapter and the bind position i, the same
        // four arguments togglePauseResume takes.
        pauseResume5.setOnClickListener(new ChoiceClickListener(downloadItem, downloadViewHolder, this, i));
        View mainRel = downloadViewHolder.getMainRel();
        // The row and the delete button use the same listener class, told apart by 0 and 1.
        mainRel.setOnClickListener(new ActionClickListener2(this, downloadItem, 0));
        View deleteFile3 = downloadViewHolder.getDeleteFile();
        deleteFile3.setOnClickListener(new ActionClickListener2(this, downloadItem, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself; the parent still supplies
        // layout params.
        View inflate = StringUtils.inflaterFor(viewGroup, "parent").inflate(LayoutResources.item_download_row_layout, viewGroup, false);
        return new DownloadViewHolder(inflate);
    }

    /**
     * Redraws every row, since notifyDataSetChanged carries no per-item changes.
     */
    public final void updateList(ArrayList<DownloadItem> arrayList) {
        this.downloadModels = arrayList;
        notifyDataSetChanged();
    }
}
