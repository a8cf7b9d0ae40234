/*
 * Binds the dictionary layout: a Material card, a RecyclerView, an appcompat SearchView, a toolbar
 * and a bold title text view. inflate builds and optionally attaches the view tree. bind then
 * finds each of the five views under the root in order, and either returns the binding or throws
 * NullPointerException with the resource name of the first ID not found. getRoot exposes the top
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class PcdlDictionaryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView mcvPcdlDictionary;

  @NonNull
  public final RecyclerView rvPcdlDictionary;

  /**
   * This is the androidx.appcompat SearchView, not the platform one. The layout has to use this
   * class at sv_pcdl_dictionary, or bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView svPcdlDictionary;

  @NonNull
  public final Toolbar toolbarPcdlDictionaryActivity;

  @NonNull
  public final PCDLTextViewBold tvPcdlDictionaryActivityTitle;

  public PcdlDictionaryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView mcvPcdlDictionary, @NonNull RecyclerView rvPcdlDictionary,
      @NonNull SearchView svPcdlDictionary, @NonNull Toolbar toolbarPcdlDictionaryActivity,
      @NonNull PCDLTextViewBold tvPcdlDictionaryActivityTitle) {
    this.rootView = rootView;
    this.mcvPcdlDictionary = mcvPcdlDictionary;
    this.rvPcdlDictionary = rvPcdlDictionary;
    this.svPcdlDictionary = svPcdlDictionary;
    this.toolbarPcdlDictionaryActivity = toolbarPcdlDictionaryActivity;
    this.tvPcdlDictionaryActivityTitle = tvPcdlDictionaryActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcdlDictionaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcdlDictionaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives correct layout params without adding the
    // view. The explicit addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.activity_pcdl_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcdlDictionaryActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A miss breaks out with id still naming the view just tried. For example, if the card and
    // RecyclerView are found but the search view is absent, id ends as sv_pcdl_dictionary and the
    // toolbar and title are never looked up.
    missingId: {
      id = ViewIds.mcv_pcdl_dictionary;
      // MaterialCardView comes from the Material components library, so the layout must declare
      // that class, or a subclass, at this ID.
      MaterialCardView mcvPcdlDictionary = ViewBindings.findChildViewById(rootView, id);
      if (mcvPcdlDictionary == null) {
        break missingId;
      }

      id = ViewIds.rv_pcdl_dictionary;
      RecyclerView rvPcdlDictionary = ViewBindings.findChildViewById(rootView, id);
      if (rvPcdlDictionary == null) {
        break missingId;
      }

      id = ViewIds.sv_pcdl_dictionary;
      SearchView svPcdlDictionary = ViewBindings.findChildViewById(rootView, id);
      if (svPcdlDictionary == null) {
        break missingId;
      }

      id = ViewIds.toolbar_pcdl_dictionary_activity;
      Toolbar toolbarPcdlDictionaryActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPcdlDictionaryActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_pcdl_dictionary_activity_title;
      PCDLTextViewBold tvPcdlDictionaryActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcdlDictionaryActivityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a ConstraintLayout; all
      // five children are known non-null by this point.
      return new PcdlDictionaryActivityBinding((ConstraintLayout) rootView, mcvPcdlDictionary,
          rvPcdlDictionary, svPcdlDictionary, toolbarPcdlDictionaryActivity,
          tvPcdlDictionaryActivityTitle);
    }
    // getResourceName turns the failing int ID into a package:type/entry name, so the exception
    // message identifies the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
