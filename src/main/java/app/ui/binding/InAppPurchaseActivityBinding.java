/*
 * Binds a ConstraintLayout-rooted layout with three required children: a button, a toolbar and a
 * bold text view. inflate creates the tree from the layout resource and hands it to bind. bind
 * looks up each child by id and either returns a binding holding all three or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResources;
import app.res.ViewIds;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class InAppPurchaseActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLButton btnConsume;

  @NonNull
  public final Toolbar toolbarInAppPurchaseActivity;

  @NonNull
  public final PCDLTextViewBold tvInAppPurchaseTitle;

  public InAppPurchaseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnConsume, @NonNull Toolbar toolbarInAppPurchaseActivity,
      @NonNull PCDLTextViewBold tvInAppPurchaseTitle) {
    this.rootView = rootView;
    this.btnConsume = btnConsume;
    this.toolbarInAppPurchaseActivity = toolbarInAppPurchaseActivity;
    this.tvInAppPurchaseTitle = tvInAppPurchaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not built against any container and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding happens in the next step, which throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutResources.activity_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPurchaseActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Three lookups run in order; for example, if btn_consume is found but the toolbar is not, id
    // holds toolbar_in_app_purchase_activity at the break and that name is reported.
    missingId: {
      id = ViewIds.btn_consume;
      PCDLButton btnConsume = (PCDLButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnConsume == null) {
        break missingId;
      }

      id = ViewIds.toolbar_in_app_purchase_activity;
      Toolbar toolbarInAppPurchaseActivity = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarInAppPurchaseActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_in_app_purchase_title;
      PCDLTextViewBold tvInAppPurchaseTitle = (PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInAppPurchaseTitle == null) {
        break missingId;
      }

      return new InAppPurchaseActivityBinding((ConstraintLayout) rootView, btnConsume,
          toolbarInAppPurchaseActivity, tvInAppPurchaseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
