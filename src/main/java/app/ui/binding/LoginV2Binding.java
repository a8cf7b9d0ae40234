/*
 * Binds the login_fragment_v2 layout, rooted in a ScrollView, to typed final fields for its
 * buttons, email and password inputs, two radio options with their row containers, and the welcome
 * texts. The inflate overloads build the tree and delegate to bind, which can also take an
 * existing root. bind resolves all seventeen child views by id in a fixed order and stops at the
 * first absent one with an exception naming its id. Otherwise it builds an instance holding the
 * ScrollView root and every child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.norlavan.torvavia.kingschatlogin.widget.KingsLoginButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLRadioButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class LoginV2Binding implements ViewBinding {
  /**
   * Outer ScrollView returned by getRoot. Here loginActivityContent is a separate FrameLayout
   * found beneath it, not the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KingsLoginButton button;

  @NonNull
  public final AppCompatButton customButton;

  @NonNull
  public final PCDLEditText etEmail;

  @NonNull
  public final PCDLEditText etPassword;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivProfilePixBg;

  @NonNull
  public final LinearLayout llExistingPcdlDetails;

  @NonNull
  public final LinearLayout llRadioCreateNewAccount;

  /**
   * Filled from a view whose id name differs from this field's name. The lookup in bind, not the
   * field name, decides which view ends up here.
   */
  @NonNull
  public final LinearLayout llRadioSyncPcdlWithMidaRa;

  @NonNull
  public final FrameLayout loginActivityContent;

  @NonNull
  public final PCDLRadioButton radioCreateNewAccount;

  /**
   * Also bound under an id named differently from the field. Keep it in step with the matching row
   * container above when changing either lookup.
   */
  @NonNull
  public final PCDLRadioButton radioSyncPcdlWithMidaRa;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final PCDLTextView tvDonTHaveAnAccount;

  @NonNull
  public final PCDLTextView welcomeSubtext;

  @NonNull
  public final PCDLTextViewBold welcomeText;

  public LoginV2Binding(@NonNull ScrollView rootView, @NonNull KingsLoginButton button,
      @NonNull AppCompatButton customButton, @NonNull PCDLEditText etEmail,
      @NonNull PCDLEditText etPassword, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivProfilePixBg, @NonNull LinearLayout llExistingPcdlDetails,
      @NonNull LinearLayout llRadioCreateNewAccount,
      @NonNull LinearLayout llRadioSyncPcdlWithMidaRa,
      @NonNull FrameLayout loginActivityContent, @NonNull PCDLRadioButton radioCreateNewAccount,
      @NonNull PCDLRadioButton radioSyncPcdlWithMidaRa, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull PCDLTextView tvDonTHaveAnAccount,
      @NonNull PCDLTextView welcomeSubtext, @NonNull PCDLTextViewBold welcomeText) {
    this.rootView = rootView;
    this.button = button;
    this.customButton = customButton;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivAppLogo = ivAppLogo;
    this.ivProfilePixBg = ivProfilePixBg;
    this.llExistingPcdlDetails = llExistingPcdlDetails;
    this.llRadioCreateNewAccount = llRadioCreateNewAccount;
    this.llRadioSyncPcdlWithMidaRa = llRadioSyncPcdlWithMidaRa;
    this.loginActivityContent = loginActivityContent;
    this.radioCreateNewAccount = radioCreateNewAccount;
    this.radioSyncPcdlWithMidaRa = radioSyncPcdlWithMidaRa;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvDonTHaveAnAccount = tvDonTHaveAnAccount;
    this.welcomeSubtext = welcomeSubtext;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below.
    // A non-null parent still lends its layout parameters to the inflated root.
    View root = inflater.inflate(LayoutResources.login_fragment_v2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent is allowed only when it is false.
      // Otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.button;
      // Each step assigns id before its lookup, so a break leaves id holding the id that failed.
      // For example, if et_password is absent, button, custom_button and et_email succeed, and the
      // message names et_password.
      KingsLoginButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.custom_button;
      AppCompatButton customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = ViewIds.et_email;
      // findChildViewById is generic, so a view of another class under this id is not reported as
      // missing. It throws ClassCastException at this assignment instead.
      PCDLEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.et_password;
      PCDLEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = ViewIds.ll_existing_pcdl_details;
      LinearLayout llExistingPcdlDetails = ViewBindings.findChildViewById(rootView, id);
      if (llExistingPcdlDetails == null) {
        break missingId;
      }

      id = ViewIds.ll_radio_create_new_account;
      LinearLayout llRadioCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (llRadioCreateNewAccount == null) {
        break missingId;
      }

      id = ViewIds.ll_radio_sync_pcdl_with_kings_chat;
      LinearLayout llRadioSyncPcdlWithMidaRa = ViewBindings.findChildViewById(rootView, id);
      if (llRadioSyncPcdlWithMidaRa == null) {
        break missingId;
      }

      id = ViewIds.login_activity_content;
      // This content frame must exist as a descendant of the root. A missing one ends bind like
      // any other view.
      FrameLayout loginActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityContent == null) {
        break missingId;
      }

      id = ViewIds.radio_create_new_account;
      PCDLRadioButton radioCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (radioCreateNewAccount == null) {
        break missingId;
      }

      id = ViewIds.radio_sync_pcdl_with_kings_chat;
      PCDLRadioButton radioSyncPcdlWithMidaRa = ViewBindings.findChildViewById(rootView, id);
      if (radioSyncPcdlWithMidaRa == null) {
        break missingId;
      }

      id = ViewIds.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = ViewIds.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ViewIds.tv_don_t_have_an_account;
      PCDLTextView tvDonTHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDonTHaveAnAccount == null) {
        break missingId;
      }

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

      // The root is cast only after every lookup succeeds. A ViewGroup root that is not a
      // ScrollView throws ClassCastException here instead of the missing-view error.
      return new LoginV2Binding((ScrollView) rootView, button, customButton, etEmail, etPassword,
          ivAppLogo, ivProfilePixBg, llExistingPcdlDetails, llRadioCreateNewAccount,
          llRadioSyncPcdlWithMidaRa, loginActivityContent, radioCreateNewAccount,
          radioSyncPcdlWithMidaRa, tilEmail, tilPassword, tvDonTHaveAnAccount, welcomeSubtext,
          welcomeText);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    // getResourceName gives its full resource name, or throws Resources.NotFoundException if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
