/*
 * Holds typed references to the views of the activity_four_mtc layout so callers avoid repeated id
 * lookups. Either inflate method builds the view tree from that layout and hands its root to bind.
 * bind looks up each of the eleven required child views by id and passes them, with the root, to
 * the constructor. Callers then reach the tree through getRoot and the public final fields, which
 * never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot without knowing the
 * concrete layout.
 */
public final class FourMtcActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLButton btnBuyProgram;

  @NonNull
  public final PCDLButton btnGiftProgram;

  @NonNull
  public final PCDLEditText etEmail;

  @NonNull
  public final ImageView ivPcdlSolutions;

  /**
   * Filled from the view whose id is seer_bit_web_view_wallet, not from an id matching this
   * field's name.
   */
  @NonNull
  public final FrameLayout zalroVelWebViewWallet;

  @NonNull
  public final Toolbar toolbarFourMtcActivity;

  @NonNull
  public final PCDLTextViewBold tvOneBillionSolutionsTitle;

  @NonNull
  public final PCDLTextView tvRecipientEmail;

  @NonNull
  public final PCDLTextView tvSection1;

  @NonNull
  public final PCDLTextView tvSection2;

  @NonNull
  public final PCDLTextView tvSection3;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each
   * argument is non-null.
   */
  public FourMtcActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLButton btnBuyProgram, @NonNull PCDLButton btnGiftProgram,
      @NonNull PCDLEditText etEmail, @NonNull ImageView ivPcdlSolutions,
      @NonNull FrameLayout zalroVelWebViewWallet, @NonNull Toolbar toolbarFourMtcActivity,
      @NonNull PCDLTextViewBold tvOneBillionSolutionsTitle, @NonNull PCDLTextView tvRecipientEmail,
      @NonNull PCDLTextView tvSection1, @NonNull PCDLTextView tvSection2,
      @NonNull PCDLTextView tvSection3) {
    this.rootView = rootView;
    this.btnBuyProgram = btnBuyProgram;
    this.btnGiftProgram = btnGiftProgram;
    this.etEmail = etEmail;
    this.ivPcdlSolutions = ivPcdlSolutions;
    this.zalroVelWebViewWallet = zalroVelWebViewWallet;
    this.toolbarFourMtcActivity = toolbarFourMtcActivity;
    this.tvOneBillionSolutionsTitle = tvOneBillionSolutionsTitle;
    this.tvRecipientEmail = tvRecipientEmail;
    this.tvSection1 = tvSection1;
    this.tvSection2 = tvSection2;
    this.tvSection3 = tvSection3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourMtcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the layout's root gets no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourMtcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater only read layout params from parent and leaves attaching to
    // the explicit addView below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutResources.activity_four_mtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourMtcActivityBinding bind(@NonNull View rootView) {
    // Id is set before each lookup so that, after a break, it still holds the first view id that
    // was not found.
    int Id;
    // Each lookup is checked in turn; the first null leaves the labeled block, skipping
    // construction, and control falls through to the exception below.
    missingId: {
      Id = ViewIds.btn_buy_program;
      PCDLButton btnBuyProgram = ViewBindings.findChildViewById(rootView, Id);
      if (btnBuyProgram == null) {
        break missingId;
      }

      Id = ViewIds.btn_gift_program;
      PCDLButton btnGiftProgram = ViewBindings.findChildViewById(rootView, Id);
      if (btnGiftProgram == null) {
        break missingId;
      }

      Id = ViewIds.et_email;
      PCDLEditText etEmail = ViewBindings.findChildViewById(rootView, Id);
      if (etEmail == null) {
        break missingId;
      }

      Id = ViewIds.iv_pcdl_solutions;
      ImageView ivPcdlSolutions = ViewBindings.findChildViewById(rootView, Id);
      if (ivPcdlSolutions == null) {
        break missingId;
      }

      Id = ViewIds.seer_bit_web_view_wallet;
      FrameLayout zalroVelWebViewWallet = ViewBindings.findChildViewById(rootView, Id);
      if (zalroVelWebViewWallet == null) {
        break missingId;
      }

      Id = ViewIds.toolbar_four_mtc_activity;
      Toolbar toolbarFourMtcActivity = ViewBindings.findChildViewById(rootView, Id);
      if (toolbarFourMtcActivity == null) {
        break missingId;
      }

      Id = ViewIds.tv_one_billion_solutions_title;
      PCDLTextViewBold tvOneBillionSolutionsTitle = ViewBindings.findChildViewById(rootView, Id);
      if (tvOneBillionSolutionsTitle == null) {
        break missingId;
      }

      Id = ViewIds.tv_recipient_email;
      PCDLTextView tvRecipientEmail = ViewBindings.findChildViewById(rootView, Id);
      if (tvRecipientEmail == null) {
        break missingId;
      }

      Id = ViewIds.tv_section_1;
      PCDLTextView tvSection1 = ViewBindings.findChildViewById(rootView, Id);
      if (tvSection1 == null) {
        break missingId;
      }

      Id = ViewIds.tv_section_2;
      PCDLTextView tvSection2 = ViewBindings.findChildViewById(rootView, Id);
      if (tvSection2 == null) {
        break missingId;
      }

      Id = ViewIds.tv_section_3;
      PCDLTextView tvSection3 = ViewBindings.findChildViewById(rootView, Id);
      if (tvSection3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FourMtcActivityBinding((ConstraintLayout) rootView, btnBuyProgram, btnGiftProgram,
          etEmail, ivPcdlSolutions, zalroVelWebViewWallet, toolbarFourMtcActivity,
          tvOneBillionSolutionsTitle, tvRecipientEmail, tvSection1, tvSection2, tvSection3);
    }
    // Example: if et_email is absent, the first two lookups succeed and the third breaks with Id
    // equal to ViewIds.et_email, so the message ends with that id's full resource name.
    String resourceName = rootView.getResources().getResourceName(Id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
