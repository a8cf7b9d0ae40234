/*
 * Binds the activity_fund_wallet layout. inflate builds the tree and passes its root to bind,
 * which looks up the toolbar, the bold title and the WebView by ID, then either builds the binding
 * or throws naming the first ID it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class ActivityFundWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarFundWalletActivity;

  @NonNull
  public final PCDLTextViewBold tvFundWalletTitle;

  /**
   * A platform android.webkit.WebView; bind casts the view found under ViewIds.webView to it, so a
   * layout view of another class fails with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  public ActivityFundWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarFundWalletActivity, @NonNull PCDLTextViewBold tvFundWalletTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarFundWalletActivity = toolbarFundWalletActivity;
    this.tvFundWalletTitle = tvFundWalletTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so root stays the layout's root for bind; with
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityFundWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.activity_fund_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in order: toolbar, title, WebView. If toolbar_fund_wallet_activity is
   * absent, the message names it even when the other two are absent as well.
   */
  @NonNull
  public static ActivityFundWalletBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' still holds its ID for the error message below.
    int id;
    missingId: {
      id = ViewIds.toolbar_fund_wallet_activity;
      Toolbar toolbarFundWalletActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarFundWalletActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_fund_wallet_title;
      PCDLTextViewBold tvFundWalletTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvFundWalletTitle == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes only after all three views were found.
      return new ActivityFundWalletBinding((ConstraintLayout) rootView, toolbarFundWalletActivity,
          tvFundWalletTitle, webView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
