/*
 * Wraps one inflated layout whose ConstraintLayout root has five required children: inflate builds
 * the view tree from the layout resource, bind finds each child by id, and the constructor keeps
 * them in final fields for callers to read. Both inflate overloads end in bind. A binding made
 * through them therefore holds every child, because a missing child ends in a NullPointerException
 * that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResources;
import app.res.ViewIds;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class AboutPcdlActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPcdlSolutions;

  @NonNull
  public final Toolbar toolbarAboutPcdlActivity;

  @NonNull
  public final PCDLTextView tvAboutPcdlDescription;

  @NonNull
  public final PCDLTextViewBold tvAboutPcdlTitle;

  @NonNull
  public final PCDLTextView tvPcdlVersion;

  public AboutPcdlActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPcdlSolutions, @NonNull Toolbar toolbarAboutPcdlActivity,
      @NonNull PCDLTextView tvAboutPcdlDescription, @NonNull PCDLTextViewBold tvAboutPcdlTitle,
      @NonNull PCDLTextView tvPcdlVersion) {
    this.rootView = rootView;
    this.ivPcdlSolutions = ivPcdlSolutions;
    this.toolbarAboutPcdlActivity = toolbarAboutPcdlActivity;
    this.tvAboutPcdlDescription = tvAboutPcdlDescription;
    this.tvAboutPcdlTitle = tvAboutPcdlTitle;
    this.tvPcdlVersion = tvPcdlVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutPcdlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutPcdlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, and a true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutResources.activity_about_pcdl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutPcdlActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so a break carries the id just looked up; with several
    // views missing, the one earliest in this order is reported.
    missingId: {
      id = ViewIds.iv_pcdl_solutions;
      ImageView ivPcdlSolutions = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPcdlSolutions == null) {
        break missingId;
      }

      id = ViewIds.toolbar_about_pcdl_activity;
      Toolbar toolbarAboutPcdlActivity = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarAboutPcdlActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_about_pcdl_description;
      PCDLTextView tvAboutPcdlDescription = (PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPcdlDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_about_pcdl_title;
      PCDLTextViewBold tvAboutPcdlTitle = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPcdlTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl_version;
      PCDLTextView tvPcdlVersion = (PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPcdlVersion == null) {
        break missingId;
      }

      // Casting the root means a root that is not a ConstraintLayout fails here with a
      // ClassCastException, even after every child was found.
      return new AboutPcdlActivityBinding((ConstraintLayout) rootView, ivPcdlSolutions,
          toolbarAboutPcdlActivity, tvAboutPcdlDescription, tvAboutPcdlTitle, tvPcdlVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
