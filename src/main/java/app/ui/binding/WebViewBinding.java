/*
 * Wraps the activity_web_view layout and exposes its toolbar, title text and WebView as typed
 * fields. inflate builds the layout, attaches it when requested and hands the root to bind; bind
 * looks up the three ids in order and throws a NullPointerException naming the first one absent.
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

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarWebViewActivity;

  @NonNull
  public final PCDLTextViewBold tvWebViewTitle;

  /**
   * The only view here that renders web content; this binding just holds it and sets nothing on
   * it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Plain assignments; the non-null guarantee comes from bind calling this only after all lookups
   * succeeded.
   */
  public WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarWebViewActivity, @NonNull PCDLTextViewBold tvWebViewTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarWebViewActivity = toolbarWebViewActivity;
    this.tvWebViewTitle = tvWebViewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies layout params; addView below
    // attaches and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that after a break it names the missing view.
    int id;
    missingId: {
      id = ViewIds.toolbar_web_view_activity;
      Toolbar toolbarWebViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebViewActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_web_view_title;
      PCDLTextViewBold tvWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewTitle == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, so it matches the layout entry named webView
      // exactly.
      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, toolbarWebViewActivity, tvWebViewTitle,
          webView);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
