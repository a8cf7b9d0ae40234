/*
 * Plays a single video or live stream in an ExoPlayer-backed activity and wraps it with resume
 * prompts, picture-in-picture, orientation switching, playback speed, subtitles and the campaign
 * actions for WordFest and other specials. onCreate reads either a deep-link path or one of many
 * intent extras; each extra sets urlType, nowPlayingId/videoId and the on-screen texts, then
 * either sets videoURL and calls preparePlayer directly or first resolves the URL on a server in
 * fetchVideoUrl or fetchWordFestVideo. preparePlayer turns urlType and videoURL into a media
 * source, seeks to videoPosition, and for live TV schedules an alternation between the live and
 * ads URLs. Playback positions go into the "AppPreferences" SharedPreferences under nowPlayingId
 * in onDestroy, and showResumeDialog reads them back. The companion object keeps state across
 * activity instances, and network calls run on unscoped IO coroutines that switch to the main
 * thread for UI work.
 */
package org.torvavia.ui.activities

import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AffiliateRegistrationService
import api.AttendanceChallengeService
import api.AttendanceRecordApi
import api.AttendanceStatusService
import api.InsertRegistrationApi
import api.MediaPlaybackApi
import api.QuizApi
import api.RegistrationApi
import api.ServerInstanceProvider
import api.SubtitlesApi
import api.TodayVideosApi
import api.TranslationsApi
import api.WatchHistoryApi
import api.WordfestMetricsService
import app.ui.binding.VideoPlayerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.Banner
import app.model.DictionarySearchResult
import app.model.DocumentaryTranslationsData
import app.model.DownloadedVideo
import app.model.FourMTCAddMessageRequestData
import app.model.FourMTCIntroVideo
import app.model.HomePageProduct
import app.model.PCDL4KidsChannelVideo as KidsChannelVideo
import app.model.LibraryData
import app.model.PCDLSearchResult as LibrarySearchResult
import app.model.PCDLTVData as LiveTvData
import app.model.MediaPlaybackRequestData
import app.model.MessageData
import app.model.Solution
import app.model.Trailer
import app.model.VideoSubtitlesData
import app.model.WordFestCatchUpVideo
import app.model.WordFestResponse
import app.model.WordFestVideo
import org.norlavan.torvavia.R
import org.norlavan.torvavia.ui.adapters.SubtitleAdapter
import org.norlavan.torvavia.ui.adapters.WordfestVideoAdapter
import org.norlavan.torvavia.ui.home.MediaType
import org.norlavan.torvavia.utils.NetworkUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * loggedInUserEmail, loggedInUserToken, showProgressDialog, hideProgressDialog, showErrorSnackBar,
 * logScreenView, setupActionBar and deleteDecryptedFile are used here without being declared in
 * this class. The binding, player view and ExoPlayer are built inside onCreate before any extra is
 * handled, so every later method can treat them as ready.
 */
class VideoPlayerActivity : BaseActivity() {
    lateinit var binding: VideoPlayerBinding
    /**
     * Must be assigned before preparePlayer runs, because preparePlayer reads it and writes the
     * current URL into its url property. Every onCreate branch that prepares or fetches a video
     * sets it first.
     */
    lateinit var urlType: MediaType
    private lateinit var repeatBtn: ImageButton
    private lateinit var playPauseBtn: ImageButton
    private lateinit var playBackSpeedButton: ImageButton
    private lateinit var playBackSpeedTextView: TextView
    private lateinit var wordFestVideoRecyclerView: RecyclerView
    private lateinit var wordFestAdapter: WordfestVideoAdapter
    /**
     * These values belong to the class, not to one activity instance. A repeat choice, the PiP
     * status, the current id, the download origin and the last WordFest response therefore carry
     * over to the next VideoPlayerActivity that opens in the same process.
     */
    companion object {
        var repeat: Boolean = false
        /**
         * enterPip sets it to 1 and every onResume resets it to 0. toggleLiveTvControls only
         * reacts while it is 0, so tapping the player inside a PiP window does not show the
         * live-TV control bar.
         */
        var pipStatus : Int = 0
        /**
         * Written with the current videoURL each time a picture-in-picture request is made.
         */
        var videoURLinPIPMode : String = "none"
        /**
         * Serves two purposes. It is the SharedPreferences key for the saved playback position,
         * and the value "pcdl_tv_id" marks live TV, which enables the ad timer in preparePlayer,
         * the live control bar and playNextVideo.
         */
        var nowPlayingId: String = ""
        var origin: String = ""
        /**
         * When this is non-empty, onResume logs an extra WordFest screen view.
         * showWordFestPlaylists and checkPlayingNowVideo set it to the title that is playing.
         */
        var wordFestVideoPlaying: String = ""
        /**
         * Holds the latest result of fetchVideoUrl's WordFest counterpart, fetchWordFestVideo, and
         * is assigned on the main thread before the playlist is built.
         */
        var wordFestResponse: WordFestResponse? = null
    }
    private var deepLinkOrigin: String = ""
    private var affiliateId: String = ""
    /**
     * Set only in the deep-link path. While it is true, onResume does not start playback and
     * onDestroy neither saves a position nor stops the player first. Playback for a deep link
     * starts in showWordFestPlaylists instead.
     */
    private var loadingFromDeepLink: Boolean = false
    /**
     * "0000" means no quiz day is known yet. openQuiz then shows the processing message instead of
     * calling the quiz service. The catch-up branch replaces it with the video's day.
     */
    var wordFestQuizDay: String = "0000"
    private var avatarUrl: String = ""
    var pcdlSpecialsQuizDay: String = ""
    /**
     * When this is non-empty, openQuiz uses the challenge service with pcdlSpecialsQuizDay instead
     * of the WordFest quiz. The special-campaign branch sets it either to "haven" or to the quiz
     * URL extra; the latter wins when both apply, because it is assigned later.
     */
    var pcdlSpecialsChallenge: String = ""
    private var testimonyURL: String = ""
    private var studyGuideURL: String = ""
    private var quizURL: String = ""
    /**
     * Chooses between the "video" and "audio" branches of preparePlayer. Nothing in this class
     * changes it from "video", so the audio branch and audioURL are reached only if another class
     * assigns it.
     */
    var mediaType: String = "video"
    /**
     * Default used when no onCreate branch supplies a URL. The pending-intent, message, library
     * and 4MTC branches replace it only after fetchVideoUrl returns.
     */
    var videoURL: String = "https://search.library.example:447/phps/onboardingvideo/the_year_of_the_gathering_clouds.mp4"
    private var audioURL: String = "https://search.library.example:447/2021_The_Year_of_Preparation.mp3"
    private var videoId: String = ""
    /**
     * Both sources are created inside preparePlayer just before they are handed to the player.
     * They are not read anywhere else.
     */
    private lateinit var videoMediaSource: MediaSource
    private lateinit var audioMediaSource: MediaSource
    lateinit var exoPlayerView: PlayerView
    lateinit var simpleExoPlayer: ExoPlayer
    private lateinit var constraintLayoutRoot: ConstraintLayout

    /**
     * Starts true. enterPip sets it to false when the system refuses picture-in-picture, and after
     * that onBackPressed goes straight to the normal back handling.
     */
    private var isPIPModeEnabled: Boolean = true
    private var isInPipMode: Boolean = false
    /**
     * Records the orientation that was last requested or observed. toggleOrientation flips it, the
     * full-screen menu clears it, and onConfigurationChanged resets it from the orientation the
     * system actually applied.
     */
    private var isPortrait: Boolean = true

    /**
     * These four fields are set by the course and 4MTC branches of onCreate and are public. No
     * method of this class reads them.
     */
    var fourMTCEntryId: String = ""
    var courseId: String = ""
    var isSchoolOfDivineLife: Boolean = false
    var isFourMTC: Boolean = false
    /**
     * Start position in milliseconds that preparePlayer seeks to. A search result sets it from its
     * start time, and PiP entry or mode changes set it from the current position. Otherwise it
     * keeps whatever it last held.
     */
    private var videoPosition: Int = 0
    private var loggedInThemeIndex: Int = 0
    /**
     * lateinit, and assigned only inside the preferences block of onCreate. preparePlayer reads it
     * for live TV, so that block has to run first.
     */
    private lateinit var loggedInUserSubscriptionName: String
    private var loggedInUserIsNewUser: Boolean? = true
    private var loggedInUserPCDLTVUrl: String? = ""
    private var loggedInUserPCDLTVAdsUrl: String? = ""

    /**
     * Parallel arrays with seven entries each. Index i of playbackSpeeds is the label shown for
     * the speed at index i of playbackValues, and setPlaybackSpeed depends on both lists staying
     * aligned.
     */
    private lateinit var playbackSpeeds: Array<String>
    private lateinit var playbackValues: Array<Float>

    private var montserratBold: Typeface? = null
    private var montserratRegular: Typeface? = null
    /**
     * Filled by fetchVideoInfo on the main thread. openSubtitleDialog appends one extra entry
     * whose language is "None", and selectVideoSubtitle treats that entry as "no subtitles".
     */
    var allAvailableSubtitles: ArrayList<VideoSubtitlesData> = arrayListOf()
    /**
     * The volume in effect just before the last mute, which toggleMute restores. If the player
     * volume is already 0 before any mute, unmuting restores the initial 0.0f.
     */
    private var savedVolume: Float = 0.0f
    private var videoSubtitlesDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Attached to the player in preparePlayer and detached in refreshPlayer and onDestroy.
     */
    private var playerListener = VideoPlayerListener(this)

    /**
     * Runs on the main looper and carries at most one pending live/ads switch. preparePlayer
     * clears it before each new schedule, and onDestroy clears it before the player is released.
     */
    private val liveTvAdHandler = Handler(Looper.getMainLooper())

    /**
     * Registered for the local "FINISH_ACTIVITY" broadcast in onStart and unregistered in onStop,
     * so it only receives while the activity is started.
     */
    private val mReceiver: BroadcastReceiver = FinishActivityReceiver(this)

    /**
     * The intent-extra checks below are independent ifs, not an else-if chain. An intent that
     * carries more than one of these keys runs each branch in the order written, and the last
     * branch to set videoURL and call preparePlayer decides what plays.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to the literal strings "Email" and "Token", to empty URLs and
        // subscription name, to new-user true and to theme 0.
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            loggedInUserEmail =
                sharedPreferences.getString("logged_in_user_email", "Email")!!
            loggedInUserToken =
                sharedPreferences.getString("logged_in_user_token", "Token")!!
            loggedInUserSubscriptionName =
                sharedPreferences.getString("logged_in_user_subscription_name", "")!!
            loggedInUserIsNewUser =
                sharedPreferences.getBoolean("logged_in_user_is_new_user", true)
            loggedInUserPCDLTVUrl =
                sharedPreferences.getString("logged_in_user_pcdl_tv_url", "")!!
            loggedInUserPCDLTVAdsUrl =
                sharedPreferences.getString("logged_in_user_pcdl_tv_ads_url", "")!!
            loggedInThemeIndex = sharedPreferences.getInt("theme_index", 0)
        }
        // These typefaces are only used to style the resume dialog in showResumeDialog.
        montserratBold = Typeface.createFromAsset(assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")

        // Cleared again at the end of onDestroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        playbackSpeeds = arrayOf("0.25x", "0.5x", "1x", "1.5x", "2x", "2.5x", "3x")
        playbackValues = arrayOf(0.25f, 0.5f, 1f, 1.5f, 2f, 2.5f, 3f)

        // A link launch themes the screen from the stored theme index, while a normal launch uses
        // WelcomeActivity.themeIndex. Both paths inflate the binding, wire the play button and the
        // repeat button, and build the ExoPlayer in the same order.
        val data: Uri? = intent?.data
        if (data != null) {
            Log.i("Deep Link", "TRUE")
            loadingFromDeepLink = true
            setTheme(WelcomeActivity.allThemes[loggedInThemeIndex])
            binding = VideoPlayerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            playPauseBtn = findViewById(R.id.playPauseBtn)
            playPauseBtn.setOnClickListener {
                togglePlayPauseButton()
            }
            setupRepeatButton()
            initPlayerView()
            simpleExoPlayer = ExoPlayer.Builder(this).build()
            // For a link path "/wordfest/abc", pathSegments is ["wordfest", "abc"], so the origin
            // is "wordfest" and the affiliate id is "abc". With any other first segment, or fewer
            // than two segments, the user is sent to WelcomeActivity. finish() does not stop
            // onCreate, so the rest of this method still runs, with affiliateId empty.
            val pathSegments = data.pathSegments
            if (pathSegments.size >= 2) {
                deepLinkOrigin = pathSegments[0]
                affiliateId = pathSegments[1]
                if (deepLinkOrigin == "wordfest") {
                    logScreenView("WordFest5Activity", "WordFest5")
                    if (affiliateId.isNotEmpty()) {
                        // The id is stored under "word_fest_2023_affiliate", and
                        // resolveUserRegistrationForWordFest reads it back from there.
                        saveAffiliateId()
                    }
                } else {
                    affiliateId = ""
                    Toast.makeText(
                        this,
                        "Unable to resolve link.\nRedirecting to Welcome Page",
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(Intent(this, WelcomeActivity::class.java))
                    finish()
                }
            } else {
                Toast.makeText(
                    this,
                    "Unable to resolve link.\nRedirecting to Welcome Page",
                    Toast.LENGTH_SHORT
                ).show()
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
            }
        } else {
            Log.i("Deep Link", "FALSE")
            setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
            binding = VideoPlayerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            playPauseBtn = findViewById(R.id.playPauseBtn)
            playPauseBtn.setOnClickListener {
                togglePlayPauseButton()
            }
            setupRepeatButton()
            initPlayerView()
            simpleExoPlayer = ExoPlayer.Builder(this).build()
        }
        // Orientation and speed controls are wired after the branches above, so they exist
        // whichever path created the binding.
        val orientationButton = findViewById<ImageButton>(R.id.orientationBtn)
        playBackSpeedButton = findViewById(R.id.playBackSpeedBtn)
        playBackSpeedTextView = findViewById(R.id.playBackSpeedTV)
        orientationButton.setOnClickListener {
            toggleOrientation()
        }
        playBackSpeedButton.setOnClickListener {
            showPlaybackSpeedDialog()
        }
        playBackSpeedTextView.setOnClickListener {
            showPlaybackSpeedDialog()
        }
        // affiliateId is non-empty only after a "wordfest" deep link with at least two path
        // segments.
        if (affiliateId.isNotEmpty()) {
            urlType = MediaType.MP4
            binding.tvTitle.text = getString(R.string.word_fest_5)
            nowPlayingId = "word_fest_2023_id"
            videoId = "word_fest_2023_id"
            binding.tvMessageName.text = getString(R.string.word_fest_2023_title)
            binding.tvMessageDesc.text =
                getString(R.string.word_fest_2023_description)
            binding.tvMessageDesc.visibility = View.VISIBLE
            // Playback does not start here. fetchWordFestVideo later fills the playlist and calls
            // preparePlayer with the first available video.
            fetchWordFestVideo()
        }
        val toolbar: Toolbar = binding.toolbarVideoPlayerActivity
        setupActionBar(toolbar)
        // Assigned after the deep-link fetchWordFestVideo call has started. Its main-thread
        // continuation is posted to the looper and cannot run until onCreate returns, so this
        // lateinit is already set when showWordFestPlaylists uses it.
        wordFestVideoRecyclerView = binding.rvAllWordFestPlaylists
        // Passes the current videoId, which this branch does not set. It is empty here unless the
        // deep-link path set it to the WordFest id.
        if (intent.hasExtra("pending_player_intent")) {
            urlType = MediaType.MP4
            binding.tvMessageName.text =
                resources.getString(R.string.title)
            binding.tvMessageDesc.text =
                resources.getString(R.string.description)
            binding.tvMessageDesc.visibility = View.VISIBLE
            fetchVideoUrl(videoId)
        }
        if (intent.hasExtra("message_details")) {
            urlType = MediaType.MP4
            val messageData: MessageData = intent.getParcelableExtra("message_details")!!
            nowPlayingId = messageData.Media.Video.VideoId.toString()
            videoId = messageData.Media.Video.VideoId.toString()
            binding.tvMessageName.text = messageData.Title
            binding.tvMessageDesc.text = messageData.Description
            binding.tvMessageDesc.visibility = View.VISIBLE
            fetchVideoUrl(videoId)
        }
        if (intent.hasExtra("trailer_details")) {
            urlType = MediaType.MP4
            val trailer: Trailer = intent.getParcelableExtra("trailer_details")!!
            nowPlayingId = trailer.id
            videoId = trailer.id
            binding.tvMessageName.text = getString(R.string.trailer_title, trailer.Title)
            binding.tvMessageDesc.text = trailer.Description
            binding.tvMessageDesc.visibility = View.VISIBLE

            // Trailers play straight from the parcel's URL. No resume prompt is shown and no
            // watch-history entry is recorded.
            videoURL = trailer.TrailerURL
            preparePlayer()
        }
        if (intent.hasExtra("library_data")) {
            urlType = MediaType.MP4
            val libraryData: LibraryData = intent.getParcelableExtra("library_data")!!
            nowPlayingId = libraryData.id
            videoId = libraryData.id
            binding.tvMessageName.text = libraryData.title
            binding.tvMessageDesc.text = libraryData.description
            binding.tvMessageDesc.visibility = View.VISIBLE
            fetchVideoUrl(videoId)
        }
        // Solutions, kids videos and downloads all prepare the player, offer to resume and report
        // a watch-history entry. They pass resource ids "3", "4" and "1" respectively.
        if (intent.hasExtra("solution_data")) {
            urlType = MediaType.MP4
            val solution: Solution = intent.getParcelableExtra("solution_data")!!
            nowPlayingId = solution._id
            videoId = solution._id
            binding.tvMessageName.text = solution.title
            binding.tvMessageDesc.text = solution.title
            binding.tvMessageDesc.visibility = View.GONE
            videoURL = solution.video_url
            preparePlayer()
            showResumeDialog()
            recordVideoView(videoId, "3")
        }
        if (intent.hasExtra("pcdl4kids_data")) {
            urlType = MediaType.MP4
            // The resume key is the formatted string resource built from the id, while
            // recordVideoView receives the raw solution.id.
            val solution: KidsChannelVideo = intent.getParcelableExtra("pcdl4kids_data")!!
            nowPlayingId =
                getString(R.string.pcdl4kids_video_id, solution.id)
            videoId =
                getString(R.string.pcdl4kids_video_id, solution.id)
            binding.tvMessageName.text = solution.name
            binding.tvMessageDesc.text =
                getString(R.string.pcdl4kids_video_channel, solution.channel)
            binding.tvMessageDesc.visibility = View.VISIBLE
            videoURL = solution.url
            preparePlayer()
            showResumeDialog()
            recordVideoView(solution.id, "4")
        }
        // start is in seconds. For start = 75.5 the description shows formatTime(75500) = "00 : 01
        // : 15", and videoPosition = 75500, so preparePlayer seeks there. No resume dialog is
        // shown, so a saved position cannot override the search hit.
        if (intent.hasExtra("pcdl_search_data")) {
            urlType = MediaType.MP4
            val searchResult: LibrarySearchResult = intent.getParcelableExtra("pcdl_search_data")!!
            nowPlayingId =
                getString(R.string.pcdlsearch_video_id, searchResult._id)
            videoId =
                getString(R.string.pcdlsearch_video_id, searchResult._id)
            binding.tvMessageName.visibility = View.GONE
            binding.tvMessageDesc.text = getString(
                R.string.pcdl_search_result_details,
                searchResult.text,
                searchResult.programName,
                searchResult.date,
                (formatTime((searchResult.start * 1000.0).toLong()))
            )
            binding.tvMessageDesc.visibility = View.VISIBLE
            videoURL = searchResult.video_url
            videoPosition = (searchResult.start * 1000.0).toInt()
            preparePlayer()
        }
        // Live TV uses HLS and the fixed id "pcdl_tv_id", which switches on the ad timer in
        // preparePlayer. On API 24 and later it asks for picture-in-picture right away, and any
        // exception from that request is only logged.
        if (intent.hasExtra("pcdl_tv_data")) {
            urlType = MediaType.HLS
            val liveTvData: LiveTvData = intent.getParcelableExtra("pcdl_tv_data")!!
            nowPlayingId = "pcdl_tv_id"
            videoId = "pcdl_tv_id"
            binding.tvMessageName.text = liveTvData.title
            binding.tvMessageDesc.visibility = View.GONE
            videoURL = liveTvData.url
            preparePlayer()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    enterPip()
                } catch (ex: Exception) {
                    Log.e("Live TV PIP", ex.message.toString())
                }
            }
        }
        // OFFLINE_MP4 makes preparePlayer read through FileDataSource, so fileURL has to name a
        // local file. Setting origin makes onDestroy delete the decrypted copy; the
        // encrypted-download branch below does the same.
        if (intent.hasExtra("downloaded_video")) {
            urlType = MediaType.OFFLINE_MP4
            val downloadedVideo: DownloadedVideo = intent.getParcelableExtra("downloaded_video")!!
            nowPlayingId = downloadedVideo.albumId
            videoId = downloadedVideo.albumId
            binding.tvMessageName.text = downloadedVideo.title
            binding.tvMessageDesc.text = downloadedVideo.description
            binding.tvMessageDesc.visibility = View.VISIBLE
            videoURL = downloadedVideo.fileURL
            origin = "origin_download_fragment"
            preparePlayer()
            showResumeDialog()
            recordVideoView(videoId, "1")
        }
        if (intent.hasExtra("downloaded_encrypted_video")) {
            urlType = MediaType.OFFLINE_MP4
            val downloadedVideo: DownloadedVideo =
                intent.getParcelableExtra("downloaded_encrypted_video")!!
            nowPlayingId = downloadedVideo.albumId
            videoId = downloadedVideo.albumId
            binding.tvMessageName.text = downloadedVideo.title
            binding.tvMessageDesc.text = downloadedVideo.description
            binding.tvMessageDesc.visibility = View.VISIBLE
            videoURL = downloadedVideo.fileURL
            origin = "origin_download_fragment"
            preparePlayer()
            showResumeDialog()
            recordVideoView(videoId, "1")
        }
        // videoID and, for play-now, videoUrl are cast to String, so they must hold Strings or the
        // cast throws. Without the play-now flag the URL is resolved through fetchVideoUrl. A
        // section id of "documentary" also loads the translation list.
        if (intent.hasExtra("home_page_album_details")) {
            urlType = MediaType.MP4
            val featuredData: HomePageProduct = intent.getParcelableExtra("home_page_album_details")!!
            nowPlayingId = featuredData.videoID as String
            videoId = featuredData.videoID as String
            binding.tvMessageName.text = featuredData.title
            binding.tvMessageDesc.text = featuredData.description
            if (intent.hasExtra("home_page_album_details_play_now")) {
                videoURL = featuredData.videoUrl as String
                preparePlayer()
                showResumeDialog()
            } else {
                fetchVideoUrl(videoId)
            }
            if (intent.hasExtra("home_page_album_details_section_id")) {
                val sectionId =
                    intent.getStringExtra("home_page_album_details_section_id")!!
                if (sectionId == "documentary") {
                    Log.i("LOG Translation", featuredData.toString())
                    fetchDocumentaryTranslations(featuredData.id.toString())
                }
            }
        }
        // The banner's image value doubles as the resume key and the id.
        if (intent.hasExtra("banner_video")) {
            urlType = MediaType.MP4
            val bannerData: Banner = intent.getParcelableExtra("banner_video")!!
            nowPlayingId = bannerData.img
            videoId = bannerData.img
            binding.tvMessageName.text = getString(R.string.featured)
            binding.tvMessageDesc.text = getString(R.string.featured_upcoming)
            binding.tvMessageDesc.visibility = View.GONE
            videoURL = bannerData.trailer.toString()
            preparePlayer()
            showResumeDialog()
        }
        // Sets the WordFest share, study-guide and avatar URLs, shows the WordFest action bar with
        // all of its buttons, and loads today's videos asynchronously.
        if (intent.hasExtra("word_fest_2024_data")) {
            urlType = MediaType.MP4
            binding.tvTitle.text = getString(R.string.word_fest_7)
            nowPlayingId = "word_fest_2024_id"
            videoId = "word_fest_2024_id"
            binding.tvMessageName.text = getString(R.string.word_fest_2024_title)
            binding.tvMessageDesc.text = getString(R.string.word_fest_2024_description)
            binding.tvMessageDesc.visibility = View.VISIBLE
            testimonyURL =
                "https://library.example/app_v6/wordfest_share_testimony_url.php"
            studyGuideURL =
                "https://library.example/app_v6/wordfest_study_guide_url.php"
            binding.llWordFestActionBar.visibility = View.VISIBLE
            binding.tvWordFest2023Avatar.visibility = View.VISIBLE
            binding.tvWordFest2023RecordTestimony.visibility = View.VISIBLE
            binding.tvWordFest2023ShareTestimony.visibility = View.VISIBLE
            binding.tvWordFest2023StudyGuide.visibility = View.VISIBLE
            binding.tvWordFest2023CatchUp.visibility = View.VISIBLE
            avatarUrl = "https://library.example/app_v6/wordfest_avatar_url.php"
            fetchWordFestVideo()
        }
        // Besides playing the catch-up video, this marks its day "complete" on the metrics
        // service, which then records attendance, and stores the day so that openQuiz can proceed.
        if (intent.hasExtra("word_fest_2023_catchup")) {
            urlType = MediaType.MP4
            if (intent.hasExtra("word_at_work_campaign_title")) {
                val title: String = intent.getStringExtra("word_at_work_campaign_title")!!
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.text = getString(R.string.word_fest_2024_title)
            }
            val wordFestVideo: WordFestCatchUpVideo =
                intent.getParcelableExtra("word_fest_2023_catchup")!!
            nowPlayingId = wordFestVideo.title
            videoId = wordFestVideo.title
            binding.tvMessageName.text = wordFestVideo.title
            binding.tvMessageDesc.text = wordFestVideo.title
            binding.tvMessageDesc.visibility = View.GONE
            binding.llWordFestActionBar.visibility = View.VISIBLE
            avatarUrl = "https://library.example/app_v6/wordfest_avatar_url.php"
            videoURL = wordFestVideo.url
            preparePlayer()
            showResumeDialog()
            updateCampaignStatus("complete", wordFestVideo.day)
            wordFestQuizDay = wordFestVideo.day
        }
        if (intent.hasExtra("word_at_work_video")) {
            urlType = MediaType.MP4
            if (intent.hasExtra("word_at_work_campaign_title")) {
                val title: String = intent.getStringExtra("word_at_work_campaign_title")!!
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.text = getString(R.string.word_fest_2024_title)
            }
            val wordAtWorkVideo: WordFestVideo =
                intent.getParcelableExtra("word_at_work_video")!!
            nowPlayingId = wordAtWorkVideo.title
            videoId = wordAtWorkVideo.title
            binding.tvMessageName.text = wordAtWorkVideo.title
            binding.tvMessageDesc.text = wordAtWorkVideo.title
            binding.tvMessageDesc.visibility = View.GONE
            videoURL = wordAtWorkVideo.url
            preparePlayer()
            showResumeDialog()
        }
        // The description line is hidden when the dictionary entry has no definition text.
        if (intent.hasExtra("pcdl_dictionary_search_result")) {
            urlType = MediaType.MP4
            val dictionaryData: DictionarySearchResult =
                intent.getParcelableExtra("pcdl_dictionary_search_result")!!
            nowPlayingId = dictionaryData.PK
            videoId = dictionaryData.PK
            binding.tvMessageName.text = dictionaryData.title
            if ((dictionaryData.definition == null) || (dictionaryData.definition!!.isEmpty())) {
                binding.tvMessageDesc.visibility = View.GONE
            } else {
                binding.tvMessageDesc.visibility = View.VISIBLE
                binding.tvMessageDesc.text = dictionaryData.definition
            }
            videoURL = dictionaryData.video.toString()
            preparePlayer()
            showResumeDialog()
        }
        // The title uses the campaign_day extra with a default of 1 only for display. The
        // action-bar block below runs only when campaign_day is present, and it requires the
        // campaign_title extra, whose !! throws if it is absent.
        if (intent.hasExtra("pcdl_special_campaign")) {
            urlType = MediaType.MP4
            if (intent.hasExtra("campaign_title")) {
                val title: String = intent.getStringExtra("campaign_title")!!
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.text = getString(R.string.pcdl_specials)
            }
            val wordFestVideo: WordFestVideo =
                intent.getParcelableExtra("pcdl_special_campaign")!!
            nowPlayingId = wordFestVideo.title
            videoId = wordFestVideo.title
            if (intent.hasExtra("pcdl_specials_video_delimiter")) {
                val delimiter: String =
                    intent.getStringExtra("pcdl_specials_video_delimiter")!!
                val day: Int = intent.getIntExtra("campaign_day", 1)
                binding.tvMessageName.text = resources.getString(
                    R.string.pcdl_specials_content_title,
                    delimiter,
                    day.toString(),
                    wordFestVideo.title
                )
            } else {
                binding.tvMessageName.text = wordFestVideo.title
            }
            binding.tvMessageDesc.text = wordFestVideo.title
            binding.tvMessageDesc.visibility = View.GONE
            videoURL = wordFestVideo.url
            preparePlayer()
            showResumeDialog()
            if (intent.hasExtra("campaign_day")) {
                val day: Int = intent.getIntExtra("campaign_day", 0)
                val title: String = intent.getStringExtra("campaign_title")!!
                // One specific campaign title selects the fixed "haven" challenge, records
                // attendance for the day, and installs a fixed avatar link.
                if (title == "GROWing with Haven Nation Int'l") {
                    pcdlSpecialsChallenge = "haven"
                    recordAttendance(day.toString())
                    avatarUrl = "https://link.example/haven-participation"
                }
                binding.llWordFestActionBar.visibility = View.VISIBLE
                if (intent.hasExtra("pcdl_specials_avatar_url")) {
                    val avatarURL: String =
                        intent.getStringExtra("pcdl_specials_avatar_url")!!
                    if (avatarURL.isNotEmpty()) {
                        // The day is appended as a query parameter. For a base value X and day 3
                        // the avatar link becomes "X?day=3", and it replaces any avatar link set
                        // just above.
                        avatarUrl = ("${intent.getStringExtra("pcdl_specials_avatar_url")!!}?day=${day}")
                    }
                }
                if (avatarUrl.isNotEmpty()) {
                    binding.tvWordFest2023Avatar.visibility = View.VISIBLE
                }
                Log.i("AVATAR URL", avatarUrl)
                if (intent.hasExtra("pcdl_specials_testimony_url")) {
                    val testimonyURL: String =
                        intent.getStringExtra("pcdl_specials_testimony_url")!!
                    if (testimonyURL.isNotEmpty()) {
                        this.testimonyURL =
                            intent.getStringExtra("pcdl_specials_testimony_url")!!
                    }
                }
                // The locals declared inside the inner if blocks shadow the fields only within
                // those blocks. This check and the study-guide and quiz checks below read the
                // fields, so a button appears only when a non-empty URL was stored.
                if (testimonyURL.isNotEmpty()) {
                    binding.tvWordFest2023ShareTestimony.visibility = View.VISIBLE
                }
                if (intent.hasExtra("pcdl_specials_study_guide_url")) {
                    val studyGuideURL: String =
                        intent.getStringExtra("pcdl_specials_study_guide_url")!!
                    if (studyGuideURL.isNotEmpty()) {
                        this.studyGuideURL =
                            intent.getStringExtra("pcdl_specials_study_guide_url")!!
                    }
                }
                if (studyGuideURL.isNotEmpty()) {
                    binding.tvWordFest2023StudyGuide.visibility = View.VISIBLE
                }
                if (intent.hasExtra("pcdl_specials_quiz_url")) {
                    val quizURL: String =
                        intent.getStringExtra("pcdl_specials_quiz_url")!!
                    if (quizURL.isNotEmpty()) {
                        pcdlSpecialsChallenge = intent.getStringExtra("pcdl_specials_quiz_url")!!
                        this.quizURL = intent.getStringExtra("pcdl_specials_quiz_url")!!
                    }
                }
                if (quizURL.isNotEmpty()) {
                    binding.tvWordFest2023Quiz.visibility = View.VISIBLE
                }
                pcdlSpecialsQuizDay = day.toString()
                // Special campaigns never show the record-testimony button.
                binding.tvWordFest2023RecordTestimony.visibility = View.GONE
            }
        }
        // The pcdl_special_course_id extra is required here, because its !! throws without it. The
        // content id and description extras are optional and fall back to the video title.
        if (intent.hasExtra("pcdl_course_content")) {
            urlType = MediaType.MP4
            if (intent.hasExtra("campaign_title")) {
                val title: String = intent.getStringExtra("campaign_title")!!
                binding.tvTitle.text = title
            } else {
                binding.tvTitle.text = getString(R.string.school_of_divine_life)
            }
            val wordFestVideo: WordFestVideo =
                intent.getParcelableExtra("pcdl_course_content")!!
            val playerId: String = if (intent.hasExtra("pcdl_special_content_id")) {
                intent.getStringExtra("pcdl_special_content_id")!!
            } else {
                wordFestVideo.title
            }
            val playerDescription: String = if (intent.hasExtra("pcdl_special_content_description")) {
                intent.getStringExtra("pcdl_special_content_description")!!
            } else {
                wordFestVideo.title
            }
            courseId = intent.getStringExtra("pcdl_special_course_id")!!
            nowPlayingId = playerId
            videoId = playerId
            isSchoolOfDivineLife = true
            if (intent.hasExtra("pcdl_specials_video_delimiter")) {
                val delimiter: String =
                    intent.getStringExtra("pcdl_specials_video_delimiter")!!
                val day: Int = intent.getIntExtra("campaign_day", 1)
                binding.tvMessageName.text = resources.getString(
                    R.string.pcdl_specials_content_title,
                    delimiter,
                    day.toString(),
                    wordFestVideo.title
                )
            } else {
                binding.tvMessageName.text = wordFestVideo.title
            }
            binding.tvMessageDesc.text = playerDescription
            binding.tvMessageDesc.visibility = View.VISIBLE
            videoURL = wordFestVideo.url
            preparePlayer()
            showResumeDialog()
        }
        // The video URL comes from fetchVideoUrl using the album id. The quiz and record-testimony
        // buttons are hidden for this flow.
        if (intent.hasExtra("four_mtc_message_details")) {
            urlType = MediaType.MP4
            binding.tvTitle.text = getString(R.string.four_months_transformation)
            val messageData: FourMTCAddMessageRequestData =
                intent.getParcelableExtra("four_mtc_message_details")!!
            nowPlayingId = messageData.albumId
            videoId = messageData.albumId
            isFourMTC = true
            fourMTCEntryId = messageData.entryId
            binding.tvMessageName.text = messageData.albumTitle
            binding.tvMessageDesc.text = messageData.albumDesc
            binding.tvMessageDesc.visibility = View.VISIBLE
            fetchVideoUrl(videoId)
            binding.tvWordFest2023Quiz.visibility = View.GONE
            binding.tvWordFest2023RecordTestimony.visibility = View.GONE
        }
        // Tapping the player only toggles the live-TV bar. toggleLiveTvControls ignores taps
        // unless live TV is playing outside PiP.
        binding.vvExoPlayerView.setOnClickListener {
            toggleLiveTvControls()
        }
        if (intent.hasExtra("four_mtc_intro_video")) {
            urlType = MediaType.MP4
            val introVideo: FourMTCIntroVideo =
                intent.getParcelableExtra("four_mtc_intro_video")!!
            nowPlayingId = introVideo.videoId
            videoId = introVideo.videoId
            binding.tvMessageName.text = introVideo.title
            binding.tvMessageDesc.text = introVideo.title
            binding.tvMessageDesc.visibility = View.GONE
            videoURL = introVideo.videoURL
            preparePlayer()
            showResumeDialog()
        }
        binding.ibPlayPauseNewControls.setOnClickListener {
            togglePlayPause()
        }
        binding.ibRefreshNewControls.setOnClickListener {
            refreshPlayer()
        }
        binding.ibMuteNewControls.setOnClickListener {
            toggleMute()
        }
        binding.ibOrientationNewControls.setOnClickListener {
            toggleOrientation()
        }
        binding.tvWordFest2023Avatar.setOnClickListener {
            openAvatar()
        }
        binding.tvWordFest2023Quiz.setOnClickListener {
            openQuiz()
        }
        binding.tvWordFest2023StudyGuide.setOnClickListener {
            openStudyGuide()
        }
        binding.tvWordFest2023ShareTestimony.setOnClickListener {
            openTestimony()
        }
        binding.tvWordFest2023RecordTestimony.setOnClickListener {
            openRecordTestimoniesActivity()
        }
        binding.tvWordFest2023CatchUp.setOnClickListener {
            openWordFest2023CatchUpActivity()
        }
        binding.tvAvailableSubtitles.setOnClickListener {
            openSubtitleDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.pip_menu, menu)
        return true
    }

    /**
     * Full screen only requests landscape. The layout change happens in onConfigurationChanged,
     * and the item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_pip -> enterPip()
            R.id.action_full_screen -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                isPortrait = false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps the current position so that a later preparePlayer resumes from the point where the
     * PiP mode changed.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        videoPosition = simpleExoPlayer.currentPosition.toInt()
        isInPipMode = !isInPictureInPictureMode

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * The built-in controller starts disabled. onResume enables it for everything except live TV.
     */
    fun initPlayerView() {
        constraintLayoutRoot = binding.constraintLayoutRoot
        exoPlayerView = binding.vvExoPlayerView
        exoPlayerView.useController = false
    }

    /**
     * From portrait this requests landscape and clears isPortrait; calling it again requests
     * portrait and sets isPortrait again.
     */
    private fun toggleOrientation() {
        requestedOrientation =
            if (isPortrait) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isPortrait = !isPortrait
    }

    /**
     * Rebuilds the player view's constraints from an empty ConstraintSet. Start and end are always
     * tied to the parent. Landscape also ties top and bottom to the parent, hides the system bars
     * (a swipe shows them briefly) and hides the toolbar and details. Portrait restores the bars
     * and details, puts the player under the toolbar and sets a 16:9 ratio on its layout params.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val constraintSet = ConstraintSet()
        constraintSet.connect(
            exoPlayerView.id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
            exoPlayerView.id, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            constraintSet.connect(
                exoPlayerView.id, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP
            )
            constraintSet.connect(
                exoPlayerView.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(constraintLayoutRoot)
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController =
                WindowInsetsControllerCompat(window, constraintLayoutRoot)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            binding.toolbarVideoPlayerActivity.visibility = View.GONE
            binding.nsvMessageDetails.visibility = View.GONE
            isPortrait = false
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, constraintLayoutRoot)
                .show(WindowInsetsCompat.Type.systemBars())
            binding.toolbarVideoPlayerActivity.visibility = View.VISIBLE
            binding.nsvMessageDetails.visibility = View.VISIBLE
            constraintSet.connect(
                exoPlayerView.id,
                ConstraintSet.TOP,
                binding.toolbarVideoPlayerActivity.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(constraintLayoutRoot)

            val layoutParams = exoPlayerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "16:9"
            isPortrait = true
        }
        window.decorView.requestLayout()
    }

    /**
     * When the device supports PiP and PiP has not been refused, back on API 24 and later enters
     * PiP in portrait. In landscape it requests portrait instead of leaving. Once enterPip has
     * turned isPIPModeEnabled off, back takes the normal path.
     */
    override fun onBackPressed() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && isPIPModeEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.i("PIP_TEST:::", "Here")
                if (isPortrait) {
                    Log.i("PIP_TEST:::", "Here 1")
                    enterPip()
                } else {
                    Log.i("PIP_TEST:::", "Here 2")
                    requestedOrientation =
                        if (isPortrait) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        } else {
            Log.i("PIP_TEST:::", "There")
            super.onBackPressed()
        }
    }

    /**
     * Leaving with the home button also tries PiP, and a failure is only logged.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        try {
            enterPip()
        } catch (ex: Exception) {
            Log.e("PIP", ex.message.toString())
        }
    }

    /**
     * Shows a progress dialog, then posts email, token and id to the media playback service. A
     * non-empty videoPreview becomes videoURL, and the player is prepared with a resume prompt. An
     * empty one shows the invalid-token message, and exceptions show a message containing the
     * exception text.
     */
    fun fetchVideoUrl(videoId: String) {

        try {
            val validatingTokenPrompt: String = getString(R.string.fetching_video)
            showProgressDialog(validatingTokenPrompt)
        } catch (ex: Exception) {
            Log.e("Get Video URL", ex.message.toString())
        }

        if (NetworkUtils.isNetworkAvailable(this)) {
            val mediaPlaybackService: MediaPlaybackApi =
                ServerInstanceProvider.serverInstance.create(MediaPlaybackApi::class.java)
            val mediaPlaybackRequestData = (MediaPlaybackRequestData(
                loggedInUserEmail,
                loggedInUserToken,
                videoId
            ))

            // A new CoroutineScope is not cancelled with the activity, so the main-thread block
            // returns early if the request finishes after finish().
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    val response =
                        mediaPlaybackService.getMediaPlaybackDetails(mediaPlaybackRequestData)
                    withContext(Dispatchers.Main) {
                        // The success path returns without touching views when the activity is
                        // already finishing or destroyed.
                        if (isFinishing || isDestroyed) return@withContext
                        dismissProgressDialog()
                        if (response.videoPreview.isNotEmpty()) {
                            videoURL = response.videoPreview
                            preparePlayer()
                            showResumeDialog()
                        } else {
                            val validatingTokenPrompt: String =
                                getString(R.string.invalid_token_prompt)
                            showErrorSnackBar(validatingTokenPrompt, true)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        try {
                            val validatingTokenPrompt: String =
                                getString(R.string.error_with_message, e.toString())
                            showErrorSnackBar(validatingTokenPrompt, true)
                        } catch (ex: Exception) {
                            Log.e("Snack Bar Error", ex.message.toString())
                        }
                    }
                }
            }
        } else {
            try {
                val validatingTokenPrompt: String = getString(R.string.check_your_internet)
                showErrorSnackBar(validatingTokenPrompt, true)
            } catch (ex: Exception) {
                Log.e("Snack Bar Error", ex.message.toString())
            }
        }
    }

    /**
     * Must run after the player, player view and urlType exist. It attaches the listener, binds
     * the view, builds the source for urlType, prepares, and seeks to videoPosition. For video,
     * urlType has to be MP4, HLS or OFFLINE_MP4, because any other value leaves videoMediaSource
     * unassigned by this call.
     */
    fun preparePlayer() {
        simpleExoPlayer.addListener(
            playerListener
        )
        exoPlayerView.player = simpleExoPlayer
        if (mediaType == "video") {
            urlType.url = videoURL
            when (urlType) {
                MediaType.MP4 -> {
                    videoMediaSource =
                        ProgressiveMediaSource
                            .Factory(
                                DefaultHttpDataSource.Factory()
                            ).createMediaSource(
                                MediaItem.fromUri(
                                    Uri.parse(
                                        urlType.url
                                    )
                                )
                            )
                }
                MediaType.HLS -> {
                    videoMediaSource =
                        HlsMediaSource
                            .Factory(
                                DefaultHttpDataSource.Factory()
                            ).createMediaSource(
                                MediaItem.fromUri(
                                    Uri.parse(
                                        urlType.url
                                    )
                                )
                            )
                }
                MediaType.OFFLINE_MP4 -> {
                    videoMediaSource =
                        ProgressiveMediaSource
                            .Factory(
                                FileDataSource.Factory()
                            ).createMediaSource(
                                MediaItem.fromUri(
                                    Uri.parse(
                                        urlType.url
                                    )
                                )
                            )
                }
                else -> {
                    Log.i("DATA", "Do nothing")
                }
            }
            simpleExoPlayer.setMediaSource(videoMediaSource)
        }
        if (mediaType == "audio") {
            urlType = MediaType.MP3
            urlType.url = audioURL

            audioMediaSource = ProgressiveMediaSource
                .Factory(
                    DefaultHttpDataSource.Factory()
                )
                .createMediaSource(
                    MediaItem.fromUri(
                        Uri.parse(
                            urlType.url
                        )
                    )
                )
            simpleExoPlayer.setMediaSource(audioMediaSource)
        }
        simpleExoPlayer.prepare()
        // videoPosition is not reset here, so every call seeks to the value it last held. That is
        // 0 unless a search result or a PiP change set it.
        simpleExoPlayer.seekTo(videoPosition.toLong())
        // The ad rotation applies only to live TV for a known, non-new "Free User". On the live
        // URL it waits 15 minutes (15 × 60000 = 900000 ms) and then switches to the ads URL. On
        // any other URL it waits 1 minute and switches back to live. Each switch calls
        // preparePlayer again, which schedules the next step.
        if (nowPlayingId == "pcdl_tv_id" && loggedInUserSubscriptionName != "" && !loggedInUserIsNewUser!!) {
            if (loggedInUserSubscriptionName == "Free User") {
                var timer: Long = 1
                val adsTitle: String
                val urlValue: String
                if (videoURL == loggedInUserPCDLTVUrl) {
                    timer = 15
                    adsTitle = "Subscribe Now to stop seeing Ads"
                    urlValue = loggedInUserPCDLTVAdsUrl.toString()
                } else {
                    adsTitle = "Back to Live TV"
                    urlValue = loggedInUserPCDLTVUrl.toString()
                }
                // Clearing first keeps only one switch pending, even when preparePlayer runs
                // several times.
                liveTvAdHandler.removeCallbacksAndMessages(null)
                liveTvAdHandler.postDelayed(
                    { playNextVideo(adsTitle, urlValue) },
                    timer * 60000
                )
            }
        }
    }

    /**
     * The speaker icon follows the state: volume 0 counts as muted, and any other value is stored
     * before muting.
     */
    private fun toggleMute() {
        val currentVolume: Float = simpleExoPlayer.volume
        if (currentVolume == 0.0f) {
            simpleExoPlayer.volume = savedVolume
            binding.ibMuteNewControls.setImageResource(R.drawable.ic_volume_on_24dp)
        } else {
            savedVolume = currentVolume
            simpleExoPlayer.volume = 0.0f
            binding.ibMuteNewControls.setImageResource(R.drawable.ic_volume_off_24dp)
        }
    }

    /**
     * Saves the position, asks for PiP, and records the request in the companion state. On API 26
     * and later the call reports whether PiP was entered. On API 24–25 the call returns nothing,
     * so entry is taken as successful. Live TV hides its control bar, and other content disables
     * the controller.
     */
    @TargetApi(Build.VERSION_CODES.N)
    fun enterPip() {
        if (packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            try {
                videoPosition = simpleExoPlayer.currentPosition.toInt()
                val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPictureMode(PictureInPictureParams.Builder().build())
                } else {
                    this@VideoPlayerActivity.enterPictureInPictureMode()
                    true
                }
                videoURLinPIPMode = videoURL
                pipStatus = 1
                Log.i("PIP_STATUS:::", "1")
                if (nowPlayingId == "pcdl_tv_id") {
                    binding.llPcdlTvControls.visibility = View.GONE
                } else {
                    exoPlayerView.useController = false
                }
                // When picture-in-picture was not entered, PiP is turned off and back is pressed normally
                Handler().postDelayed({
                    // This runs 30 ms after the PiP request. If the request was refused,
                    // isPIPModeEnabled becomes false first, so the
                    // onBackPressed call below takes the super branch and does not loop back into
                    // enterPip.
                    if (!entered) {
                        isPIPModeEnabled = false
                        onBackPressed()
                    }
                }, 30)
            } catch (ex: Exception) {
                Log.e("Error", ex.message.toString())
            }
        }
    }

    /**
     * Registration here pairs with the unregister call in onStop.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                mReceiver, IntentFilter(
                    "FINISH_ACTIVITY"
                )
            )
    }

    /**
     * Every resume clears the PiP status. Playback starts automatically except after a deep link,
     * and the controller is enabled except for live TV.
     */
    override fun onResume() {
        super.onResume()
        pipStatus = 0
        if (!loadingFromDeepLink) {
            simpleExoPlayer.playWhenReady = true
            simpleExoPlayer.play()
        }
        if (nowPlayingId != "pcdl_tv_id") {
            exoPlayerView.useController = true
        }
        if (wordFestVideoPlaying.isNotEmpty()) {
            logScreenView("WordFest5Activity", "WordFest5")
        }
        logScreenView("VideoPlayerActivity", "Video Player")
    }

    /**
     * On devices with the PiP feature, any stop, including closing the PiP window, ends this
     * activity and removes its task. The activity does not stay in the background.
     */
    override fun onStop() {
        super.onStop()
        if (packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            finishAndRemoveTask()
        }
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mReceiver)
    }

    /**
     * Saves the current position under nowPlayingId, live TV included. A position of 0 is stored
     * as 0L, which showResumeDialog treats as "nothing to resume".
     */
    public override fun onDestroy() {
        super.onDestroy()
        // Deep-link launches never save a resume position here.
        if (!loadingFromDeepLink) {
            val videoPosition = simpleExoPlayer.currentPosition
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putLong(nowPlayingId, videoPosition)
            editor.apply()

            simpleExoPlayer.removeListener(playerListener)
            simpleExoPlayer.stop()
            simpleExoPlayer.clearMediaItems()
        }
        // Pending live/ads switches are removed before the player is released, so none of them can
        // run against a released player.
        liveTvAdHandler.removeCallbacksAndMessages(null)
        simpleExoPlayer.release()
        // origin lives in the companion object and is cleared once the decrypted copy of a
        // downloaded video has been deleted when this activity is destroyed.
        if (origin == "origin_download_fragment") {
            deleteDecryptedFile("video")
            origin = ""
        } else {
            Log.i("FILE PATH X", "Not From Downloads")
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * The icon reflects the repeat flag carried over in the companion object. toggleRepeat sets
     * the player's repeat mode.
     */
    fun setupRepeatButton() {
        repeatBtn = findViewById(R.id.repeatBtn)
        if (repeat) {
            repeatBtn.setImageResource(R.drawable.repeat_one)
        } else {
            repeatBtn.setImageResource(R.drawable.repeat_off)
        }
        repeatBtn.setOnClickListener {
            toggleRepeat()
        }
    }

    private fun toggleRepeat() {
        if (repeat) {
            repeat = false
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
            repeatBtn.setImageResource(R.drawable.repeat_off)
        } else {
            repeat = true
            simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            repeatBtn.setImageResource(R.drawable.repeat_one)
        }
    }

    /**
     * Serves the original play button and updates only that button's icon. togglePlayPause below
     * does the same for the newer control bar, and neither one changes the other's icon.
     */
    private fun togglePlayPauseButton() {
        if (simpleExoPlayer.isPlaying) {
            playPauseBtn.setImageResource(R.drawable.play_icon)
            simpleExoPlayer.pause()
        } else {
            playPauseBtn.setImageResource(R.drawable.pause_icon)
            simpleExoPlayer.play()
        }
    }

    private fun togglePlayPause() {
        if (simpleExoPlayer.isPlaying) {
            simpleExoPlayer.pause()
            binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_play_white_24dp)
        } else {
            simpleExoPlayer.play()
            binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_pause_white_24dp)
        }
    }

    private fun toggleLiveTvControls() {
        if (nowPlayingId == "pcdl_tv_id" && pipStatus == 0) {
            if (binding.llPcdlTvControls.visibility == View.VISIBLE) {
                binding.llPcdlTvControls.visibility = View.GONE
            } else {
                binding.llPcdlTvControls.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebuilds playback from videoURL. preparePlayer attaches the listener again after this
     * removal and seeks to videoPosition rather than to the position before the refresh.
     */
    private fun refreshPlayer() {
        simpleExoPlayer.removeListener(playerListener)
        simpleExoPlayer.stop()
        simpleExoPlayer.clearMediaItems()
        preparePlayer()
        simpleExoPlayer.playWhenReady = true
        simpleExoPlayer.play()
        binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_pause_white_24dp)
    }

    /**
     * Acts only while live TV is selected. The volume is saved across the reload, so a muted
     * stream stays muted after each live/ads switch.
     */
    private fun playNextVideo(message: String, url: String) {
        if (nowPlayingId == "pcdl_tv_id") {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            videoURL = url
            val currentVolume: Float = simpleExoPlayer.volume
            simpleExoPlayer.stop()
            simpleExoPlayer.clearMediaItems()
            preparePlayer()
            simpleExoPlayer.volume = currentVolume
            simpleExoPlayer.playWhenReady = true
            simpleExoPlayer.play()
            try {
                binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_pause_white_24dp)
            } catch (ex: Exception) {
            }
        }
    }

    fun showPlaybackSpeedDialog() {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_playback_speed, null)
        val listView = dialogView.findViewById<ListView>(R.id.listView)

        val adapter = ArrayAdapter(this, R.layout.item_playback_speed, R.id.item_text, playbackSpeeds)
        listView.adapter = adapter
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        // The click listener receives this activity, the dialog and the constant 1.
        listView.setOnItemClickListener(PlayerItemClickListener(this, dialog, 1))

        dialog.show()
    }

    /**
     * position indexes both arrays. Position 3 sets speed 1.5f and the label "1.5x". Any position
     * outside 0..6 throws.
     */
    fun setPlaybackSpeed(dialog: androidx.appcompat.app.AlertDialog, position: Int) {
        val playbackSpeed: Float = playbackValues[position]
        simpleExoPlayer.setPlaybackParameters(PlaybackParameters(playbackSpeed))
        playBackSpeedTextView.text = playbackSpeeds[position]
        dialog.dismiss()
    }

    /**
     * Runs without waiting for a result; failures are only logged.
     */
    fun recordVideoView(videoId: String, resourceId: String) {
        val movieTrackingApi =
            ServerInstanceProvider.centralAPIServerInstance.create(WatchHistoryApi::class.java)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
            try {
                movieTrackingApi.addToWatchHistory(loggedInUserEmail, videoId, resourceId)
            } catch (e: Exception) {
                Log.e("Catch Error", e.message.toString())
            }
        }
    }

    /**
     * Offers to resume only when a non-zero position is saved under nowPlayingId. "Yes" seeks
     * there, and "No" keeps the position preparePlayer already chose. The dialog cannot be
     * cancelled, so one of the two buttons must be used.
     */
    fun showResumeDialog() {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            val savedPosition: Long = sharedPreferences.getLong(nowPlayingId, 0L)
            if (savedPosition != 0L) {
                val builder = AlertDialog.Builder(this@VideoPlayerActivity)
                builder.setTitle("Continue")
                builder.setMessage("Would you like to continue playback of this video from where you left off?")
                    .setCancelable(false)
                    .setPositiveButton("Yes") { dialogInterface, _ ->
                        simpleExoPlayer.seekTo(savedPosition)
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton("No") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                val dialog = builder.create()
                dialog.show()
                // The platform title id is looked up by name. A result of 0 means it was not
                // found, and the title font is then left unchanged.
                val alertTitleId = resources.getIdentifier("alertTitle", "id", "android")
                if (alertTitleId > 0) {
                    val alertTitle = dialog.findViewById<TextView>(alertTitleId)
                    if (alertTitle != null) {
                        alertTitle.typeface = montserratBold
                    }
                }
                // The window and its buttons exist only after show(). android.R.id.button1 and
                // button2 are the positive and negative buttons, and they are styled here.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#222222")))
                val messageTextView: TextView? =
                    dialog.window?.findViewById<View>(android.R.id.message) as TextView?
                val positiveButton: Button = dialog.window
                    ?.findViewById<View>(android.R.id.button1) as Button
                val negativeButton: Button = dialog.window
                    ?.findViewById<View>(android.R.id.button2) as Button
                messageTextView?.typeface = montserratRegular
                positiveButton.typeface = montserratBold
                positiveButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                negativeButton.typeface = montserratBold
                negativeButton.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSnackBarError
                    )
                )
            }
        }
    }

    /**
     * After the fetch succeeds, the response is stored in the companion object, the playlist is
     * built and starts playing, and registration is resolved. Failures only dismiss the dialog and
     * log.
     */
    fun fetchWordFestVideo() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val viewingWordfest: String = getString(R.string.please_wait)
            showProgressDialog(viewingWordfest)
            val todayVideosApi =
                ServerInstanceProvider.centralAPIServerInstance.create(TodayVideosApi::class.java)

            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    val response = todayVideosApi.getTodayVideos()
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        wordFestResponse = response
                        showWordFestPlaylists(response)
                        resolveUserRegistrationForWordFest()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        Log.e("Catch Error", e.message.toString())
                    }
                }
            }
        } else {
            val checkingYourInternet: String = getString(R.string.check_your_internet)
            showErrorSnackBar(checkingYourInternet, true)
        }
    }

    /**
     * Videos are identified by title. Picking the title that is already playing only shows a
     * toast. Any other title replaces the texts, URL and resume key and restarts playback with a
     * resume prompt.
     */
    fun checkPlayingNowVideo(video: WordFestVideo) {
        if (nowPlayingId == video.title) {
            try {
                Toast.makeText(this, "Video is already Playing", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.e("Catch Error", e.message.toString())
            }
        } else {
            try {
                binding.tvMessageDesc.text = video.title
                videoURL = video.url
                wordFestVideoPlaying = video.title
                nowPlayingId = video.title
                videoId = video.title
                preparePlayer()
                showResumeDialog()
            } catch (e: Exception) {
                Log.e("Catch Error", e.message.toString())
            }
        }
    }

    fun checkWordFestRegistration() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val registrationApi =
                ServerInstanceProvider.centralAPIServerInstance.create(RegistrationApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    registrationApi.checkRegistration(loggedInUserEmail)
                } catch (e: Exception) {
                    Log.e("Catch Error", e.message.toString())
                }
            }
        }
    }

    fun recordAttendanceStatus(day: String) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val attendanceRecordApi =
                ServerInstanceProvider.centralAPIServerInstance.create(AttendanceRecordApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    attendanceRecordApi.recordAttendance(loggedInUserEmail, day)
                } catch (e: Exception) {
                    Log.e("Catch Error", e.message.toString())
                }
            }
        }
    }

    /**
     * The affiliate id is reloaded from preferences, so an id saved by an earlier deep link still
     * applies. An empty id registers the user plainly, otherwise through the affiliate service.
     * Either call then checks registration, which starts another IO request.
     */
    fun resolveUserRegistrationForWordFest() {
        val sharedPreferences: SharedPreferences? =
            getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            affiliateId = sharedPreferences.getString("word_fest_2023_affiliate", "")!!
        }
        if (affiliateId == "") {
            if (NetworkUtils.isNetworkAvailable(this)) {
                val insertRegistrationApi =
                    ServerInstanceProvider.centralAPIServerInstance.create(InsertRegistrationApi::class.java)
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    try {
                        insertRegistrationApi.registerUser(loggedInUserEmail)
                        withContext(Dispatchers.Main) {
                            checkWordFestRegistration()
                        }
                    } catch (e: Exception) {
                        Log.e("Catch Error", e.message.toString())
                    }
                }
            }
        } else {
            // Copied into a local val so that the coroutine sends the id read here.
            val affiliateId = this.affiliateId
            if (NetworkUtils.isNetworkAvailable(this)) {
                val affiliateRegistrationService =
                    ServerInstanceProvider.centralAPIServerInstance.create(AffiliateRegistrationService::class.java)
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    try {
                        affiliateRegistrationService.registerUser(loggedInUserEmail, affiliateId)
                        withContext(Dispatchers.Main) {
                            checkWordFestRegistration()
                        }
                    } catch (e: Exception) {
                        Log.e("Catch Error", e.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Only the first day entry is used, in the order message, documentary, testimonial, with null
     * entries skipped. For example, a missing message with a documentary and a testimonial present
     * lists two items and plays the documentary. Empty data changes nothing.
     */
    fun showWordFestPlaylists(response: WordFestResponse) {
        val wordFestVideos = ArrayList<WordFestVideo>()
        if (response.data.isNotEmpty()) {
            try {
                val message = response.data[0].videoPayload.message
                val documentary = response.data[0].videoPayload.documentary
                val testimonial = response.data[0].videoPayload.testimonial
                if (message != null) {
                    wordFestVideos.add(message)
                }
                if (documentary != null) {
                    wordFestVideos.add(documentary)
                }
                if (testimonial != null) {
                    wordFestVideos.add(testimonial)
                }
                if (wordFestVideos.isNotEmpty()) {
                    wordFestVideoRecyclerView.visibility = View.VISIBLE
                    binding.tvMessageName.text =
                        getString(R.string.word_fest_day, response.data[0].dayAlias)
                    binding.tvMessageDesc.text = wordFestVideos[0].title
                    nowPlayingId = wordFestVideos[0].title
                    videoId = wordFestVideos[0].title
                    videoURL = wordFestVideos[0].url
                    wordFestVideoPlaying = wordFestVideos[0].title
                    fetchVideoInfo(videoURL)
                    // For a deep link, onResume did not start playback, so play-when-ready is set
                    // here and playback begins once prepare completes.
                    if (loadingFromDeepLink) {
                        simpleExoPlayer.playWhenReady = true
                        simpleExoPlayer.play()
                    }
                    preparePlayer()
                    showResumeDialog()
                    wordFestAdapter = WordfestVideoAdapter(this, wordFestVideos, PlayingNowVideoHandler(this))
                    wordFestVideoRecyclerView.isNestedScrollingEnabled = false
                    wordFestVideoRecyclerView.layoutManager = LinearLayoutManager(this)
                    wordFestVideoRecyclerView.adapter = wordFestAdapter
                } else {
                    wordFestVideoRecyclerView.visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.e("VPlayer RV Catch Error", e.message.toString())
            }
        }
    }

    /**
     * Special campaigns query the challenge service with their challenge and day, and WordFest
     * queries the quiz service with wordFestQuizDay. Neither response is read here; only the
     * progress dialog is dismissed. A missing day shows the processing message instead.
     */
    private fun openQuiz() {
        if (pcdlSpecialsChallenge != "") {
            if (pcdlSpecialsQuizDay == "") {
                showErrorSnackBar(getString(R.string.processing_please_wait), true)
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                showProgressDialog(getString(R.string.please_wait))
                val challengeService =
                    ServerInstanceProvider.anotherServerInstance.create(AttendanceChallengeService::class.java)
                CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                    try {
                        challengeService.getChallengeStatus(
                            loggedInUserEmail,
                            pcdlSpecialsChallenge,
                            pcdlSpecialsQuizDay
                        )
                        withContext(Dispatchers.Main) {
                            dismissProgressDialog()
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            dismissProgressDialog()
                            Log.e("Catch Error", e.message.toString())
                        }
                    }
                }
            } else {
                showErrorSnackBar(getString(R.string.check_your_internet), true)
            }
        } else if (wordFestQuizDay == "0000") {
            showErrorSnackBar(getString(R.string.processing_please_wait), true)
        } else if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog(getString(R.string.please_wait))
            val quizApi =
                ServerInstanceProvider.anotherServerInstance.create(QuizApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    quizApi.getQuizStatus(loggedInUserEmail, wordFestQuizDay)
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        dismissProgressDialog()
                        Log.e("Catch Error", e.message.toString())
                    }
                }
            }
        } else {
            showErrorSnackBar(getString(R.string.check_your_internet), true)
        }
    }

    /**
     * When a browser can open the link, the video moves to PiP first so it keeps playing over the
     * chooser. Without a handler a snackbar appears, and unexpected errors show a toast.
     */
    private fun openAvatar() {
        logScreenView("AvatarActivity", "Avatar")
        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(avatarUrl))
        try {
            if (newIntent.resolveActivity(packageManager) != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        enterPip()
                    }
                } catch (ex: Exception) {
                    Log.i("PIP", ex.message.toString())
                }
                startActivity(Intent.createChooser(newIntent, "Open with"))
            } else {
                showIndeterminateErrorSnackBar("No browser to handle this request", true)
            }
        } catch (ex: Exception) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works the same way as openAvatar, using studyGuideURL.
     */
    private fun openStudyGuide() {
        logScreenView("WordFest5StudyGuideActivity", "WordFest5 Study Guide")
        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(studyGuideURL))
        try {
            if (newIntent.resolveActivity(packageManager) != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        enterPip()
                    }
                } catch (ex: Exception) {
                    Log.i("PIP", ex.message.toString())
                }
                startActivity(Intent.createChooser(newIntent, "Open with"))
            } else {
                showIndeterminateErrorSnackBar(
                    "No browser to handle this request. Kindly visit link.example/wordfest",
                    true
                )
            }
        } catch (ex: Exception) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works the same way as openAvatar, using testimonyURL.
     */
    private fun openTestimony() {
        logScreenView("WordFest5ShareTestimonyActivity", "WordFest5 Share Testimony")
        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(testimonyURL))
        try {
            if (newIntent.resolveActivity(packageManager) != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        enterPip()
                    }
                } catch (ex: Exception) {
                    Log.i("PIP", ex.message.toString())
                }
                startActivity(Intent.createChooser(newIntent, "Open with"))
            } else {
                showIndeterminateErrorSnackBar(
                    "No browser to handle this request. Kindly visit link.example/wordfest",
                    true
                )
            }
        } catch (ex: Exception) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Always reports the fixed "haven" challenge as "complete" for the given day. Failures are
     * only logged.
     */
    fun recordAttendance(day: String) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val attendanceApi =
                ServerInstanceProvider.anotherServerInstance.create(AttendanceStatusService::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    attendanceApi.recordAttendance(
                        loggedInUserEmail,
                        "haven",
                        day,
                        "complete"
                    )
                } catch (e: Exception) {
                    Log.e("Catch Error", e.message.toString())
                }
            }
        }
    }

    private fun openRecordTestimoniesActivity() {
        // No RecordTestimoniesActivity is in the tree. The compiled form of this action
        // (VideoPlayerClickListener case 3) opens the record-testimony page in the browser.
        logScreenView("WordFest5RecordTestimonyActivity", "WordFest5 Record Testimony")
        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://media.example/app/record_testimony.php"))
        try {
            if (newIntent.resolveActivity(packageManager) != null) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        enterPip()
                    }
                } catch (ex: Exception) {
                    Log.i("PIP", ex.message.toString())
                }
                startActivity(Intent.createChooser(newIntent, "Open with"))
            } else {
                showIndeterminateErrorSnackBar(
                    "No browser to handle this request. Kindly visit media.example/wordfest",
                    true
                )
            }
        } catch (ex: Exception) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    private fun dismissProgressDialog() {
        hideProgressDialog()
    }

    /**
     * The "None" entry is added only once, however often the dialog opens. The dialog is kept in a
     * field so that selectVideoSubtitle can close it after a choice.
     */
    private fun openSubtitleDialog() {
        if (allAvailableSubtitles.isEmpty()) {
            Toast.makeText(this, "No Subtitles Found", Toast.LENGTH_SHORT).show()
        } else {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
            val dialogView = layoutInflater.inflate(R.layout.dialog_available_subtitles, null)
            dialog.setView(dialogView)
            dialog.setCancelable(true)
            videoSubtitlesDialog = dialog
            val subtitleRecyclerView =
                dialogView.findViewById<RecyclerView>(R.id.rv_all_available_subtitles)
            subtitleRecyclerView.layoutManager = LinearLayoutManager(this)
            val noSubtitle = VideoSubtitlesData("-1", "mId", "title", "None", "none")
            if (allAvailableSubtitles.none { it.language == "None" }) {
                allAvailableSubtitles.add(noSubtitle)
            }
            subtitleRecyclerView.adapter = SubtitleAdapter(this, allAvailableSubtitles)
            videoSubtitlesDialog!!.show()
        }
    }

    /**
     * Network failures or an offline device leave the translation list unchanged; errors are only
     * logged.
     */
    fun fetchDocumentaryTranslations(documentaryId: String) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val getTranslations =
                ServerInstanceProvider.pCDLORGInstance.create(TranslationsApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    // TranslationCallback fills the translations list.
                    FetchTranslationsCoroutine(documentaryId, getTranslations, this@VideoPlayerActivity).run()
                    withContext(Dispatchers.Main) {
                        Log.i("LOG Translation", documentaryId)
                    }
                } catch (e: Exception) {
                    Log.e("Catch Error", e.message.toString())
                }
            }
        }
    }

    /**
     * The list is replaced on the main thread, the same thread that reads it for the subtitle
     * dialog. A failed request keeps the previous subtitles.
     */
    fun fetchVideoInfo(videoUrl: String) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val subtitlesApi =
                ServerInstanceProvider.pCDLORGInstance.create(SubtitlesApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    val subtitles = subtitlesApi.getVideoSubtitles(videoUrl)
                    withContext(Dispatchers.Main) {
                        allAvailableSubtitles.clear()
                        allAvailableSubtitles.addAll(subtitles)
                    }
                } catch (e: Exception) {
                    Log.e("Catch Error", e.message.toString())
                }
            }
        }
    }

    private fun openWordFest2023CatchUpActivity() {
        // The WordFest catch-up screen is CatchupActivity opened with word_fest_2024_data (as in
        // VideoPlayerClickListener case 4).
        val intent = Intent(
            this,
            CatchupActivity::class.java
        )
        intent.putExtra("word_fest_2024_data", "word_fest_2024_data")
        startActivity(intent)
    }

    /**
     * The stored value is read back by resolveUserRegistrationForWordFest.
     */
    fun saveAffiliateId() {
        val sharedPref = getSharedPreferences(
            "AppPreferences",
            Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.putString("word_fest_2023_affiliate", affiliateId)
        editor.apply()
    }

    /**
     * Attendance for the same day is recorded only after the metrics update succeeds.
     */
    fun updateCampaignStatus(status: String, day: String) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val wordFestMetricsService =
                ServerInstanceProvider.anotherServerInstance.create(WordfestMetricsService::class.java)

            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                try {
                    wordFestMetricsService.updateCampaignStatus(loggedInUserEmail, day, status)
                    withContext(Dispatchers.Main) {
                        recordAttendanceStatus(day)
                    }
                } catch (e: Exception) {
                    Log.e("Catch Error", e.message.toString())
                }
            }
        }
    }

    /**
     * Splits the milliseconds into whole hours, leftover minutes and leftover seconds. 3725000 ms
     * gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, which prints "01 : 02 : 05".
     */
    fun formatTime(millis: Long): String {
        return String.format(
            "%02d : %02d : %02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )
    }

    /**
     * The resume key joins the documentary id and sn, so id "12" with sn "3" gives "123".
     */
    fun selectDocumentaryTranslation(documentaryTranslationData: DocumentaryTranslationsData) {
        urlType = MediaType.MP4
        nowPlayingId = "${documentaryTranslationData.documentaryId}${documentaryTranslationData.sn}"
        videoId = "${documentaryTranslationData.documentaryId}${documentaryTranslationData.sn}"
        binding.tvMessageName.text = documentaryTranslationData.title
        binding.tvMessageDesc.text = ""
        videoURL = documentaryTranslationData.videoURL
        preparePlayer()
        showResumeDialog()
    }

    /**
     * Rebuilds the current media item with the chosen SRT track, or with none for the "None"
     * entry. It keeps the item without resetting position, prepares again, and restores the
     * earlier position and play-when-ready state. The "None" path requires a current media item,
     * while the other path only logs when there is none.
     */
    fun selectVideoSubtitle(videoSubtitleData: VideoSubtitlesData) {
        Log.i("VIDEO SUBTITLE::", videoSubtitleData.language)
        val currentPosition = simpleExoPlayer.currentPosition
        val playWhenReady = simpleExoPlayer.playWhenReady
        val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.parse(videoSubtitleData.srtURL))
            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
        if (videoSubtitleData.language == "None") {
            val newMediaItem = simpleExoPlayer.currentMediaItem
                ?.buildUpon()
                ?.setSubtitleConfigurations(emptyList())
                ?.build()
            simpleExoPlayer.setMediaItems(listOf(newMediaItem!!), false)
            simpleExoPlayer.prepare()
            simpleExoPlayer.seekTo(currentPosition)
            simpleExoPlayer.playWhenReady = playWhenReady
        } else {
            val newMediaItem = simpleExoPlayer.currentMediaItem
                ?.buildUpon()
                ?.setSubtitleConfigurations(listOf(subtitle))
                ?.build()
            if (newMediaItem != null) {
                simpleExoPlayer.setMediaItems(listOf(newMediaItem), false)
                simpleExoPlayer.prepare()
                simpleExoPlayer.seekTo(currentPosition)
                simpleExoPlayer.playWhenReady = playWhenReady
            } else {
                Log.i("Error::", "New Media Item is NULL")
            }
        }
        try {
            // The dialog field is empty if no subtitle dialog was ever opened. The resulting
            // exception is caught and logged.
            videoSubtitlesDialog!!.dismiss()
        } catch (e: Exception) {
            Log.i("Error::", "Unable to close subtitle Dialog")
        }
    }

}
