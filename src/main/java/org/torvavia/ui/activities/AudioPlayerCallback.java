/*
 * Handles the result of a Retrofit request for media playback data on behalf of an
 * AudioPlayerActivity. On a successful response whose body has a non-empty album link list, the
 * first link becomes the activity's audioURL and playback starts. Every other outcome ends in an
 * error snack bar chosen by what went wrong. Both callbacks hide the activity's progress dialog
 * first, so the activity is expected to show it before enqueueing the call.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import app.model.MediaPlaybackResponseData;
import app.res.StringIds;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collection;

public final class AudioPlayerCallback implements Callback<MediaPlaybackResponseData> {
    /**
     * Activity that receives the URL, the playback start and any error message, held for the
     * callback's lifetime.
     */
    final AudioPlayerActivity audioPlayerActivity;

    public AudioPlayerCallback(AudioPlayerActivity audioPlayerActivity) {
        this.audioPlayerActivity = audioPlayerActivity;
    }

    @Override
    public void onFailure(Call<MediaPlaybackResponseData> call, Throwable t) {
        // The whole failure path sits in one try, so if hiding the dialog throws, the log and
        // snack bar are skipped and only the catch message is logged.
        try {
            this.audioPlayerActivity.hideProgressDialog();
            Log.i("Response Result: ", String.valueOf(t.getMessage()));
            AudioPlayerActivity audioPlayerActivity = this.audioPlayerActivity;
            audioPlayerActivity.showErrorSnackBar(audioPlayerActivity.getString(StringIds.something_went_wrong), true);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to hide progress Dialog");
        }
    }

    @Override
    public void onResponse(Call<MediaPlaybackResponseData> call, Response<MediaPlaybackResponseData> response) {
        this.audioPlayerActivity.hideProgressDialog();
        if (response.isSuccessful()) {
            MediaPlaybackResponseData body = response.body();
            if (body != null) {
                Collection<?> albumlinks = body.getAlbumlinks();
                // A null list and an empty list both fall through to the "unable to play audio"
                // message below.
                if (albumlinks != null && !albumlinks.isEmpty()) {
                    AudioPlayerActivity audioPlayerActivity = this.audioPlayerActivity;
                    // Only the first link is used; with two links, for example, the second is
                    // ignored. audioURL is set before startPlayback so playback reads the new
                    // value.
                    String str = body.getAlbumlinks().get(0);
                    audioPlayerActivity.audioURL = str;
                    Log.i("AUDIO_PLAYER:::", this.audioPlayerActivity.audioURL);
                    this.audioPlayerActivity.startPlayback();
                    // Returning here keeps the success path from reaching the error snack bar.
                    return;
                }
                try {
                    AudioPlayerActivity audioPlayerActivity2 = this.audioPlayerActivity;
                    audioPlayerActivity2.showErrorSnackBar(audioPlayerActivity2.getString(StringIds.unable_to_play_audio), true);
                } catch (Exception e) {
                    Log.i("Audio URL", "Unable to play audio Snack bar");
                }
            } else {
                // A successful response with no body is reported with the generic message rather
                // than the playback one.
                try {
                    AudioPlayerActivity audioPlayerActivity3 = this.audioPlayerActivity;
                    audioPlayerActivity3.showErrorSnackBar(audioPlayerActivity3.getString(StringIds.something_went_wrong), true);
                } catch (Exception e2) {
                    Log.i("Audio URL", "Unable to play audio Snack bar");
                }
            }
        } else {
            // HTTP failures map to three messages: 400 gives bad connection, 404 gives not found,
            // and any other code, e.g. 500, gives the generic message.
            int code = response.code();
            if (code == 400) {
                AudioPlayerActivity audioPlayerActivity4 = this.audioPlayerActivity;
                audioPlayerActivity4.showErrorSnackBar(audioPlayerActivity4.getString(StringIds.bad_connection), true);
                Log.e("Error 400", "Bad Connection");
            } else if (code != 404) {
                AudioPlayerActivity audioPlayerActivity5 = this.audioPlayerActivity;
                audioPlayerActivity5.showErrorSnackBar(audioPlayerActivity5.getString(StringIds.something_went_wrong), true);
                Log.e("Error", "Generic Error");
            } else {
                AudioPlayerActivity audioPlayerActivity6 = this.audioPlayerActivity;
                audioPlayerActivity6.showErrorSnackBar(audioPlayerActivity6.getString(StringIds.not_found), true);
                Log.e("Error 404", "NOT FOUND");
            }
        }
    }
}
