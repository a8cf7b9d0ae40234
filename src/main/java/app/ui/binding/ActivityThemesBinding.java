/*
 * Binds the activity_themes layout to typed fields. inflate creates the tree and sends its root to
 * bind, which finds four LinearLayouts, a toolbar and six PCDLTextViewBold views by ID, in field
 * order. It then either builds the binding or throws naming the first ID it could not find. The
 * fields are final and fixed to that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * The field names pair each LinearLayout with a PCDLTextViewBold of the same color, but nothing
 * here links them; each comes from a separate lookup.
 */
public final class ActivityThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBlackTheme;

  @NonNull
  public final LinearLayout llBlueTheme;

  @NonNull
  public final LinearLayout llPurpleTheme;

  @NonNull
  public final LinearLayout llWhiteTheme;

  @NonNull
  public final Toolbar toolbarThemesActivity;

  @NonNull
  public final PCDLTextViewBold tvBlackTheme;

  @NonNull
  public final PCDLTextViewBold tvBlueTheme;

  @NonNull
  public final PCDLTextViewBold tvHistoryTitle;

  @NonNull
  public final PCDLTextViewBold tvPurpleTheme;

  /**
   * All six text fields share the PCDLTextViewBold type, so the layout must use that class, or a
   * subclass, under each of the six tv_ IDs.
   */
  @NonNull
  public final PCDLTextViewBold tvSelectTheme;

  @NonNull
  public final PCDLTextViewBold tvWhiteTheme;

  /**
   * Takes the root first and then the eleven views in field order. Callers building it directly
   * must keep that order, since neighboring parameters share types and a swap would still compile.
   */
  public ActivityThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBlackTheme, @NonNull LinearLayout llBlueTheme,
      @NonNull LinearLayout llPurpleTheme, @NonNull LinearLayout llWhiteTheme,
      @NonNull Toolbar toolbarThemesActivity, @NonNull PCDLTextViewBold tvBlackTheme,
      @NonNull PCDLTextViewBold tvBlueTheme, @NonNull PCDLTextViewBold tvHistoryTitle,
      @NonNull PCDLTextViewBold tvPurpleTheme, @NonNull PCDLTextViewBold tvSelectTheme,
      @NonNull PCDLTextViewBold tvWhiteTheme) {
    this.rootView = rootView;
    this.llBlackTheme = llBlackTheme;
    this.llBlueTheme = llBlueTheme;
    this.llPurpleTheme = llPurpleTheme;
    this.llWhiteTheme = llWhiteTheme;
    this.toolbarThemesActivity = toolbarThemesActivity;
    this.tvBlackTheme = tvBlackTheme;
    this.tvBlueTheme = tvBlueTheme;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvPurpleTheme = tvPurpleTheme;
    this.tvSelectTheme = tvSelectTheme;
    this.tvWhiteTheme = tvWhiteTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is returned detached and without parent layout params.
   */
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; passing true would return parent
    // instead and break bind's ConstraintLayout cast.
    View root = inflater.inflate(LayoutResources.activity_themes, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced directly when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ViewGroup holding the eleven IDs below it; for a plain View every
   * lookup returns null, so bind throws for ll_black_theme first.
   */
  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' still holds its ID for the error message below.
    int id;
    missingId: {
      id = ViewIds.ll_black_theme;
      LinearLayout llBlackTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlackTheme == null) {
        break missingId;
      }

      id = ViewIds.ll_blue_theme;
      LinearLayout llBlueTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlueTheme == null) {
        break missingId;
      }

      id = ViewIds.ll_purple_theme;
      LinearLayout llPurpleTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPurpleTheme == null) {
        break missingId;
      }

      id = ViewIds.ll_white_theme;
      LinearLayout llWhiteTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhiteTheme == null) {
        break missingId;
      }

      id = ViewIds.toolbar_themes_activity;
      Toolbar toolbarThemesActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarThemesActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_black_theme;
      PCDLTextViewBold tvBlackTheme = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTheme == null) {
        break missingId;
      }

      id = ViewIds.tv_blue_theme;
      PCDLTextViewBold tvBlueTheme = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvBlueTheme == null) {
        break missingId;
      }

      id = ViewIds.tv_history_title;
      PCDLTextViewBold tvHistoryTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_purple_theme;
      PCDLTextViewBold tvPurpleTheme = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvPurpleTheme == null) {
        break missingId;
      }

      id = ViewIds.tv_select_theme;
      PCDLTextViewBold tvSelectTheme = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTheme == null) {
        break missingId;
      }

      // Last check; a miss here still reports tv_white_theme even though the other ten views were
      // found.
      id = ViewIds.tv_white_theme;
      PCDLTextViewBold tvWhiteTheme = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteTheme == null) {
        break missingId;
      }

      // rootView is cast only after all eleven lookups pass, so a root of the wrong class surfaces
      // as ClassCastException here.
      return new ActivityThemesBinding((ConstraintLayout) rootView, llBlackTheme, llBlueTheme,
          llPurpleTheme, llWhiteTheme, toolbarThemesActivity, tvBlackTheme, tvBlueTheme, tvHistoryTitle,
          tvPurpleTheme, tvSelectTheme, tvWhiteTheme);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName; for example, it
    // ends in id/tv_select_theme when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
