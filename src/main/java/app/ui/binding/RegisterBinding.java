/*
 * Exposes the nineteen child views of the activity_register layout, rooted in a ConstraintLayout,
 * as typed final fields. These are five text inputs, five TextInputLayout views, a terms checkbox
 * and its row, a register button, a toolbar and five text views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which resolves every child by id and fails on the first absent one.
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
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class RegisterBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a ConstraintLayout, because bind casts the passed view to
   * that type after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbTermsAndCondition;

  @NonNull
  public final PCDLEditText etConfirmPassword;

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

  /**
   * Stores the given views as they are, without checks. bind is what guarantees that none is null,
   * so a caller using this constructor directly must supply non-null views to keep the NonNull
   * contract.
   */
  public RegisterBinding(@NonNull ConstraintLayout rootView, @NonNull PCDLButton btnRegister,
      @NonNull AppCompatCheckBox cbTermsAndCondition, @NonNull PCDLEditText etConfirmPassword,
      @NonNull PCDLEditText etEmail, @NonNull PCDLEditText etName, @NonNull PCDLEditText etPassword,
      @NonNull PCDLEditText etPhone, @NonNull LinearLayout llTermsAndCondition,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only lends layout parameters. Attaching is
    // done explicitly below.
    View root = inflater.inflate(LayoutResources.activity_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Passing null with attachToParent true throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.btn_register;
      // The lookup searches the root's descendants only and returns null if the root is not a
      // ViewGroup, so such a root always fails at this first id.
      PCDLButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = ViewIds.cb_terms_and_condition;
      AppCompatCheckBox cbTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndCondition == null) {
        break missingId;
      }

      id = ViewIds.et_confirm_password;
      PCDLEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      // Lookups follow the order of the fields, which is also the order in which a missing view is
      // reported. A layout lacking both et_email and et_phone reports et_email, because the break
      // happens at the first null.
      id = ViewIds.et_email;
      PCDLEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.et_name;
      PCDLEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.et_password;
      PCDLEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ViewIds.et_phone;
      PCDLEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ViewIds.ll_terms_and_condition;
      LinearLayout llTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCondition == null) {
        break missingId;
      }

      id = ViewIds.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = ViewIds.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = ViewIds.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = ViewIds.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ViewIds.til_phone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = ViewIds.toolbar_register_activity;
      // The declared type is the AppCompat Toolbar. Because the lookup is generic, a view of
      // another class under this id throws ClassCastException at this assignment rather than being
      // reported as missing.
      Toolbar toolbarRegisterActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_already_have_an_account;
      PCDLTextView tvAlreadyHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAnAccount == null) {
        break missingId;
      }

      id = ViewIds.tv_i_agree_to_terms;
      PCDLTextView tvIAgreeToTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeToTerms == null) {
        break missingId;
      }

      // tv_login and tv_title are taken as PCDLTextViewBold while the other text views are
      // PCDLTextView. The layout must use matching classes under each id.
      id = ViewIds.tv_login;
      PCDLTextViewBold tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = ViewIds.tv_privacy_policy;
      PCDLTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      PCDLTextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen lookups pass. A ViewGroup root of another
      // type fails here with ClassCastException.
      return new RegisterBinding((ConstraintLayout) rootView, btnRegister, cbTermsAndCondition,
          etConfirmPassword, etEmail, etName, etPassword, etPhone, llTermsAndCondition,
          tilConfirmPassword, tilEmail, tilName, tilPassword, tilPhone, toolbarRegisterActivity,
          tvAlreadyHaveAnAccount, tvIAgreeToTerms, tvLogin, tvPrivacyPolicy, tvTitle);
    }
    // Only a break reaches this point, so id names the view whose lookup returned null.
    // getResourceName turns it into its full resource name, or throws Resources.NotFoundException
    // if these resources lack it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
