/*
 * Plays one audio track through a bound PlayerService and keeps the screen, the service
 * notification and a set of shared companion fields in step with it. onCreate reads whichever
 * extras the launching intent carries and copies the track's id, title and cover into the
 * companion. It then either redraws the layout for the track already loaded or binds the service,
 * loads the cover bitmap and fetches or sets the audio URL. startPlayback prepares and starts the
 * player, onCompletion rewinds it to the start, and a one-second delayed check restarts playback
 * that has not begun. The companion holds state that outlives any one activity instance (play,
 * repeat and sleep-timer flags, the service, the view binding) together with the click handlers,
 * each of which takes the activity as an argument.
 */
package org.torvavia.ui.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.AudioEffect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import api.MediaPlaybackApi
import api.ServerInstanceProvider
import api.WatchHistoryApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.AudioPlayerActivityBinding
import android.widget.ArrayAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.logError
import app.model.DownloadedAudioForPlay
import app.model.FourMTCAddMessageRequestData
import app.model.HomePageProduct
import app.model.LibraryData
import app.model.MediaPlaybackRequestData
import app.model.MessageData
import org.norlavan.torvavia.R
import org.norlavan.torvavia.service.PlayerBinder
import org.norlavan.torvavia.service.PlayerService
import org.norlavan.torvavia.utils.AppUtils
import org.norlavan.torvavia.utils.ImageLoader

class AudioPlayerActivity : BaseActivity(), ServiceConnection,
    MediaPlayer.OnCompletionListener {

    /**
     * Set to true only by the four_mtc_message_details branch of onCreate; onCompletion then marks
     * that entry complete.
     */
    private var isFourMTC: Boolean = false
    private var fourMTCEntryId: String = ""
    /**
     * Filled in onCreate. Companion helpers that read these lateinit fields throw if they run
     * before onCreate.
     */
    private lateinit var playBackSpeedTextView: TextView
    /**
     * playbackSpeeds and playbackValues are parallel arrays indexed by the list position in the
     * speed dialog, for example position 3 gives the label "1.5x" and the speed 1.5f.
     */
    private lateinit var playbackSpeeds: Array<String>
    private lateinit var playbackValues: Array<Float>

    /**
     * Loaded from assets in onCreate and applied only to the resume dialog; they stay null until
     * onCreate has run.
     */
    private var montserratBold : Typeface? = null
    private var montserratRegular : Typeface? = null

    @JvmField var audioURL = "https://audio.example:447/2021_The_Year_of_Preparation.mp3"
    /**
     * Id of the track this instance opened. startPlayback copies it into nowPlayingId, and
     * onCreate compares the two to tell whether the requested track is already loaded.
     */
    private var audioId = ""

    /**
     * Static state survives a new activity instance for as long as the process lives, so a
     * relaunched screen can redraw the track that is already playing.
     */
    companion object{

        var currentMessage: MessageData? = null
        /**
         * Written on an IO thread by loadThumbnail, with a bundled drawable used when loading
         * fails.
         */
        var currentMessageBitmap: Bitmap? = null
        /**
         * Decoded from the bundled fallback drawable on every onCreate.
         */
        var newCurrentMessageBitmap: Bitmap? = null
        var songPosition = 0

        /**
         * Tracks whether the UI treats the track as playing. startPlayback, resumePlayback,
         * togglePlayPause and onCompletion update it, and updateNowPlayingLayout picks the play or
         * pause icon from it.
         */
        var isPlaying = false
        /**
         * Read in onCompletion. When true, the finished track is restarted one second later.
         */
        var repeat: Boolean = false
        /**
         * Sleep-timer flags. Through onTimerClick a flag can be set only while all three are
         * false, and resetTimers clears all three together.
         */
        var min15: Boolean = false
        var min30: Boolean = false
        var min60: Boolean = false
        /** The thread of the timer last chosen; an older one that wakes after a stop does nothing. */
        @Volatile var timerThread: Thread? = null

        /**
         * Id of the track loaded in the player. It is set from audioId when playback starts or
         * completes. onResume finishes the activity when it holds one fixed marker value.
         */
        var nowPlayingId: String = ""
        var nowPlayingCover: String = ""
        var nowPlayingTitle: String = ""
        /**
         * Written only for downloads and home page products. onServiceConnected starts playback by
         * itself only when this equals the download origin.
         */
        var origin: String = ""
        var currentDownloadData: DownloadedAudioForPlay? = null
        var currentHomePageProductData: HomePageProduct? = null
        var currentLibraryData: LibraryData? = null
        var currentFourMTCMessageData: FourMTCAddMessageRequestData? = null

        @SuppressLint("StaticFieldLeak")
        lateinit var binding: AudioPlayerActivityBinding
        /**
         * Set in onServiceConnected and cleared in onServiceDisconnected. Most callers dereference
         * it with !!, so using them before the service connects throws a NullPointerException,
         * which some of them catch.
         */
        var playerService: PlayerService? = null

        /**
         * With a timer running, asks whether to stop it; the positive button hands the activity
         * and code 0 to BaseActivityClickListener. With no timer running, it opens the bottom
         * sheet of durations.
         */
        fun onTimerClick(myActivity: AudioPlayerActivity) {
            if (min15 || min30 || min60) {
                val builder = MaterialAlertDialogBuilder(myActivity)
                builder.setTitle("Stop Timer").setMessage("Do you want to stop timer?")
                    .setPositiveButton("Yes", BaseActivityClickListener(myActivity, 0))
                    .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                val dialog = builder.create()
                dialog.show()
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED)
            } else {
                val dialog = BottomSheetDialog(myActivity)
                dialog.setContentView(R.layout.bottom_sheet_dialog)
                dialog.show()
                // The local vals min15, min30 and min60 shadow the companion flags inside this
                // branch. The null checks skip any row the sheet layout lacks.
                val min15 = dialog.findViewById<LinearLayout>(R.id.min_15)
                if (min15 != null) {
                    min15.setOnClickListener { select15MinuteTimer(myActivity, dialog) }
                }
                val min30 = dialog.findViewById<LinearLayout>(R.id.min_30)
                if (min30 != null) {
                    min30.setOnClickListener { select30MinuteTimer(myActivity, dialog) }
                }
                val min60 = dialog.findViewById<LinearLayout>(R.id.min_60)
                if (min60 != null) {
                    min60.setOnClickListener { select60MinuteTimer(myActivity, dialog) }
                }
            }
        }

        /**
         * Sets the flag, tints the timer button and starts a sleeping thread. The thread is
         * recorded in timerThread, so any earlier timer thread finds itself outdated when it
         * wakes.
         */
        fun select15MinuteTimer(myActivity: AudioPlayerActivity, dialog: BottomSheetDialog) {
            Toast.makeText(myActivity.baseContext, "Audio Track will stop after 15 minutes", Toast.LENGTH_SHORT).show()
            binding.timerBtnPA.setColorFilter(ContextCompat.getColor(myActivity, R.color.colorSnackBarSuccess))
            min15 = true
            timerThread = Thread { runTimer15() }.also { it.start() }
            dialog.dismiss()
        }
        fun select30MinuteTimer(myActivity: AudioPlayerActivity, dialog: BottomSheetDialog) {
            Toast.makeText(myActivity.baseContext, "Audio Track will stop after 30 minutes", Toast.LENGTH_SHORT).show()
            binding.timerBtnPA.setColorFilter(ContextCompat.getColor(myActivity, R.color.colorSnackBarSuccess))
            min30 = true
            timerThread = Thread { runTimer30() }.also { it.start() }
            dialog.dismiss()
        }
        fun select60MinuteTimer(myActivity: AudioPlayerActivity, dialog: BottomSheetDialog) {
            Toast.makeText(myActivity.baseContext, "Audio Track will stop after 60 minutes", Toast.LENGTH_SHORT).show()
            binding.timerBtnPA.setColorFilter(ContextCompat.getColor(myActivity, R.color.colorSnackBarSuccess))
            min60 = true
            timerThread = Thread { runTimer60() }.also { it.start() }
            dialog.dismiss()
        }
        fun runTimer15() {
            // 15*60000 is 900,000 ms. The product is computed as Int and only then widened, which
            // fits easily.
            Thread.sleep((15*60000).toLong())
            // The flag is checked only after the full sleep. Clearing it through resetTimers, or
            // choosing a timer again, turns this thread into a no-op instead of interrupting it.
            if (min15 && Thread.currentThread() === timerThread) {
                AppUtils.exitApplication()
            }
        }
        fun runTimer30() {
            // 30*60000 is 1,800,000 ms. After the sleep, the thread exits the app only if the
            // 30-minute flag is still set and it is still the recorded thread.
            Thread.sleep((30*60000).toLong())
            if (min30 && Thread.currentThread() === timerThread) {
                AppUtils.exitApplication()
            }
        }
        fun runTimer60() {
            // 60*60000 is 3,600,000 ms, still well inside the Int range before toLong.
            Thread.sleep((60*60000).toLong())
            if (min60 && Thread.currentThread() === timerThread) {
                AppUtils.exitApplication()
            }
        }
        /**
         * "Yes" on the stop-timer question.
         */
        @JvmStatic
        fun onDialogClick(myActivity: AudioPlayerActivity) {
            resetTimers(myActivity)
        }

        /**
         * Clears all three flags, so any sleeping timer thread skips the exit when it wakes. It
         * also restores the button's idle tint.
         */
        fun resetTimers(myActivity: AudioPlayerActivity) {
            min15 = false
            min30 = false
            min60 = false
            binding.timerBtnPA.setColorFilter(ContextCompat.getColor(myActivity, R.color.colorBluePeterRiver))
        }

        /**
         * Passes the player's audio session id so the system effect panel acts on this playback,
         * with request code 13. A missing player or no activity that can handle the intent throws,
         * and the catch shows a toast instead.
         */
        fun openEqualizer(myActivity: AudioPlayerActivity) {
            try {
                val equalizerIntent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
                equalizerIntent.putExtra(
                    AudioEffect.EXTRA_AUDIO_SESSION,
                    playerService!!.mediaPlayer!!.audioSessionId
                )
                equalizerIntent.putExtra(
                    AudioEffect.EXTRA_PACKAGE_NAME,
                    myActivity.baseContext.packageName
                )
                equalizerIntent.putExtra(
                    AudioEffect.EXTRA_CONTENT_TYPE,
                    AudioEffect.CONTENT_TYPE_MUSIC
                )
                myActivity.startActivityForResult(equalizerIntent, 13)
            } catch (e: Exception) {
                Toast.makeText(
                    myActivity,
                    "Equalizer Feature not Supported!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Flips the flag and the button tint. The new value takes effect at the next onCompletion.
         */
        fun toggleRepeat(myActivity: AudioPlayerActivity) {
            if (!repeat) {
                repeat = true
                binding.repeatBtnPA.setColorFilter(ContextCompat.getColor(myActivity, R.color.colorSnackBarSuccess))
            } else {
                repeat = false
                binding.repeatBtnPA.setColorFilter(ContextCompat.getColor(myActivity, R.color.colorBluePeterRiver))
            }
        }

        /**
         * Posted one second after a completion when repeat is on. onCompletion has already reset
         * and prepared the player, so start() in resumePlayback plays from the beginning. If the
         * player is already playing, nothing happens.
         */
        fun repeatIfStopped(myActivity: AudioPlayerActivity) {
            try {
                if (!playerService!!.mediaPlayer!!.isPlaying) {
                    myActivity.resumePlayback()
                }
            }
            catch (e: Exception){
                e.logError("Repeat Tract")
            }
        }

        /**
         * Lists the playbackSpeeds labels in a dialog. The click listener receives the activity,
         * the dialog and code 0.
         */
        fun showPlaybackSpeedDialog(myActivity: AudioPlayerActivity) {
            val inflater = myActivity.layoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_playback_speed, null)
            val listView = dialogView.findViewById<ListView>(R.id.listView)

            // Create custom adapter
            val adapter = ArrayAdapter(
                myActivity, R.layout.item_playback_speed,
                R.id.item_text, myActivity.playbackSpeeds)
            listView.adapter = adapter // apply the adapter to the listView

            // Create the playback dialog
            val playbackDialog = androidx.appcompat.app.AlertDialog.Builder(myActivity)
                .setView(dialogView)
                .create()

            // Handle item clicks
            listView.setOnItemClickListener(PlayerItemClickListener(myActivity, playbackDialog, 0))
            playbackDialog.show() // Show it
        }

        /**
         * Does nothing while no service is bound. Otherwise it calls
         * AppUtils.exitApplication(false) and then finishes this activity.
         */
        fun closePlayer(myActivity: AudioPlayerActivity) {
            if(playerService != null) {
                try {
                    AppUtils.exitApplication(false)
                    myActivity.finish()
                } catch (e: Exception) {
                    e.logError("Close Player")
                }
            }
        }

        fun setPlaybackSpeed(myActivity: AudioPlayerActivity, dialog: androidx.appcompat.app.AlertDialog, position: Int) {
            // position must be 0 to 6, the size of both arrays; any other value throws before the
            // dialog is dismissed.
            val playbackValue = myActivity.playbackValues[position]
            if(AppUtils.isServiceRunning(myActivity, PlayerService::class.java)) {
                if (playerService!!.mediaPlayer != null) {
                    // Check device SDK
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Get the playback parameters
                        val playbackParams = playerService!!.mediaPlayer?.playbackParams
                        // Set the speed in the playback parameters
                        if (playbackParams != null) {
                            playbackParams.let {
                                it.setSpeed(playbackValue)
                            }
                        }
                        // Apply changes
                        if (playbackParams != null) {
                            playerService!!.mediaPlayer?.playbackParams = playbackParams
                            // Change speed text view
                            myActivity.playBackSpeedTextView.text = myActivity.playbackSpeeds[position]
                        }
                    }
                }
            }
            dialog.dismiss() // dismiss the playback dialog
        }

        /**
         * Pausing updates the icon, the notification and the flag before calling pause(). Playing
         * goes through resumePlayback, which starts from the current position.
         */
        fun togglePlayPause(myActivity: AudioPlayerActivity) {
            if (isPlaying) {
                try {
                    binding.playPauseBtnPA.setIconResource(R.drawable.play_icon)
                    playerService!!.showNotification(R.drawable.play_icon)
                    isPlaying = false
                    playerService!!.mediaPlayer!!.pause()
                }
                catch (e: Exception){
                    Toast.makeText(
                        myActivity,
                        "Unable to " +
                                "Pause this Message. Please Try Again Later",
                        Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                myActivity.resumePlayback()
            }
        }

        /**
         * position is in milliseconds, the same unit as the seek bar max. With no player the seek
         * is skipped but the dialog still closes.
         */
        fun seekToPosition(position: Int, dialog: DialogInterface) {
            playerService!!.mediaPlayer?.seekTo(position)
            dialog.dismiss()
        }

        /**
         * Posted one second after startPlayback. It restarts the player only if the service is
         * running and the player has not begun playing.
         */
        fun resumeIfStopped(myActivity: AudioPlayerActivity) {
            if(AppUtils.isServiceRunning(myActivity, PlayerService::class.java)) {
                try {
                    if (!playerService!!.mediaPlayer!!.isPlaying) {
                        myActivity.resumePlayback()
                    }
                }
                catch (e: Exception){
                    e.logError("Unable to Play")
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set Theme
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])

        binding = AudioPlayerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActionBar(binding.toolbarAudioPlayerActivity)

        // Get stored user data
        val pref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        // The non-null defaults keep both strings non-null when the keys are missing, so the !!
        // cannot fail for an absent key.
        pref?.apply{
            loggedInUserEmail = getString("logged_in_user_email", "Email")!!
            loggedInUserToken = getString("logged_in_user_token", "Token")!!
        }

        montserratBold = Typeface.createFromAsset(assets, "Montserrat-Bold.ttf")
        montserratRegular = Typeface.createFromAsset(assets, "Montserrat-Regular.ttf")

        playbackSpeeds = arrayOf("0.25x", "0.5x", "1x", "1.5x", "2x", "2.5x", "3x")
        playbackValues = arrayOf(0.25f, 0.5f, 1f, 1.5f, 2f, 2.5f, 3f)
        playBackSpeedTextView = findViewById(R.id.audioPlayBackSpeedTV)
        // Also used by loadThumbnail when a cover cannot be loaded.
        newCurrentMessageBitmap = BitmapFactory.decodeResource(resources, R.drawable.pastor_chris_thumb_bitmap)

        // Both this branch and the next only redraw from companion fields and do not bind.
        // updateNowPlayingLayout then depends on playerService already being set, and otherwise it
        // logs and leaves the layout partly drawn.
        if(intent.hasExtra("pending_intent")){
            val imageLoader = ImageLoader(this)
            imageLoader.loadImage(nowPlayingCover, binding.songImgPA)
            binding.songNamePA.text = nowPlayingTitle
            updateNowPlayingLayout()
        }

        if(intent.hasExtra("now_playing")){
            val imageLoader = ImageLoader(this)
            imageLoader.loadImage(nowPlayingCover, binding.songImgPA)
            binding.songNamePA.text = nowPlayingTitle
            updateNowPlayingLayout()
        }

        // The extra branches are independent ifs, so an intent carrying more than one runs each
        // branch in order and the last one decides audioId. Example: nowPlayingId "42" and an
        // incoming id "42" with the service running leads only to a redraw.
        if(intent.hasExtra("message_details")){
            currentMessage = intent.getParcelableExtra<Parcelable>(
                "message_details"
            ) as MessageData
            // The track id comes from the message's nested audio id, turned into a string so it
            // can be compared with nowPlayingId.
            audioId = currentMessage!!.Media.Audio.AudioId.toString()
            nowPlayingTitle = currentMessage!!.Title
            nowPlayingCover = currentMessage!!.Thumbnail

            val imageLoader = ImageLoader(this)
            imageLoader.loadImage(currentMessage!!.Thumbnail, binding.songImgPA)

            binding.songNamePA.text = currentMessage!!.Title
            if(AppUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (nowPlayingId == audioId) {
                    updateNowPlayingLayout()
                } else {
                    bindPlayerService()
                    loadThumbnail(currentMessage!!.Thumbnail) // Retrieve Thumbnail Bitmap
                    fetchAudio(audioId) // Fetch Audio Track
                }
            } else{
                bindPlayerService()
                loadThumbnail(currentMessage!!.Thumbnail) // Retrieve Thumbnail Bitmap
                fetchAudio(audioId) // Fetch Audio Track
            }
        }
        // This source uses the album id as the track id and turns on the completion marking done
        // in onCompletion.
        if(intent.hasExtra("four_mtc_message_details")){
            currentFourMTCMessageData = intent.getParcelableExtra<Parcelable>(
                "four_mtc_message_details"
            ) as FourMTCAddMessageRequestData
            audioId = currentFourMTCMessageData!!.albumId
            isFourMTC = true
            fourMTCEntryId = currentFourMTCMessageData!!.entryId
            nowPlayingTitle = currentFourMTCMessageData!!.albumTitle
            nowPlayingCover = currentFourMTCMessageData!!.albumCover

            val imageLoader = ImageLoader(this)
            imageLoader.loadImage(currentFourMTCMessageData!!.albumCover, binding.songImgPA)

            binding.songNamePA.text = currentFourMTCMessageData!!.albumTitle
            if(AppUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (nowPlayingId == audioId) {
                    updateNowPlayingLayout()
                } else {
                    bindPlayerService()
                    loadThumbnail(currentFourMTCMessageData!!.albumCover) // Retrieve Thumbnail Bitmap
                    fetchAudio(audioId) // Fetch Audio Track
                }
            } else{
                bindPlayerService()
                loadThumbnail(currentFourMTCMessageData!!.albumCover) // Retrieve Thumbnail Bitmap
                fetchAudio(audioId) // Fetch Audio Track
            }
        }
        // Unlike the other sources, reopening the library track that is already loaded also
        // resumes it.
        if(intent.hasExtra("library_data")){
            currentLibraryData = intent.getParcelableExtra<Parcelable>(
                "library_data"
            ) as LibraryData

            audioId = currentLibraryData!!.id
            nowPlayingTitle = currentLibraryData!!.title
            nowPlayingCover = currentLibraryData!!.cover_url

            val imageLoader = ImageLoader(this)
            imageLoader.loadImage(currentLibraryData!!.cover_url, binding.songImgPA)

            binding.songNamePA.text = currentLibraryData!!.title
            if(AppUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (nowPlayingId == audioId) {
                    updateNowPlayingLayout()
                    resumePlayback()
                } else {
                    bindPlayerService()
                    loadThumbnail(currentLibraryData!!.cover_url) // Retrieve Thumbnail Bitmap
                    fetchAudio(audioId) // Fetch Audio Track
                }
            } else{
                bindPlayerService()
                loadThumbnail(currentLibraryData!!.cover_url) // Retrieve Thumbnail Bitmap
                fetchAudio(audioId) // Fetch Audio Track
            }
        }
        // Downloads are not fetched. audioURL is set to the file URL, and playback begins in
        // onServiceConnected because origin marks the download.
        if(intent.hasExtra("downloaded_audio")){
            origin = "origin_download_fragment"

            currentDownloadData = intent.getParcelableExtra<Parcelable>(
                "downloaded_audio"
            ) as DownloadedAudioForPlay

            audioId = currentDownloadData!!.albumId
            nowPlayingTitle = currentDownloadData!!.title
            nowPlayingCover = currentDownloadData!!.thumbnail

            val imageLoader = ImageLoader(this)
                imageLoader.loadImage(currentDownloadData!!.thumbnail, binding.songImgPA)

            binding.songNamePA.text = currentDownloadData!!.title
            if(AppUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (nowPlayingId == audioId) {
                    updateNowPlayingLayout()
                } else {
                    bindPlayerService()
                    loadThumbnail(currentDownloadData!!.thumbnail) // Retrieve Thumbnail Bitmap
                    audioURL = currentDownloadData!!.fileURL
                }
            } else{
                bindPlayerService()
                loadThumbnail(currentDownloadData!!.thumbnail) // Retrieve Thumbnail Bitmap
                audioURL = currentDownloadData!!.fileURL
            }
        }
        if(intent.hasExtra("home_page_album_details")){
            origin = "origin_home_page_product"

            currentHomePageProductData = intent.getParcelableExtra<Parcelable>(
                "home_page_album_details"
            ) as HomePageProduct

            // The cast requires audioID to hold a String and throws otherwise. The title and cover
            // use toString(), so a null value there becomes the text "null".
            audioId = currentHomePageProductData!!.audioID as String
            nowPlayingTitle = currentHomePageProductData?.title.toString()
            nowPlayingCover = currentHomePageProductData?.thumbnail.toString()

            val imageLoader = ImageLoader(this)
            imageLoader.loadImage(currentHomePageProductData!!.thumbnail, binding.songImgPA)

            binding.songNamePA.text = currentHomePageProductData!!.title
            if(AppUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (nowPlayingId == audioId) {
                    updateNowPlayingLayout()
                } else {
                    bindPlayerService()
                    currentHomePageProductData?.thumbnail?.let {
                        loadThumbnail(it)    // Retrieve Thumbnail Bitmap
                    }
                    fetchAudio(audioId) // Fetch Audio Track
                }
            } else{
                bindPlayerService()
                currentHomePageProductData?.thumbnail?.let {
                    loadThumbnail(it)    // Retrieve Thumbnail Bitmap
                }
                fetchAudio(audioId) // Fetch Audio Track
            }
        }

        // Handle Listeners
        binding.playPauseBtnPA.setOnClickListener { togglePlayPause(this) }
        binding.ivCloseIcon.setOnClickListener { closePlayer(this) }
        binding.seekBarPA.setOnSeekBarChangeListener(AudioSeekBarListener())
        binding.repeatBtnPA.setOnClickListener { toggleRepeat(this) }


            // The speed control is shown only where MediaPlayer.playbackParams is available.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.llAudioPlayBackSpeed.visibility = View.VISIBLE
            } else {
                binding.llAudioPlayBackSpeed.visibility = View.GONE
            }

        binding.llAudioPlayBackSpeed.setOnClickListener { showPlaybackSpeedDialog(this) }

        binding.equalizerBtnPA.setOnClickListener { openEqualizer(this) }

        binding.timerBtnPA.setOnClickListener { onTimerClick(this) }
    }

    override fun onResume() {
        super.onResume()
        logScreenView("AudioPlayerActivity", "Audio Player")

        // Leaves the player screen as soon as nowPlayingId holds this fixed marker value.
        if(nowPlayingId == "x_close_pcdl_notify_247"){
            finish()
        }
    }

    /**
     * Runs MediaPlayer through its required order: reset, setDataSource, prepare, then start.
     * prepare() is synchronous, so the calling thread waits while the URL buffers. Any failure is
     * swallowed and leaves the UI as it was.
     */
    fun startPlayback() {

        try {
            if (playerService!!.mediaPlayer == null) playerService!!.mediaPlayer = MediaPlayer()
            playerService!!.mediaPlayer!!.reset()
            playerService!!.mediaPlayer!!.setDataSource(audioURL)
            playerService!!.mediaPlayer!!.prepare()
            playerService!!.mediaPlayer!!.start()
            isPlaying = true
            binding.playPauseBtnPA.setIconResource(R.drawable.pause_icon)
            playerService!!.showNotification(R.drawable.pause_icon)
            binding.tvSeekBarStart.text = AppUtils.formatDuration(playerService!!.mediaPlayer!!.currentPosition)
            binding.tvSeekBarEnd.text = AppUtils.formatDuration(playerService!!.mediaPlayer!!.duration)

            // SeekBar
            binding.seekBarPA.progress = 0
            // duration is in milliseconds, so seek bar progress is measured in the same unit that
            // seekTo takes.
            binding.seekBarPA.max = playerService!!.mediaPlayer!!.duration

            // Update current playing track ID
            nowPlayingId = audioId
            // Captured before the coroutine launches so that the history call uses the id of the
            // track that has just started.
            val mediaType = nowPlayingId

            // Make sure playback is running after a one second delay
            val runnable = Runnable { resumeIfStopped(this) }

            // Store Played Media Data
            val watchHistoryApi = ServerInstanceProvider.getCentralAPIServerInstance()
                .create(WatchHistoryApi::class.java)
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                watchHistoryCoroutine2(this@AudioPlayerActivity, mediaType, watchHistoryApi)
            }

            // Gives start() one second before checking that the player is actually running.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 1000)
            // Completion events come back to this activity's onCompletion.
            playerService!!.mediaPlayer!!.setOnCompletionListener(this)
        }
        catch (e: Exception){
        }
    }

    /**
     * Runs on an IO coroutine and returns immediately. runCatching turns any loader failure into
     * null, which selects the bundled fallback bitmap.
     */
    private fun loadThumbnail(imageURL: String) {
        CoroutineScope(Dispatchers.IO).launch {

            val songImage = runCatching { loadImageBitmapCoroutine(this@AudioPlayerActivity, imageURL) }.getOrNull()
            songImage.let {
                if (it != null) {
                    currentMessageBitmap = it
                }
                else {
                    currentMessageBitmap = BitmapFactory.decodeResource(
                        applicationContext.resources,
                        R.drawable.pastor_chris_thumb_bitmap
                    )
                }
            }
        } // End of CoroutineScope
    } // End of Function

    /**
     * Shows a progress dialog before the network check. When offline, it hides the dialog and
     * reports the error. When online, the stored email, token and album id go to
     * mediaPlaybackInfoCoroutine on an IO coroutine.
     */
    private fun fetchAudio(albumId: String) {

        showProgressDialog(getString(R.string.fetching_audio))
        if(AppUtils.isNetworkAvailable(this)){
            // Access MediaPlaybackApi
            val mediaPlaybackApi : MediaPlaybackApi = ServerInstanceProvider.getServerInstance()
                .create(MediaPlaybackApi::class.java)

            // Prepare Request Data
            val requestData = MediaPlaybackRequestData(loggedInUserEmail, loggedInUserToken, albumId)

            // Fetch the data from the API
            CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                mediaPlaybackInfoCoroutine(mediaPlaybackApi, requestData, this@AudioPlayerActivity)
            }
        }
        else {
            hideProgressDialog()
            showErrorSnackBar(getString(R.string.check_your_internet), true)
        }
    }

    /**
     * Updates the icon, the notification and the flag before start(). start() continues from the
     * current position, or from the beginning after onCompletion has prepared the player again.
     */
    private fun resumePlayback() {
        try {
            binding.playPauseBtnPA.setIconResource(R.drawable.pause_icon)
            playerService!!.showNotification(R.drawable.pause_icon)
            isPlaying = true
            playerService!!.mediaPlayer!!.start()
        }
        catch (e: Exception){
            Toast.makeText(
                this, "Unable to Play this " +
                        "Message. Please Try Again Later", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Binds only while no service is held. startService alongside bindService keeps the service
     * running after this activity unbinds.
     */
    private fun bindPlayerService(){
        if(playerService == null) {
            try {
                Log.i("CHECK", "Binding Service")
                val intent = Intent(this, PlayerService::class.java)
                bindService(intent, this, Context.BIND_AUTO_CREATE) // Bind Service
                startService(intent) // Start Service
            }
            catch (e: Exception){
                e.logError("Start Player Service")
            }
        }else{
            Log.i("CHECK", "Service not bound")
        }
    }

    /**
     * startPlayback must run first so the player exists before the seek bar setup and
     * notification. Audio focus is requested with the service as the focus listener, and the
     * resume prompt is shown last.
     */
    private fun startServiceAudioPlayback() {
        try {
            startPlayback()
            playerService!!.seekBarSetup()
            playerService!!.showNotification(R.drawable.ic_pause)
            playerService!!.audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            playerService!!.audioManager.requestAudioFocus(
                playerService,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            showResumeDialog()
        }
        catch (e: Exception){
            Log.i("Start Audio", "startServiceAudioPlayback Error")
        }
    }

    /**
     * Looks up an Int stored under the current track id in AppPreferences, where 0 means nothing
     * is stored. Example: key "42" holding 95000 shows the prompt and passes 95000 to
     * AudioPlayerDialogClickListener.
     */
    fun showResumeDialog(){
        if (AppUtils.isServiceRunning(this, PlayerService::class.java)) {
                if (playerService!!.mediaPlayer != null) {
                    val sharedPref = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                    if (sharedPref != null) {
                        val mediaId = sharedPref.getInt(nowPlayingId, 0)
                        if (mediaId != 0) {
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle("Continue")
                            // setCancelable(false) makes the user choose one of the two buttons.
                            builder.setMessage("Would you like to continue playback of this video from where you left off?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", AudioPlayerDialogClickListener(mediaId))
                                .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                            val alert = builder.create()
                            alert.show()
                            // The platform's alert title view is found by its resource name. A
                            // result of 0 means it was not found, and the title keeps its default
                            // font.
                            val titleId = resources.getIdentifier("alertTitle", "id", "android")
                            if (titleId > 0) {
                                val dialogTitle = alert.findViewById<TextView>(titleId)
                                dialogTitle?.typeface = montserratBold
                            }
                            // Styling happens after show(), because the dialog's window and
                            // buttons are only created then.
                            alert.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#222222")))
                            val messageText =
                                alert.window?.findViewById<TextView>(android.R.id.message)
                            val aBtn = alert.window?.findViewById<Button>(android.R.id.button1) as Button
                            val bBtn = alert.window?.findViewById<Button>(android.R.id.button2) as Button
                            messageText?.typeface = montserratRegular
                            aBtn.typeface = montserratBold
                            aBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
                            bBtn.typeface = montserratBold
                            bBtn.setTextColor(
                                ContextCompat.getColor(this, R.color.colorSnackBarError)
                            )
                        }
                    }
                }
            }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The binder must be a PlayerBinder. Any other binder type throws
        // ClassCastException.
        playerService = (service as PlayerBinder).currentService()
        Log.i("AUDIO_PLAYER:::", "SERVICE CONNECTED")

        // Only downloads start from here. The other sources start playback elsewhere after the
        // audio details are fetched.
        if (origin == "origin_download_fragment") {
            startServiceAudioPlayback()
        }

    }
    /**
     * Clearing the reference lets bindPlayerService bind again later.
     */
    override fun onServiceDisconnected(name: ComponentName?){
        playerService = null
    }

        /**
         * Stops the player, then resets and prepares the same URL without starting it, which
         * leaves the track loaded at position 0 with the play icon shown. The completion listener
         * is set again after the reset.
         */
        override fun onCompletion(mp: MediaPlayer?) {
        Log.i("COMPLETED:::", "OnCompletion Called")
        playerService!!.mediaPlayer!!.stop()
        isPlaying = false


        try {

                if (playerService!!.mediaPlayer == null) playerService!!.mediaPlayer = MediaPlayer()
                playerService!!.mediaPlayer!!.reset()
                playerService!!.mediaPlayer!!.setDataSource(audioURL)
                playerService!!.mediaPlayer!!.prepare()
                binding.playPauseBtnPA.setIconResource(R.drawable.play_icon)
                playerService!!.showNotification(R.drawable.play_icon)
                binding.tvSeekBarStart.text = getString(R.string.start_tv)
                binding.tvSeekBarEnd.text = AppUtils.formatDuration(playerService!!.mediaPlayer!!.duration)

                // SeekBar
                binding.seekBarPA.progress = 0
                binding.seekBarPA.max = playerService!!.mediaPlayer!!.duration

                // Update current playing track ID
                nowPlayingId = audioId

                playerService!!.mediaPlayer!!.setOnCompletionListener(this)
            }
           catch (e: Exception){
        }

        // For this source the entry is marked complete on every completion, including each repeat.
        if (isFourMTC) {
            mark4MTCMessageAsComplete(currentFourMTCMessageData!!.entryId)
            Log.i("COMPLETED:::", "CODE RAN")
        }
        else {
            Log.i("COMPLETED:::", "CODE FAILED")
        }

        try {
            // With repeat on, repeatIfStopped runs one second later and starts the player that was
            // just prepared.
            if (repeat) {
                val runnable = object: Runnable{
                    override fun run() {
                        repeatIfStopped(this@AudioPlayerActivity)
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed(runnable, 1000)
            } else {
                Toast.makeText(this, "Track Ended", Toast.LENGTH_SHORT).show()
            }
        }
        catch (e: Exception){
        }
    }

    /**
     * Redraws controls for a track that may already be loaded. Repeat and timer tints are restored
     * from the companion flags, because a new instance's views start in their default tint.
     * Positions are in milliseconds.
     */
    fun updateNowPlayingLayout(){
        try {
            if (repeat) {
                binding.repeatBtnPA.setColorFilter(ContextCompat.getColor(this, R.color.colorSnackBarSuccess))
            }
            if (min15 || min30 || min60) {
                binding.timerBtnPA.setColorFilter(ContextCompat.getColor(this, R.color.colorSnackBarSuccess))
            }
            binding.tvSeekBarStart.text = AppUtils.formatDuration(playerService!!.mediaPlayer!!.currentPosition)
            binding.tvSeekBarEnd.text = AppUtils.formatDuration(playerService!!.mediaPlayer!!.duration)
            binding.seekBarPA.progress = playerService!!.mediaPlayer!!.currentPosition
            binding.seekBarPA.max = playerService!!.mediaPlayer!!.duration
            if (isPlaying) binding.playPauseBtnPA.setIconResource(R.drawable.pause_icon)
            else binding.playPauseBtnPA.setIconResource(R.drawable.play_icon)

        }
        catch (e: Exception){
            // Reached when no service or player is available yet. Controls updated before the
            // failure keep their new values.
            Log.i("Now Playing Audio", "Error updating Now Playing Layout of Audio Player Activity")
        }
    }
}
