/*
 * Reacts to Media3 player events for a VideoPlayerActivity. It sets controller visibility by media
 * type, shows a loading indicator while buffering, records completion when playback ends and
 * reports playback errors. Completion takes one of four routes, chosen in order by the WordFest
 * marker, the 4MTC flag and the School of Divine Life flag, or else the screen closes. The 4MTC
 * and School of Divine Life routes post a follow-up VideoPlayerActionRunnable to the main thread
 * after three seconds. State is read from the activity and its Companion rather than kept here.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import java.util.Locale;
import java.util.Objects;

import app.ui.binding.VideoPlayerBinding;
import app.model.WordFestResponse;
import app.model.WordFestResponseData;
import org.norlavan.torvavia.ui.home.MediaType;
import org.norlavan.torvavia.utils.AppUtils;
import app.res.StringIds;

public final class VideoPlayerListener implements Player.Listener {

    final VideoPlayerActivity activity;

    public VideoPlayerListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty; changes in playing state need no response here.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onRenderedFirstFrame() {
        // The controller is hidden for HLS streams and shown for MP4 and MP3. Any other type
        // leaves the current setting unchanged, and only the matching check takes effect.
        if (this.activity.urlType == MediaType.HLS) {
            PlayerView playerView = this.activity.exoPlayerView;
            playerView.setUseController(false);
        }

        if (this.activity.urlType == MediaType.MP4) {
            PlayerView playerView = this.activity.exoPlayerView;
            playerView.setUseController(true);
        }

        if (this.activity.urlType == MediaType.MP3) {
            PlayerView playerView = this.activity.exoPlayerView;
            playerView.setUseController(true);
        }

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Playback-state handling runs only when the media type is exactly "video". For any other
        // type, including null, buffering and end events are ignored here.
        if (Objects.equals(this.activity.getMediaType(), "video")) {
            // Values follow the Player state constants: 1 idle, 2 buffering, 3 ready, 4 ended.
            switch (playbackState) {
                case 1:
                    Log.i("PCDL", "Player Idle");
                    break;
                case 2: {
                    VideoPlayerBinding binding = this.activity.binding;
                    // The loading view shows while buffering and is hidden again once the player
                    // reports ready in state 3.
                    binding.loading.setVisibility(View.VISIBLE);
                    break;
                }
                case 3: {
                    VideoPlayerBinding binding = this.activity.binding;
                    binding.loading.setVisibility(View.GONE);
                    break;
                }
                case 4:
                    Log.i("PCDL", "Playback Ended");
                    // An empty WordFest marker means a regular video ended. A non-empty one means
                    // a WordFest video ended, and its day is reported as complete instead.
                    if (VideoPlayerActivity.Companion.getWordFestVideoPlaying().length() == 0) {
                        if (this.activity.isFourMTC()) {
                            VideoPlayerActivity player = this.activity;
                            // Completion is recorded first; follow-up action 1 then runs on the
                            // main thread after 3000 ms.
                            player.mark4MTCMessageAsComplete(player.getFourMTCEntryId());
                            Runnable delayedAction = new VideoPlayerActionRunnable(this.activity, 1);
                            (new Handler(Looper.getMainLooper())).postDelayed(delayedAction, 3000L);
                        } else if (this.activity.isSchoolOfDivineLife()) {
                            // Same pattern as the 4MTC route, but it records the now-playing id
                            // against the course and schedules action 2.
                            this.activity.markCourseContentAsComplete(VideoPlayerActivity.Companion.getNowPlayingId(), this.activity.getCourseId());
                            Runnable delayedAction = new VideoPlayerActionRunnable(this.activity, 2);
                            (new Handler(Looper.getMainLooper())).postDelayed(delayedAction, 3000L);
                        } else {
                            // With neither flag set, the screen simply closes.
                            this.activity.finish();
                        }
                    } else {
                        VideoPlayerActivity player = this.activity;
                        WordFestResponse wordFestResponse = VideoPlayerActivity.Companion.getWordFestResponse();
                        // Uses the first entry of the WordFest response data, so the response and
                        // its data list must exist and be non-empty. String.valueOf turns a null
                        // day alias into "null".
                        player.updateCampaignStatus("complete", String.valueOf(((WordFestResponseData) wordFestResponse.getData().get(0)).getDayAlias()));
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Only the item with id "pcdl_tv_id" gets the network-aware handling; the comparison is
        // exact.
        if (Objects.equals(VideoPlayerActivity.Companion.getNowPlayingId(), "pcdl_tv_id")) {
            CharSequence message = error.getMessage();
            boolean noMessage;
            // Both a null and an empty message count as nothing to act on.
            if (message != null && message.length() != 0) {
                noMessage = false;
            } else {
                noMessage = true;
            }

            if (noMessage) {
                Log.i("PCDL_TV_TEST:::", "Do Nothing");
            } else {
                String lowerMessage = error.getMessage();
                // Lowercasing with Locale.ROOT makes the match independent of the device language,
                // so "Source Error" also matches.
                lowerMessage = lowerMessage.toLowerCase(Locale.ROOT);
                if (Objects.equals(lowerMessage, "source error")) {
                    Log.i("PCDL_TV_TEST:::", "Here");
                    if (AppUtils.INSTANCE.isNetworkAvailable(this.activity)) {
                        Log.i("PCDL_TV_TEST:::", "Here 1");
                        // With a network, action 3 runs after 10 seconds. Without one, the user is
                        // asked to check the connection. Action 3 is skipped when the screen is
                        // finishing or destroyed by then.
                        Runnable delayedAction = new VideoPlayerActionRunnable(this.activity, 3);
                        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                                delayedAction.run();
                            }
                        }, 10000L);
                    } else {
                        Log.i("PCDL_TV_TEST:::", "Here 2");
                        VideoPlayerActivity player = this.activity;
                        String text = this.activity.getString(StringIds.check_your_internet_for_pcdl_tv);
                        // No retry is scheduled on this path; only the snack bar is shown.
                        player.showErrorSnackBar(text, true);
                    }
                } else {
                    Log.i("PCDL_TV_TEST:::", "THERE");
                    // Any other message is shown as it is in a short toast.
                    Toast.makeText(this.activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // String.valueOf shows "null" if the error has no message.
            Toast.makeText(this.activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
        }

    }
}
