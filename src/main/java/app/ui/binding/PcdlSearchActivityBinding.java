/*
 * Ties the search screen's layout, a toolbar, titles, a text field with its input wrapper, and a
 * search button, to typed, final references. The inflate methods create the view tree and pass it
 * to bind, which can also be called on a tree that already exists. bind checks all seven children
 * in order and throws on the first one that is missing, naming its id. Otherwise it passes them to
 * the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other screens, no field holds the root besides rootView, so every public field refers
 * to a child found by its id.
 */
public final class PcdlSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLButton btnSearch;

  @NonNull
  public final PCDLEditText etSearchText;

  @NonNull
  public final TextInputLayout tilSearchBox;

  @NonNull
  public final Toolbar toolbarPcdlSearchActivity;

  @NonNull
  public final PCDLTextViewBold tvPcdlSearchActivityTitle;

  @NonNull
  public final PCDLTextView tvPcdlSearchDescription;

  @NonNull
  public final PCDLTextViewBold tvWhatAreSearchingFor;

  public PcdlSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnSearch, @NonNull PCDLEditText etSearchText,
      @NonNull TextInputLayout tilSearchBox, @NonNull Toolbar toolbarPcdlSearchActivity,
      @NonNull PCDLTextViewBold tvPcdlSearchActivityTitle,
      @NonNull PCDLTextView tvPcdlSearchDescription,
      @NonNull PCDLTextViewBold tvWhatAreSearchingFor) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearchText = etSearchText;
    this.tilSearchBox = tilSearchBox;
    this.toolbarPcdlSearchActivity = toolbarPcdlSearchActivity;
    this.tvPcdlSearchActivityTitle = tvPcdlSearchActivityTitle;
    this.tvPcdlSearchDescription = tvPcdlSearchDescription;
    this.tvWhatAreSearchingFor = tvWhatAreSearchingFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcdlSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcdlSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the layout's own root is returned; a non-null parent
    // only lends layout parameters.
    View root = inflater.inflate(LayoutResources.activity_pcdlsearch, parent, false);
    // addView is called on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcdlSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that the error path after the block can report the lookup
      // that failed.
      id = ViewIds.btn_search;
      PCDLButton btnSearch = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = ViewIds.et_search_text;
      PCDLEditText etSearchText = (PCDLEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = ViewIds.til_search_box;
      TextInputLayout tilSearchBox = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearchBox == null) {
        break missingId;
      }

      id = ViewIds.toolbar_pcdl_search_activity;
      Toolbar toolbarPcdlSearchActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarPcdlSearchActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl_search_activity_title;
      PCDLTextViewBold tvPcdlSearchActivityTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvPcdlSearchActivityTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl_search_description;
      PCDLTextView tvPcdlSearchDescription = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPcdlSearchDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_what_are_searching_for;
      PCDLTextViewBold tvWhatAreSearchingFor = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvWhatAreSearchingFor == null) {
        break missingId;
      }

      // The root is cast here only, after all seven lookups have succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child was present.
      return new PcdlSearchActivityBinding((ConstraintLayout) rootView, btnSearch, etSearchText,
          tilSearchBox, toolbarPcdlSearchActivity, tvPcdlSearchActivityTitle,
          tvPcdlSearchDescription, tvWhatAreSearchingFor);
    }
    // For example, if the toolbar lookup returns null, id still holds
    // ViewIds.toolbar_pcdl_search_activity, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
