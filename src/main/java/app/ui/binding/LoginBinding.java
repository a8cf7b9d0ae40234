/*
 * Wraps the activity_login layout and exposes its twelve required child views as typed public
 * fields. inflate builds the layout under an optional parent and delegates to bind; bind can also
 * be called directly on a root inflated elsewhere. bind resolves the ids one after another and
 * stops at the first one it cannot find, throwing a NullPointerException that names it. The
 * constructor is only reached when every lookup succeeded, so each field of a returned binding is
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the root passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from an id whose name is not derived from this field name, so searching layouts for the
   * field name will not find the matching view.
   */
  @NonNull
  public final PCDLButton btnContinueWithMidaRa;

  @NonNull
  public final PCDLButton btnLogin;

  @NonNull
  public final PCDLEditText etEmail;

  @NonNull
  public final PCDLEditText etPassword;

  @NonNull
  public final ImageView ivPcdlSolutions;

  @NonNull
  public final LinearLayout llDonTHaveAnAccount;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final PCDLTextView tvDonTHaveAnAccount;

  @NonNull
  public final PCDLTextView tvForgotPassword;

  @NonNull
  public final PCDLTextViewBold tvRegister;

  @NonNull
  public final PCDLTextViewBold tvTitle;

  /**
   * Performs plain assignments with no checks; callers other than bind must supply non-null views
   * themselves to keep the annotations true.
   */
  public LoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnContinueWithMidaRa, @NonNull PCDLButton btnLogin,
      @NonNull PCDLEditText etEmail, @NonNull PCDLEditText etPassword,
      @NonNull ImageView ivPcdlSolutions, @NonNull LinearLayout llDonTHaveAnAccount,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull PCDLTextView tvDonTHaveAnAccount, @NonNull PCDLTextView tvForgotPassword,
      @NonNull PCDLTextViewBold tvRegister, @NonNull PCDLTextViewBold tvTitle) {
    this.rootView = rootView;
    this.btnContinueWithMidaRa = btnContinueWithMidaRa;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivPcdlSolutions = ivPcdlSolutions;
    this.llDonTHaveAnAccount = llDonTHaveAnAccount;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvDonTHaveAnAccount = tvDonTHaveAnAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the explicit addView below
    // is the only attach step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutResources.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; a break leaves it at the failed id, which the code after the
    // block turns into the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so with several missing views
      // only the earliest in this sequence is reported, for instance et_email when both buttons
      // were found.
      id = ViewIds.btn_continue_with_kings_chat;
      PCDLButton btnContinueWithMidaRa = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithMidaRa == null) {
        break missingId;
      }

      id = ViewIds.btn_login;
      PCDLButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = ViewIds.et_email;
      PCDLEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.et_password;
      PCDLEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = ViewIds.iv_pcdl_solutions;
      ImageView ivPcdlSolutions = ViewBindings.findChildViewById(rootView, id);
      if (ivPcdlSolutions == null) {
        break missingId;
      }

      id = ViewIds.ll_don_t_have_an_account;
      LinearLayout llDonTHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDonTHaveAnAccount == null) {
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

      id = ViewIds.tv_forgot_password;
      PCDLTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = ViewIds.tv_register;
      PCDLTextViewBold tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      PCDLTextViewBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new LoginBinding((ConstraintLayout) rootView, btnContinueWithMidaRa, btnLogin,
          etEmail, etPassword, ivPcdlSolutions, llDonTHaveAnAccount, tilEmail, tilPassword,
          tvDonTHaveAnAccount, tvForgotPassword, tvRegister, tvTitle);
    }
    // getResourceName turns the stored int id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
