/*
 * Binds the views of the get-started layout to typed fields. inflate builds the layout and hands
 * its root to bind, which looks up each required child by id and throws if one is absent. The
 * binding is then only read: getRoot gives the layout's root ConstraintLayout, and the two public
 * fields give the button and the image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResources;
import app.res.ViewIds;
import org.norlavan.torvavia.utils.PCDLButton;

/**
 * Views of activity_get_started: the background image and the "Get started" button.
 */
public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLButton btnGetStarted;

  @NonNull
  public final ImageView ivGetStartedBg;

  private ActivityGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnGetStarted, @NonNull ImageView ivGetStartedBg) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.ivGetStartedBg = ivGetStartedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so bind always gets the
    // layout's own root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResources.activity_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing view's
    // id, so one error path can name it.
    missingId: {
      // Lookups run in order, so if both views are absent the message names btn_get_started.
      id = ViewIds.btn_get_started;
      PCDLButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = ViewIds.iv_get_started_bg;
      ImageView ivGetStartedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGetStartedBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGetStartedBinding((ConstraintLayout) rootView, btnGetStarted,
          ivGetStartedBg);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
