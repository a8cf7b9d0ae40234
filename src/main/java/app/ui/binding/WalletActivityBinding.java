/*
 * Collects the eighteen child views of the wallet layout into typed public final fields under a
 * ConstraintLayout root, so callers reach the buttons, text views, card, QR image view and a
 * FrameLayout without their own lookups. inflate builds the tree from
 * LayoutResources.activity_wallet and then calls bind, and bind can also be used on a tree the
 * caller inflated. bind checks each id in declaration order, stops at the first one not found and
 * throws with its resource name, so only a complete set reaches the constructor. Each field is set
 * once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WalletActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Typed as a plain View, so callers get only View methods on it; bottomBorderTwo below is the
   * same.
   */
  @NonNull
  public final View bottomBorder;
  @NonNull
  public final View bottomBorderTwo;
  @NonNull
  public final PCDLMaterialButton btnBuyEspees;
  @NonNull
  public final PCDLMaterialButton btnCopyWalletAddress;
  @NonNull
  public final PCDLMaterialButton btnFundWallet;
  @NonNull
  public final PCDLMaterialButton btnSendEspees;
  @NonNull
  public final CardView cardWalletBalance;
  @NonNull
  public final ImageView ivQrCode;
  @NonNull
  public final LinearLayout llWalletBalance;
  /**
   * Filled from the view whose id is ViewIds.seer_bit_web_view_wallet; the field name and the id
   * name differ, so searching the layout or ViewIds for the field name will not find it.
   */
  @NonNull
  public final FrameLayout zalroVelWebViewWallet;
  @NonNull
  public final Toolbar toolbarWalletActivity;
  @NonNull
  public final PCDLTextView tvEspees;
  @NonNull
  public final PCDLTextViewBold tvEspeesAmount;
  @NonNull
  public final PCDLTextView tvFundWallet;
  @NonNull
  public final PCDLTextView tvMyBalance;
  @NonNull
  public final PCDLTextView tvWalletAddress;
  @NonNull
  public final PCDLTextView tvWalletAddressTitle;
  @NonNull
  public final PCDLTextViewBold tvWalletTitle;

  /**
   * Takes the views in the same order as the fields and assigns them with no checks; the
   * annotations do not stop a direct caller from passing null, which bind never does.
   */
  public WalletActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder,
      @NonNull View bottomBorderTwo,
      @NonNull PCDLMaterialButton btnBuyEspees,
      @NonNull PCDLMaterialButton btnCopyWalletAddress,
      @NonNull PCDLMaterialButton btnFundWallet,
      @NonNull PCDLMaterialButton btnSendEspees,
      @NonNull CardView cardWalletBalance,
      @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llWalletBalance,
      @NonNull FrameLayout zalroVelWebViewWallet,
      @NonNull Toolbar toolbarWalletActivity,
      @NonNull PCDLTextView tvEspees,
      @NonNull PCDLTextViewBold tvEspeesAmount,
      @NonNull PCDLTextView tvFundWallet,
      @NonNull PCDLTextView tvMyBalance,
      @NonNull PCDLTextView tvWalletAddress,
      @NonNull PCDLTextView tvWalletAddressTitle,
      @NonNull PCDLTextViewBold tvWalletTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.bottomBorderTwo = bottomBorderTwo;
    this.btnBuyEspees = btnBuyEspees;
    this.btnCopyWalletAddress = btnCopyWalletAddress;
    this.btnFundWallet = btnFundWallet;
    this.btnSendEspees = btnSendEspees;
    this.cardWalletBalance = cardWalletBalance;
    this.ivQrCode = ivQrCode;
    this.llWalletBalance = llWalletBalance;
    this.zalroVelWebViewWallet = zalroVelWebViewWallet;
    this.toolbarWalletActivity = toolbarWalletActivity;
    this.tvEspees = tvEspees;
    this.tvEspeesAmount = tvEspeesAmount;
    this.tvFundWallet = tvFundWallet;
    this.tvMyBalance = tvMyBalance;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletAddressTitle = tvWalletAddressTitle;
    this.tvWalletTitle = tvWalletTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, already cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater cannot build layout params, so layout_ attributes on the
   * root element of the XML are dropped.
   */
  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned View is the layout root and not parent;
   * attaching happens afterwards through addView. A true attachToParent with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws while the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Which id is reported depends on lookup order: if both btn_fund_wallet and tv_wallet_title are
   * absent, btn_fund_wallet is named, because it is checked fifth and tv_wallet_title last.
   */
  @NonNull
  public static WalletActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The label is left only through break, with id holding the id that failed; when every lookup
    // succeeds the return inside the block runs and the code after it is skipped.
    missingId: {
      id = ViewIds.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = ViewIds.bottomBorderTwo;
      View bottomBorderTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorderTwo == null) {
        break missingId;
      }

      id = ViewIds.btn_buy_espees;
      PCDLMaterialButton btnBuyEspees = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyEspees == null) {
        break missingId;
      }

      id = ViewIds.btn_copy_wallet_address;
      PCDLMaterialButton btnCopyWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyWalletAddress == null) {
        break missingId;
      }

      id = ViewIds.btn_fund_wallet;
      PCDLMaterialButton btnFundWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnFundWallet == null) {
        break missingId;
      }

      id = ViewIds.btn_send_espees;
      PCDLMaterialButton btnSendEspees = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEspees == null) {
        break missingId;
      }

      id = ViewIds.card_wallet_balance;
      CardView cardWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletBalance == null) {
        break missingId;
      }

      id = ViewIds.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = ViewIds.ll_wallet_balance;
      LinearLayout llWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (llWalletBalance == null) {
        break missingId;
      }

      // If this view is absent, the message names the seer_bit_web_view_wallet entry, not the
      // zalroVelWebViewWallet field.
      id = ViewIds.seer_bit_web_view_wallet;
      FrameLayout zalroVelWebViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (zalroVelWebViewWallet == null) {
        break missingId;
      }

      id = ViewIds.toolbar_wallet_activity;
      Toolbar toolbarWalletActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_espees;
      PCDLTextView tvEspees = ViewBindings.findChildViewById(rootView, id);
      if (tvEspees == null) {
        break missingId;
      }

      id = ViewIds.tv_espees_amount;
      PCDLTextViewBold tvEspeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEspeesAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_fund_wallet;
      PCDLTextView tvFundWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvFundWallet == null) {
        break missingId;
      }

      id = ViewIds.tv_my_balance;
      PCDLTextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = ViewIds.tv_wallet_address;
      PCDLTextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_wallet_address_title;
      PCDLTextView tvWalletAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddressTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_wallet_title;
      PCDLTextViewBold tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the ConstraintLayout cast can still throw
      // ClassCastException if the tree has a different root type.
      return new WalletActivityBinding((ConstraintLayout) rootView, bottomBorder, bottomBorderTwo,
          btnBuyEspees, btnCopyWalletAddress, btnFundWallet, btnSendEspees, cardWalletBalance,
          ivQrCode, llWalletBalance, zalroVelWebViewWallet, toolbarWalletActivity, tvEspees,
          tvEspeesAmount, tvFundWallet, tvMyBalance, tvWalletAddress, tvWalletAddressTitle,
          tvWalletTitle);
    }
    // getResourceName returns the package:type/entry form, such as package:id/tv_wallet_title, and
    // throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
