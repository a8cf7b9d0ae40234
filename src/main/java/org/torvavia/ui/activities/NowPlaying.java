/*
 * A mini player bar that shows and controls the playback state kept in AudioPlayerActivity's
 * companion. One binding is kept in a static field behind NowPlayingCompanion, so other classes
 * reach the bar's views through it. onCreateView creates the bar hidden. onResume rebinds it to
 * this fragment and then either fills it from the current track or takes it out of the layout. The
 * play/pause button toggles the player service, and tapping the bar opens AudioPlayerActivity at
 * the current track.
 */
package org.torvavia.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import databinding.NowPlayingBinding;
import org.norlavan.torvavia.R;
import app.res.LayoutResources;

public final class NowPlaying extends Fragment {
    public static final int $stable = 0;
    @SuppressLint("StaticFieldLeak")
    public static NowPlayingBinding binding;
    public static final NowPlayingCompanion Companion = new NowPlayingCompanion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.requireContext().getTheme().applyStyle(
                WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()], true);
        View view = inflater.inflate(
                LayoutResources.fragment_now_playing, container, false);
        NowPlaying.Companion.setBinding(NowPlayingBinding.bind(view));
        // INVISIBLE keeps the bar's space in the layout until onResume chooses between VISIBLE and
        // GONE.
        NowPlaying.Companion.getBinding().getRoot().setVisibility(View.INVISIBLE);

        // Listeners for the NowPlaying fragment
        NowPlaying.Companion.getBinding().playPauseBtnNP.setOnClickListener(v -> {
            // With no player service a tap does nothing. Otherwise the service, the shared playing
            // flag and the icon change together, so they stay in step.
            if (AudioPlayerActivity.Companion.getPlayerService() != null) {
                if (AudioPlayerActivity.Companion.isPlaying() == true) {
                    AudioPlayerActivity.Companion.getPlayerService().pauseMusicPlayer();
                    AudioPlayerActivity.Companion.setPlaying(false);
                    NowPlaying.Companion.getBinding().playPauseBtnNP.setIconResource(
                            R.drawable.play_icon);
                } else {
                    AudioPlayerActivity.Companion.getPlayerService().resumeMusicPlayer();
                    AudioPlayerActivity.Companion.setPlaying(true);
                    NowPlaying.Companion.getBinding().playPauseBtnNP.setIconResource(
                            R.drawable.pause_icon);
                }
            }
        });
        NowPlaying.Companion.getBinding().getRoot().setOnClickListener(v -> {
            // The extras pass on the current index, playlist name and playing state, with "Now
            // Playing" under the "class" key.
            Intent intent = new Intent( view.getContext(),
                    AudioPlayerActivity.class);
            intent.putExtra("index", AudioPlayerActivity.Companion.getAudioSongIndex());
            intent.putExtra("class", "Now Playing");
            intent.putExtra("playlistName", AudioPlayerActivity.Companion.getPlaylistName());
            intent.putExtra("isPlaying", AudioPlayerActivity.Companion.isPlaying());
            this.requireContext().startActivity(intent);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared binding points back at this fragment's own views, which another host's
        // fragment may have taken over while this one was away.
        NowPlaying.Companion.setBinding(NowPlayingBinding.bind(requireView()));
        // GONE rather than INVISIBLE frees the bar's space when no player service exists.
        if (AudioPlayerActivity.Companion.getPlayerService() != null) {
            NowPlaying.Companion.getBinding().getRoot().setVisibility(View.VISIBLE);
            NowPlaying.Companion.getBinding().songNameNP.setSelected(true); //for scrolling text
            // Glide.with(this) ties the cover load to this fragment's lifecycle.
            Glide.with(this).load(AudioPlayerActivity.Companion.getNowPlayingCover())
                    .apply(new wa.h_2().j(R.drawable.pastor_chris_thumb).t(qa.o_2.c, new qa.h_2()))
                    .into(NowPlaying.Companion.getBinding().songImgNP);
            NowPlaying.Companion.getBinding().songNameNP.setText(AudioPlayerActivity.Companion.getNowPlayingTitle());
            // The icon follows the shared playing flag, the same flag the click handler tests.
            if (AudioPlayerActivity.Companion.isPlaying() == true) {
                NowPlaying.Companion.getBinding().playPauseBtnNP.setIconResource(R.drawable.pause_icon);
            } else {
                NowPlaying.Companion.getBinding().playPauseBtnNP.setIconResource(R.drawable.play_icon);
            }
        } else {
            NowPlaying.Companion.getBinding().getRoot().setVisibility(View.GONE);
        }
    }
}
