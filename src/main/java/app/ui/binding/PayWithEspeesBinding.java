/*
 * Wraps the views of the activity_pay_with_espees layout in one object that holds the root and
 * fourteen child views: a button, two edit texts, an image, two TextInputLayouts, a toolbar and
 * seven text views. inflate builds the tree and passes it to bind. bind finds each child by id in
 * field order and builds the binding only once all of them are found; a miss throws instead. The
 * fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class PayWithEspeesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PCDLButton btnPayWithEspeesDirect;

  public final PCDLEditText etEspeesPin;

  public final PCDLEditText etEspeesUsername;

  public final ImageView ivPcdlSolutions;

  /**
   * tilEmail and tilPassword are found through their own ids, apart from the two edit texts, so
   * each of these ids must be present in the layout for bind to succeed.
   */
  public final TextInputLayout tilEmail;

  public final TextInputLayout tilPassword;

  public final Toolbar toolbarPayWithEspees;

  public final PCDLTextViewBold tvAmountDue;

  public final PCDLTextViewBold tvCategoryTitle;

  public final PCDLTextView tvDonTHaveAnAccount;

  public final PCDLTextView tvForgotPassword;

  public final PCDLTextView tvPaymentNarration;

  public final PCDLTextViewBold tvRegister;

  public final PCDLTextViewBold tvTitle;

  /**
   * Takes the views as given, with no checks; bind is what ensures none is null. The two
   * PCDLEditText parameters sit side by side, pin before username, and swapping them in a call
   * would still compile.
   */
  public PayWithEspeesBinding(ConstraintLayout rootView, PCDLButton btnPayWithEspeesDirect,
      PCDLEditText etEspeesPin, PCDLEditText etEspeesUsername, ImageView ivPcdlSolutions,
      TextInputLayout tilEmail, TextInputLayout tilPassword, Toolbar toolbarPayWithEspees,
      PCDLTextViewBold tvAmountDue, PCDLTextViewBold tvCategoryTitle,
      PCDLTextView tvDonTHaveAnAccount, PCDLTextView tvForgotPassword,
      PCDLTextView tvPaymentNarration, PCDLTextViewBold tvRegister, PCDLTextViewBold tvTitle) {
    this.rootView = rootView;
    this.btnPayWithEspeesDirect = btnPayWithEspeesDirect;
    this.etEspeesPin = etEspeesPin;
    this.etEspeesUsername = etEspeesUsername;
    this.ivPcdlSolutions = ivPcdlSolutions;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.toolbarPayWithEspees = toolbarPayWithEspees;
    this.tvAmountDue = tvAmountDue;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvDonTHaveAnAccount = tvDonTHaveAnAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPaymentNarration = tvPaymentNarration;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as the ConstraintLayout type that bind casts to, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
   * until the root is added to a container.
   */
  public static PayWithEspeesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayWithEspeesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.activity_pay_with_espees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not the root was just attached.
    return bind(root);
  }

  public static PayWithEspeesBinding bind(View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If til_email is absent, the first
      // four succeed, the other nine never run, and the error names til_email.
      id = ViewIds.btn_pay_with_espees_direct;
      PCDLButton btnPayWithEspeesDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithEspeesDirect == null) {
        break missingId;
      }
      id = ViewIds.et_espees_pin;
      PCDLEditText etEspeesPin = ViewBindings.findChildViewById(rootView, id);
      if (etEspeesPin == null) {
        break missingId;
      }
      id = ViewIds.et_espees_username;
      PCDLEditText etEspeesUsername = ViewBindings.findChildViewById(rootView, id);
      if (etEspeesUsername == null) {
        break missingId;
      }
      id = ViewIds.iv_pcdl_solutions;
      ImageView ivPcdlSolutions = ViewBindings.findChildViewById(rootView, id);
      if (ivPcdlSolutions == null) {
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
      id = ViewIds.toolbar_pay_with_espees;
      Toolbar toolbarPayWithEspees = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPayWithEspees == null) {
        break missingId;
      }
      id = ViewIds.tv_amount_due;
      PCDLTextViewBold tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
        break missingId;
      }
      id = ViewIds.tv_category_title;
      PCDLTextViewBold tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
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
      id = ViewIds.tv_payment_narration;
      PCDLTextView tvPaymentNarration = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNarration == null) {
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
      // Reached only when all fourteen lookups found a view. The cast comes last, so a root of
      // another type raises ClassCastException instead of the missing-view error.
      return new PayWithEspeesBinding((ConstraintLayout) rootView, btnPayWithEspeesDirect,
          etEspeesPin, etEspeesUsername, ivPcdlSolutions, tilEmail, tilPassword, toolbarPayWithEspees,
          tvAmountDue, tvCategoryTitle, tvDonTHaveAnAccount, tvForgotPassword, tvPaymentNarration,
          tvRegister, tvTitle);
    }
    // getResourceName turns the saved integer into a package:type/entry name, so the
    // NullPointerException message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
