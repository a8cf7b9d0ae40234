/*
 * Shows a user's watch history in three horizontal rows: messages, everyday solutions and kids
 * videos. Each resume fetches the whole history. Messages are bound straight to their adapter. The
 * other two kinds are filtered by content type, their ids are sent in a second request, and the
 * returned items fill the row. Every row ends with its progress bar hidden and either its list or
 * its not-found text visible. The two play handlers check the subscription, then open the video
 * player, either at once or after a short delayed hand-off.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.WatchedSolutionsRequestData as EverydaySolutionsRequest
import app.model.HomePageProduct
import app.model.PCDL4KidsChannelVideo
import app.model.PCDL4KidsVideosRequest
import app.model.Solution
import app.model.WatchHistoryData
import app.model.WatchHistoryFullData as WatchHistoryResult
import app.ui.binding.ActivityWatchHistoryBinding
import api.EverydaySolutionsService
import api.PCDL4KidsService
import api.ServerInstanceProvider
import api.WatchHistoryService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.MessagesAdapter
import org.norlavan.torvavia.ui.adapters.ProductAdapter as PCDL4KidsVideosAdapter
import org.norlavan.torvavia.ui.adapters.SolutionsAdapter
import org.norlavan.torvavia.utils.PcdlUtils
import res.R

class WatchHistoryActivity : BaseActivity() {

    private lateinit var allRetrievedPCDL4KidsVideos: ArrayList<PCDL4KidsChannelVideo>
    private lateinit var allRetrievedMessages: ArrayList<HomePageProduct>
    private lateinit var allRetrievedEverydaySolutions: ArrayList<Solution>

    private lateinit var messagesRecyclerView: RecyclerView
    private lateinit var everydaySolutionsRecyclerView: RecyclerView
    private lateinit var pcdl4KidsVideosRecyclerView: RecyclerView

    private lateinit var pbMessages: ProgressBar
    private lateinit var pbEverydaySolutions: ProgressBar
    private lateinit var pbPCDL4KidsVideos: ProgressBar

    private lateinit var messagesNotFound: TextView
    private lateinit var everydaySolutionsNotFound: TextView
    private lateinit var pcdl4KidsVideosNotFound: TextView

    private lateinit var messagesAdapter: MessagesAdapter
    private lateinit var everydaySolutionsAdapter: SolutionsAdapter
    private lateinit var pcdl4KidsVideosAdapter: PCDL4KidsVideosAdapter

    private lateinit var binding: ActivityWatchHistoryBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The theme is set before the binding is inflated so the inflated views are built with the
        // chosen theme.
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = ActivityWatchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbarWatchHistoryActivity)

        // When the key is missing, the literal "Email" is stored instead, and that value is what
        // onResume sends as the user in the history request.
        val preferences = getSharedPreferences("AppPreferences", MODE_PRIVATE)
        if (preferences != null) {
            loggedInUserEmail = preferences.getString("logged_in_user_email", "Email")!!
        }

        allRetrievedMessages = ArrayList()
        allRetrievedEverydaySolutions = ArrayList()
        allRetrievedPCDL4KidsVideos = ArrayList()

        // Every result handler below reads these lateinit views, so they must be bound here before
        // onResume starts any request; reading an unset lateinit throws.
        messagesRecyclerView = binding.rvMessages
        everydaySolutionsRecyclerView = binding.rvEverydaySolutions
        pcdl4KidsVideosRecyclerView = binding.rvPcdl4kids

        pbMessages = binding.pbMessages
        pbEverydaySolutions = binding.pbEverydaySolutions
        pbPCDL4KidsVideos = binding.pbPcdl4kids

        messagesNotFound = binding.tvMessagesNoMessage
        everydaySolutionsNotFound = binding.tvEverydaySolutionsNoMessage
        pcdl4KidsVideosNotFound = binding.tvPcdl4kidsNoMessage
    }


    override fun onResume() {

        super.onResume()

        // When offline, no request is made and the rows keep whatever visibility they already had.
        if (PcdlUtils.isNetworkAvailable(this)) {

            // retrieve watch history items
            val centralAPIClient = ServerInstanceProvider.getCentralAPIServerInstance().create(WatchHistoryService::class.java)

            // The fetch runs on the IO dispatcher, which overrides the Default scope dispatcher.
            // Because it sits in onResume, returning to this screen fetches the history again.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                val response = try {
                    centralAPIClient.getWatchHistory(loggedInUserEmail)
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) { showNoWatchHistory() }
                    return@launch
                }
                // Views may only be touched on the main thread. A failed HTTP status and a null
                // body are both treated the same as no history.
                withContext(Dispatchers.Main) {
                    val watchHistory = response.body()
                    if (response.isSuccessful && watchHistory != null) {
                        resolveWatchHistory(watchHistory)
                    } else {
                        showNoWatchHistory()
                    }
                }
            }
        }

        // send user screen tracking info
        logScreenView("WatchHistoryActivity", "Watch History")
    }


    /**
     * Fills all three rows from one history result. Messages need no second request. Solutions and
     * kids items are first narrowed by content type, and each matching list is handed to a
     * callback that fetches the full items. A row with no matches goes straight to its empty
     * state.
     */
    fun resolveWatchHistory(watchHistory: WatchHistoryResult) {

        val messages = watchHistory.messages
        val everydaysolutions = watchHistory.everydaysolutions
        val pcdl4kids = watchHistory.pcdl4kids

        if (messages.isNotEmpty()) {
            messagesRecyclerView.visibility = View.VISIBLE
            pbMessages.visibility = View.GONE
            messagesNotFound.visibility = View.GONE
            messagesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            messagesAdapter = MessagesAdapter(this, messages, "", CheckPipBeforePlayerFunction(this))
            messagesRecyclerView.adapter = messagesAdapter
        } else {
            messagesRecyclerView.visibility = View.GONE
            pbMessages.visibility = View.GONE
            messagesNotFound.visibility = View.VISIBLE
        }

        // Only items whose contentType is exactly "3" reach the everyday solutions row.
        showItemsByType(
            everydaysolutions,
            "3",
            WatchedEverydaySolutionsReference(this),
            everydaySolutionsRecyclerView,
            pbEverydaySolutions,
            everydaySolutionsNotFound
        )

        // Only items whose contentType is exactly "4" reach the kids videos row.
        showItemsByType(
            pcdl4kids,
            "4",
            WatchedPcdl4KidsVideosReference(this),
            pcdl4KidsVideosRecyclerView,
            pbPCDL4KidsVideos,
            pcdl4KidsVideosNotFound
        )
    }


    /**
     * Puts every row into the empty state: list gone, progress bar gone, not-found text shown. It
     * is used when the history request fails.
     */
    fun showNoWatchHistory() {
        messagesRecyclerView.visibility = View.GONE
        pbMessages.visibility = View.GONE
        messagesNotFound.visibility = View.VISIBLE

        everydaySolutionsRecyclerView.visibility = View.GONE
        pbEverydaySolutions.visibility = View.GONE
        everydaySolutionsNotFound.visibility = View.VISIBLE

        pcdl4KidsVideosRecyclerView.visibility = View.GONE
        pbPCDL4KidsVideos.visibility = View.GONE
        pcdl4KidsVideosNotFound.visibility = View.VISIBLE
    }


    /**
     * This only writes the message to the log under the given tag; it opens nothing.
     */
    fun checkPIPBeforePlayerActivity(message: HomePageProduct, tag: String) {
        Log.i(tag, message.toString())
    }


    /**
     * Turns watched solution entries into a comma-separated id list, newest first, and requests
     * the full solutions. The sort is in place, so the caller's list is reordered too.
     */
    fun getWatchedEverydaySolutions(watchHistoryItems: ArrayList<WatchHistoryData>) {

        // most recently watched first
        watchHistoryItems.sortByDescending { it.timeAdded }

        // distinctBy keeps the first entry for each contentID, which after the descending sort is
        // the most recent watch.
        val uniqueItems = watchHistoryItems.distinctBy { it.contentID }

        val solutionIds = ArrayList<String>()
        for (item in uniqueItems) {
            solutionIds.add(item.contentID)
        }

        // joinToString separates ids with ", " and the replace removes every space. For example,
        // ids a and b become "a,b", and any space inside an id is dropped as well.
        val ids = solutionIds.joinToString().replace(" ", "")
        val request = EverydaySolutionsRequest(ids, "APP_ID_PLACEHOLDER")
        val everydaySolutionsClient = ServerInstanceProvider.getPCDLSEServerInstance().create(EverydaySolutionsService::class.java)

        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            val response = try {
                everydaySolutionsClient.getSolutionsByIds(request)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) { showWatchedSolutions(ArrayList()) }
                return@launch
            }
            withContext(Dispatchers.Main) {
                showWatchedSolutions(response.body() ?: ArrayList())
            }
        }
    }


    /**
     * Builds the id list for watched kids videos and requests the full videos. The list is sorted
     * in place by timeAdded, newest first, then reduced to one entry per contentID.
     */
    fun getWatchedPCDL4KidsVideos(watchHistoryItems: ArrayList<WatchHistoryData>) {

        // most recently watched first
        watchHistoryItems.sortByDescending { it.timeAdded }

        val uniqueItems = watchHistoryItems.distinctBy { it.contentID }

        val watchedVideoIds = ArrayList<String>()
        for (item in uniqueItems) {
            watchedVideoIds.add(item.contentID.trim())
        }

        // strip the id prefix and keep each video id once
        val videoIds = ArrayList<String>()
        for (watchedVideoId in watchedVideoIds) {
            // Entries may carry the id with or without the prefix, and both forms collapse to one
            // id. For example, "pcdl4kids_video_id_x7" and "x7" both yield the single id "x7".
            if (watchedVideoId.contains("pcdl4kids_video_id_")) {
                val videoId = watchedVideoId.substringAfter("pcdl4kids_video_id_")
                if (!videoIds.contains(videoId.trim())) {
                    videoIds.add(videoId.trim())
                }
                continue
            }
            if (!videoIds.contains(watchedVideoId.trim())) {
                videoIds.add(watchedVideoId.trim())
            }
        }
        // Reversing the newest-first list means the ids are sent oldest first. For example,
        // watches of a at time 1 and b at time 2 give "b,a" before the reverse and "a,b" after it.
        videoIds.reverse()

        val ids = videoIds.joinToString().replace(" ", "")
        val request = PCDL4KidsVideosRequest(ids)
        val pcdl4KidsClient = ServerInstanceProvider.getPCDL4KidsServerInstance().create(PCDL4KidsService::class.java)

        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            val response = try {
                pcdl4KidsClient.getVideosByIds(request)
            } catch (e: IOException) {
                // As with solutions, a failure or a null body shows the empty state rather than
                // leaving the progress bar spinning.
                withContext(Dispatchers.Main) { showWatchedPCDL4KidsVideos(ArrayList()) }
                return@launch
            }
            withContext(Dispatchers.Main) {
                showWatchedPCDL4KidsVideos(response.body() ?: ArrayList())
            }
        }
    }


    /**
     * Either binds a new adapter and shows the list, or shows the not-found text. The progress bar
     * is hidden in both branches.
     */
    private fun showWatchedSolutions(solutions: ArrayList<Solution>) {
        if (solutions.isNotEmpty()) {
            everydaySolutionsRecyclerView.visibility = View.VISIBLE
            pbEverydaySolutions.visibility = View.GONE
            everydaySolutionsNotFound.visibility = View.GONE
            everydaySolutionsAdapter = SolutionsAdapter(this, solutions, WatchHistorySolutionCallback(this), true)
            everydaySolutionsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            everydaySolutionsRecyclerView.adapter = everydaySolutionsAdapter
        } else {
            everydaySolutionsRecyclerView.visibility = View.GONE
            pbEverydaySolutions.visibility = View.GONE
            everydaySolutionsNotFound.visibility = View.VISIBLE
        }
    }


    fun showWatchedPCDL4KidsVideos(videos: ArrayList<PCDL4KidsChannelVideo>) {
        if (videos.isNotEmpty()) {
            pcdl4KidsVideosRecyclerView.visibility = View.VISIBLE
            pbPCDL4KidsVideos.visibility = View.GONE
            pcdl4KidsVideosNotFound.visibility = View.GONE
            // Each tap from this adapter goes through the subscription and player hand-off in
            // pcdl4KidsCheckPIPBeforePlayerActivity.
            pcdl4KidsVideosAdapter = PCDL4KidsVideosAdapter(this, videos) { video ->
                pcdl4KidsCheckPIPBeforePlayerActivity(video)
            }
            pcdl4KidsVideosRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            pcdl4KidsVideosRecyclerView.adapter = pcdl4KidsVideosAdapter
        } else {
            pcdl4KidsVideosRecyclerView.visibility = View.GONE
            pbPCDL4KidsVideos.visibility = View.GONE
            pcdl4KidsVideosNotFound.visibility = View.VISIBLE
        }
    }


    /**
     * Runs only when validateSubscription returns true. It pauses any playing audio and then opens
     * the video player with the solution attached as "solution_data".
     */
    fun solutionsCheckPIPBeforePlayerActivity(solution: Solution) {
        if (validateSubscription(getString(R.string.watch_now), "Gold Classic Member", true)) {

            // pause the audio player before playing the video
            try {
                // A null playerService or mediaPlayer throws at !!, and the broad catch turns that
                // into a log line, so the video launch below still goes ahead.
                if (PcdlUtils.isServiceRunning(this, PlayerService::class.java)) {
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

            // When this solution's _id already matches nowPlayingId, the player is opened at once
            // with no dialog or broadcast.
            if (solution._id == VideoPlayerActivity.nowPlayingId) {
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra("solution_data", solution)
                startActivity(intent)
            } else {
                // For a different item, a progress dialog is shown and a "FINISH_ACTIVITY"
                // broadcast is sent. The hide task is posted at 1000 ms and the player start at
                // 1200 ms, so the dialog goes away 200 ms before the new activity starts.
                showProgressDialog(getString(R.string.preparing_video))
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FINISH_ACTIVITY"))
                Handler(Looper.getMainLooper()).postDelayed(WatchHistoryHideProgressTask(this, 0), 1000L)
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this, VideoPlayerActivity::class.java)
                    intent.putExtra("solution_data", solution)
                    startActivity(intent)
                }, 1200L)
            }
        }
    }


    /**
     * Same flow as for solutions, with the video sent as "pcdl4kids_data". No audio pause is
     * attempted on this path.
     */
    private fun pcdl4KidsCheckPIPBeforePlayerActivity(video: PCDL4KidsChannelVideo) {
        if (validateSubscription(getString(R.string.watch_now), "Gold Classic Member", true)) {
            // The current video is found by formatting video.id into the pcdl4kids_video_id string
            // resource and comparing the result with nowPlayingId.
            if (getString(R.string.pcdl4kids_video_id, video.id) == VideoPlayerActivity.nowPlayingId) {
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra("pcdl4kids_data", video)
                startActivity(intent)
            } else {
                showProgressDialog(getString(R.string.preparing_video))
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FINISH_ACTIVITY"))
                Handler(Looper.getMainLooper()).postDelayed(WatchHistoryHideProgressTask(this, 1), 1000L)
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent = Intent(this, VideoPlayerActivity::class.java)
                    intent.putExtra("pcdl4kids_data", video)
                    startActivity(intent)
                }, 1200L)
            }
        }
    }


    /**
     * This helper lives in the companion, so it uses no activity fields; every view it changes is
     * passed in as an argument.
     */
    companion object {
        // show watch history items according to their content type
        fun showItemsByType(
            allRetrievedWatchHistoryItems: ArrayList<WatchHistoryData>,
            itemType: String,
            callback: (ArrayList<WatchHistoryData>) -> Unit,
            rv: RecyclerView,
            pb: ProgressBar,
            tv: TextView
        ) {

            val watchHistoryItems = ArrayList<WatchHistoryData>()

            for (watchHistoryItem in allRetrievedWatchHistoryItems) {
                // The match is exact string equality, so a type with extra whitespace or another
                // spelling is dropped from both rows.
                if (watchHistoryItem.contentType == itemType) {
                    watchHistoryItems.add(watchHistoryItem)
                }
            }

            // The progress bar is left as it is when the callback runs, because the callback's
            // later fetch decides the row's final state.
            if (watchHistoryItems.isNotEmpty())
                callback(watchHistoryItems)
            else {
                rv.visibility = View.GONE
                pb.visibility = View.GONE
                tv.visibility = View.VISIBLE
            }

        }
    }

}
