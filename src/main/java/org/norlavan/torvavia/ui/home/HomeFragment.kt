/*
 * Runs the home screen: an inline ExoPlayer streams the TV URL stored in shared preferences, and a
 * RecyclerView lists home playlists, shown first from a cached JSON copy and then fetched again
 * from the network. onViewCreated reads the preferences, builds the first player through
 * initPlayer and wires the control buttons to the toggle methods. initPlayer builds a new player
 * on every call. For free, non-new users it also posts a timed runnable on switchHandler, which
 * calls playNextVideo, which calls initPlayer again, so the stream keeps switching between the
 * main URL and the ads URL. Tapping a playlist item goes through the check methods, which start
 * VideoPlayerActivity after a short delay.
 */
package org.norlavan.torvavia.ui.home

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.HomeZonalPlaylistService
import api.ServerInstanceProvider
import com.denzcoskun.imageslider.ImageSlider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding.HomeFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.model.HomePageProduct as HomePageAlbumDetails
import app.model.HomePageResponseData
import app.model.PCDLTVData
import app.model.PCDL4KidsChannelVideo as Pcdl4KidsData
import app.model.PCDL4KidsHomePageVideo as Pcdl4KidsVideo
import org.norlavan.torvavia.R
import org.norlavan.torvavia.service.PlayerService
import org.torvavia.ui.activities.AudioPlayerActivity
import org.torvavia.ui.activities.BaseActivity
import org.torvavia.ui.activities.DashboardActivity
import org.torvavia.ui.activities.DashboardActivity.Companion.allRetrievedHomePagePlaylists
import org.torvavia.ui.activities.VideoPlayerActivity
import org.torvavia.ui.activities.VideoPlayerActivity.Companion.nowPlayingId
import org.torvavia.ui.activities.VideoPlayerActivity.Companion.pipStatus
import org.torvavia.ui.activities.WelcomeActivity.allThemes
import org.torvavia.ui.activities.WelcomeActivity.themeIndex
import org.norlavan.torvavia.ui.adapters.HomePlaylistAdapter
import org.norlavan.torvavia.utils.PcdlUtils.isNetworkAvailable
import org.norlavan.torvavia.utils.PcdlUtils.isServiceRunning

/**
 * Every lifecycle method and handler casts activity to DashboardActivity, so the fragment only
 * works when hosted by that activity.
 */
class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws a
     * NullPointerException once this is null.
     */
    private var _binding: HomeFragmentBinding? = null
    /**
     * Replaced by a new adapter on every non-empty displayPlaylists call.
     */
    lateinit var homeParentAdapterSectionOne: HomePlaylistAdapter
    private lateinit var playListSectionOneRecyclerView: RecyclerView
    private lateinit var playListSectionTwoRecyclerView: RecyclerView
    private lateinit var pbAllPlaylists: ProgressBar
    private lateinit var noPlaylistFoundTextView: TextView
    private lateinit var programsTextView: TextView
    private lateinit var programsCarousel : ImageSlider
    lateinit var exoPlayerView: PlayerView
    /**
     * Reassigned by onViewCreated and by every initPlayer call; the methods that use it need
     * onViewCreated to have run first, or the lateinit read throws.
     */
    lateinit var simpleExoPlayer: ExoPlayer
    private lateinit var constraintLayoutRoot: ConstraintLayout
    /**
     * The loggedInUser fields are loaded from preferences in onViewCreated; for the string values,
     * an empty string stands for "not stored".
     */
    var loggedInUserEmail: String? = null
    private var loggedInUserToken: String? = null
    private var loggedInUserSubscriptionName: String? = null
    private var loggedInUserHomePlaylist: String? = null
    var loggedInUserIsNewUser: Boolean? = null
    /**
     * An empty value turns off the control toggle, the pause in onPause and the auto-resume in
     * onResume.
     */
    var loggedInUserPCDLTVUrl: String? = null
    var loggedInUserPCDLTVAdsUrl: String? = null
    /**
     * Volume restored by toggleMute when unmuting; initPlayer(true) sets it to 1f, so the first
     * unmute plays at full volume.
     */
    private var savedVolume: Float = 0f
    /**
     * Chooses the branch in initPlayer: "video" or "audio". Any other value leaves the new player
     * with no media source.
     */
    var mediaType: String = "video"
    lateinit var urlType: MediaType
    var myCustomPlayerState = "not ready"
    /**
     * Read by setMediaSource in the video branch even when urlType is neither MP4 nor HLS, so the
     * first video init needs one of those two types.
     */
    private lateinit var videoMediaSource: MediaSource
    private var audioMediaSource: MediaSource? = null
    /**
     * The URL the video branch plays. It is compared with loggedInUserPCDLTVUrl to decide which
     * way the next timed switch goes.
     */
    var videoURL = "https://cdn.example/onboardingvideo/the_year_of_the_gathering_clouds.mp4"
    private var audioURL = "https://cdn.example/onboardingvideo/the_year_of_the_gathering_clouds.mp3"
    private var montserratRegular: Typeface? = null
    private var montserratBold: Typeface? = null
    var loggedInUserTempZonalCode: String? = null
    var loggedInUserZonalCode: String? = null
    /**
     * Only written here, so every player built by initPlayer seeks to position 0.
     */
    private var videoPosition  = 0
    /**
     * One listener instance is attached to each new player and removed before most releases.
     */
    private var playerListener = HomePlayerListener(this)
    /**
     * Holds the pending ad-switch runnable; onDestroyView clears it so playNextVideo cannot fire
     * after the view is gone.
     */
    private val switchHandler = Handler(Looper.getMainLooper())


    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    /**
     * Runs from the switchHandler runnable posted in initPlayer. When playerInPIPMode is exactly
     * false, it rebuilds the player on nextVideoURL and keeps the old volume. Comparing with false
     * means a null value, before any initPlayer call, also skips. Because initPlayer posts the
     * next switch, each call keeps the alternation going.
     */
    fun playNextVideo(message: String, nextVideoURL: String){
        if(playerInPIPMode == false){
            try{
                Toast.makeText(activity as BaseActivity, message, Toast.LENGTH_LONG).show()
                videoURL= nextVideoURL
                // The volume is read before release because the new player starts at its default
                // volume. It is put back right after initPlayer.
                val previousVolume = (simpleExoPlayer).volume
                (simpleExoPlayer).release()
                (simpleExoPlayer).stop()
                // "auto-refresh" makes initPlayer leave the volume and the mute icon alone, since
                // this method restores the volume itself.
                initPlayer(false, "auto-refresh")
                (simpleExoPlayer).volume =  previousVolume
                (simpleExoPlayer).playWhenReady = true
                (simpleExoPlayer).play()
            }catch (e: Exception){
                // A failed rebuild returns here, so the pause icon below is set only after a
                // successful switch.
                Log.i("Ads Insertion", e.toString())
                return
            }
            // This is a separate try because the binding getter throws if the view has been
            // destroyed before the delayed switch ran.
            try{
                binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_pause_white_24dp)
            }catch (e: Exception){

            }
        }
    }

    /**
     * Refresh button handler. It drops the listener and the player, broadcasts FINISH_ACTIVITY
     * locally, and brings back the inline controls that enterPipMode and onResume hide. It then
     * builds an unmuted player and starts playback.
     */
    fun restartPlayer(){
        (simpleExoPlayer).removeListener(playerListener)
        (simpleExoPlayer).release()
        (simpleExoPlayer).stop()
        //Send FINISH_ACTIVITY as a local broadcast
        val finishServiceIntent = Intent("FINISH_ACTIVITY")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(finishServiceIntent)
        binding.tvPipNotice.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.ibPlayPauseNewControls.visibility = View.VISIBLE
        binding.ibPipNewControls.visibility = View.VISIBLE
        binding.ibMuteNewControls.visibility = View.VISIBLE
        // false means unmuted, so initPlayer sets the volume-on icon. For free users it also posts
        // a new timed switch.
        initPlayer(false)
        (simpleExoPlayer).playWhenReady = true
        (simpleExoPlayer).play()
        binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_pause_white_24dp)
    }

    fun togglePlayPause(){
        // isPlaying is false while the player is buffering, so a tap during buffering calls play()
        // and shows the pause icon.
        if((simpleExoPlayer).isPlaying){
            (simpleExoPlayer).pause()
            binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_play_white_24dp)
        }else{
            (simpleExoPlayer).play()
            binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_pause_white_24dp)
        }
    }

    fun toggleMute(){
        // A volume of 0 counts as muted. Example: after initPlayer(true), volume is 0 and
        // savedVolume is 1f, so a tap restores 1f.
        if((simpleExoPlayer).volume == 0f){
            (simpleExoPlayer).volume = savedVolume
            binding.ibMuteNewControls.setImageResource(R.drawable.ic_volume_on_24dp)
        }else{
            // The current volume is saved before muting so the next tap can bring back that exact
            // level.
            savedVolume = (simpleExoPlayer).volume
            (simpleExoPlayer).volume = 0f
            binding.ibMuteNewControls.setImageResource(R.drawable.ic_volume_off_24dp)
        }
    }

    fun toggleTvControls(){
        // With no stored TV URL, tapping the player area never shows the control row.
        if (loggedInUserPCDLTVUrl != ""){
            if(binding.llPcdlTvControls.visibility == View.VISIBLE){
                binding.llPcdlTvControls.visibility = View.GONE
            }else{
                binding.llPcdlTvControls.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Null until the first initPlayer call, false after each initPlayer, and true once
     * enterPipMode hands the stream to VideoPlayerActivity. playNextVideo only acts while it is
     * false.
     */
    private var playerInPIPMode : Boolean? = null

    /**
     * On devices that report the picture-in-picture feature, frees the inline player, hides its
     * controls behind the notice, and opens VideoPlayerActivity with the TV URL wrapped in
     * PCDLTVData. Other devices get a toast and the player keeps running.
     */
    fun enterPipMode(){
        val hasPipFeature = (activity as DashboardActivity).packageManager
            .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        if(hasPipFeature){
            (simpleExoPlayer).removeListener(playerListener)
            (simpleExoPlayer).release()
            (simpleExoPlayer).stop()
            playerInPIPMode = true
            binding.tvPipNotice.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.ibPlayPauseNewControls.visibility = View.GONE
            binding.ibPipNewControls.visibility = View.GONE
            binding.ibMuteNewControls.visibility = View.GONE
            //open pcdlTV on a new screen
            val pcdlTVTitle = "PCDL TV"
            // The !! needs onViewCreated to have loaded the preferences; an empty URL still
            // passes.
            val pcdlTvData = PCDLTVData(pcdlTVTitle, loggedInUserPCDLTVUrl!!)
            val intent = Intent(activity as DashboardActivity, VideoPlayerActivity::class.java).apply {
                putExtra("pcdl_tv_data", pcdlTvData)
            }
            (activity as DashboardActivity).startActivity(intent)
        }else{
            Toast.makeText(requireActivity(), "Picture-in-Picture Mode not supported on this Device", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Checks the network first. If it is available, it builds the service from the central server
     * instance and hands it with this fragment to HomeZonalCodeCoroutine on an IO thread; if not,
     * the dashboard shows a snackbar.
     */
    fun fetchHomePlaylists(){
        val requireContext = requireContext()
        if (isNetworkAvailable(requireContext)) {
            val fetchHomePlaylistsService: HomeZonalPlaylistService = ServerInstanceProvider.centralAPIServerInstance
                .create(HomeZonalPlaylistService::class.java)
            //Initiating the Coroutine
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                HomeZonalCodeCoroutine(this@HomeFragment, fetchHomePlaylistsService).run()
            }
        } else { // informing the user if there is no internet connection
            (activity as DashboardActivity).showErrorSnackBar(
                this@HomeFragment.getString(R.string.check_your_internet),
                true)
        }
    }

    /**
     * Function responsible for providing data for [HomePlaylistAdapter]
     */
    fun displayPlaylists(homePlaylists: ArrayList<HomePageResponseData>) {
        // Builds a new adapter and layout manager on each call, so the fetched list replaces the
        // cached one shown earlier. The two method references are the tap handlers for album items
        // and kids videos.
        try {
            if (homePlaylists.isNotEmpty()) {
                playListSectionOneRecyclerView.visibility = View.VISIBLE
                pbAllPlaylists.visibility = View.GONE
                noPlaylistFoundTextView.visibility = View.GONE

                homeParentAdapterSectionOne =
                    HomePlaylistAdapter(
                        context as DashboardActivity,
                        homePlaylists,
                        ::checkPIPBeforePlayerActivity,
                        ::pcdl4KidsCheckPIPBeforePlayerActivity
                    )
                playListSectionOneRecyclerView.layoutManager =
                    LinearLayoutManager(context as DashboardActivity)
                playListSectionOneRecyclerView.adapter = homeParentAdapterSectionOne

            } else {
                pbAllPlaylists.visibility = View.GONE
                playListSectionOneRecyclerView.visibility = View.GONE
                // The isInitialized guards stop UninitializedPropertyAccessException for views
                // that were never assigned.
                if (::playListSectionTwoRecyclerView.isInitialized) playListSectionTwoRecyclerView.visibility = View.GONE
                if (::programsTextView.isInitialized) programsTextView.visibility = View.GONE
                if (::programsCarousel.isInitialized) programsCarousel.visibility = View.GONE
                noPlaylistFoundTextView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any exception is logged instead of crashing the screen, including a failed cast when
            // the fragment has no DashboardActivity context.
            ErrorLogger.logError(e, "Home RV Catch Error")
        }
    }

    /**
     * Tap handler for album items. Documentary sections first need validateSubscription to pass.
     * It then pauses the audio service if it is playing. If the video is already the one now
     * playing, the player activity reopens at once with the play-now flag. Otherwise
     * FINISH_ACTIVITY is broadcast and the activity starts after a delay.
     */
    fun checkPIPBeforePlayerActivity(albumDetails: HomePageAlbumDetails, sectionId: String) {
        //Documentaries need a Gold subscription
        if (sectionId == "documentary") {
            // A false result stops the tap here; no audio is paused and no player opens.
            if (!(activity as DashboardActivity).validateSubscription(getString(R.string.watch_now), "Gold Member", true)) {
                return
            }
        }
        //Pause the audio player service if it is playing
        try {
            // Any null in the !! chain lands in the catch, which only logs, so the video still
            // opens.
            if (isServiceRunning(activity as DashboardActivity, PlayerService::class.java)) {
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
        // A match reopens the running player with the play-now flag instead of broadcasting
        // FINISH_ACTIVITY.
        if (albumDetails.videoID == nowPlayingId) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("home_page_album_details", albumDetails)
            intent.putExtra("home_page_album_details_play_now", true)
            intent.putExtra("home_page_album_details_section_id", sectionId)
            startActivity(intent)
        } else {
            val dashboard = activity as DashboardActivity
            dashboard.showProgressDialog(getString(R.string.preparing_video))
            val finishServiceIntent = Intent("FINISH_ACTIVITY")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(finishServiceIntent)
            // The dialog is hidden at 1000 ms and the activity starts at 1200 ms, so the dialog is
            // gone 200 ms before the launch. isDestroyed guards against the dashboard closing in
            // the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!dashboard.isDestroyed) dashboard.hideProgressDialog()
            }, 1000)
            Handler(Looper.getMainLooper()).postDelayed({
                // Fragment.startActivity throws IllegalStateException when the fragment is not
                // attached, so a detached fragment skips the launch.
                if (!isAdded) return@postDelayed
                val intent = Intent(context, VideoPlayerActivity::class.java)
                intent.putExtra("home_page_album_details", albumDetails)
                intent.putExtra("home_page_album_details_section_id", sectionId)
                startActivity(intent)
            }, 1200)
        }
    }

    /**
     * Kids-video tap handler, gated on the "Gold Classic Member" check. It copies the video into
     * the channel-video model. Unlike the album path, it neither pauses the audio service nor
     * sends the play-now flag.
     */
    fun pcdl4KidsCheckPIPBeforePlayerActivity(video: Pcdl4KidsVideo) {
        if ((activity as DashboardActivity).validateSubscription(getString(R.string.watch_now), "Gold Classic Member", true)) {
            val pcdl4KidsData = Pcdl4KidsData(video.id, video.name, video.image, video.url, video.production)
            // The formatted string resource turns the numeric id into the same form as
            // nowPlayingId before comparing.
            if (getString(R.string.pcdl4kids_video_id, video.id) == nowPlayingId) {
                val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                intent.putExtra("pcdl4kids_data", pcdl4KidsData)
                startActivity(intent)
            } else {
                val dashboard = activity as DashboardActivity
                dashboard.showProgressDialog(getString(R.string.preparing_video))
                val finishServiceIntent = Intent("FINISH_ACTIVITY")
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(finishServiceIntent)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!dashboard.isDestroyed) dashboard.hideProgressDialog()
                }, 1000)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!isAdded) return@postDelayed
                    val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                    intent.putExtra("pcdl4kids_data", pcdl4KidsData)
                    startActivity(intent)
                }, 1200)
            }
        }
    }

    /**
     * Builds a new player on each call; callers release the old one first, and this method only
     * replaces the reference. It needs exoPlayerView and urlType set, the binding alive and, when
     * the subscription name is not empty, loggedInUserIsNewUser non-null, or the !! below throws.
     */
    fun initPlayer(mute: Boolean, refreshMode: String = "anywhere"){
        val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(activity as DashboardActivity).apply {
            // With decoder fallback on, Media3 tries a lower-priority decoder when the first one
            // fails to initialise.
            setEnableDecoderFallback(true)
        }
        simpleExoPlayer = ExoPlayer.Builder(activity as DashboardActivity)
            .setRenderersFactory(renderersFactory)
            .build()   //playerInstance

        (simpleExoPlayer).addListener(playerListener)

        // Match the Player View with the Exoplayer
        exoPlayerView.player = simpleExoPlayer

        //Create Media SOURCE
        if(mediaType == "video"){
            urlType.url = videoURL
            // MP4 gets a progressive source and HLS gets an HLS source. Any other type keeps
            // whatever videoMediaSource was set before.
            when (urlType) {
                MediaType.MP4 -> {
                    val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
                    videoMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(urlType.url)))
                }
                MediaType.HLS -> {
                    val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
                    videoMediaSource = HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(urlType.url)))
                }
                else -> {
                    Log.i("DATA", "Do nothing")
                }
            }
            (simpleExoPlayer).setMediaSource(
                /* mediaSource = */ videoMediaSource
            )
        }
        if(mediaType == "audio"){
            // The audio branch overwrites urlType with MP3 and plays audioURL through a
            // progressive source.
            urlType = MediaType.MP3
            urlType.url = audioURL
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            audioMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(urlType.url)))

            audioMediaSource?.let {
                (simpleExoPlayer).setMediaSource(
                    /* mediaSource = */ audioMediaSource!!
                )
            }
        }

        // Skipped for "auto-refresh" because playNextVideo carries the previous volume over
        // itself.
        if(refreshMode != "auto-refresh"){
            if(mute){
                savedVolume = 1f
                (simpleExoPlayer).volume = 0f
                binding.ibMuteNewControls.setImageResource(R.drawable.ic_volume_off_24dp)
            }else{
                binding.ibMuteNewControls.setImageResource(R.drawable.ic_volume_on_24dp)
            }
        }

        //Prepare the Player
        (simpleExoPlayer).prepare()
        // The player is prepared before the seek, and with videoPosition at 0 this starts the
        // stream from the beginning.
        simpleExoPlayer.seekTo(videoPosition.toLong())
        playerInPIPMode = false
        //Run a handler for free users to switch between the ads stream and normal PCDL TV
        if(loggedInUserSubscriptionName != "" && !loggedInUserIsNewUser!! && loggedInUserSubscriptionName == "Free User") {
            val handlerTimeDuration: Int
            val message: String
            val nextVideoURL: String
            // Example: on the main URL the switch to ads fires after 15 × 60000 = 900000 ms. On
            // the ads URL it goes back after 1 × 60000 = 60000 ms. playNextVideo then calls this
            // method again, which posts the opposite switch.
            if (videoURL == loggedInUserPCDLTVUrl) {
                handlerTimeDuration = 15
                message = "Subscribe Now to stop seeing Ads"
                nextVideoURL = loggedInUserPCDLTVAdsUrl.toString()
            } else {
                handlerTimeDuration = 1
                message = "Back to PCDL TV"
                nextVideoURL = loggedInUserPCDLTVUrl.toString()
            }
            val playNextVideo = Runnable { this@HomeFragment.playNextVideo(message, nextVideoURL) }
            switchHandler.postDelayed(playNextVideo, (handlerTimeDuration * 60000).toLong() )
        }
    }

    /**
     * The theme style is applied to the context theme before inflation, so the layout resolves its
     * theme attributes against allThemes[themeIndex]; true overrides values already set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireContext().theme.applyStyle(allThemes[themeIndex], true)
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the binding, drops any pending ad switch, frees the player and removes the
     * keep-screen-on flag that onViewCreated added.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        switchHandler.removeCallbacksAndMessages(null)
        (simpleExoPlayer).removeListener(playerListener)
        (simpleExoPlayer).release()
        (simpleExoPlayer).stop()
        (activity as DashboardActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        // Setting playWhenReady to false keeps the stream paused until onResume explicitly
        // restarts it.
        if (loggedInUserPCDLTVUrl != ""){
            (simpleExoPlayer).pause()
            (simpleExoPlayer).playWhenReady = false
            binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_play_white_24dp)
        }
    }

    /**
     * When nowPlayingId is the TV id, the stream is already playing in VideoPlayerActivity, so the
     * inline player is freed and the notice replaces the controls. Otherwise playback resumes only
     * if the audio service is not running, pipStatus is not 1 and a TV URL is stored.
     */
    override fun onResume() {
        super.onResume()
        (activity as DashboardActivity).showSearchBar(false)
        if(nowPlayingId == "pcdl_tv_id"){
            (simpleExoPlayer).removeListener(playerListener)
            (simpleExoPlayer).release()
            (simpleExoPlayer).stop()
            binding.tvPipNotice.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.ibPlayPauseNewControls.visibility = View.GONE
            binding.ibPipNewControls.visibility = View.GONE
            binding.ibMuteNewControls.visibility = View.GONE
        }else{
            if(!isServiceRunning((activity as DashboardActivity), PlayerService::class.java) && pipStatus != 1 && loggedInUserPCDLTVUrl != ""){
                (simpleExoPlayer).playWhenReady = true
                (simpleExoPlayer).play()
                binding.ibPlayPauseNewControls.setImageResource(R.drawable.ic_pause_white_24dp)
            }
        }
        //Log screen view
        (activity as DashboardActivity).logScreenView("HomeFragment", "Home")
    }

    /**
     * The order matters: preferences first, then the cached playlist, the player and its view,
     * then the playlist fetch and the button listeners. initPlayer needs exoPlayerView, urlType
     * and the preference values already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //KeepScreenOn
        (activity as DashboardActivity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //PREFERENCES
        val sharedPref = (activity as DashboardActivity).getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // The "Email" and "Token" defaults differ from the empty-string defaults that the checks
        // below treat as "not stored".
        if (sharedPref != null) {
            loggedInUserEmail = sharedPref.getString(
                "logged_in_user_email",
                "Email"
            )!!
            loggedInUserToken = sharedPref.getString(
                "logged_in_user_token",
                "Token"
            )!!
            loggedInUserHomePlaylist = sharedPref.getString(
                "logged_in_home_play_list", "")!!
            // With no stored value the user counts as new, so initPlayer posts no ad switch.
            loggedInUserIsNewUser = sharedPref.getBoolean(
                "logged_in_user_is_new_user", true
            )
            loggedInUserSubscriptionName = sharedPref.getString("logged_in_user_subscription_name", "")!!
            loggedInUserPCDLTVUrl = sharedPref.getString("logged_in_user_pcdl_tv_url", "")!!
            loggedInUserPCDLTVAdsUrl = sharedPref.getString("logged_in_user_pcdl_tv_ads_url", "")!!
            loggedInUserZonalCode = sharedPref.getString(
                "logged_in_user_zonal_code",
                ""
            )!!
            loggedInUserTempZonalCode = sharedPref.getString(
                "logged_in_user_temp_zonal_code",
                ""
            )!!
        }
        //Check the user's subscription status
        (activity as DashboardActivity).dashBoardCheckSubscriptionStatus()
        // The cached JSON fills the shared companion list so displayPlaylists can show it before
        // the network answers.
        if (loggedInUserHomePlaylist != ""){
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<HomePageResponseData?>?>() {}.type
            allRetrievedHomePagePlaylists = gson.fromJson(loggedInUserHomePlaylist, listType)
        }
        //Simple Exo player
        urlType = MediaType.HLS
        constraintLayoutRoot= binding.constraintLayoutRoot
        // exoPlayerView must be assigned before initPlayer attaches the player to it. The built-in
        // controller is off because the custom buttons below drive playback.
        exoPlayerView= binding.vvExoPlayerView
        exoPlayerView.useController = false
        //rendering with Default Render Factory with decoder fallback enabled
        val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(activity as DashboardActivity).apply {
            setEnableDecoderFallback(true)
        }
        // A player is built even when no TV URL is stored, so the lifecycle methods always find an
        // instance. When a URL is stored, this one is released and initPlayer(true) replaces it.
        simpleExoPlayer = ExoPlayer.Builder(activity as DashboardActivity)
            .setRenderersFactory(renderersFactory)
            .build()   //playerInstance
        if(loggedInUserPCDLTVUrl != ""){
            // New users start on the ads URL, or on the TV URL when no ads URL is stored, and the
            // timer in initPlayer is skipped for them.
            videoURL = if (loggedInUserIsNewUser == true && !loggedInUserPCDLTVAdsUrl.isNullOrEmpty()){
                loggedInUserPCDLTVAdsUrl.toString()
            }else{
                loggedInUserPCDLTVUrl.toString()
            }
            (simpleExoPlayer).release()
            // The first start is muted, so savedVolume becomes 1f and the mute icon shows volume
            // off.
            initPlayer(true)
            (simpleExoPlayer).playWhenReady = true
            (simpleExoPlayer).play()
        }

        //FETCHING AND DISPLAYING HOME PLAY LIST
        playListSectionOneRecyclerView = binding.rvAllPlaylists
        pbAllPlaylists = binding.pbAllPlaylists
        noPlaylistFoundTextView = binding.tvNoPlaylistFound
        Log.i("HOME PLAY LIST", allRetrievedHomePagePlaylists.toString())
        // An empty cache only triggers a fetch. A filled cache is shown first and then fetched
        // again.
        if (allRetrievedHomePagePlaylists.isNullOrEmpty()) {
            fetchHomePlaylists()
        } else {
            allRetrievedHomePagePlaylists?.let { displayPlaylists(it) }
            fetchHomePlaylists()
        }

        //FETCHING THE MONTSERRAT FONTS
        montserratBold = Typeface.createFromAsset(requireActivity().assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(requireActivity().assets, "Montserrat-Regular.ttf")

        // Tapping the video area only shows or hides the control row when a TV URL is stored.
        binding.vvExoPlayerView.setOnClickListener {
            //Toggle the PCDL TV controls
            toggleTvControls()
        }
        binding.ibPlayPauseNewControls.setOnClickListener {
            //Toggle play pause
            togglePlayPause()
        }
        binding.ibRefreshNewControls.setOnClickListener {
            //reload PCDL TV Player
            restartPlayer()
        }
        binding.ibMuteNewControls.setOnClickListener {
            //Toggle mute
            toggleMute()
        }
        binding.ibPipNewControls.setOnClickListener {
           //Enter Pip Mode
            enterPipMode()
        }
    }
}
