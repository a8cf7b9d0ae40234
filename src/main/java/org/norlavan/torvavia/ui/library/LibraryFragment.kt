/*
 * Shows the user's saved library in a two-column grid, filters it by title as the search text
 * changes, and handles each item's play and download actions. onViewCreated decodes the library
 * JSON from shared preferences, drops blacklisted ids and sorts the rest. It then hands them to
 * LibraryProductAdapter with callbacks to checkPIPBeforePlayerActivity and downloadProduct.
 * Downloading requires prior agreement to the terms; otherwise a dialog appears whose views call
 * agreeToTerms, closeTermsDialog or cancelTermsDialog through TermsDialogClickListener. The
 * agreement flag lives both in a field and in the preference it is saved to, and _binding is valid
 * only between onCreateView and onDestroyView.
 */
package org.norlavan.torvavia.ui.library

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import com.google.android.material.button.MaterialButton
import app.ui.binding.LibraryFragmentBinding
import androidx.appcompat.app.AlertDialog as AlertDialog2
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import io.realm.Realm
import io.realm.kotlin.where
import java.lang.reflect.Type
import java.util.Locale
import com.google.gson.Gson
import helpers.ActivityUtils
import logging.ErrorLogger
import app.model.DownloadItem
import app.model.PreDownloadModel as DownloadMedia
import app.model.LibraryData
import app.model.LibraryId
import org.norlavan.torvavia.service.PlayerService
import org.torvavia.ui.activities.AudioPlayerActivity
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.VideoPlayerActivity
import org.torvavia.ui.activities.WelcomeActivity
import org.norlavan.torvavia.ui.adapters.LibraryProductAdapter
import org.norlavan.torvavia.utils.AppUtils
import org.norlavan.torvavia.R.drawable as DrawableIds
import org.norlavan.torvavia.R.layout as LayoutIds
import app.res.StringIds
import app.res.ViewIds

class LibraryFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; filterList and onViewCreated
     * dereference it with !!, so they must run while the view exists.
     */
    private var _binding: LibraryFragmentBinding? = null
    /**
     * Library list after blacklist filtering and sorting; filterList always searches this full
     * list, not what the adapter currently shows, so each query starts from the complete set.
     */
    private lateinit var allRetrievedLibraryData: ArrayList<LibraryData>
    private lateinit var libraryRecyclerView: RecyclerView
    private lateinit var libraryAdapter: LibraryProductAdapter
    /**
     * Both download lists are rebuilt from Realm on every downloadProduct call and carry nothing
     * over between calls.
     */
    private lateinit var downloadModels: ArrayList<DownloadItem>
    private lateinit var downloadModelsLocal: List<DownloadItem>
    /**
     * Null until onViewCreated reads the preference; downloadProduct tests == true, so null counts
     * as not agreed.
     */
    private var loggedInUserAgreedToTerms: Boolean? = null
    private lateinit var librarySearchView: SearchView
    /**
     * Most recently built terms dialog; the three dismiss methods use !!, so they may only run
     * after downloadProduct has created it.
     */
    private var agreeToTermsDialog: AlertDialog2? = null

    // Pauses a running audio player before handing the item over to the video player
    private fun checkPIPBeforePlayerActivity(libraryData: LibraryData) {
        try {
            // Any exception in this block, such as from a null service or player, lands in the
            // catch below, and the video player is still opened afterwards.
            if (AppUtils.isServiceRunning(getActivity() as DashboardActivity, PlayerService::class.java)) {
                if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                    AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                    AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableIds.play_icon)
                    AudioPlayerActivity.playerService!!.showNotification(DrawableIds.play_icon)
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
        // Re-selecting the item the video player already has skips the progress dialog and
        // broadcast and opens it at once.
        if (libraryData.id == VideoPlayerActivity.nowPlayingId) {
            val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
            intent.putExtra("library_data", libraryData)
            startActivity(intent)
        } else {
            val progressMessage = getString(StringIds.preparing_video)
            val dashboard = getActivity() as DashboardActivity
            dashboard.showProgressDialog(progressMessage)
            // Sent through the local broadcaster, so only receivers registered in this app process
            // see it, and it goes out before either delayed step.
            val finishIntent = Intent("FINISH_ACTIVITY")
            LocalBroadcaster.getInstance(requireContext()).sendBroadcast(finishIntent)
            // Checks isDestroyed so a dashboard closed during the delay is not touched.
            val hideProgress = Runnable { if (!dashboard.isDestroyed) dashboard.hideProgressDialog() }
            val openPlayer = Runnable {
                if (!isAdded) return@Runnable
                val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                intent.putExtra("library_data", libraryData)
                startActivity(intent)
            }
            // Both runnables run on the main looper. The player opens only if the fragment is
            // still added when the runnable fires.
            Handler(Looper.getMainLooper()).postDelayed(hideProgress, 1000L)
            Handler(Looper.getMainLooper()).postDelayed(openPlayer, 1200L)
        }
    }

    /**
     * Does nothing when the activity denies download permission. An agreed user goes through the
     * duplicate check below; otherwise the terms dialog is shown, and agreeing there does not
     * restart this download, so the user must tap download again.
     */
    private fun downloadProduct(libraryData: LibraryData) {
        if ((getActivity() as DashboardActivity).checkPermissionForDownload()) {
            if (loggedInUserAgreedToTerms == true) {
                downloadModels = ArrayList()
                val localDownloads = ArrayList<DownloadItem>()
                val defaultRealm = Realm.getDefaultInstance()
                val realm: Realm
                try {
                    realm = Realm.getDefaultInstance()
                } catch (e: Throwable) {
                    defaultRealm.close()
                    throw e
                }
                try {
                    // copyFromRealm returns detached copies, so the items stay readable after both
                    // instances are closed below.
                    localDownloads.addAll(realm.copyFromRealm(realm.where<DownloadItem>().findAll()))
                } catch (e: Throwable) {
                    realm.close()
                    defaultRealm.close()
                    throw e
                }
                realm.close()
                defaultRealm.close()
                downloadModelsLocal = localDownloads
                Log.i("CHECK_SIZE", localDownloads.size.toString())
                if (downloadModelsLocal.isNotEmpty()) {
                    downloadModels.addAll(downloadModelsLocal)
                    // Matches albumId against the library item's id; for example, a library item
                    // with id 12 collects every stored DownloadItem whose albumId is 12.
                    val albumDownloads = downloadModels.filter { it.albumId == libraryData.id }
                    // An existing download of this product blocks a new one
                    if (albumDownloads.isNotEmpty()) {
                        // Holds items in Downloading or Completed status; either one produces the
                        // "completely downloaded" message.
                        val finishedDownloads = albumDownloads.filter {
                            it.status == "Downloading" || it.status == "Completed"
                        }
                        if (finishedDownloads.isNotEmpty()) {
                            (getActivity() as DashboardActivity).showIndeterminateErrorSnackBar(
                                "Product completely downloaded. Delete from downloads before re-downloading",
                                true
                            )
                        }
                        // RESUME, PAUSE and Running count as in progress; an album with items in
                        // both groups shows both snackbars in turn.
                        val runningDownloads = albumDownloads.filter {
                            it.status == "RESUME" || it.status == "PAUSE" || it.status == "Running"
                        }
                        if (runningDownloads.isNotEmpty()) {
                            (getActivity() as DashboardActivity).showIndeterminateErrorSnackBar(
                                "Product is still downloading. Please Wait!",
                                true
                            )
                        }
                        // Returns whenever the album has any stored item, including one whose
                        // status is in neither group, in which case no message appears.
                        return
                    }
                }
                // Reached only when nothing is stored or no stored download shares this album id.
                val mediaToDownload = DownloadMedia(
                    libraryData.title,
                    libraryData.description,
                    libraryData.cover_url,
                    libraryData.id,
                    mediaType = libraryData.m_type
                )
                // getMediaDownloadURL below is passed DashboardActivity.mediaToDownload.albumId,
                // so these static assignments must come before that call.
                DashboardActivity.preparingForDownload = true
                DashboardActivity.mediaToDownload = mediaToDownload
                (getActivity() as DashboardActivity).getMediaDownloadURL(DashboardActivity.mediaToDownload.albumId)
                return
            }
            // Reached only without agreement; the dialog is kept in agreeToTermsDialog so the
            // click listeners can dismiss it through this fragment.
            val dialog = AlertDialogBuilder(requireContext()).create()
            val view = ActivityUtils.inflateDialogView(
                layoutInflater,
                LayoutIds.terms_of_use_dialog,
                null,
                dialog,
                false
            )
            agreeToTermsDialog = dialog
            // Action codes: 0 opens the terms page, 1 closes, 2 cancels and 3 agrees, as mapped in
            // TermsDialogClickListener.
            view.findViewById<TextView>(ViewIds.tv_terms_of_use)!!.setOnClickListener(TermsDialogClickListener(this, 0))
            view.findViewById<ImageView>(ViewIds.btn_close)!!.setOnClickListener(TermsDialogClickListener(this, 1))
            view.findViewById<MaterialButton>(ViewIds.btn_cancel)!!.setOnClickListener(TermsDialogClickListener(this, 2))
            view.findViewById<MaterialButton>(ViewIds.btn_confirm)!!.setOnClickListener(TermsDialogClickListener(this, 3))
            agreeToTermsDialog!!.show()
        }
    }

    /**
     * Matches case-insensitively by lowercasing both sides with Locale.ROOT, so results do not
     * depend on the device language; for query "AB", a title "Cabin" matches because "cabin"
     * contains "ab". A null query changes nothing, and an empty one matches every title. Only a
     * non-empty result reaches the adapter; an empty one hides the grid and leaves the adapter's
     * previous list in place.
     */
    fun filterList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<LibraryData>()
            for (libraryData in allRetrievedLibraryData) {
                val title = libraryData.title.lowercase(Locale.ROOT)
                if (title.contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(libraryData)
                }
            }
            if (filteredList.isEmpty()) {
                _binding!!.tvLibraryNoMessage.setVisibility(View.VISIBLE)
                libraryRecyclerView.setVisibility(View.GONE)
            } else {
                _binding!!.tvLibraryNoMessage.setVisibility(View.GONE)
                libraryRecyclerView.setVisibility(View.VISIBLE)
                libraryAdapter.setFilteredList(filteredList)
            }
        }
    }

    /**
     * Dismisses the dialog, then records agreement both in the field and in the
     * logged_in_user_agreed_to_terms preference that onViewCreated reads on the next view. apply
     * writes asynchronously; if the preference step throws, the error is logged while the field is
     * already true.
     */
    fun agreeToTerms() {
        agreeToTermsDialog!!.dismiss()
        try {
            loggedInUserAgreedToTerms = true
            val pref: SharedPreferences =
                (getActivity() as DashboardActivity).getSharedPreferences(
                    "AppPreferences",
                    Context.MODE_PRIVATE
                )
            val editor: SharedPreferences.Editor = pref.edit()
            editor.putBoolean("logged_in_user_agreed_to_terms", true)
            editor.apply()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Library Terms Error")
        }
    }

    /**
     * Closing and cancelling both only dismiss; the agreement flag stays as it was.
     */
    fun closeTermsDialog() {
        agreeToTermsDialog!!.dismiss()
    }

    fun cancelTermsDialog() {
        agreeToTermsDialog!!.dismiss()
    }

    override fun onCreateView(
        inflater:  LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The style must be applied before inflation so the inflated views pick it up; it comes
        // from WelcomeActivity's shared theme array and index.
        requireContext().getTheme().applyStyle(WelcomeActivity.allThemes[WelcomeActivity.themeIndex], true)
        _binding = LibraryFragmentBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, code that dereferences _binding with !! must not run until the next
        // onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (getActivity() as DashboardActivity).logScreenView("LibraryFragment", "Library")
    }

    /**
     * Builds the grid from the library_data JSON preference and wires the search box; the
     * agreement flag is loaded here too, before any download tap can read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getActivity() as DashboardActivity).showSearchBar(false)
        // Starts empty so filterList has a list to search even when no saved data exists.
        allRetrievedLibraryData = ArrayList()
        val pref: SharedPreferences? =
            (getActivity() as DashboardActivity).getSharedPreferences(
                "AppPreferences",
                Context.MODE_PRIVATE
            )
        if (pref != null) {
            val libraryDataFromPref: String =
                pref.getString("library_data", "")!!
            loggedInUserAgreedToTerms =
                pref.getBoolean("logged_in_user_agreed_to_terms", false)
            // An empty string means no library has been saved. The grid stays hidden, and the
            // adapter is never set; filterList only reaches it when a title matches, which
            // cannot happen with no data.
            if (libraryDataFromPref.isEmpty()) {
                libraryRecyclerView = _binding!!.rvLibrary
                libraryRecyclerView.setVisibility(View.GONE)
                _binding!!.tvLibraryNoMessage.setVisibility(View.VISIBLE)
            } else {
                // LibraryDataListType carries the full generic type, letting Gson build
                // LibraryData elements instead of untyped maps.
                val libraryDataType: Type = LibraryDataListType().getType()
                allRetrievedLibraryData = Gson().fromJson(
                    libraryDataFromPref,
                    libraryDataType
                )
                // Leave out every product whose id is on the blacklist
                val processedLibraryDataList = ArrayList<LibraryData>()
                val blackListedProducts: List<LibraryId> = AppUtils.BLACK_LISTED_PRODUCTS
                // For saved ids [3, 7, 9] and a blacklist holding 7, the kept list is [3, 9] in
                // the saved order.
                for (i in allRetrievedLibraryData) {
                    val matchingIdList = java.util.ArrayList<LibraryId>()
                    for (id in blackListedProducts) {
                        if (id.id == i.id) {
                            matchingIdList.add(id)
                        }
                    }
                    if (matchingIdList.isEmpty()) {
                        processedLibraryDataList.add(i)
                    }
                }
                // processedLibraryDataList and allRetrievedLibraryData are now the same list
                // object, so the sort below reorders both, and the adapter receives this same
                // list.
                allRetrievedLibraryData = processedLibraryDataList
                if (processedLibraryDataList.size > 1) {
                    processedLibraryDataList.sortWith(LibraryTitleComparator())
                }
                val retrievedLibraryData = allRetrievedLibraryData
                try {
                    val rvLibrary: RecyclerView = _binding!!.rvLibrary
                    libraryRecyclerView = rvLibrary
                    val noLibraryMessage: TextView = _binding!!.tvLibraryNoMessage
                    if (retrievedLibraryData.isNotEmpty()) {
                        libraryRecyclerView.setVisibility(View.VISIBLE)
                        noLibraryMessage.setVisibility(View.GONE)
                        libraryAdapter = LibraryProductAdapter(
                            requireContext(),
                            retrievedLibraryData,
                            { checkPIPBeforePlayerActivity(it) },
                            { downloadProduct(it) }
                        )
                        // Two items per row.
                        libraryRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                        libraryRecyclerView.adapter = libraryAdapter
                    } else {
                        noLibraryMessage.setVisibility(View.VISIBLE)
                        libraryRecyclerView.setVisibility(View.GONE)
                    }
                } catch (e: Exception) {
                    // Any failure while binding the grid is logged and leaves the views as already
                    // set.
                    ErrorLogger.logError(e, "Library RV Catch Error")
                }
            }
        }
        librarySearchView = _binding!!.svLibrary
        // onQueryTextSubmit returns false so the SearchView handles submission itself; each text
        // change refilters from the full list and reports the event handled.
        librarySearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return true
            }
        })
    }
}
