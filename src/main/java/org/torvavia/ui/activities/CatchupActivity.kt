/*
 * Loads one of three kinds of catch-up video lists, chosen by the launching Intent's extras, and
 * shows it in a single RecyclerView with a section adapter. Each request runs on an IO coroutine
 * in activityScope and returns to the main thread to hide the progress dialog and hand the
 * response to the matching show method. The show methods store campaign data in public fields, and
 * the checkPIP methods later copy those fields into the extras for VideoPlayerActivity. So a tap
 * that opens the player only carries the campaign data that an earlier show call stored. Before
 * the player opens, any background audio is paused and, when a different video is chosen, a
 * running player is told to close first.
 */
package org.torvavia.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.CampaignApi
import api.CatchupApi
import api.ServerInstanceProvider
import api.SpecialApi
import app.model.WordAtWorkResponseVideoData
import app.model.WordAtWorkResponseData
import app.model.WordFestCatchUpVideo
import app.model.PCDLSpecialsRequestData
import app.model.PCDLSpecialsResponseData
import app.model.WordAtWorkRequestData
import app.model.WordFestResponse
import app.model.WordFestResponseData
import app.model.WordFestVideo
import app.res.R
import app.ui.binding.ActivityCatchupBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.ui.adapters.CatchUpSectionAdapter
import org.norlavan.torvavia.ui.adapters.CatchupAdapter
import org.norlavan.torvavia.ui.adapters.PcdlSpecialsAdapter
import org.norlavan.torvavia.utils.PcdlUtils

class CatchupActivity : BaseActivity() {
    private lateinit var catchupRecyclerView: RecyclerView
    private lateinit var catchupSectionAdapter: CatchupAdapter
    private lateinit var wordAtWorkSectionAdapter: CatchUpSectionAdapter
    private lateinit var pcdlSpecialsSectionAdapter: PcdlSpecialsAdapter
    /**
     * Set in onCreate before any other view access; every show method reads it for the title text.
     */
    lateinit var binding: ActivityCatchupBinding
    private lateinit var allSections: ArrayList<WordFestResponseData?>
    private lateinit var noCatchFound: TextView
    /**
     * These fields start empty and are filled by showCampaignVideos or showPCDLSpecialVideos; the
     * checkPIP methods read them when building the player Intent, so before a response arrives
     * they are sent as empty strings.
     */
    var campaignTitle = ""
    var avatarURL = ""
    var testimonyURL = ""
    var studyGuideURL = ""
    var quizURL = ""
    var videoDelimiter = ""
    /**
     * Runs on the main dispatcher, so coroutines launched here may touch views unless they switch
     * dispatchers; it is cancelled in onDestroy.
     */
    private val activityScope = MainScope()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the theme
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = ActivityCatchupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbarCatchupActivity)

        catchupRecyclerView = binding.rvCatchupSections
        noCatchFound = binding.tvNoCatchupFound
        allSections = arrayListOf()
        // Only changes the heading; this extra does not pick a branch, so without the campaign
        // extras the default catch-up list is still loaded below.
        if (intent.hasExtra("word_fest_2024_data")) {
            binding.tvCatchupTitle.text =
                resources.getString(R.string.word_fest_7_catch_up_new)
        }
        // Branch order sets priority: both Word At Work extras win over pcdl_special_campaign, and
        // an Intent with only one of the two Word At Work extras falls through to the next checks.
        if (intent.hasExtra("word_at_work_campaign_id") &&
            intent.hasExtra("word_at_work_campaign_type")
        ) {
            val campaignID =
                intent.getStringExtra("word_at_work_campaign_id")!!
            val campaignType =
                intent.getStringExtra("word_at_work_campaign_type")!!
            Log.i("Campaign ID 1::", campaignID)
            Log.i("Campaign Type 2::", campaignType)
            Log.i("Campaign ID::", campaignID)
            Log.i("Campaign Type::", campaignType)
            // When offline, no request is made and no progress dialog is shown, so the list and
            // empty-state views stay as laid out.
            if (PcdlUtils.isNetworkAvailable(this)) {
                showProgressDialog(getString(R.string.please_wait))
                val campaignApi =
                    ServerInstanceProvider.newServerInstance.create(CampaignApi::class.java)
                val requestData = WordAtWorkRequestData("data", campaignID, campaignType)
                // The network call runs on the IO dispatcher and the UI work is switched back to
                // Main, because views may only be changed on the main thread.
                activityScope.launch(Dispatchers.IO) {
                    try {
                        val response = campaignApi.getCampaignVideos(requestData)
                        withContext(Dispatchers.Main) {
                            hideProgressDialog()
                            showCampaignVideos(response)
                        }
                    } catch (e: Exception) {
                        Log.e("CatchupActivity", "Campaign request failed", e)
                        withContext(Dispatchers.Main) { hideProgressDialog() }
                    }
                }
            } else {
                showErrorSnackBar(getString(R.string.check_your_internet), true)
            }
        } else if (intent.hasExtra("pcdl_special_campaign")) {
            val campaignID =
                intent.getStringExtra("pcdl_special_campaign")!!
            Log.i("Campaign ID::", campaignID)
            if (PcdlUtils.isNetworkAvailable(this)) {
                showProgressDialog(getString(R.string.please_wait))
                val specialApi =
                    ServerInstanceProvider.updateZoneServerInstance.create(SpecialApi::class.java)
                val requestData = PCDLSpecialsRequestData(campaignID)
                activityScope.launch(Dispatchers.IO) {
                    try {
                        val response = specialApi.getPCDLSpecials(requestData)
                        withContext(Dispatchers.Main) {
                            hideProgressDialog()
                            showPCDLSpecialVideos(response)
                        }
                    } catch (e: Exception) {
                        Log.e("CatchupActivity", "Specials request failed", e)
                        withContext(Dispatchers.Main) { hideProgressDialog() }
                    }
                }
            } else {
                showErrorSnackBar(getString(R.string.check_your_internet), true)
            }
        } else {
            if (PcdlUtils.isNetworkAvailable(this)) {
                showProgressDialog(getString(R.string.please_wait))
                val catchupApi =
                    ServerInstanceProvider.centralAPIServerInstance.create(CatchupApi::class.java)
                activityScope.launch(Dispatchers.IO) {
                    try {
                        val response = catchupApi.getCatchupVideos()
                        withContext(Dispatchers.Main) {
                            hideProgressDialog()
                            showCatchupVideos(response)
                        }
                    } catch (e: Exception) {
                        Log.e("CatchupActivity", "Catch-up request failed", e)
                        withContext(Dispatchers.Main) { hideProgressDialog() }
                    }
                }
            } else {
                showErrorSnackBar(getString(R.string.check_your_internet), true)
            }
        }

    }

    /**
     * Runs on every resume, not just the first, and uses the same screen label whichever branch
     * loaded the list.
     */
    override fun onResume() {
        super.onResume()
        logScreenView("CatchupActivity", "Word At Work")
    }

    override fun onDestroy() {
        // Cancelling the scope cancels any request coroutine still running, so its result is not
        // handed to the show methods for a destroyed activity.
        activityScope.cancel()
        super.onDestroy()
    }

    // Pauses any audio playing in the background player service
    private fun pauseAudioPlayer() {
        // Any exception thrown inside is caught and only logged, so callers always go on to open
        // the player whether or not the pause worked.
        try {
            if (PcdlUtils.isServiceRunning(this, PlayerService::class.java)) {
                // The pause is done in three places so the Activity's button icon, the service
                // notification and the shared isPlaying flag agree with the paused player.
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
    }

    /**
     * Called through CatchupActivityPipCheckLambda, which showCatchupVideos hands to
     * CatchupAdapter.
     */
    fun checkPIPBeforePlayerActivity(catchupVideo: WordFestCatchUpVideo) {
        pauseAudioPlayer()
        // The video's title is compared with nowPlayingId; a match skips the close-and-wait
        // sequence and starts the player at once with the same extra.
        if (catchupVideo.title == VideoPlayerActivity.nowPlayingId) {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("word_fest_2023_catchup", catchupVideo)
            startActivity(intent)
        } else {
            // Order matters: the dialog is shown, FINISH_ACTIVITY is broadcast, a runnable is
            // posted at 1000 ms and the player is started at 1200 ms. For a tap at t = 0 the new
            // player starts at t = 1200, 200 ms after the first posted runnable.
            showProgressDialog(getString(R.string.preparing_video))
            // Ask a running video player to close before a new one is opened
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FINISH_ACTIVITY"))
            // The last argument differs per caller: 0 here, 1 for PCDL specials and 2 for Word At
            // Work.
            Handler(Looper.getMainLooper()).postDelayed(CatchupHideProgressRunnable(this, 0), 1000L)
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra("word_fest_2023_catchup", catchupVideo)
                startActivity(intent)
            }, 1200L)
        }
    }

    /**
     * Used by the PCDL specials list; the extras come from fields that showPCDLSpecialVideos
     * stored, plus the dayNumber that the caller passes in.
     */
    fun checkPIPBeforePlayerActivityPCDLSpecials(video: WordAtWorkResponseVideoData, dayNumber: Int) {
        pauseAudioPlayer()
        // The response video is converted into WordFestVideo, which is the type put into the
        // player Intent for both campaign kinds.
        val wordFestVideo = WordFestVideo(video.title, video.thumbnail, video.url)
        Log.i("AVATAR URL 1", avatarURL)
        // Both paths send the same eight extras; only the timing differs, as in
        // checkPIPBeforePlayerActivity.
        if (video.title == VideoPlayerActivity.nowPlayingId) {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("pcdl_special_campaign", wordFestVideo)
            intent.putExtra("campaign_title", campaignTitle)
            intent.putExtra("campaign_day", dayNumber)
            intent.putExtra("pcdl_specials_avatar_url", avatarURL)
            intent.putExtra("pcdl_specials_testimony_url", testimonyURL)
            intent.putExtra("pcdl_specials_study_guide_url", studyGuideURL)
            intent.putExtra("pcdl_specials_quiz_url", quizURL)
            intent.putExtra("pcdl_specials_video_delimiter", videoDelimiter)
            startActivity(intent)
        } else {
            showProgressDialog(getString(R.string.preparing_video))
            // Ask a running video player to close before a new one is opened
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FINISH_ACTIVITY"))
            Handler(Looper.getMainLooper()).postDelayed(CatchupHideProgressRunnable(this, 1), 1000L)
            // The lambda reads the fields when it runs, 1200 ms after the tap, so it uses whatever
            // values they hold at that moment.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent =
                    Intent(this, VideoPlayerActivity::class.java).apply {
                        putExtra("pcdl_special_campaign", wordFestVideo)
                        putExtra(
                            "campaign_title",
                            campaignTitle
                        )
                        putExtra("campaign_day", dayNumber)
                        putExtra("pcdl_specials_avatar_url", avatarURL)
                        putExtra(
                            "pcdl_specials_testimony_url",
                            testimonyURL
                        )
                        putExtra(
                            "pcdl_specials_study_guide_url",
                            studyGuideURL
                        )
                        putExtra("pcdl_specials_quiz_url", quizURL)
                        putExtra(
                            "pcdl_specials_video_delimiter",
                            videoDelimiter
                        )
                    }
                startActivity(intent)
            }, 1200L)
        }
    }

    /**
     * Passed as a lambda to CatchUpSectionAdapter by showCampaignVideos; it sends only the video,
     * campaign title and day, and none of the link or delimiter fields.
     */
    fun checkPIPBeforePlayerActivityWaW(video: WordAtWorkResponseVideoData, dayNumber: Int) {
        pauseAudioPlayer()
        val wordFestVideo = WordFestVideo(video.title, video.thumbnail, video.url)
        // Same title match against nowPlayingId and same 1000/1200 ms sequence as the other two
        // entry points, but with Word At Work extra keys.
        if (video.title == VideoPlayerActivity.nowPlayingId) {
            val intent = Intent(this, VideoPlayerActivity::class.java)
            intent.putExtra("word_at_work_video", wordFestVideo)
            intent.putExtra("word_at_work_campaign_title", campaignTitle)
            intent.putExtra("word_at_work_campaign_day", dayNumber)
            startActivity(intent)
        } else {
            showProgressDialog(getString(R.string.preparing_video))
            // Ask a running video player to close before a new one is opened
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FINISH_ACTIVITY"))
            Handler(Looper.getMainLooper()).postDelayed(CatchupHideProgressRunnable(this, 2), 1000L)
            Handler(Looper.getMainLooper()).postDelayed({
                val intent =
                    Intent(this, VideoPlayerActivity::class.java).apply {
                        putExtra("word_at_work_video", wordFestVideo)
                        putExtra(
                            "word_at_work_campaign_title",
                            campaignTitle
                        )
                        putExtra("word_at_work_campaign_day", dayNumber)
                    }
                startActivity(intent)
            }, 1200L)
        }
    }

    /**
     * Called on the main thread from the Word At Work branch of onCreate with the parsed response.
     */
    fun showCampaignVideos(response: WordAtWorkResponseData) {
        // An empty list sets no adapter and leaves both views' visibility as it was, so the
        // empty-state text stays as laid out.
        // The campaign title is shown and kept for the player, as CatchupCallback (onta) does.
        binding.tvCatchupTitle.text = response.campaignTitle
        campaignTitle = response.campaignTitle
        if (response.Item.isNotEmpty()) {
            val item = response.Item
            catchupRecyclerView.visibility = View.VISIBLE
            noCatchFound.visibility = View.GONE
            // Each tap in the adapter passes back the video and its day number, and these go
            // straight to checkPIPBeforePlayerActivityWaW.
            wordAtWorkSectionAdapter = CatchUpSectionAdapter(this, item) { video, dayNumber ->
                checkPIPBeforePlayerActivityWaW(video, dayNumber)
            }
            // A new LinearLayoutManager and adapter are set each time, which replaces any list
            // shown before.
            catchupRecyclerView.layoutManager = LinearLayoutManager(this)
            catchupRecyclerView.adapter = wordAtWorkSectionAdapter
        }
    }

    /**
     * Unlike the two campaign views, this one leaves the heading and campaignTitle as they are, so
     * the heading is the layout's text or the word_fest_7 string chosen in onCreate.
     */
    fun showCatchupVideos(response: WordFestResponse) {
        // An empty data list leaves the views as laid out, as in the other show methods.
        if (response.data.isNotEmpty()) {
            val data = response.data
            catchupRecyclerView.visibility = View.VISIBLE
            noCatchFound.visibility = View.GONE
            catchupSectionAdapter = CatchupAdapter(this, data, CatchupActivityPipCheckLambda(this))
            catchupRecyclerView.layoutManager = LinearLayoutManager(this)
            catchupRecyclerView.adapter = catchupSectionAdapter
        }
    }

    /**
     * Called on the main thread from the pcdl_special_campaign branch of onCreate.
     */
    fun showPCDLSpecialVideos(response: PCDLSpecialsResponseData) {
        // The title, links and delimiter are kept for the player as CatchupCallback (ota) kept
        // them: the title and delimiter always, each link only when it is not empty.
        binding.tvCatchupTitle.text = response.campaignName
        campaignTitle = response.campaignName
        // A null or empty link keeps the field's current value, which is the initial empty string
        // unless an earlier call on this Activity set it.
        if (!response.avatarURL.isNullOrEmpty()) avatarURL = response.avatarURL
        if (!response.testimonyURL.isNullOrEmpty()) testimonyURL = response.testimonyURL
        if (!response.studyGuideURL.isNullOrEmpty()) studyGuideURL = response.studyGuideURL
        if (!response.quizURL.isNullOrEmpty()) quizURL = response.quizURL
        // Unlike the links, the delimiter is always overwritten, so a response with an empty
        // delimiter clears it.
        videoDelimiter = response.videoDelimiter
        if (response.videos.isNotEmpty()) {
            val videos = response.videos
            catchupRecyclerView.visibility = View.VISIBLE
            noCatchFound.visibility = View.GONE
            pcdlSpecialsSectionAdapter =
                PcdlSpecialsAdapter(this, videos, response.videoDelimiter, CatchupPipSpecialsFunctionRef(this))
            catchupRecyclerView.layoutManager = LinearLayoutManager(this)
            catchupRecyclerView.adapter = pcdlSpecialsSectionAdapter
        }
    }
}
