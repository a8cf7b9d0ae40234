/*
 * Shows the user's stored downloads in a list, starts new downloads through the system
 * DownloadManager, and opens finished ones in the audio or video player. When the view is created,
 * the fragment reads every DownloadItem from Realm as detached copies and hands them to
 * DownloadListAdapter. It also restarts a DownloadProgressTask for each item that is still
 * pending, running or downloading. When DashboardActivity has flagged a pending download, the
 * fragment enqueues the request, saves a new DownloadItem and tracks its progress. Opening a
 * completed item decrypts it on a background coroutine through DashboardActivity, stores the
 * decrypted path in shared preferences and starts the matching player activity.
 */
package org.norlavan.torvavia.ui.downloads

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DownloadsFragmentBinding
import io.realm.Realm
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.model.DownloadItem
import app.model.DownloadedAudioForPlay as DownloadedAudio
import app.model.DownloadedVideo
import org.norlavan.torvavia.R
import org.norlavan.torvavia.service.PlayerService
import org.torvavia.ui.activities.AudioPlayerActivity
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.DialogClickListener
import org.torvavia.ui.activities.DownloadTransaction
import org.torvavia.ui.activities.VideoPlayerActivity
import org.torvavia.ui.activities.WelcomeActivity
import org.norlavan.torvavia.ui.adapters.DownloadListAdapter
import org.norlavan.torvavia.utils.PcdlUtils as ServiceUtils
import org.norlavan.torvavia.utils.TaskStatus

class DownloadsFragment : Fragment() {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult;
     * only results carrying this code produce a toast.
     */
    private val permissionRequestCode = 101
    /**
     * Set in onCreateView; the binding getter force-unwraps this field, so reading binding before
     * the view exists throws.
     */
    private var _binding: DownloadsFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Fonts loaded from assets in onViewCreated and applied to the delete dialog; while null, the
     * dialog's views get the default typeface.
     */
    private var montserratBold: Typeface? = null
    private var montserratRegular: Typeface? = null
    /**
     * Opened in onViewCreated for the id lookup and the insert transaction of a new download, and
     * closed in onDestroyView.
     */
    private lateinit var realm: Realm
    /**
     * The same list instance is handed to DownloadListAdapter in onViewCreated, so appending a new
     * download here and notifying the adapter shows it without rebuilding.
     */
    private lateinit var downloadModels: ArrayList<DownloadItem>
    /**
     * Detached snapshot returned by localDownloads, copied into downloadModels.
     */
    private lateinit var downloadModelsLocal: List<DownloadItem>
    lateinit var downloadAdapter: DownloadListAdapter
    /**
     * Last task passed to executeTask; each call overwrites it, so only the most recent task stays
     * referenced here.
     */
    private var task: DownloadProgressTask? = null

    /**
     * Listener for DownloadManager completion broadcasts, registered in onViewCreated and
     * unregistered in onDestroy.
     */
    private val onComplete: BroadcastReceiver = DownloadCompleteReceiver(this@DownloadsFragment)

    /**
     * Divides by the largest fitting 1024-based unit with integer division, so fractions are
     * dropped: 1536 gives 1 KB, and 5,000,000 gives 4 MB because 5,000,000 / 1,048,576 is 4.76.
     * Negative counts match no range and fall through to the else branch.
     */
    fun bytesIntoHumanReadable(bytes: Long): String {
        val kilobyte: Long = 1024
        val megabyte = kilobyte * 1024
        val gigabyte = megabyte * kilobyte
        val terabyte = kilobyte * gigabyte
        return when {
            bytes in 0 until kilobyte -> "$bytes B"
            bytes in kilobyte until megabyte -> "${bytes / kilobyte} KB"
            bytes in megabyte until gigabyte -> "${bytes / megabyte} MB"
            bytes in gigabyte until terabyte -> "${bytes / gigabyte} GB"
            bytes >= terabyte -> "${bytes / terabyte} TB"
            else -> "$bytes Bytes"
        }
    }

    /**
     * Decrypts a completed download through DashboardActivity and opens the result: video goes to
     * VideoPlayerActivity, anything else to AudioPlayerActivity. The progress dialog is hidden
     * before any check, so it closes on every path. A null filePath skips decryption and, like an
     * empty decrypted path, ends with the "Unable to Open File" toast.
     */
    suspend fun decryptVideoForPlayback(download: DownloadItem) {
        val decryptedPath = if (download.filePath != null) {
            (activity as DashboardActivity).jetPackDecryptDownloadedFile(download.filePath.toString())
        } else {
            null
        }
        (activity as DashboardActivity).hideProgressDialog()
        if (!decryptedPath.isNullOrEmpty()) {
            if (download.mediaType == "video") {
                // pause audio playback before opening the video
                try {
                    // Audio from the player service is paused first so both players don't sound at
                    // once. The icon, notification and shared isPlaying flag are updated so the
                    // audio screen shows the paused state. Any failure here, such as a null
                    // service or player, is only logged and the video still opens.
                    if (ServiceUtils.isServiceRunning(activity as DashboardActivity, PlayerService::class.java)) {
                        if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                            AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                            AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(R.drawable.play_icon)
                            AudioPlayerActivity.playerService!!.showNotification(R.drawable.play_icon)
                            AudioPlayerActivity.isPlaying = false
                            Log.i("Player Service", "Pause Successful")
                        } else {
                            Log.i("Player Service", "Service is not Playing")
                        }
                    } else {
                        Log.i("Player Service", "Service is not running")
                    }
                } catch (e: Exception) {
                    Log.i("Player Service Error", "Something Went Wrong with Player Service")
                }
                // Android 13 and later checks the media read permissions, and older
                // runtime-permission versions check WRITE_EXTERNAL_STORAGE. Before Marshmallow no
                // runtime check is made, since permissions are granted at install. When a
                // permission is denied, a request is raised and the method returns without opening
                // anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!hasMediaPermissions()) {
                            // Permission requests and toasts touch the UI, so they run on the main
                            // dispatcher even when this suspend function is called from a
                            // background coroutine.
                            withContext(Dispatchers.Main) {
                                requestStoragePermission()
                                Toast.makeText(requireContext(), "Please Allow Permission to Open File", Toast.LENGTH_SHORT).show()
                            }
                            return
                        }
                    } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        withContext(Dispatchers.Main) {
                            requestStoragePermission()
                            Toast.makeText(requireContext(), "Please Allow Permission to Open File", Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                }
                try {
                    val editor = (activity as DashboardActivity)
                        .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
                    // The decrypted path is saved so onClickItem can later reopen the same video
                    // without decrypting again.
                    editor.putString("dec_video_file_path", decryptedPath)
                    editor.apply()
                    // A path string alone doesn't prove the file was written, so the file's
                    // existence is checked before launching the player.
                    if (File(decryptedPath).exists()) {
                        val video = DownloadedVideo(download.visibleTitle, download.description, decryptedPath, download.albumId)
                        val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                        intent.putExtra("downloaded_video", video)
                        startActivity(intent)
                    } else {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(), "Unable to Open File", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(requireContext(), "Unable to Open File", Toast.LENGTH_SHORT).show()
                    }
                    e.printStackTrace()
                }
            } else {
                // Non-video items pass the same version-dependent permission gate as videos, but
                // no running audio is paused first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!hasMediaPermissions()) {
                            withContext(Dispatchers.Main) {
                                requestStoragePermission()
                                Toast.makeText(requireContext(), "Please Allow Permission to Open File", Toast.LENGTH_SHORT).show()
                            }
                            return
                        }
                    } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        withContext(Dispatchers.Main) {
                            requestStoragePermission()
                            Toast.makeText(requireContext(), "Please Allow Permission to Open File", Toast.LENGTH_SHORT).show()
                        }
                        return
                    }
                }
                try {
                    val editor = (activity as DashboardActivity)
                        .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
                    // Stored under its own key, so a later video decryption doesn't overwrite it.
                    editor.putString("dec_audio_file_path", decryptedPath)
                    editor.apply()
                    if (File(decryptedPath).exists()) {
                        // DownloadedAudio carries the thumbnail where the video model carries the
                        // description.
                        val audio = DownloadedAudio(download.visibleTitle, download.thumbnail, decryptedPath, download.albumId)
                        val intent = Intent(requireContext(), AudioPlayerActivity::class.java)
                        intent.putExtra("downloaded_audio", audio)
                        startActivity(intent)
                    } else {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(), "Unable to Open File", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(requireContext(), "Unable to Open File", Toast.LENGTH_SHORT).show()
                    }
                    e.printStackTrace()
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                Toast.makeText(requireContext(), "Unable to Open File", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Maps the status column of a DownloadManager query row to a label; "Completed" is the same
     * string onClickItem requires before opening an item. Any code outside the five listed
     * constants yields "Unknown". The cursor must already be positioned on a row.
     */
    fun getStatusMessage(cursor: Cursor): String {
        return when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
            DownloadManager.STATUS_PENDING -> "Pending"
            DownloadManager.STATUS_RUNNING -> "Running"
            DownloadManager.STATUS_PAUSED -> "Paused"
            DownloadManager.STATUS_SUCCESSFUL -> "Completed"
            DownloadManager.STATUS_FAILED -> "Failed"
            else -> "Unknown"
        }
    }

    /**
     * Handles a tap on a list row. Only items whose status is exactly "Completed" open; every
     * other status gets a toast.
     */
    fun onClickItem(download: DownloadItem) {
        if (download.status == "Completed") {
            if (download.mediaType == "video") {
                val decryptedPath = (activity as DashboardActivity)
                    .getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                    .getString("dec_video_file_path", "")!!
                // The cached file counts only if the stored path is non-empty and the file still
                // exists; an exception from the check is treated as a missing file.
                val fileExists = if (decryptedPath != "") {
                    Log.i("Player Tracking 3", "POINT 3")
                    try {
                        Log.i("Player Tracking 4", "POINT 4")
                        File(decryptedPath).exists()
                    } catch (e: Exception) {
                        Log.i("Player Tracking 5", "POINT 5")
                        false
                    }
                } else {
                    false
                }
                // Reuses the decrypted file only when this album is the one VideoPlayerActivity
                // last played, it was opened from this fragment, and the file is still on disk.
                // Any mismatch, such as another album or a deleted file, falls to the decrypt
                // branch.
                if (download.albumId == VideoPlayerActivity.nowPlayingId &&
                    VideoPlayerActivity.origin == "origin_download_fragment" &&
                    fileExists
                ) {
                    Log.i("Player Tracking 2", "POINT 2")
                    // pause audio playback before opening the video
                    try {
                        if (ServiceUtils.isServiceRunning(activity as DashboardActivity, PlayerService::class.java)) {
                            if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                                AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                                AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(R.drawable.play_icon)
                                AudioPlayerActivity.playerService!!.showNotification(R.drawable.play_icon)
                                AudioPlayerActivity.isPlaying = false
                                Log.i("Player Service", "Pause Successful")
                            } else {
                                Log.i("Player Service", "Service is not Playing")
                            }
                        } else {
                            Log.i("Player Service", "Service is not running")
                        }
                    } catch (e: Exception) {
                        Log.i("Player Service Error", "Something Went Wrong with Player Service")
                    }
                    val intent = Intent(context, VideoPlayerActivity::class.java)
                    intent.putExtra(
                        "downloaded_video",
                        DownloadedVideo(download.visibleTitle, download.description, decryptedPath, download.albumId)
                    )
                    startActivity(intent)
                } else {
                    // Shows progress and broadcasts FINISH_ACTIVITY through LocalBroadcastManager
                    // to in-process receivers. It then decrypts on the IO dispatcher so the file
                    // work stays off the main thread.
                    Log.i("Player Tracking 1", "POINT 1")
                    (activity as DashboardActivity).showProgressDialog(getString(R.string.preparing_download))
                    val intent = Intent("FINISH_ACTIVITY")
                    LocalBroadcastManager.getInstance(activity as DashboardActivity).sendBroadcast(intent)
                    CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                        decryptVideoCoroutine(download)
                    }
                }
            } else {
                // If this album is the one AudioPlayerActivity last played from this fragment and
                // the player service is still running, the player is reopened with an empty path
                // and no decryption; otherwise the item is decrypted again.
                if (download.albumId == AudioPlayerActivity.nowPlayingId &&
                    AudioPlayerActivity.origin == "origin_download_fragment"
                ) {
                    if (ServiceUtils.isServiceRunning(activity as DashboardActivity, PlayerService::class.java)) {
                        val audio = DownloadedAudio(download.visibleTitle, download.thumbnail, "", download.albumId)
                        val intent = Intent(requireContext(), AudioPlayerActivity::class.java)
                        intent.putExtra("downloaded_audio", audio)
                        startActivity(intent)
                        return
                    }
                }
                (activity as DashboardActivity).showProgressDialog(getString(R.string.preparing_download))
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    decryptVideoRetryCoroutine(download)
                }
            }
        } else {
            Toast.makeText(requireContext(), "You can only open this once it is done downloading", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Asks for confirmation before deleting; the Yes button hands the item to DialogClickListener,
     * and setCancelable(false) means only the two buttons close the dialog.
     */
    fun onDeleteItem(download: DownloadItem) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Delete")
        builder.setMessage("Are you sure you want to delete this product from your Downloads?").setCancelable(false)
            .setPositiveButton("Yes", DialogClickListener(3, this, download))
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()

        // apply the app fonts and colors to the dialog's title, message and buttons
        val titleId = resources.getIdentifier("alertTitle", "id", "android")
        // getIdentifier returns 0 when the platform has no alertTitle id, so the title is styled
        // only when that id is found.
        if (titleId > 0) {
            val titleView: TextView? = dialog.findViewById(titleId)
            if (titleView != null) {
                titleView.typeface = montserratBold
            }
        }
        // This styling runs after show() because the dialog's message view and buttons exist only
        // once it is shown; button1 is the positive button and button2 the negative one.
        val messageView = dialog.window?.findViewById<TextView>(android.R.id.message)
        val positiveButton = dialog.window?.findViewById<Button>(android.R.id.button1) as Button
        val negativeButton = dialog.window?.findViewById<Button>(android.R.id.button2) as Button
        messageView?.typeface = montserratRegular
        positiveButton.typeface = montserratBold
        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        negativeButton.typeface = montserratBold
        negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSnackBarError))
    }

    /**
     * True only when both READ_MEDIA_VIDEO and READ_MEDIA_AUDIO are granted; the loop returns
     * false at the first one that isn't. These permissions exist from Android 13, which is the
     * only version range where decryptVideoForPlayback calls this.
     */
    fun hasMediaPermissions(): Boolean {
        val permissions = arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
        )

        for (permission in permissions) {
            val status = ContextCompat.checkSelfPermission(
                activity as DashboardActivity,
                permission
            )

            // If permission is not granted for any of the permission string
            // then this function will return false.
            if (status != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        // all permissions granted
        return true
    }

    /**
     * Reads every DownloadItem from the default Realm and returns detached copies made with
     * copyFromRealm, so the list stays readable after the instances close. An empty table gives an
     * empty list.
     */
    fun localDownloads(): List<DownloadItem> {
        val downloads = ArrayList<DownloadItem>()
        val outerRealm = Realm.getDefaultInstance()
        // If opening the second instance throws, the first is closed before the error is rethrown,
        // so it isn't left open.
        val queryRealm = try {
            Realm.getDefaultInstance()
        } catch (e: Throwable) {
            outerRealm.close()
            throw e
        }
        try {
            // use closes the query instance after the copy, and finally closes the outer one even
            // if the query fails.
            queryRealm.use { realm ->
                downloads.addAll(
                    realm.copyFromRealm(
                        realm.where(DownloadItem::class.java).findAll()
                    )
                )
            }
        } finally {
            outerRealm.close()
        }
        return downloads
    }

    /**
     * Rebuilds the list from Realm, restarts progress tracking for unfinished items and pushes the
     * new list to the adapter. It relies on onViewCreated having created downloadAdapter;
     * otherwise the access throws and is logged by the catch. When Realm holds no downloads, the
     * adapter is not updated and the empty message is shown.
     */
    fun refreshDownloadList(){
        try {
            downloadModels = ArrayList()
            downloadModelsLocal = localDownloads()

            if (downloadModelsLocal.isNotEmpty()) {
                /**
                 * Downloads found
                 */
                downloadModels.addAll(downloadModelsLocal)

                for (i in downloadModels.indices) {
                    val thisStatus = downloadModels[i].status
                    // equals on a nullable String returns false here when the status is null, so
                    // items without a status start no task.
                    if (thisStatus.equals("Pending") ||
                        thisStatus.equals("Running") ||
                        thisStatus.equals("Downloading")
                    ) {
                        // Each unfinished item gets a new DownloadProgressTask, started with its
                        // DownloadManager id as a string.
                        executeTask(DownloadProgressTask(this@DownloadsFragment, activity as DashboardActivity, downloadModels[i]), "${downloadModels[i].downloadId}")
                    }
                }

                /*** Update Adapter ***/
                downloadAdapter.updateList(downloadModels)
            } else {
                /**
                 *  NO DOWNLOADS FOUND - shows a text saying so
                 */
                binding.tvDownloadNoDownloadFound.visibility = View.VISIBLE
            }
        } catch (e: Exception){
            ErrorLogger.logError(e, "dLoad RV Catch Error")
        }
    }

    /**
     * If the user has denied WRITE_EXTERNAL_STORAGE before, shouldShowRequestPermissionRationale
     * is true and only a toast is shown. Otherwise the system dialog is requested with
     * permissionRequestCode.
     */
    fun requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity as DashboardActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(requireContext(), "Please Give Permission to Download File", Toast.LENGTH_SHORT)
                .show()
        } else {
            ActivityCompat.requestPermissions(activity as DashboardActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        }
    }

    /**
     * Keeps a reference to the task, cancels it if it already reports RUNNING, and starts it with
     * params, which is the download id as a string. The RUNNING check looks at the task just
     * passed in, not at a task started earlier.
     */
    fun executeTask(task: DownloadProgressTask, params: String){
        this.task = task
        if (this.task!!.status == TaskStatus.RUNNING) {
            this.task!!.cancel(true)
        }
        this.task!!.execute(params)
    }

    /**
     * The theme style is applied before inflating, so the inflated views resolve attributes from
     * the theme chosen by WelcomeActivity.themeIndex.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val theme = requireContext().theme
        theme.applyStyle(WelcomeActivity.allThemes[WelcomeActivity.themeIndex], true)
        _binding = DownloadsFragmentBinding.inflate(inflater, container, false)
        val v = binding.root
        return v
    }

    /**
     * Pairs with the registration in onViewCreated; unregisterReceiver throws
     * IllegalArgumentException for a receiver that isn't registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as DashboardActivity).unregisterReceiver(onComplete)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isInitialized guard covers a fragment whose view was never set up, and the isClosed
        // check stops a second close.
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty array, as when the request is
        // cancelled, counts as a failure.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Checking whether user granted the permission or not.
                // Showing Toast message when the permission is granted
                // and not granted.
                Toast.makeText(requireContext(), "Permission Successful", Toast.LENGTH_SHORT)
                    .show()
            }

            // Showing toast message an instance
            // when the permission is not accepted
            else {
                Toast.makeText(requireContext(), "Permission Failed", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as DashboardActivity).logScreenView("DownloadsFragment", "Downloads")
    }

    /**
     * Order matters here. Fonts, Realm and the completion receiver come first, then the list and
     * adapter. Only then is a pending download handled, because it needs realm, downloadModels and
     * downloadAdapter to exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Setup
         */
        //setup fonts
        montserratBold = Typeface.createFromAsset(requireContext().assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(requireContext().assets, "Montserrat-Regular.ttf")

        (activity as DashboardActivity).showSearchBar(false)

        /**
         * Load Downloads
         */
        realm = Realm.getDefaultInstance()
        // RECEIVER_EXPORTED lets the system DownloadManager, which runs outside this app, deliver
        // ACTION_DOWNLOAD_COMPLETE to this receiver.
        ContextCompat.registerReceiver(
            activity as DashboardActivity,
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
        try {
            downloadModels = ArrayList()
            downloadModelsLocal = localDownloads()

            // Same loading as refreshDownloadList, except the adapter is created after the loop
            // with this same downloadModels instance instead of being updated.
            if (downloadModelsLocal!!.isNotEmpty()) {
                /**
                 * Downloads found
                 */
                downloadModels.addAll(downloadModelsLocal!!)

                for (i in downloadModels!!.indices) {
                    val thisStatus = downloadModels[i].status
                    if (thisStatus.equals("Pending") ||
                        thisStatus.equals("Running") ||
                        thisStatus.equals("Downloading")
                    ) {
                        executeTask(DownloadProgressTask(this@DownloadsFragment, activity as DashboardActivity, downloadModels[i]), "${downloadModels[i].downloadId}")
                    }
                }
            } else {
                /**
                 *  NO DOWNLOADS FOUND - shows a text saying so
                 */
                binding.tvDownloadNoDownloadFound.visibility = View.VISIBLE
            }

            /**
             * Setup RV Adapter
             */
            downloadAdapter = DownloadListAdapter(requireContext(), downloadModels, onClickItemFunction(), onDeleteItemFunction())
            binding.dataList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.dataList.adapter = downloadAdapter
        } catch (e: Exception){
            // Loading failures are logged, not rethrown, so setup still goes on to the
            // pending-download step.
            ErrorLogger.logError(e, "dLoad RV Catch Error")
        }

        // DashboardActivity sets preparingForDownload and mediaToDownload before this fragment is
        // shown. The flag is cleared first so a later view creation does not enqueue the same
        // media again.
        if (DashboardActivity.preparingForDownload) {

            // reset download condition
            DashboardActivity.preparingForDownload = false

            // get info from DashboardActivity
            val downloadURL = DashboardActivity.mediaToDownload.downloadURL
            val title = DashboardActivity.mediaToDownload.title
            val description = DashboardActivity.mediaToDownload.description
            val thumbnail = DashboardActivity.mediaToDownload.thumbnail
            val mediaType = DashboardActivity.mediaToDownload.mediaType
            val albumId = DashboardActivity.mediaToDownload.albumId

            // get unique randomString file name
            val fileName = "${(activity as DashboardActivity).getRandomString(8)}${System.currentTimeMillis()}"

            /**
             * Setup folder containing downloaded file
             */
            // setup folder path
            val baseFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ).absolutePath + "/" + DashboardActivity.md5Email + "/" +
                    DashboardActivity.md5Email + "/.AndroidSystem"

            // dual-layered folder structure
            val folder = File(baseFolder)
            // The file name is 8 characters from getRandomString followed by the current time in
            // milliseconds. The file sits two md5Email folders deep under the public Documents
            // directory, in a dot-prefixed folder, and mkdirs creates every missing level.
            if (!folder.exists()) {
                // mkdirs also creates any parent folders that are absent.
                folder.mkdirs()
            }

            // real file location
            val earlyFile = File(baseFolder, fileName)

            /**
             * start Downloading the file
             */
            val destination = try {
                // setRequiresCharging exists only from API 24, so Nougat and later set it while
                // older versions build the same request without it. The Request constructor
                // rejects URIs that aren't HTTP or HTTPS by throwing, and that exception is caught
                // to show the invalid-URL toast and stop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    (
                        DownloadManager.Request(Uri.parse(downloadURL))
                            .setTitle(title)
                            .setDescription("Downloading")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            .setDestinationUri(Uri.fromFile(earlyFile))
                    ).setRequiresCharging(false)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true)
                } else {

                    // do something for phones running an SDK before Nougat
                    DownloadManager.Request(Uri.parse(downloadURL))
                        .setTitle(title)
                        .setDescription("Downloading")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDestinationUri(Uri.fromFile(earlyFile))
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true)
                }
            } catch (e: Exception) {
                Toast.makeText(
                    activity as DashboardActivity,
                    "Unable to Download this Message. Invalid URL",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val manager = (activity as DashboardActivity).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns the id DownloadManager uses for this download; it is stored on the
            // item and passed to the progress task.
            val downloadId = manager.enqueue(destination)

            /**
             * Realm - Download Item Setup
             */
            val maxItem = realm.where(DownloadItem::class.java).max("id")
            val id: Int = if (maxItem == null) {
                1
            } else maxItem.toInt() + 1
            val download = DownloadItem()
            download.id = id.toLong()
            download.status = "Downloading"
            // title holds the generated file name, while the user-facing title goes into
            // visibleTitle.
            download.title = fileName
            download.description = description
            download.albumId = albumId
            // Size and progress start as "0" and filePath as empty. The status "Downloading" makes
            // refreshDownloadList and onViewCreated restart tracking for this item on a later
            // load.
            download.fileSize = "0"
            download.progress = "0"
            download.isPaused = false
            download.visibleTitle = title
            download.thumbnail = thumbnail
            download.mediaType = mediaType
            download.downloadId = downloadId
            download.lastUpdated = System.currentTimeMillis()
            download.filePath = ""
            // The item is added to the list before it is saved, so if the transaction fails the
            // row and its progress task still exist, but nothing is stored for a later load.
            downloadModels.add(download)
            /*** Update Adapter ***/
            downloadAdapter.notifyItemInserted(downloadModels.size - 1)
            // Hides the empty-list message that was shown if no downloads were stored.
            binding.tvDownloadNoDownloadFound.visibility = View.GONE
            try {
                // Saved inside a Realm write transaction built by DownloadTransaction; failures
                // are only logged and not shown to the user.
                realm.executeTransaction(
                    DownloadTransaction(
                        download,
                        3,
                    )
                )
            } catch (e: Exception) {
                ErrorLogger.logError(e, "downLoadFile Error")
            }
            // Progress tracking starts last, after the item is in the list and, if the write
            // succeeded, in Realm.
            executeTask(DownloadProgressTask(this@DownloadsFragment, (activity as DashboardActivity), download), "$downloadId")
        }
    }
}
