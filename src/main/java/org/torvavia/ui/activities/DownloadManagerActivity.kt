/*
 * Lists download records kept in Realm, starts new downloads through the system DownloadManager,
 * and opens finished files. When the screen is created, it copies every stored DownloadItem into a
 * detached list that backs the RecyclerView adapter. It also starts a DownloadProgressTask for
 * each record that is still unfinished. startDownload checks the storage permission and the URL
 * scheme, then enqueues a request and gives the new record the next Realm id. It appends the
 * record to the list and adapter, saves it in a transaction and starts its progress task.
 * startDownload reads the realm and downloadAdapter fields, so it can only run after onCreate has
 * set them.
 */
package org.torvavia.ui.activities

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DownloadManagerActivityBinding
import io.realm.Realm
import player.ui.ClickRouter
import app.model.DownloadItem
import org.norlavan.torvavia.ui.adapters.DownloadListAdapter
import org.norlavan.torvavia.utils.FilePathUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.File

class DownloadManagerActivity : BaseActivity() {
    private lateinit var binding: DownloadManagerActivityBinding
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult compares against it to
     * pick out the storage-permission answer.
     */
    private val permissionRequestCode = 101
    private lateinit var downloadModelsLocal: List<DownloadItem>
    /**
     * Mutable list handed to the adapter; startDownload appends to this same instance and notifies
     * the adapter, so it must not be replaced after the adapter is built.
     */
    private lateinit var downloadModels: ArrayList<DownloadItem>
    lateinit var downloadAdapter: DownloadListAdapter
    /**
     * Opened in onCreate, used by startDownload for id lookup and writes, and closed in onDestroy.
     */
    lateinit var realm: Realm
    /**
     * Built when the activity is constructed, registered in onCreate and unregistered in
     * onDestroy, so both calls act on the same object.
     */
    private var onComplete: BroadcastReceiver = DownloadCompleteReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadManagerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        realm = Realm.getDefaultInstance()
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        binding.addDownloadList.setOnClickListener(ClickRouter(this, 15))
        downloadModels = ArrayList()
        val downloadModelsLocalUnManged: ArrayList<DownloadItem> = ArrayList()

        // A second, short-lived Realm instance that use closes after the block. copyFromRealm
        // yields unmanaged objects, so the items stay readable after that instance is closed.
        Realm.getDefaultInstance().use { realm ->
            val allDownloadItem = realm.where(DownloadItem::class.java).findAll()

            val tempDownloadModels = realm.copyFromRealm(allDownloadItem)
            downloadModelsLocalUnManged.addAll(tempDownloadModels)
        }

        downloadModelsLocal = downloadModelsLocalUnManged
        Log.i("CHECK_SIZE", downloadModelsLocal.size.toString())

        if (downloadModelsLocal.isNotEmpty()) {
            downloadModels.addAll(downloadModelsLocal)
            // Resumes progress polling only for unfinished records; Paused, Completed, Failed and
            // Unknown items get no task. "Downloading" is the status startDownload stores, so
            // freshly started downloads are picked up again on the next launch.
            for (i in 0 until downloadModels.size) {
                if (downloadModels[i].status == "Pending" ||
                    downloadModels[i].status == "Running" ||
                    downloadModels[i].status == "Downloading"
                ) {
                    val task = DownloadProgressTask(this, downloadModels[i])
                    try {
                        // The thread-pool executor lets several progress tasks run side by side
                        // instead of one after another. The download id goes in as a string, and a
                        // failure to start one task is caught, so the loop goes on.
                        task.executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR,
                            "" + downloadModels[i].downloadId
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }


        val fc = DownloadManagerClickFunctionRef(this)
        val df = DownloadDeleteItemReference(this)
        // The adapter receives the shared list together with the click and delete handlers built
        // from this activity.
        downloadAdapter = DownloadListAdapter(this, downloadModels, fc, df)

        binding.dataList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.dataList.adapter = downloadAdapter

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from onCreate and closes the field instance; the copy instance
        // in onCreate was already closed by use.
        unregisterReceiver(onComplete);
        realm.close()
    }

    /**
     * Uses 1024-based units with integer division, so results are truncated. For example,
     * 1,572,864 bytes falls in the MB range and gives 1572864 / 1048576 = 1, shown as "1 MB". Only
     * negative input reaches the else branch.
     */
    internal fun bytesIntoHumanReadable(bytes: Long): String {
        val kilobyte: Long = 1024
        val megabyte = kilobyte * 1024
        val gigabyte = megabyte * kilobyte
        val terabyte = kilobyte * gigabyte
        return when {
            bytes in 0 until kilobyte -> "$bytes B"
            bytes in kilobyte until megabyte -> (bytes / kilobyte).toString() + " KB"
            bytes in megabyte until gigabyte -> (bytes / megabyte).toString() + " MB"
            bytes in gigabyte until terabyte -> (bytes / gigabyte).toString() + " GB"
            bytes >= terabyte -> (bytes / terabyte).toString() + " TB"
            else -> "$bytes Bytes"
        }
    }

    /**
     * The cursor must already sit on a row. getColumnIndexOrThrow throws if the status column is
     * absent, and any status code not listed maps to "Unknown".
     */
    internal fun getStatusMessage(cursor: Cursor): String {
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
     * Does nothing when the item has no path. Any failure while resolving or launching is caught
     * and shown as "Unable to Open File".
     */
    internal fun onClickItem(item: DownloadItem) {
        val filePath = item.filePath
        if (filePath != null) {
            // Without write permission on API 23 and up, this only asks for permission and shows a
            // toast; the file is not opened, so the user has to tap again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestStoragePermission2()
                Toast.makeText(this, "Please Allow Permission to Open File", Toast.LENGTH_SHORT)
                    .show()
            } else {
                try {
                    val path = FilePathUtils().getPath(this, Uri.parse(filePath))
                    val file = if (path != null) File(path) else null
                    var mimeType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file?.name))
                    if (mimeType == null) {
                        mimeType = "*/*"
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // File URIs must be shared through the FileProvider from Android N on
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // FileProvider.getUriForFile throws when no provider matches the authority
                        // or the file lies outside its configured paths; that exception lands in
                        // the catch below.
                        intent.setDataAndType(
                            if (file != null) FileProvider.getUriForFile(this, "org.norlavan.torvavia", file) else null,
                            mimeType
                        )
                    } else {
                        intent.setDataAndType(Uri.fromFile(file), mimeType)
                    }
                    // Throws ActivityNotFoundException when no app can view the type, which is
                    // also caught below.
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "Unable to Open File", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
    }

    internal fun onDeleteItem(item: DownloadItem) {
        Log.i("REDUNDANT", item.toString())
    }

    /**
     * When the system says a rationale should be shown, only a toast appears and no request is
     * made. Otherwise the dialog opens and its answer arrives in onRequestPermissionsResult.
     */
    private fun requestStoragePermission2() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Please Give Permission to Download File", Toast.LENGTH_SHORT)
                .show()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), permissionRequestCode)
        }
    }


    companion object {

        fun startDownload(context: DownloadManagerActivity, downloadLink: EditText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    context.requestStoragePermission2()
                    Toast.makeText(
                        context, "Please Allow Permission to Download File", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            val url = downloadLink.text.toString()
            val scheme = Uri.parse(url).scheme
            // Only http and https links pass. Text with no scheme parses to a null scheme and is
            // rejected here.
            if (scheme != "http" && scheme != "https") {
                Toast.makeText(context, "Invalid Download Link", Toast.LENGTH_SHORT).show()
                return
            }
            // Derives the file name from the URL alone, since content disposition and MIME type
            // are passed as null.
            val fileName = URLUtil.guessFileName(url, null, null)
            val destinationFile = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath,
                fileName
            )

            // The two builders differ only in setRequiresCharging, which exists from API 24 on.
            val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DownloadManager.Request(Uri.parse(url)).setTitle(fileName)
                    .setDescription("Downloading").setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE
                    ).setDestinationUri(Uri.fromFile(destinationFile))
                    .setRequiresCharging(false) // Set if charging is required to begin the download
                    .setAllowedOverMetered(true) // Set if download is allowed on Mobile network
                    .setAllowedOverRoaming(true) // Set if download is allowed on roaming network
            } else {
                DownloadManager.Request(Uri.parse(url)).setTitle(fileName)
                    .setDescription("Downloading").setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE
                    ).setDestinationUri(Uri.fromFile(destinationFile))
                    .setAllowedOverMetered(true) // Set if download is allowed on Mobile network
                    .setAllowedOverRoaming(true) // Set if download is allowed on roaming network
            }

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned id identifies this download in DownloadManager; it is saved on the item
            // and passed to the progress task.
            val downloadId = downloadManager.enqueue(request)

            val realm = context.realm
            val maxId =
                realm.where(DownloadItem::class.java).max("id")
            // Reads the current highest id outside any transaction. An empty table gives null and
            // so id 1; with ids 1, 2 and 5 stored, the next is 6.
            val nextId = if (maxId == null) 1 else maxId.toInt() + 1

            val item = DownloadItem()
            item.id = nextId.toLong()
            item.status = "Downloading"
            item.title = fileName
            item.fileSize = "0"
            item.progress = "0"
            item.isPaused = false
            item.downloadId = downloadId
            item.filePath = ""

            // The list and adapter are updated before the Realm write. If the transaction fails,
            // the item stays visible for this session but is not stored.
            context.downloadModels.add(item)
            context.downloadAdapter.notifyItemInserted(context.downloadModels.size - 1)

            try {
                context.realm.executeTransaction(DownloadTransaction(item, 1))
            } catch (e: Exception) {
                Log.i("Download File", "Failed")
            }

            // The task gets the same item instance that the list shows.
            val task = DownloadProgressTask(context, item)
            try {
                task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, "" + downloadId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to this activity's own request code. An empty grantResults, as when the
        // request is cancelled, counts as failure, and a grant does not retry the pending open or
        // download.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Successful", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Permission Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
