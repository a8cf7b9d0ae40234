/*
 * Plays video from SpecialPlayerService on a SurfaceView, with a play/pause button and a seek bar.
 * The service's media player is always reached through MediaPlayerReceiver.specialPlayerService.
 * onCreate launches WelcomeActivity. When the service is not running, it also sets an alarm that
 * broadcasts special_play_force_start to MediaPlayerReceiver 100 ms later. The binding, the
 * surface holder and the isPlaying flag live in the companion object, so they are shared by every
 * instance and togglePlayback needs only an activity for its toasts. Once the surface exists,
 * surfaceCreated attaches the player to it.
 */
package org.torvavia.ui.activities

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.Toast
import app.ui.binding.SpecialPlayerBinding
import org.norlavan.torvavia.notificationreceiver.MediaPlayerReceiver
import org.norlavan.torvavia.service.SpecialPlayerService
import org.norlavan.torvavia.utils.PcdlUtils
import app.res.DrawableRes

class SpecialPlayerActivity : BaseActivity(), SurfaceHolder.Callback {
    /**
     * Companion fields are static: binding is replaced on each onCreate and holder is cleared in
     * onDestroy only by the instance that owns it.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var binding: SpecialPlayerBinding
        var holder: SurfaceHolder? = null
        var isPlaying: Boolean = false
        /**
         * The branch is chosen by the player's live state, not by isPlaying. The icon and flag are
         * set before pause or start, so if that call throws they stay changed and only a toast is
         * shown.
         */
        fun togglePlayback(activity: SpecialPlayerActivity) {
            if (MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.isPlaying) {
                try {
                    binding.playPauseBtnPA.setIconResource(DrawableRes.play_icon)
                    isPlaying = false
                    MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.pause()
                } catch (e: Exception) {
                    Toast.makeText(
                        activity,
                        "Unable to Pause this Message. Please Try Again Later",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                try {
                    binding.playPauseBtnPA.setIconResource(DrawableRes.pause_icon)
                    isPlaying = true
                    MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.start()
                } catch (e: Exception) {
                    Toast.makeText(
                        activity,
                        "Unable to Play this Message. Please Try Again Later",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private var mPreview: SurfaceView? = null

    override fun onCreate(savedInstanceState: Bundle?){
        /**
         * Opens the Welcome Screen Activity and, if the special player service is not running,
         * schedules the force-start broadcast to the Media Player Receiver.
         */
        super.onCreate(savedInstanceState)
        // WelcomeActivity is started before this activity sets its own theme and layout.
        startActivity(Intent(this, WelcomeActivity::class.java))
        if (!PcdlUtils.isServiceRunning(this, SpecialPlayerService::class.java)) {
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            val notificationIntent = Intent(this, MediaPlayerReceiver::class.java)
                .setAction("special_play_force_start")
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for repeated
            // calls, and Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // An RTC alarm 100 ms ahead fires on wall-clock time and does not wake a sleeping
            // device.
            alarmManager[AlarmManager.RTC, System.currentTimeMillis() + 100] = pendingIntent
        }
        setTheme(WelcomeActivity.allThemes[WelcomeActivity.themeIndex])
        binding = SpecialPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbarFeaturedVideo
        setupActionBar(toolbar)
        // This can run before the service has started, in which case the !! calls inside throw and
        // the catch leaves the default layout.
        updateNowPlayingLayout()
        mPreview = binding.specialSurfaceView
        holder = mPreview!!.holder
        // The surface buffer is fixed at 800 by 480 whatever size the view has.
        holder!!.setFixedSize(800, 480)
        holder!!.addCallback(this)

        binding.playPauseBtnPA.setOnClickListener { togglePlayback(this@SpecialPlayerActivity) }
        binding.seekBarPA.setOnSeekBarChangeListener(SeekBarChangeListener())
    }
    override fun onDestroy() {
        mPreview?.holder?.removeCallback(this)
        // Clearing the shared holder only when it is still this instance's holder keeps a newer
        // instance's holder from being wiped.
        if (holder === mPreview?.holder) holder = null
        mPreview = null
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The player is attached to the surface only when the service is running; isPlaying is
        // then synced from the player's actual state.
        if (PcdlUtils.isServiceRunning(this, SpecialPlayerService::class.java)) {
            MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.setDisplay(holder)
            isPlaying = MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.isPlaying
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    /**
     * Copies position, duration and play state from the service's player into the seek bar, labels
     * and button; any exception, such as a missing service, is logged and the layout is left as it
     * was.
     */
    fun updateNowPlayingLayout() {
        try {
            binding.tvSeekBarStart.text = PcdlUtils.formatDuration(
                MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.currentPosition.toLong()
            )
            binding.tvSeekBarEnd.text = PcdlUtils.formatDuration(
                MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.duration.toLong()
            )
            binding.seekBarPA.progress =
                MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.currentPosition
            binding.seekBarPA.max =
                MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.duration
            if (MediaPlayerReceiver.specialPlayerService!!.mediaPlayer!!.isPlaying) {
                binding.playPauseBtnPA.setIconResource(DrawableRes.pause_icon)
            } else {
                binding.playPauseBtnPA.setIconResource(DrawableRes.play_icon)
            }
            // The service's own seek bar setup is called last, after the view values are filled
            // in.
            MediaPlayerReceiver.specialPlayerService!!.seekBarSetup()
        } catch (e: Exception) {
            Log.i(
                "Now Playing Video",
                "Error updating Now Playing Layout of Special Player Activity"
            )
        }
    }

}
