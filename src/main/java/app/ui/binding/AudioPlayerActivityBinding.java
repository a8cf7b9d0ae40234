/*
 * Wraps the views of the audio player layout in one object, so callers reach each child through a
 * typed final field instead of repeated lookups. An instance comes from inflate, which builds the
 * tree from LayoutResources.activity_audio_player and hands it to bind, or from bind called
 * directly on a tree the caller already has. bind resolves eighteen child ids in a fixed order
 * below the root and throws at the first absent one, so the constructor is reached only with every
 * view found. The root must be a LinearLayout, and getRoot returns that same instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import org.norlavan.torvavia.utils.PCDLTextView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AudioPlayerActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires; it is the
   * exact View that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageButton audioPlayBackSpeedBtn;
  @NonNull
  public final TextView audioPlayBackSpeedTV;
  @NonNull
  public final ImageButton equalizerBtnPA;
  @NonNull
  public final ImageView ivCloseIcon;
  @NonNull
  public final LinearLayout llAudioPlayBackSpeed;
  @NonNull
  public final ImageButton nextBtnPA;
  /**
   * Unlike the other transport controls this is an ExtendedFloatingActionButton, not an
   * ImageButton, so code that handles the buttons as one ImageButton group has to treat it
   * separately.
   */
  @NonNull
  public final ExtendedFloatingActionButton playPauseBtnPA;
  @NonNull
  public final ImageButton previousBtnPA;
  @NonNull
  public final ImageButton repeatBtnPA;
  @NonNull
  public final AppCompatSeekBar seekBarPA;
  @NonNull
  public final ImageButton shareBtnPA;
  @NonNull
  public final ShapeableImageView songImgPA;
  @NonNull
  public final PCDLTextView songNamePA;
  @NonNull
  public final ImageButton timerBtnPA;
  @NonNull
  public final Toolbar toolbarAudioPlayerActivity;
  @NonNull
  public final PCDLTextView tvSeekBarEnd;
  @NonNull
  public final PCDLTextView tvSeekBarStart;
  @NonNull
  public final PCDLTextView tvTitle;

  public AudioPlayerActivityBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageButton audioPlayBackSpeedBtn,
      @NonNull TextView audioPlayBackSpeedTV,
      @NonNull ImageButton equalizerBtnPA,
      @NonNull ImageView ivCloseIcon,
      @NonNull LinearLayout llAudioPlayBackSpeed,
      @NonNull ImageButton nextBtnPA,
      @NonNull ExtendedFloatingActionButton playPauseBtnPA,
      @NonNull ImageButton previousBtnPA,
      @NonNull ImageButton repeatBtnPA,
      @NonNull AppCompatSeekBar seekBarPA,
      @NonNull ImageButton shareBtnPA,
      @NonNull ShapeableImageView songImgPA,
      @NonNull PCDLTextView songNamePA,
      @NonNull ImageButton timerBtnPA,
      @NonNull Toolbar toolbarAudioPlayerActivity,
      @NonNull PCDLTextView tvSeekBarEnd,
      @NonNull PCDLTextView tvSeekBarStart,
      @NonNull PCDLTextView tvTitle) {
    this.rootView = rootView;
    this.audioPlayBackSpeedBtn = audioPlayBackSpeedBtn;
    this.audioPlayBackSpeedTV = audioPlayBackSpeedTV;
    this.equalizerBtnPA = equalizerBtnPA;
    this.ivCloseIcon = ivCloseIcon;
    this.llAudioPlayBackSpeed = llAudioPlayBackSpeed;
    this.nextBtnPA = nextBtnPA;
    this.playPauseBtnPA = playPauseBtnPA;
    this.previousBtnPA = previousBtnPA;
    this.repeatBtnPA = repeatBtnPA;
    this.seekBarPA = seekBarPA;
    this.shareBtnPA = shareBtnPA;
    this.songImgPA = songImgPA;
    this.songNamePA = songNamePA;
    this.timerBtnPA = timerBtnPA;
    this.toolbarAudioPlayerActivity = toolbarAudioPlayerActivity;
    this.tvSeekBarEnd = tvSeekBarEnd;
    this.tvSeekBarStart = tvSeekBarStart;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root as a LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, LayoutInflater has nothing to build
   * layout params from, so layout_ attributes on the root element of the XML are not applied.
   */
  @NonNull
  public static AudioPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so inflate returns the layout's own root rather than
   * parent, and parent, when given, only supplies layout params; attaching is done afterwards by
   * addView.
   */
  @NonNull
  public static AudioPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.activity_audio_player, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the root is already in parent at the
    // moment the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already built tree whose root is this layout's LinearLayout; when several ids are
   * absent, the order of the blocks below decides which one gets reported.
   */
  @NonNull
  public static AudioPlayerActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The block is left early only by break, and id still holds the last id tried, which is the
    // one not found. Example: if the layout has no seekBarPA, the first nine lookups succeed, id
    // equals ViewIds.seekBarPA when the break fires, and the message names that entry.
    missingId: {
      id = ViewIds.audioPlayBackSpeedBtn;
      ImageButton audioPlayBackSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBackSpeedBtn == null) {
        break missingId;
      }

      id = ViewIds.audioPlayBackSpeedTV;
      TextView audioPlayBackSpeedTV = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBackSpeedTV == null) {
        break missingId;
      }

      id = ViewIds.equalizerBtnPA;
      ImageButton equalizerBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBtnPA == null) {
        break missingId;
      }

      id = ViewIds.iv_close_icon;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_audio_play_back_speed;
      LinearLayout llAudioPlayBackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAudioPlayBackSpeed == null) {
        break missingId;
      }

      id = ViewIds.nextBtnPA;
      ImageButton nextBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnPA == null) {
        break missingId;
      }

      id = ViewIds.playPauseBtnPA;
      ExtendedFloatingActionButton playPauseBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtnPA == null) {
        break missingId;
      }

      id = ViewIds.previousBtnPA;
      ImageButton previousBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (previousBtnPA == null) {
        break missingId;
      }

      id = ViewIds.repeatBtnPA;
      ImageButton repeatBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtnPA == null) {
        break missingId;
      }

      id = ViewIds.seekBarPA;
      AppCompatSeekBar seekBarPA = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPA == null) {
        break missingId;
      }

      id = ViewIds.shareBtnPA;
      ImageButton shareBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnPA == null) {
        break missingId;
      }

      id = ViewIds.songImgPA;
      ShapeableImageView songImgPA = ViewBindings.findChildViewById(rootView, id);
      if (songImgPA == null) {
        break missingId;
      }

      id = ViewIds.songNamePA;
      PCDLTextView songNamePA = ViewBindings.findChildViewById(rootView, id);
      if (songNamePA == null) {
        break missingId;
      }

      id = ViewIds.timerBtnPA;
      ImageButton timerBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (timerBtnPA == null) {
        break missingId;
      }

      id = ViewIds.toolbar_audio_player_activity;
      Toolbar toolbarAudioPlayerActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAudioPlayerActivity == null) {
        break missingId;
      }

      id = ViewIds.tvSeekBarEnd;
      PCDLTextView tvSeekBarEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarEnd == null) {
        break missingId;
      }

      id = ViewIds.tvSeekBarStart;
      PCDLTextView tvSeekBarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarStart == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      PCDLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast still throws
      // ClassCastException if rootView is not a LinearLayout, even with every child present.
      return new AudioPlayerActivityBinding((LinearLayout) rootView, audioPlayBackSpeedBtn,
          audioPlayBackSpeedTV, equalizerBtnPA, ivCloseIcon, llAudioPlayBackSpeed, nextBtnPA,
          playPauseBtnPA, previousBtnPA, repeatBtnPA, seekBarPA, shareBtnPA, songImgPA, songNamePA,
          timerBtnPA, toolbarAudioPlayerActivity, tvSeekBarEnd, tvSeekBarStart, tvTitle);
    }
    // getResourceName gives the package-qualified package:type/entry form, such as
    // package:id/seekBarPA, and throws Resources.NotFoundException instead if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
