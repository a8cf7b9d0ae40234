/*
 * Ties the home fragment layout, made up of playback controls, a player view, progress indicators
 * and a playlist list, to typed, final view references. Both inflate methods create the view tree
 * and pass its root to bind; bind also accepts a tree inflated elsewhere. bind searches for each
 * required child in a fixed order, stops at the first one that is missing, and throws an exception
 * naming that id. When nothing is missing, it passes all the references to the constructor, which
 * only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * When built through bind, every field refers to a view that was found in the tree, and the fields
 * cannot be reassigned afterwards.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final ImageButton ibMuteNewControls;

  @NonNull
  public final ImageButton ibPipNewControls;

  @NonNull
  public final ImageButton ibPlayPause;

  @NonNull
  public final ImageButton ibPlayPauseNewControls;

  @NonNull
  public final ImageButton ibRefreshNewControls;

  @NonNull
  public final LinearLayout llPcdlTvControls;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar pbAllPlaylists;

  @NonNull
  public final RecyclerView rvAllPlaylists;

  @NonNull
  public final View space;

  @NonNull
  public final ScrollView svProducts;

  @NonNull
  public final View topBorder;

  @NonNull
  public final PCDLTextViewBold tvNoPlaylistFound;

  @NonNull
  public final PCDLTextView tvPipNotice;

  @NonNull
  public final View vPlayPause;

  /**
   * Only the player view is held here; connecting a player to it is done outside this class.
   */
  @NonNull
  public final PlayerView vvExoPlayerView;

  /**
   * Assigns every argument to its field unchecked. Several parameters are ImageButton or plain
   * View, so the order of arguments in bind must follow this list exactly, because a mix-up would
   * not be caught when compiling.
   */
  public HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBorder,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull FrameLayout flPlayPause,
      @NonNull ImageButton ibMuteNewControls, @NonNull ImageButton ibPipNewControls,
      @NonNull ImageButton ibPlayPause, @NonNull ImageButton ibPlayPauseNewControls,
      @NonNull ImageButton ibRefreshNewControls, @NonNull LinearLayout llPcdlTvControls,
      @NonNull ProgressBar loading, @NonNull ProgressBar pbAllPlaylists,
      @NonNull RecyclerView rvAllPlaylists, @NonNull View space, @NonNull ScrollView svProducts,
      @NonNull View topBorder, @NonNull PCDLTextViewBold tvNoPlaylistFound,
      @NonNull PCDLTextView tvPipNotice, @NonNull View vPlayPause,
      @NonNull PlayerView vvExoPlayerView) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.flPlayPause = flPlayPause;
    this.ibMuteNewControls = ibMuteNewControls;
    this.ibPipNewControls = ibPipNewControls;
    this.ibPlayPause = ibPlayPause;
    this.ibPlayPauseNewControls = ibPlayPauseNewControls;
    this.ibRefreshNewControls = ibRefreshNewControls;
    this.llPcdlTvControls = llPcdlTvControls;
    this.loading = loading;
    this.pbAllPlaylists = pbAllPlaylists;
    this.rvAllPlaylists = rvAllPlaylists;
    this.space = space;
    this.svProducts = svProducts;
    this.topBorder = topBorder;
    this.tvNoPlaylistFound = tvNoPlaylistFound;
    this.tvPipNotice = tvPipNotice;
    this.vPlayPause = vPlayPause;
    this.vvExoPlayerView = vvExoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as the attach flag so that the call returns the fragment's own root; when
    // parent is non-null, it supplies only layout parameters here.
    View root = inflater.inflate(LayoutResources.fragment_home, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent when bind runs, so a failed lookup leaves it attached even
    // though bind throws.
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so after a break it still identifies the view whose lookup
    // returned null.
    int id;
    // Returning from inside this block means success; breaking out of it leads only to the
    // exception after it.
    missingId: {
      id = ViewIds.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      // The root itself is used, with no search; if the layout's top element is not a
      // ConstraintLayout, this cast throws ClassCastException, but only once bottomBorder has been
      // found.
      ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;

      id = ViewIds.fl_play_pause;
      // If a view has this id but is not a FrameLayout, the cast fails with ClassCastException
      // rather than the missing-view message.
      FrameLayout flPlayPause = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayPause == null) {
        break missingId;
      }

      id = ViewIds.ib_mute_new_controls;
      ImageButton ibMuteNewControls = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibMuteNewControls == null) {
        break missingId;
      }

      id = ViewIds.ib_pip_new_controls;
      ImageButton ibPipNewControls = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPipNewControls == null) {
        break missingId;
      }

      id = ViewIds.ib_play_pause;
      ImageButton ibPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPause == null) {
        break missingId;
      }

      id = ViewIds.ib_play_pause_new_controls;
      ImageButton ibPlayPauseNewControls = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPauseNewControls == null) {
        break missingId;
      }

      id = ViewIds.ib_refresh_new_controls;
      ImageButton ibRefreshNewControls = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshNewControls == null) {
        break missingId;
      }

      id = ViewIds.ll_pcdl_tv_controls;
      LinearLayout llPcdlTvControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPcdlTvControls == null) {
        break missingId;
      }

      id = ViewIds.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.pb_all_playlists;
      ProgressBar pbAllPlaylists = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbAllPlaylists == null) {
        break missingId;
      }

      id = ViewIds.rv_all_playlists;
      RecyclerView rvAllPlaylists = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllPlaylists == null) {
        break missingId;
      }

      id = ViewIds.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.sv_products;
      ScrollView svProducts = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svProducts == null) {
        break missingId;
      }

      id = ViewIds.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = ViewIds.tv_no_playlist_found;
      PCDLTextViewBold tvNoPlaylistFound = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlaylistFound == null) {
        break missingId;
      }

      id = ViewIds.tv_pip_notice;
      PCDLTextView tvPipNotice = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPipNotice == null) {
        break missingId;
      }

      id = ViewIds.v_play_pause;
      View vPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vPlayPause == null) {
        break missingId;
      }

      id = ViewIds.vv_exoPlayerView;
      PlayerView vvExoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (vvExoPlayerView == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as constraintLayoutRoot.
      return new HomeFragmentBinding((ConstraintLayout) rootView, bottomBorder,
          constraintLayoutRoot, flPlayPause, ibMuteNewControls, ibPipNewControls, ibPlayPause,
          ibPlayPauseNewControls, ibRefreshNewControls, llPcdlTvControls, loading, pbAllPlaylists,
          rvAllPlaylists, space, svProducts, topBorder, tvNoPlaylistFound, tvPipNotice, vPlayPause,
          vvExoPlayerView);
    }
    // The numeric id is turned into its resource name for the message; for example, a null result
    // for rv_all_playlists reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
