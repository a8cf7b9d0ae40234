/*
 * Wraps the activity_category layout so callers get its five required child views as typed fields
 * instead of repeated lookups. A caller either calls inflate, which creates the layout and hands
 * the new root to bind, or passes an already inflated root straight to bind. bind resolves each
 * child id in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a missing view.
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

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CategoryBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, the override that ViewBinding requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProductsInCategory;

  @NonNull
  public final Toolbar toolbarCategoryActivity;

  @NonNull
  public final PCDLTextViewBold tvCategoryTitle;

  @NonNull
  public final PCDLTextViewBold tvSelectedCategory;

  @NonNull
  public final PCDLTextViewBold tvSelectedCategoryNoMsgFound;

  /**
   * Stores the arguments without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public CategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProductsInCategory, @NonNull Toolbar toolbarCategoryActivity,
      @NonNull PCDLTextViewBold tvCategoryTitle, @NonNull PCDLTextViewBold tvSelectedCategory,
      @NonNull PCDLTextViewBold tvSelectedCategoryNoMsgFound) {
    this.rootView = rootView;
    this.rvProductsInCategory = rvProductsInCategory;
    this.toolbarCategoryActivity = toolbarCategoryActivity;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvSelectedCategory = tvSelectedCategory;
    this.tvSelectedCategoryNoMsgFound = tvSelectedCategoryNoMsgFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so layout params can come from the
    // parent while attaching is done by the lines below; passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(LayoutResources.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing, for example tv_category_title when the recycler view and toolbar were found but the
    // title was not.
    int id;
    missingId: {
      id = ViewIds.rv_products_in_category;
      RecyclerView rvProductsInCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvProductsInCategory == null) {
        break missingId;
      }

      id = ViewIds.toolbar_category_activity;
      Toolbar toolbarCategoryActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_category_title;
      PCDLTextViewBold tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_selected_category;
      PCDLTextViewBold tvSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_selected_category_no_msg_found;
      PCDLTextViewBold tvSelectedCategoryNoMsgFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategoryNoMsgFound == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new CategoryBinding((ConstraintLayout) rootView, rvProductsInCategory,
          toolbarCategoryActivity, tvCategoryTitle, tvSelectedCategory, tvSelectedCategoryNoMsgFound);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
