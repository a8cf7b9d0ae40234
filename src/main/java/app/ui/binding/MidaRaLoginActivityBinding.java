/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout content area, a toolbar and a
 * bold title view. Both inflate methods end in bind, which finds each child by id and builds the
 * binding. If a child is absent, bind throws a NullPointerException with the resource name of the
 * first child it fails to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResources;
import app.res.ViewIds;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * Binding for the MidaRa login layout. Its three child views are required, so a constructed
 * instance never has a null field.
 */
public final class MidaRaLoginActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainActivityContent;

  @NonNull
  public final Toolbar toolbarMidaRaLoginActivity;

  @NonNull
  public final PCDLTextViewBold tvProfileActivityTitle;

  public MidaRaLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainActivityContent, @NonNull Toolbar toolbarMidaRaLoginActivity,
      @NonNull PCDLTextViewBold tvProfileActivityTitle) {
    this.rootView = rootView;
    this.mainActivityContent = mainActivityContent;
    this.toolbarMidaRaLoginActivity = toolbarMidaRaLoginActivity;
    this.tvProfileActivityTitle = tvProfileActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MidaRaLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent to build its layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MidaRaLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException; otherwise parent only shapes the root's layout parameters.
    View root = inflater.inflate(LayoutResources.activity_kings_chat_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MidaRaLoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go content area, toolbar, title; field names and view ids differ in places, so the
    // error message reports the id assigned before each search, not the field name.
    missingId: {
      id = ViewIds.main_activity_content;
      FrameLayout mainActivityContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContent == null) {
        break missingId;
      }

      id = ViewIds.toolbar_kings_chat_login_activity;
      Toolbar toolbarMidaRaLoginActivity = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidaRaLoginActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_profile_activity_title;
      PCDLTextViewBold tvProfileActivityTitle = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProfileActivityTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new MidaRaLoginActivityBinding((ConstraintLayout) rootView, mainActivityContent,
          toolbarMidaRaLoginActivity, tvProfileActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
