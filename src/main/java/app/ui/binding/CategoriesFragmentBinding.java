/*
 * Wraps an inflated categories layout, keeping typed references to its RecyclerView and its bold
 * text view so callers need not look them up again. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID and either builds the binding or throws
 * NullPointerException naming the first ID it could not find. getRoot hands back the top
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final PCDLTextViewBold tvCategoriesNoCategory;

  public CategoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllCategories, @NonNull PCDLTextViewBold tvCategoriesNoCategory) {
    this.rootView = rootView;
    this.rvAllCategories = rvAllCategories;
    this.tvCategoriesNoCategory = tvCategoriesNoCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params from parent
    // without adding the view. The view is added explicitly below, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutResources.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id holding the ID that failed. With both views absent, rv_all_categories is
    // reported because it is checked first.
    missingId: {
      id = ViewIds.rv_all_categories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      id = ViewIds.tv_categories_no_category;
      PCDLTextViewBold tvCategoriesNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesNoCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new CategoriesFragmentBinding((ConstraintLayout) rootView, rvAllCategories,
          tvCategoriesNoCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
