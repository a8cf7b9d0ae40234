/*
 * Exposes the twenty child views of the activity_update_profile_kc layout as typed final fields on
 * one object. A caller inflates through either inflate method or passes an existing tree to bind.
 * Both paths end in bind, which resolves each ViewIds constant under the root in a fixed order and
 * only then calls the constructor. If any view is absent no binding is returned, and a
 * NullPointerException reports the first missing ID by resource name. The fields are final, so
 * they stay tied to the tree that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResources;
import app.res.ViewIds;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class ActivityUpdateProfileBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top element of the inflated layout, handed out by getRoot; it must be a ConstraintLayout for
   * bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbTermsAndCondition;

  @NonNull
  public final PCDLEditText etConfirmPassword;

  /**
   * Found under ViewIds.et_email, the same constant the gift-of-subscription binding uses; lookups
   * are scoped to this root, so the shared ID does not clash across layouts.
   */
  @NonNull
  public final PCDLEditText etEmail;

  @NonNull
  public final PCDLEditText etName;

  @NonNull
  public final PCDLEditText etPassword;

  @NonNull
  public final PCDLEditText etPhone;

  @NonNull
  public final LinearLayout llTermsAndCondition;

  @NonNull
  public final CircleImageView profileProfileImage;

  /**
   * Each TextInputLayout is resolved by its own ID, apart from the PCDLEditText with the matching
   * name; bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final Toolbar toolbarRegisterActivity;

  @NonNull
  public final PCDLTextView tvAlreadyHaveAnAccount;

  @NonNull
  public final PCDLTextView tvIAgreeToTerms;

  @NonNull
  public final PCDLTextViewBold tvLogin;

  @NonNull
  public final PCDLTextView tvPrivacyPolicy;

  @NonNull
  public final PCDLTextViewBold tvTitle;

  public ActivityUpdateProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnRegister, @NonNull AppCompatCheckBox cbTermsAndCondition,
      @NonNull PCDLEditText etConfirmPassword, @NonNull PCDLEditText etEmail,
      @NonNull PCDLEditText etName, @NonNull PCDLEditText etPassword, @NonNull PCDLEditText etPhone,
      @NonNull LinearLayout llTermsAndCondition, @NonNull CircleImageView profileProfileImage,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhone, @NonNull Toolbar toolbarRegisterActivity,
      @NonNull PCDLTextView tvAlreadyHaveAnAccount, @NonNull PCDLTextView tvIAgreeToTerms,
      @NonNull PCDLTextViewBold tvLogin, @NonNull PCDLTextView tvPrivacyPolicy,
      @NonNull PCDLTextViewBold tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llTermsAndCondition = llTermsAndCondition;
    this.profileProfileImage = profileProfileImage;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.toolbarRegisterActivity = toolbarRegisterActivity;
    this.tvAlreadyHaveAnAccount = tvAlreadyHaveAnAccount;
    this.tvIAgreeToTerms = tvIAgreeToTerms;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root without any lookup, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the returned root is detached and carries no parent
   * layout params.
   */
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent, which bind needs; parent,
    // when given, still supplies layout params for that root.
    View root = inflater.inflate(LayoutResources.activity_update_profile_kc, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a tree inflated elsewhere; each step stores the ID in id before the search, so the
   * failure path below can name it.
   */
  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor and falls through to the exception after
    // it.
    missingId: {
      id = ViewIds.btn_register;
      // findChildViewById looks among rootView's children, so a view carrying this ID on the root
      // itself would not be found.
      PCDLButton btnRegister = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        // Lookups stop at the first null, so when several views are missing only the earliest in
        // this order is reported.
        break missingId;
      }

      id = ViewIds.cb_terms_and_condition;
      AppCompatCheckBox cbTermsAndCondition = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndCondition == null) {
        break missingId;
      }

      id = ViewIds.et_confirm_password;
      PCDLEditText etConfirmPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = ViewIds.et_email;
      PCDLEditText etEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.et_name;
      PCDLEditText etName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.et_password;
      PCDLEditText etPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      PCDLEditText etPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.ll_terms_and_condition;
      LinearLayout llTermsAndCondition = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCondition == null) {
        break missingId;
      }

      // If the element with this ID is of another class, the generic lookup's implicit cast throws
      // ClassCastException rather than returning null.
      id = ViewIds.profile_profile_image;
      CircleImageView profileProfileImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileProfileImage == null) {
        break missingId;
      }

      id = ViewIds.til_confirm_password;
      TextInputLayout tilConfirmPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = ViewIds.til_email;
      TextInputLayout tilEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = ViewIds.til_name;
      TextInputLayout tilName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = ViewIds.til_password;
      TextInputLayout tilPassword = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ViewIds.til_phone;
      TextInputLayout tilPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = ViewIds.toolbar_register_activity;
      Toolbar toolbarRegisterActivity = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_already_have_an_account;
      PCDLTextView tvAlreadyHaveAnAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAnAccount == null) {
        break missingId;
      }

      id = ViewIds.tv_i_agree_to_terms;
      PCDLTextView tvIAgreeToTerms = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeToTerms == null) {
        break missingId;
      }

      id = ViewIds.tv_login;
      PCDLTextViewBold tvLogin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ViewIds.tv_privacy_policy;
      PCDLTextView tvPrivacyPolicy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      PCDLTextViewBold tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast to ConstraintLayout throws
      // ClassCastException if the root is some other view type.
      return new ActivityUpdateProfileBinding((ConstraintLayout) rootView, btnRegister,
          cbTermsAndCondition, etConfirmPassword, etEmail, etName, etPassword, etPhone,
          llTermsAndCondition, profileProfileImage, tilConfirmPassword, tilEmail, tilName,
          tilPassword, tilPhone, toolbarRegisterActivity, tvAlreadyHaveAnAccount, tvIAgreeToTerms,
          tvLogin, tvPrivacyPolicy, tvTitle);
    }
    // If only tv_title is missing, nineteen lookups pass, id equals ViewIds.tv_title, and
    // getResourceName expands it into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
