/*
 * Handles a dialog button press by switching on an integer mode and casting the two untyped
 * operands to the types that mode expects, so callers must pass them in that order and type or the
 * cast throws. Mode 0 routes a study code to a project check, mode 1 starts a download, mode 2
 * starts a watchlist delete off the main thread, and every other value deletes a download's file
 * and its record.
 */
package org.torvavia.ui.activities

import android.content.DialogInterface
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import api.BookmarkDeleteApi
import api.ServerInstanceProvider
import kotlinx.coroutines.Dispatchers
import io.realm.Realm
import kotlinx.coroutines.launch
import app.model.DownloadItem
import app.model.Series
import org.norlavan.torvavia.ui.downloads.DownloadsFragment
import app.res.StringIds
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DialogClickListener(
    val mode: Int,
    val operand1: Any?,
    val operand2: Any?,
    ) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(mode){
            0 -> {
                val studyCode = operand1 as String
                val eoyPaymentActivity = operand2 as BaseActivity
                dialog!!.dismiss()
                // Only the exact, case-sensitive code "8DOM2026" takes this branch; every other
                // code, including "8dom2026", goes to the EOY check.
                if (studyCode == "8DOM2026"){
                    eoyPaymentActivity.checkUserFor8DOM2026Project(studyCode)
                }
                else{
                    eoyPaymentActivity.checkUserForEOYProject(studyCode)
                }
            }
            1 ->{
                val activity = operand1 as DownloadManagerActivity
                val editText = operand2 as EditText
                DownloadManagerActivity.startDownload(activity, editText)
            }
            2 ->{ // watchlist
                val activity = operand1 as WatchlistActivity
                val series = operand2 as Series
                val id = series.SeriesId
                val loadingMessage = activity.getString(StringIds.please_wait)
                activity.showProgressDialog(loadingMessage)
                val service = ServerInstanceProvider.getNewServerInstance().create(BookmarkDeleteApi::class.java)
                // The delete runs on the IO dispatcher, and the dialog is dismissed right after
                // launching without waiting for the result; this code does not close the progress
                // dialog.
                CoroutineScope(Dispatchers.Default).launch(
                    Dispatchers.IO) {
                    watchlistDeleteCoroutine(activity,id,service)
                }
                dialog!!.dismiss()
            }
            else ->{
                val fragment = operand1 as DownloadsFragment
                val downloadModel = operand2 as DownloadItem
                // A null filePath gives a null storedFile, which falls through to the log branch;
                // the Realm record is removed either way.
                val storedFile = downloadModel.filePath?.let { File(it) }

                // Delete the downloaded file
                if (storedFile != null && storedFile.exists()) {
                    storedFile.delete()
                } else {
                    Log.i("DELETE", "File Not Found")
                }

                // The finally block closes the Realm instance even if the transaction, the list
                // refresh or the toast throws.
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction(DownloadTransaction(downloadModel, 2))
                    fragment.refreshDownloadList()
                    Toast.makeText(fragment.requireContext(), "Download Deleted!", Toast.LENGTH_SHORT).show()
                } finally {
                    realm.close()
                }

                dialog!!.dismiss()
            }
        }
    }
}
