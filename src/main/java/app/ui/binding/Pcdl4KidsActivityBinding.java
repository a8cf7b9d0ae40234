/*
 * Holds typed references to fourteen views of the kids layout: one image view, four progress bars,
 * four RecyclerViews, a toolbar and four text views, one bold and three plain. inflate builds the
 * tree and hands it to bind. bind resolves each view by ID in field order. Only when all fourteen
 * are present does it call the constructor; otherwise it throws NullPointerException naming the
 * first ID that failed. The progress bars and RecyclerViews come in matching sets: new releases,
 * production, recent videos, trending.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class Pcdl4KidsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPcdl4KidsFeatured;

  /**
   * The four ProgressBar fields share a type, as do the four RecyclerViews, so the compiler does
   * not catch two of them being swapped. The name suffix is the only link to the matching layout
   * ID.
   */
  @NonNull
  public final ProgressBar pbPcdl4kidsNewReleases;

  @NonNull
  public final ProgressBar pbPcdl4kidsProduction;

  @NonNull
  public final ProgressBar pbPcdl4kidsRecentVideos;

  @NonNull
  public final ProgressBar pbPcdl4kidsTrending;

  @NonNull
  public final RecyclerView rvPcdl4kidsNewReleases;

  @NonNull
  public final RecyclerView rvPcdl4kidsProduction;

  @NonNull
  public final RecyclerView rvPcdl4kidsRecentVideos;

  @NonNull
  public final RecyclerView rvPcdl4kidsTrending;

  @NonNull
  public final Toolbar toolbarPcdlForKidsActivity;

  @NonNull
  public final PCDLTextViewBold tvPcdl4kidsActivityTitle;

  @NonNull
  public final PCDLTextView tvPcdl4kidsNewReleases;

  @NonNull
  public final PCDLTextView tvPcdl4kidsRecentVideos;

  @NonNull
  public final PCDLTextView tvPcdl4kidsTrending;

  /**
   * Arguments are positional and several neighbours share a type: four ProgressBars, four
   * RecyclerViews, three PCDLTextViews. A reordering here or at the call in bind still compiles
   * yet wires a field to the wrong view.
   */
  public Pcdl4KidsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPcdl4KidsFeatured, @NonNull ProgressBar pbPcdl4kidsNewReleases,
      @NonNull ProgressBar pbPcdl4kidsProduction, @NonNull ProgressBar pbPcdl4kidsRecentVideos,
      @NonNull ProgressBar pbPcdl4kidsTrending, @NonNull RecyclerView rvPcdl4kidsNewReleases,
      @NonNull RecyclerView rvPcdl4kidsProduction, @NonNull RecyclerView rvPcdl4kidsRecentVideos,
      @NonNull RecyclerView rvPcdl4kidsTrending, @NonNull Toolbar toolbarPcdlForKidsActivity,
      @NonNull PCDLTextViewBold tvPcdl4kidsActivityTitle,
      @NonNull PCDLTextView tvPcdl4kidsNewReleases, @NonNull PCDLTextView tvPcdl4kidsRecentVideos,
      @NonNull PCDLTextView tvPcdl4kidsTrending) {
    this.rootView = rootView;
    this.ivPcdl4KidsFeatured = ivPcdl4KidsFeatured;
    this.pbPcdl4kidsNewReleases = pbPcdl4kidsNewReleases;
    this.pbPcdl4kidsProduction = pbPcdl4kidsProduction;
    this.pbPcdl4kidsRecentVideos = pbPcdl4kidsRecentVideos;
    this.pbPcdl4kidsTrending = pbPcdl4kidsTrending;
    this.rvPcdl4kidsNewReleases = rvPcdl4kidsNewReleases;
    this.rvPcdl4kidsProduction = rvPcdl4kidsProduction;
    this.rvPcdl4kidsRecentVideos = rvPcdl4kidsRecentVideos;
    this.rvPcdl4kidsTrending = rvPcdl4kidsTrending;
    this.toolbarPcdlForKidsActivity = toolbarPcdlForKidsActivity;
    this.tvPcdl4kidsActivityTitle = tvPcdl4kidsActivityTitle;
    this.tvPcdl4kidsNewReleases = tvPcdl4kidsNewReleases;
    this.tvPcdl4kidsRecentVideos = tvPcdl4kidsRecentVideos;
    this.tvPcdl4kidsTrending = tvPcdl4kidsTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pcdl4KidsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pcdl4KidsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(LayoutResources.activity_pcdl4_kidsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pcdl4KidsActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in the same order as the fields, and the first miss breaks out of the block, so
    // later views are never searched. If both the featured image and the trending list were
    // absent, only iv_pcdl_4_kids_featured would be reported.
    missingId: {
      id = ViewIds.iv_pcdl_4_kids_featured;
      ImageView ivPcdl4KidsFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivPcdl4KidsFeatured == null) {
        break missingId;
      }

      id = ViewIds.pb_pcdl4kids_new_releases;
      ProgressBar pbPcdl4kidsNewReleases = ViewBindings.findChildViewById(rootView, id);
      if (pbPcdl4kidsNewReleases == null) {
        break missingId;
      }

      id = ViewIds.pb_pcdl4kids_production;
      ProgressBar pbPcdl4kidsProduction = ViewBindings.findChildViewById(rootView, id);
      if (pbPcdl4kidsProduction == null) {
        break missingId;
      }

      id = ViewIds.pb_pcdl4kids_recent_videos;
      ProgressBar pbPcdl4kidsRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (pbPcdl4kidsRecentVideos == null) {
        break missingId;
      }

      id = ViewIds.pb_pcdl4kids_trending;
      ProgressBar pbPcdl4kidsTrending = ViewBindings.findChildViewById(rootView, id);
      if (pbPcdl4kidsTrending == null) {
        break missingId;
      }

      id = ViewIds.rv_pcdl4kids_new_releases;
      RecyclerView rvPcdl4kidsNewReleases = ViewBindings.findChildViewById(rootView, id);
      if (rvPcdl4kidsNewReleases == null) {
        break missingId;
      }

      id = ViewIds.rv_pcdl4kids_production;
      RecyclerView rvPcdl4kidsProduction = ViewBindings.findChildViewById(rootView, id);
      if (rvPcdl4kidsProduction == null) {
        break missingId;
      }

      id = ViewIds.rv_pcdl4kids_recent_videos;
      RecyclerView rvPcdl4kidsRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvPcdl4kidsRecentVideos == null) {
        break missingId;
      }

      id = ViewIds.rv_pcdl4kids_trending;
      RecyclerView rvPcdl4kidsTrending = ViewBindings.findChildViewById(rootView, id);
      if (rvPcdl4kidsTrending == null) {
        break missingId;
      }

      id = ViewIds.toolbar_pcdl_for_kids_activity;
      // The appcompat Toolbar class is expected; a view of another class under this ID throws
      // ClassCastException on assignment.
      Toolbar toolbarPcdlForKidsActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPcdlForKidsActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl4kids_activity_title;
      // The layout must declare PCDLTextViewBold here and PCDLTextView for the three plain text
      // IDs below. A mismatched class fails the assignment with ClassCastException rather than
      // reaching the missing-view message.
      PCDLTextViewBold tvPcdl4kidsActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcdl4kidsActivityTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl4kids_new_releases;
      PCDLTextView tvPcdl4kidsNewReleases = ViewBindings.findChildViewById(rootView, id);
      if (tvPcdl4kidsNewReleases == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl4kids_recent_videos;
      PCDLTextView tvPcdl4kidsRecentVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvPcdl4kidsRecentVideos == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl4kids_trending;
      PCDLTextView tvPcdl4kidsTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvPcdl4kidsTrending == null) {
        break missingId;
      }

      // Reaching this return means every local is non-null, which the @NonNull field annotations
      // depend on. The cast requires the inflated root to be a ConstraintLayout.
      return new Pcdl4KidsActivityBinding((ConstraintLayout) rootView, ivPcdl4KidsFeatured,
          pbPcdl4kidsNewReleases, pbPcdl4kidsProduction, pbPcdl4kidsRecentVideos,
          pbPcdl4kidsTrending, rvPcdl4kidsNewReleases, rvPcdl4kidsProduction,
          rvPcdl4kidsRecentVideos, rvPcdl4kidsTrending, toolbarPcdlForKidsActivity,
          tvPcdl4kidsActivityTitle, tvPcdl4kidsNewReleases, tvPcdl4kidsRecentVideos,
          tvPcdl4kidsTrending);
    }
    // Runs only after a break. id is the last ID tried, which getResourceName turns into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
