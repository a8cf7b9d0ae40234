/*
 * Gives typed access to the four child views of the languages layout (a RecyclerView, a Toolbar
 * and two PCDLTextViewBold views) under a ConstraintLayout root. inflate builds the tree from
 * LayoutResources.activity_languages and passes it to bind. bind looks the children up in a fixed
 * order and either constructs the binding with all four or throws, naming the first id it could
 * not find.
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

public final class LanguagesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView rvAllLanguages;
  @NonNull
  public final Toolbar toolbarLanguagesActivity;
  @NonNull
  public final PCDLTextViewBold tvLanguagesNoLanguage;
  @NonNull
  public final PCDLTextViewBold tvLanguagesTitle;

  /**
   * Assigns the four views with no checks; only bind guarantees that none of them is null.
   */
  public LanguagesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllLanguages, @NonNull Toolbar toolbarLanguagesActivity,
      @NonNull PCDLTextViewBold tvLanguagesNoLanguage,
      @NonNull PCDLTextViewBold tvLanguagesTitle) {
    this.rootView = rootView;
    this.rvAllLanguages = rvAllLanguages;
    this.toolbarLanguagesActivity = toolbarLanguagesActivity;
    this.tvLanguagesNoLanguage = tvLanguagesNoLanguage;
    this.tvLanguagesTitle = tvLanguagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes from the XML are not applied, because the
   * inflater has no parent to build layout params for.
   */
  @NonNull
  public static LanguagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds to parent separately, so the returned root is
   * always the layout's own ConstraintLayout; a true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static LanguagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order. If both the RecyclerView and the toolbar are absent, id is
    // ViewIds.rv_all_languages when the break fires, so only that first one is reported.
    missingId: {
      id = ViewIds.rv_all_languages;
      RecyclerView rvAllLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvAllLanguages == null) {
        break missingId;
      }

      id = ViewIds.toolbar_languages_activity;
      Toolbar toolbarLanguagesActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLanguagesActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_languages_no_language;
      PCDLTextViewBold tvLanguagesNoLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagesNoLanguage == null) {
        break missingId;
      }

      id = ViewIds.tv_languages_title;
      PCDLTextViewBold tvLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagesTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when bind is given a tree with a
      // different root type, even if all four children are present.
      return new LanguagesActivityBinding((ConstraintLayout) rootView, rvAllLanguages,
          toolbarLanguagesActivity, tvLanguagesNoLanguage, tvLanguagesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
