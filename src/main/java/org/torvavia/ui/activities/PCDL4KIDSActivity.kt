/*
 * Shows a kids video screen: onCreate inflates the themed layout and, when the network is up,
 * fetches production channels in a coroutine. It stores them in
 * allRetrievedPCDL4KidsProductionVideos and passes them to showRetrievedProductionVideos, which
 * fills the production list and loads the featured image. onActionButtonClicked plays the first
 * video of the first channel through playVideo. playVideo pauses a running audio player service,
 * then opens VideoPlayerActivity at once if that video is already the one playing; otherwise it
 * broadcasts FINISH_ACTIVITY, shows a progress dialog and starts the player after a delay. The
 * stored channel list is shared by the fetch, display and action paths, and those paths need
 * onCreate to have set it first.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ProductionVideosApi
import api.ServerInstanceProvider
import app.ui.binding.Pcdl4KidsActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.ErrorLogger as ExceptionLogger
import app.model.KidsVideoItem
import app.model.PCDL4KidsChannel
import app.model.PCDL4KidsChannelVideo
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.KidsProductAdapter
import org.norlavan.torvavia.ui.adapters.ProductionParentAdapter
import org.norlavan.torvavia.utils.ImageLoader
import org.norlavan.torvavia.utils.PcdlUtils
import app.res.DrawableRes
import app.res.StringIds
import kotlinx.coroutines.Dispatchers
import player.ui.ClickRouter

class PCDL4KIDSActivity : BaseActivity() {

    /**
     * Holds the full fetched channel list, including channel "8", which is dropped only from the
     * displayed list. Readers dereference it with !!, so it must be set in onCreate before they
     * run. It is internal and a plain JVM field so the companion object and other code can reach
     * it directly.
     */
    @JvmField internal var allRetrievedPCDL4KidsProductionVideos: ArrayList<PCDL4KidsChannel>? = null
    private var allRetrievedPCDL4KidsTrending: ArrayList<KidsVideoItem>? = null
    private var allRetrievedPCDL4KidsNewReleases: ArrayList<KidsVideoItem>? = null
    private var allRetrievedPCDL4KidsRecentVideos: ArrayList<KidsVideoItem>? = null

    private lateinit var pcdl4KidsProductionParentAdapter: ProductionParentAdapter
    private var pcdl4KidsVideoAdapter: KidsProductAdapter? = null

    internal lateinit var pcdl4KidsProductionRecyclerView: RecyclerView
    private lateinit var pcdl4KidsNewReleasesRecyclerView: RecyclerView
    private lateinit var pcdl4KidsRecentVideosRecyclerView: RecyclerView
    private lateinit var pcdl4KidsTrendingRecyclerView: RecyclerView

    internal lateinit var pbPCDL4KidsProduction : ProgressBar
    private lateinit var pbPCDL4KidsNewReleases : ProgressBar
    private lateinit var pbPCDL4KidsRecentVideos : ProgressBar
    private lateinit var pbPCDL4KidsTrending : ProgressBar

    private lateinit var binding: Pcdl4KidsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before inflating so the inflated views pick up its attributes.
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = Pcdl4KidsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar(binding.toolbarPcdlForKidsActivity)

        // Starting empty rather than null lets the !! reads in onActionButtonClicked and
        // showRetrievedProductionVideos succeed while the fetch is pending or after it fails; they
        // then simply see an empty list.
        allRetrievedPCDL4KidsProductionVideos = arrayListOf()
        allRetrievedPCDL4KidsNewReleases= arrayListOf()
        allRetrievedPCDL4KidsRecentVideos = arrayListOf()
        allRetrievedPCDL4KidsTrending = arrayListOf()

        pcdl4KidsProductionRecyclerView = binding.rvPcdl4kidsProduction
        pcdl4KidsNewReleasesRecyclerView = binding.rvPcdl4kidsNewReleases
        pcdl4KidsRecentVideosRecyclerView = binding.rvPcdl4kidsRecentVideos
        pcdl4KidsTrendingRecyclerView = binding.rvPcdl4kidsTrending

        pbPCDL4KidsProduction = binding.pbPcdl4kidsProduction
        pbPCDL4KidsNewReleases = binding.pbPcdl4kidsNewReleases
        pbPCDL4KidsRecentVideos = binding.pbPcdl4kidsRecentVideos
        pbPCDL4KidsTrending = binding.pbPcdl4kidsTrending

        // Fetch the PCDL 4 Kids production videos when online
        if (PcdlUtils.isNetworkAvailable(this)) {
            val retrofitInstance = ServerInstanceProvider.PCDL4KidsServerInstance.create(ProductionVideosApi::class.java)
            // The request suspends without blocking, so the block runs on Main and may touch views.
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.Main) {
                // On any exception the error is logged and the coroutine returns, leaving the
                // stored list empty and the views as laid out.
                val productionVideos = try {
                    ArrayList(retrofitInstance.getPCDL4KidsProductionVideos())
                } catch (e: Exception) {
                    ExceptionLogger.log(e, "PCDL 4 Kids Catch")
                    return@launch
                }
                // The field is assigned before display because showRetrievedProductionVideos reads
                // the featured image from the field, not from its argument.
                allRetrievedPCDL4KidsProductionVideos = productionVideos
                showRetrievedProductionVideos(
                    productionVideos,
                    pcdl4KidsProductionRecyclerView,
                    pbPCDL4KidsProduction
                )
            }
        }

        binding.ivPcdl4KidsFeatured.setOnClickListener(ClickRouter(this, 20))
    }

    companion object {
        @JvmStatic
        fun onActionButtonClicked(activity: PCDL4KIDSActivity) {
            // Both checks guard the [0] indexing: with no channels, or with a first channel that
            // has no videos, the call does nothing.
            if (activity.allRetrievedPCDL4KidsProductionVideos!!.isNotEmpty() &&
                activity.allRetrievedPCDL4KidsProductionVideos!![0].videos.isNotEmpty()) {
                val currentlyPlaying = activity.allRetrievedPCDL4KidsProductionVideos!![0].videos[0]
                // The label is written onto the stored item itself, so it stays on that object and
                // travels in the intent extra.
                currentlyPlaying.channel = "PCDL 4 Kids TV"
                activity.playVideo(currentlyPlaying)
            }
        }
    }

    /**
     * When the list is non-empty, shows the list, hides the progress bar, loads the featured image
     * and attaches a fresh vertical adapter over the filtered channels. When the list is empty, it
     * keeps the progress bar showing and hides the list, with no separate empty state.
     */
    fun showRetrievedProductionVideos(
        productionVideos: ArrayList<PCDL4KidsChannel>,
        recyclerView: RecyclerView,
        progressBar: ProgressBar
    ) {
        Log.i("PCDL4KIDS_RESPONSE:::", productionVideos.toString())
        if (productionVideos.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE

            // The channel with id "8" is left out of the production list
            val filteredVideos = productionVideos.filter { it.id != "8" }

            // The featured image comes from the unfiltered field, so channel "8" supplies it if it
            // is first. The try also catches indexing a first channel that has no videos, which is
            // logged instead of crashing.
            if (allRetrievedPCDL4KidsProductionVideos!!.isNotEmpty()) {
                try {
                    val featuredImage = allRetrievedPCDL4KidsProductionVideos!![0].videos[0].image
                    ImageLoader(this).loadImage(featuredImage, binding.ivPcdl4KidsFeatured)
                } catch (e: Exception) {
                    ExceptionLogger.log(e, "PCDL 4 Kids Catch")
                }
            }

            pcdl4KidsProductionParentAdapter = ProductionParentAdapter(
                this,
                filteredVideos.toMutableList() as ArrayList<PCDL4KidsChannel>,
                Pcdl4KidsItemHandler(this)
            )
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = pcdl4KidsProductionParentAdapter
        } else {
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Runs the same pause-then-launch flow as playVideo, but for a KidsVideoItem. See playVideo
     * for the order and timings.
     */
    private fun checkPIPBeforePlayerActivityOld(kidsVideo: KidsVideoItem) {
        try {
            if (PcdlUtils.isServiceRunning(this, PlayerService::class.java)) {
                // If the service is reported running but the static player fields are null, the !!
                // throws. The catch only logs it, and the video launch below still runs.
                if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                    AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                    AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(
                        DrawableRes.play_icon
                    )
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

        // The video id is formatted through the string resource and compared with the id of the
        // video now playing. On a match, the player opens at once, with no dialog or broadcast.
        if (getString(StringIds.pcdl4kids_video_id, kidsVideo.id) == VideoPlayerActivity.nowPlayingId) {

            val videoPlayerActivityIntent =
                Intent(this@PCDL4KIDSActivity, VideoPlayerActivity::class.java)
            videoPlayerActivityIntent.putExtra("pcdl4kids_data", kidsVideo)
            startActivity(videoPlayerActivityIntent)
        } else {
            val progressMessage = getString(StringIds.preparing_video)

            showProgressDialog(progressMessage)
            // The broadcast is sent before the delayed launch, so local receivers for this action
            // get it before the new player activity is started.
            val finishActivityIntent = Intent("FINISH_ACTIVITY")
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishActivityIntent)

            val hideProgressRunnable = Runnable { hideProgressDialog() }
            val delayedPlayback = Runnable {
                val videoPlayerActivityIntent =
                    Intent(this@PCDL4KIDSActivity, VideoPlayerActivity::class.java)
                videoPlayerActivityIntent.putExtra("pcdl4kids_data", kidsVideo)
                startActivity(videoPlayerActivityIntent)
            }

            // Both runnables are posted to the main looper: the dialog closes at 1000 ms and the
            // player starts at 1200 ms, so the dialog is gone 200 ms before launch.
            Handler(Looper.getMainLooper()).postDelayed(
                hideProgressRunnable,
                1000
            )

            Handler(Looper.getMainLooper()).postDelayed(delayedPlayback, 1200)
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including each return from the player, not only
        // on first display.
        logScreenView("PCDL4KIDSActivity", "PCDL 4 Kids")
    }

    /**
     * Pausing comes first so audio from the player service does not overlap the video. Failures in
     * that step are only logged, so playback is never blocked by them. The launch then takes the
     * immediate or the delayed path depending on whether this video is already playing.
     */
    fun playVideo(currentlyPlaying: PCDL4KidsChannelVideo) {
        try {
            if (PcdlUtils.isServiceRunning(this, PlayerService::class.java)) {
                // The !! dereferences on the static player fields throw if the service runs
                // without them set. The surrounding catch turns that into a log line.
                if (AudioPlayerActivity.playerService!!.mediaPlayer!!.isPlaying) {
                    AudioPlayerActivity.playerService!!.mediaPlayer!!.pause()
                    AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(
                        DrawableRes.play_icon
                    )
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

        // The comparison uses the same resource-formatted id as VideoPlayerActivity.nowPlayingId,
        // so reopening the current video resumes it without restarting through the delayed path.
        if (getString(StringIds.pcdl4kids_video_id, currentlyPlaying.id) == VideoPlayerActivity.nowPlayingId) {

            val videoPlayerActivityIntent =
                Intent(this@PCDL4KIDSActivity, VideoPlayerActivity::class.java)
            videoPlayerActivityIntent.putExtra("pcdl4kids_data", currentlyPlaying)
            startActivity(videoPlayerActivityIntent)
        } else {
            val progressMessage = getString(StringIds.preparing_video)

            showProgressDialog(progressMessage)
            val finishActivityIntent = Intent("FINISH_ACTIVITY")
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishActivityIntent)

            val hideProgressRunnable = Runnable { hideProgressDialog() }
            val delayedPlayback = Runnable {
                val videoPlayerActivityIntent =
                    Intent(this@PCDL4KIDSActivity, VideoPlayerActivity::class.java)
                videoPlayerActivityIntent.putExtra("pcdl4kids_data", currentlyPlaying)
                startActivity(videoPlayerActivityIntent)
            }

            Handler(Looper.getMainLooper()).postDelayed(
                hideProgressRunnable,
                1000
            )

            // The 1200 ms delay is longer than the 1000 ms dialog hide posted above, so the
            // progress dialog is dismissed before VideoPlayerActivity starts.
            Handler(Looper.getMainLooper()).postDelayed(delayedPlayback, 1200)
        }
    }
}
