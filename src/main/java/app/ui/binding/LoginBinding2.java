/*
 * Gives typed, final references to the views of the login_fragment layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and hand its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves six children by id in a fixed order
 * and reuses the root itself as loginActivityContent. It then either returns a complete instance
 * or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.kingschatlogin.widget.KingsLoginButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class LoginBinding2 implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. loginActivityContent holds this same object, since
   * bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KingsLoginButton button;

  @NonNull
  public final AppCompatButton customButton;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivProfilePixBg;

  @NonNull
  public final FrameLayout loginActivityContent;

  @NonNull
  public final PCDLTextView welcomeSubtext;

  @NonNull
  public final PCDLTextViewBold welcomeText;

  public LoginBinding2(@NonNull FrameLayout rootView, @NonNull KingsLoginButton button,
      @NonNull AppCompatButton customButton, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivProfilePixBg, @NonNull FrameLayout loginActivityContent,
      @NonNull PCDLTextView welcomeSubtext, @NonNull PCDLTextViewBold welcomeText) {
    this.rootView = rootView;
    this.button = button;
    this.customButton = customButton;
    this.ivAppLogo = ivAppLogo;
    this.ivProfilePixBg = ivProfilePixBg;
    this.loginActivityContent = loginActivityContent;
    this.welcomeSubtext = welcomeSubtext;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // the explicit addView below does the attaching. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutResources.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.button;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup, so such a root stops at this first lookup.
      KingsLoginButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.custom_button;
      AppCompatButton customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = ViewIds.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = ViewIds.iv_profile_pix_bg;
      ImageView ivProfilePixBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePixBg == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, so id keeps its previous value. A root
      // that is not a FrameLayout throws ClassCastException here rather than the missing-view
      // error.
      FrameLayout loginActivityContent = (FrameLayout) rootView;

      id = ViewIds.welcome_subtext;
      PCDLTextView welcomeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubtext == null) {
        break missingId;
      }

      id = ViewIds.welcome_text;
      PCDLTextViewBold welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      return new LoginBinding2((FrameLayout) rootView, button, customButton, ivAppLogo,
          ivProfilePixBg, loginActivityContent, welcomeSubtext, welcomeText);
    }
    // Reached only by a break, so id is the one whose lookup failed. getResourceName gives its
    // full name, or throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
