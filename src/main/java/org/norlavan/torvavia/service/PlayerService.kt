/*
 * A bound service that owns a MediaPlayer and a media session, and whose onBind returns a
 * PlayerBinder built with this service. It keeps a foreground media notification whose play/pause
 * and exit buttons broadcast to NotificationReceiver. While its Handler loop runs, it refreshes
 * the player activity's seek bar and saves the position. It also pauses or resumes on audio focus
 * changes. Playback state and views are read and written through shared members of
 * AudioPlayerActivity. seekBarSetup starts the refresh loop, and killRunnable must be called to
 * stop it.
 */
package org.norlavan.torvavia.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import app.res.DrawableRes
import app.res.StringIds
import org.norlavan.torvavia.notificationreceiver.NotificationReceiver
import org.torvavia.ui.activities.AudioPlayerActivity
import org.norlavan.torvavia.utils.PcdlUtils

class PlayerService : Service(), AudioManager.OnAudioFocusChangeListener{
    private var myBinder = PlayerBinder(this)
    var mediaPlayer: MediaPlayer? = null
    private lateinit var mediaSession: MediaSessionCompat
    lateinit var audioManager: AudioManager
    var runnable: Runnable? = null
    var handler: Handler? = null

    override fun onBind(intent: Intent?): IBinder {
        // The session is created only on the first bind. A showNotification call made before any
        // bind fails at the session token inside its try and only logs.
        if (!::mediaSession.isInitialized) {
            mediaSession = MediaSessionCompat(baseContext, "My Music")
        }
        return myBinder
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Removing the app's task from recents exits the whole application.
        PcdlUtils.exitApplication(true)
    }

    fun showNotification(playPauseIcon: Int, runningStatus: Float = 1f){
        val intent = Intent(baseContext, NotificationReceiver::class.java).setAction("play")
        // All three PendingIntents use request code 0. The two broadcasts still stay distinct
        // because their actions differ, and FLAG_UPDATE_CURRENT refreshes an existing intent on
        // repeat calls.
        val playMediaIntent = PendingIntent.getBroadcast(baseContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val exitIntent = Intent(baseContext, NotificationReceiver::class.java).setAction("exit")
        val exitPlayingMediaIntent = PendingIntent.getBroadcast(baseContext, 0, exitIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val openAudioPlayerIntent = Intent(baseContext, AudioPlayerActivity::class.java)
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
        // replaces any task the activity already has.
        openAudioPlayerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        openAudioPlayerIntent.putExtra("pending_intent", "pending_intent")
        val openAudioPlayer = PendingIntent.getActivity(baseContext, 0, openAudioPlayerIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        try {
            // Callers pass the play icon while paused and the pause icon while playing, as
            // NotificationReceiver and onAudioFocusChange do.
            val notification = NotificationCompat.Builder(baseContext, "channel1")
                .setContentTitle(AudioPlayerActivity.nowPlayingTitle)
                .setContentText(getString(StringIds.pastor_chris))
                .setContentIntent(openAudioPlayer).setSmallIcon(DrawableRes.pcdl_logo_new)
                .setLargeIcon(AudioPlayerActivity.newCurrentMessageBitmap)
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.sessionToken))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .addAction(playPauseIcon, "Play", playMediaIntent)
                .addAction(DrawableRes.ic_close, "Exit", exitPlayingMediaIntent)
            val notify = notification.build()
            // Reusing id 13 makes each call update the same notification, and startForeground
            // keeps the service in the foreground while it is shown.
            startForeground(13, notify)
        } catch (e: Exception) {
            Log.i("Notification Service", "Unable to start Foreground Notification")
        }
    }

    fun seekBarSetup(){
        try {
            // The handler uses the main looper because the runnable writes to the activity's
            // views.
            handler = Handler(Looper.getMainLooper())
            //Refreshes the seek bar every 200 ms and stores the position
            runnable = Runnable {
                if (mediaPlayer != null) {
                    try {
                        AudioPlayerActivity.binding.tvSeekBarStart.text = PcdlUtils.formatDuration(mediaPlayer!!.currentPosition)
                        AudioPlayerActivity.binding.seekBarPA.progress = mediaPlayer!!.currentPosition
                        // Rescheduling only while runnable is non-null lets killRunnable end the
                        // loop by nulling it. Each 200 ms repost means about five position saves
                        // per second.
                        if (runnable != null){
                            handler!!.postDelayed(runnable!!, 200)
                        }
                        saveSeekPosition(mediaPlayer!!.currentPosition)
                    } catch (e: Exception) {
                        Log.i("Seek Bar", "Unable to set up Seekbar")
                    }
                }
            }
            // A delay of 0 runs the first refresh on the next main-loop pass.
            handler!!.postDelayed(runnable!!, 0)
        }catch (e: Exception){
            Log.i("Seek Bar", "Unable to set up Seekbar")
        }
    }

    fun saveSeekPosition(currentPlayerPosition: Int){
        try {
            val currentPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE)
            val myEdit = currentPreferences.edit()
            // The position is keyed by the now-playing id, so each id keeps its own last position.
            // apply writes in the background.
            myEdit.putInt(AudioPlayerActivity.nowPlayingId, currentPlayerPosition)
            myEdit.apply()
        }catch(e: Exception){
            e.printStackTrace()
            Log.i("ERROR", Unit.toString())
        }
    }

    /**
     * Saves the final position and resets the seek bar text and progress. It then removes the
     * runnable and every pending message and nulls both fields so nothing can repost. A null
     * player throws on the first line, which skips everything after it into the log.
     */
    fun killRunnable(){
        try {
            //Save New Seek Position
            saveSeekPosition(mediaPlayer!!.currentPosition)
            //Refresh SeekBar
            AudioPlayerActivity.binding.tvSeekBarStart.text = getString(StringIds.start_tv)
            AudioPlayerActivity.binding.seekBarPA.progress = 0
            //Remove All
            if (runnable != null){
                handler?.removeCallbacks(runnable!!)
            }
            handler?.removeCallbacksAndMessages(null)
            handler = null
            runnable = null
        } catch (e: Exception) {
            Log.e("ThreadUtil:", "Error:$e")
        }
    }

    override fun onAudioFocusChange(focusState: Int) {
        // Audio focus loss codes are negative (LOSS -1, LOSS_TRANSIENT -2, LOSS_TRANSIENT_CAN_DUCK
        // -3) and AUDIOFOCUS_GAIN is 1. So any loss pauses and a gain resumes, with the button,
        // notification and shared flag kept in step.
        if (focusState <= 0) {
            AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableRes.play_icon)
            showNotification(DrawableRes.play_icon)
            AudioPlayerActivity.isPlaying = false
            mediaPlayer!!.pause()
        } else {
            AudioPlayerActivity.binding.playPauseBtnPA.setIconResource(DrawableRes.pause_icon)
            showNotification(DrawableRes.pause_icon)
            AudioPlayerActivity.isPlaying = true
            mediaPlayer!!.start()
        }
    }

    override fun onDestroy() {
        // The guard is needed because the session exists only after onBind has run.
        if (::mediaSession.isInitialized) {
            mediaSession.release()
        }
        super.onDestroy()
    }

    fun stopPlayerService(){
        stopSelf()
    }
}
