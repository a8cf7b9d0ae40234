/*
 * Holds the views of one inflated layout with a ConstraintLayout root and five required children,
 * among them a button, a RecyclerView and a toolbar. Either inflate overload creates the tree from
 * its layout resource and passes the root to bind, which resolves each child by id in a fixed
 * order and builds the binding from them. If any child is absent, bind stops at it and throws a
 * NullPointerException carrying that child's resource name, so no partly filled binding is
 * returned.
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

import app.res.LayoutResources;
import app.res.ViewIds;

import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class AccessDeniedActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLMaterialButton btnSubscribe;

  @NonNull
  public final RecyclerView rvGeneralPackage;

  @NonNull
  public final Toolbar toolbarAccessDeniedActivity;

  @NonNull
  public final PCDLTextViewBold tvAccessDeniedActivityTitle;

  @NonNull
  public final PCDLTextViewBold tvListenWatch;

  /**
   * Only assigns the fields; it is public, so a caller can build a binding from views it found
   * itself, and nothing here checks them.
   */
  public AccessDeniedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLMaterialButton btnSubscribe, @NonNull RecyclerView rvGeneralPackage,
      @NonNull Toolbar toolbarAccessDeniedActivity,
      @NonNull PCDLTextViewBold tvAccessDeniedActivityTitle,
      @NonNull PCDLTextViewBold tvListenWatch) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.rvGeneralPackage = rvGeneralPackage;
    this.toolbarAccessDeniedActivity = toolbarAccessDeniedActivity;
    this.tvAccessDeniedActivityTitle = tvAccessDeniedActivityTitle;
    this.tvListenWatch = tvListenWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessDeniedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessDeniedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the root is added to parent afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutResources.activity_access_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessDeniedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Children are searched under rootView in this order, btn_subscribe first and tv_listen_watch
    // last; a view with the right id but another class makes its cast throw ClassCastException.
    missingId: {
      id = ViewIds.btn_subscribe;
      PCDLMaterialButton btnSubscribe = (PCDLMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = ViewIds.rv_general_package;
      RecyclerView rvGeneralPackage = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralPackage == null) {
        break missingId;
      }

      id = ViewIds.toolbar_access_denied_activity;
      Toolbar toolbarAccessDeniedActivity = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccessDeniedActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_access_denied_activity_title;
      PCDLTextViewBold tvAccessDeniedActivityTitle = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAccessDeniedActivityTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_listen_watch;
      PCDLTextViewBold tvListenWatch = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvListenWatch == null) {
        break missingId;
      }

      return new AccessDeniedActivityBinding((ConstraintLayout) rootView, btnSubscribe,
          rvGeneralPackage, toolbarAccessDeniedActivity, tvAccessDeniedActivityTitle,
          tvListenWatch);
    }
    // Runs only after a break; getResourceName turns the int id into a readable name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
