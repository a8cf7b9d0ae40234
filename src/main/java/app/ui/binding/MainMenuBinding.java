/*
 * Wraps the activity_main_menu layout and gives callers its six required child views, including a
 * circular profile image, a recycler view and a toolbar, as typed fields. inflate creates the
 * layout, attaches it only when asked and passes the root to bind, which is also usable on its
 * own. bind looks up each child id in order and throws a NullPointerException naming the first
 * absent id, so a returned binding has every view set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MainMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as ViewBinding requires; it is the root given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the layout entry with this id must be that class; the lookup
   * casts the found view to the field type when it assigns it.
   */
  @NonNull
  public final CircleImageView civMainMenuProfileImage;

  @NonNull
  public final RecyclerView rvAllMainMenuItems;

  @NonNull
  public final Toolbar toolbarMainMenuActivity;

  @NonNull
  public final PCDLTextViewBold tvFullName;

  @NonNull
  public final PCDLTextViewBold tvMainMenuTitle;

  @NonNull
  public final PCDLTextViewBold tvSeeFullProfile;

  /**
   * Assigns without validation; bind is the path that guarantees non-null arguments.
   */
  public MainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civMainMenuProfileImage, @NonNull RecyclerView rvAllMainMenuItems,
      @NonNull Toolbar toolbarMainMenuActivity, @NonNull PCDLTextViewBold tvFullName,
      @NonNull PCDLTextViewBold tvMainMenuTitle, @NonNull PCDLTextViewBold tvSeeFullProfile) {
    this.rootView = rootView;
    this.civMainMenuProfileImage = civMainMenuProfileImage;
    this.rvAllMainMenuItems = rvAllMainMenuItems;
    this.toolbarMainMenuActivity = toolbarMainMenuActivity;
    this.tvFullName = tvFullName;
    this.tvMainMenuTitle = tvMainMenuTitle;
    this.tvSeeFullProfile = tvSeeFullProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the usual form for setting an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is supplied, so the layout is never added twice;
    // addView below does the single attach and fails if parent is null.
    View root = inflater.inflate(LayoutResources.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a break leaves the failed id for the error message.
    int id;
    missingId: {
      // Order matters only for reporting: when both the profile image and the title are missing,
      // the profile image id is the one named, because it is checked first.
      id = ViewIds.civ_main_menu_profile_image;
      CircleImageView civMainMenuProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (civMainMenuProfileImage == null) {
        break missingId;
      }

      id = ViewIds.rv_all_main_menu_items;
      RecyclerView rvAllMainMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMainMenuItems == null) {
        break missingId;
      }

      id = ViewIds.toolbar_main_menu_activity;
      Toolbar toolbarMainMenuActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainMenuActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_full_name;
      PCDLTextViewBold tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = ViewIds.tv_main_menu_title;
      PCDLTextViewBold tvMainMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenuTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_see_full_profile;
      PCDLTextViewBold tvSeeFullProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeFullProfile == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all six lookups, so a root of the wrong type
      // surfaces as ClassCastException rather than a missing-view error.
      return new MainMenuBinding((ConstraintLayout) rootView, civMainMenuProfileImage,
          rvAllMainMenuItems, toolbarMainMenuActivity, tvFullName, tvMainMenuTitle,
          tvSeeFullProfile);
    }
    // Reached only by a break from the block above; the full resource name of the failed id is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
