/*
 * Shows the user's library as a two-column grid built from a JSON list saved in shared
 * preferences, with a search box that narrows it by title. onCreate parses and sorts the stored
 * list once into allRetrievedLibraryData, and filterList always filters that full copy rather than
 * what is on screen. The adapter is handed this activity and two callback objects built around it,
 * and checkPIPBeforePlayerActivity and downloadProduct are public so such callers can reach them.
 * checkPIPBeforePlayerActivity pauses background audio and then opens the video player, and
 * downloadProduct hands the item to DashboardActivity.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding.ActivityLibraryBinding
import app.model.LibraryData
import app.model.PreDownloadModel
import org.norlavan.torvavia.service.PlayerService
import org.torvavia.ui.activities.WelcomeActivity.allThemes
import org.torvavia.ui.activities.WelcomeActivity.themeIndex
import org.norlavan.torvavia.ui.adapters.LibraryProductAdapter
import org.norlavan.torvavia.utils.PcdlUtils as ServiceUtils
import app.res.DrawableRes
import app.res.StringIds

class LibraryActivity : BaseActivity() {

    private lateinit var binding: ActivityLibraryBinding
    private lateinit var libraryAdapter: LibraryProductAdapter
    private lateinit var libraryRecyclerView: RecyclerView
    private lateinit var librarySearchView: SearchView
    /**
     * Holds the full parsed and sorted list. It stays uninitialized when no library JSON is
     * stored, and filterList checks for that before using it.
     */
    private lateinit var allRetrievedLibraryData: ArrayList<LibraryData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(allThemes[themeIndex].toInt())
        binding = ActivityLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbarLibraryActivity)

        val librarySharedPrefs = getSharedPreferences("AppPreferences", MODE_PRIVATE)
        librarySharedPrefs?.let {
            // A missing key yields the empty default, so "never saved" and "saved as empty" both
            // take the no-library branch.
            val realLibraryDataJson = it.getString("library_data", "")!!
            if (realLibraryDataJson.isEmpty()) {
                binding.rvLibrary.visibility = View.GONE
                binding.tvLibraryNoMessage.visibility = View.VISIBLE
            } else {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<LibraryData>>() {}.type
                // Gson needs the TypeToken to know the element type of the generic list. A stored
                // JSON array such as [] gives an empty list, which is handled below.
                allRetrievedLibraryData = gson.fromJson(realLibraryDataJson, type)

                if (allRetrievedLibraryData.size > 1)
                    // sortBy is stable and uses String's natural order, which is case-sensitive:
                    // "Zeal" sorts before "apple" because uppercase letters come first.
                    allRetrievedLibraryData.sortBy { libraryData -> libraryData.title }

                // This is assigned before the empty check so that filterList can still toggle its
                // visibility when the parsed list is empty.
                libraryRecyclerView = binding.rvLibrary
                val libraryNoMessageTextView = binding.tvLibraryNoMessage
                if (allRetrievedLibraryData.isNotEmpty()) {
                    libraryRecyclerView.visibility = View.VISIBLE
                    libraryNoMessageTextView.visibility = View.GONE

                    libraryAdapter = LibraryProductAdapter(
                        this,
                        allRetrievedLibraryData,
                        LibraryPipCheckLambda(this),
                        LibraryDownloadProductLambda(this)
                    )
                    // The grid has two columns, and the adapter is given the same list object as
                    // allRetrievedLibraryData.
                    libraryRecyclerView.layoutManager = GridLayoutManager(this, 2)
                    libraryRecyclerView.adapter = libraryAdapter
                } else {
                    libraryNoMessageTextView.visibility = View.VISIBLE
                    libraryRecyclerView.visibility = View.GONE
                }
            }
        }

        librarySearchView = binding.svLibrary
        // The listener is attached even when no library is stored. In that case filterList does
        // nothing, because the list was never initialized.
        librarySearchView.setOnQueryTextListener(LibrarySearchListener(this))
    }

    /**
     * Pauses background audio, then opens VideoPlayerActivity with the item as the "library_data"
     * extra, either at once or after a short delay.
     */
    fun checkPIPBeforePlayerActivity(libraryData: LibraryData) {
        // Pause any running audio playback before the video player is opened
        try {
            // Each step reaches shared AudioPlayerActivity state through !!, so a missing service
            // or player throws. The catch below only logs it, so the video still opens.
            if (ServiceUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                    AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                    AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableRes.play_icon)
                    AudioPlayerActivity.playerService!!.showNotification(DrawableRes.play_icon)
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

        // The same item that is already loaded in the player is reopened directly, with no dialog
        // and no delay.
        if (libraryData.id == VideoPlayerActivity.nowPlayingId) {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("library_data", libraryData)
            startActivity(intent)
        } else {
            showProgressDialog(getString(StringIds.preparing_video))
            val intent = Intent("FINISH_ACTIVITY")
            // This goes through LocalBroadcastManager, so only receivers inside this app that are
            // registered for "FINISH_ACTIVITY" get it, before the new player starts.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            // The dialog is hidden at 1000 ms and the player starts at 1200 ms, so the dialog is
            // gone 200 ms before the new screen opens. Both callbacks run on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({ hideProgressDialog() }, 1000L)
            Handler(Looper.getMainLooper()).postDelayed({
                val playerIntent = Intent(this, VideoPlayerActivity::class.java)
                playerIntent.putExtra("library_data", libraryData)
                startActivity(playerIntent)
            }, 1200L)
        }
    }

    /**
     * Does nothing unless checkPermissionForDownload returns true. The item goes to
     * DashboardActivity as PreDownloadModel, and this screen finishes, so Back does not come here.
     */
    fun downloadProduct(libraryData: LibraryData) {
        if (checkPermissionForDownload()) {
            val preDownloadData = PreDownloadModel(
                libraryData.title,
                libraryData.description,
                libraryData.cover_url,
                libraryData.id,
                mediaType = libraryData.m_type
            )
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("pre_download_data", preDownloadData)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Rebuilds the result from the full list on every call, so deleting characters widens the
     * matches again. An empty query matches every title, because any string contains the empty
     * string.
     */
    fun filterList(query: String?) {
        if (query != null && ::allRetrievedLibraryData.isInitialized) {
            val filteredList = ArrayList<LibraryData>()
            for (libraryData in allRetrievedLibraryData) {
                // Titles and the query are both lowercased. For example, "fai" matches
                // "Faith Walk". A null query, or no stored library, leaves the list as it is.
                if (libraryData.title.lowercase().contains(query.lowercase())) {
                    filteredList.add(libraryData)
                }
            }
            // When nothing matches, the grid is hidden but the adapter keeps its last list. The
            // next non-empty result replaces that list through setFilteredList.
            if (filteredList.isEmpty()) {
                binding.tvLibraryNoMessage.visibility = View.VISIBLE
                libraryRecyclerView.visibility = View.GONE
            } else {
                binding.tvLibraryNoMessage.visibility = View.GONE
                libraryRecyclerView.visibility = View.VISIBLE
                libraryAdapter.setFilteredList(filteredList)
            }
        }
    }
}
