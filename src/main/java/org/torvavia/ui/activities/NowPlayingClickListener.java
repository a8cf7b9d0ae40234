/*
 * Handles the two buttons of the now-playing bar in the NowPlaying fragment. Index 0 toggles
 * playback of the shared player service's MediaPlayer and keeps the button icon, the notification
 * and the isPlaying flag in step with it. Any other index opens AudioPlayerActivity at the current
 * song position. Playback state is read from and written to AudioPlayerActivity.Companion, so the
 * fragment keeps none of its own.
 */
package org.torvavia.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import androidx.fragment.app.Fragment;
import compat.ResourceHolder;
import logging.ErrorLogger;
import org.norlavan.torvavia.service.PlayerService;
import org.norlavan.torvavia.R;

public final class NowPlayingClickListener implements View.OnClickListener {
    // 0 toggles play/pause, anything else opens the full player.
    public final int selector;
    /**
     * The fragment serves for the this$0 check and as the Context that launches the full player.
     */
    public final NowPlaying playing;

    public NowPlayingClickListener(NowPlaying playing, int index) {
        selector = index;
        this.playing = playing;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Fragment fragment = playing;
        switch (selector) {
            case 0:
                {
                    NowPlayingCompanion companion = NowPlaying.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AudioPlayerStateAccessor audioPlayer = AudioPlayerActivity.Companion;
                    // The shared isPlaying flag, not the MediaPlayer itself, decides whether this
                    // click pauses or starts playback.
                    if (audioPlayer.isPlaying()) {
                        try {
                            PlayerService playerService = audioPlayer.getPlayerService();
                            // checkNotNull throws when no service or player exists. The catch logs
                            // this to ErrorLogger, and the flag is left as it was.
                            Intrinsics.checkNotNull(playerService);
                            MediaPlayer mediaPlayer = playerService.getMediaPlayer();
                            Intrinsics.checkNotNull(mediaPlayer);
                            mediaPlayer.pause();
                            NowPlaying.Companion.getBinding().playPauseBtnNP.setIconResource(R.drawable.play_icon);
                            PlayerService notificationService = audioPlayer.getPlayerService();
                            Intrinsics.checkNotNull(notificationService);
                            // The service's notification gets the icon resource and a float, 0.0
                            // when paused here and 1.0 when started below.
                            notificationService.showNotification(R.drawable.play_icon, 0.0F);
                            // The flag is updated last, so if any earlier step throws it keeps its
                            // old value and the next click tries the same action again.
                            audioPlayer.setPlaying(false);
                        } catch (Exception e) {
                            ErrorLogger.logException(e, "Now Playing");
                        }
                    } else {
                        try {
                            PlayerService playerService = audioPlayer.getPlayerService();
                            Intrinsics.checkNotNull(playerService);
                            MediaPlayer mediaPlayer = playerService.getMediaPlayer();
                            Intrinsics.checkNotNull(mediaPlayer);
                            mediaPlayer.start();
                            NowPlaying.Companion.getBinding().playPauseBtnNP.setIconResource(R.drawable.pause_icon);
                            PlayerService notificationService = audioPlayer.getPlayerService();
                            Intrinsics.checkNotNull(notificationService);
                            notificationService.showNotification(R.drawable.pause_icon, 1.0F);
                            audioPlayer.setPlaying(true);
                        } catch (Exception e) {
                            ErrorLogger.logException(e, "Now Playing");
                        }
                    }
                    return;
                }
            default:
                {
                    NowPlayingCompanion companion = NowPlaying.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The extras carry the marker "now_playing", the song index read from
                    // getSongPosition at click time, and the caller name "NowPlaying".
                    Intent intent = new Intent(fragment.requireContext(), AudioPlayerActivity.class);
                    intent.putExtra("now_playing", "now_playing");
                    intent.putExtra("index", AudioPlayerActivity.Companion.getSongPosition());
                    intent.putExtra("class", "NowPlaying");
                    Context context = fragment.requireContext();
                    Object options = ResourceHolder.options;
                    // The null second argument starts the activity with no launch options bundle.
                    context.startActivity(intent, null);
                    return;
                }
        }
    }
}
