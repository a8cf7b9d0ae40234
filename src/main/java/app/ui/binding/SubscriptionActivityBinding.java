/*
 * Gives typed, non-null access to the 25 views of the activity_subscription layout. The inflate
 * methods build the tree from that layout and pass its root to bind. bind resolves every required
 * child by id in a fixed order and then calls the constructor with the root and all 25 views. A
 * single missing id stops binding with a NullPointerException naming it, so a caller either gets a
 * fully populated binding or none. The fields are final, so a binding always points at the views
 * found when it was created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * Implementing ViewBinding lets shared code obtain the root view through getRoot without knowing
 * this layout.
 */
public final class SubscriptionActivityBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind produces it by casting the view it
   * receives to ConstraintLayout, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The subscribe buttons, cards, package lists, price texts and title texts come in four parallel
   * sets named gold, gold classic, gold elite and gold star; each field is filled from the view
   * whose id mirrors its name in snake case.
   */
  @NonNull
  public final PCDLMaterialButton btnGoldClassicSubscribe;

  @NonNull
  public final PCDLMaterialButton btnGoldEliteSubscribe;

  @NonNull
  public final PCDLMaterialButton btnGoldStarSubscribe;

  @NonNull
  public final PCDLMaterialButton btnGoldSubscribe;

  @NonNull
  public final CardView cardGold;

  @NonNull
  public final CardView cardGoldClassic;

  @NonNull
  public final CardView cardGoldElite;

  @NonNull
  public final CardView cardGoldStar;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * any of the four package lists.
   */
  @NonNull
  public final RecyclerView rvGoldClassicPackage;

  @NonNull
  public final RecyclerView rvGoldElitePackage;

  @NonNull
  public final RecyclerView rvGoldPackage;

  @NonNull
  public final RecyclerView rvGoldStarPackage;

  /**
   * Bound to switch_fiat_espees; this binding only stores the switch and attaches no listener, so
   * any reaction to its state lives in the code that uses the binding.
   */
  @NonNull
  public final SwitchCompat switchFiatEspees;

  @NonNull
  public final Toolbar toolbarSubscriptionActivity;

  @NonNull
  public final PCDLTextViewBold tvChangeCurrencyText;

  @NonNull
  public final PCDLTextView tvEspeesSwitchText;

  @NonNull
  public final PCDLTextViewBold tvGoldClassicPrice;

  @NonNull
  public final PCDLTextViewBold tvGoldClassicTitle;

  @NonNull
  public final PCDLTextViewBold tvGoldElitePrice;

  @NonNull
  public final PCDLTextViewBold tvGoldEliteTitle;

  @NonNull
  public final PCDLTextViewBold tvGoldPrice;

  @NonNull
  public final PCDLTextViewBold tvGoldStarPrice;

  @NonNull
  public final PCDLTextViewBold tvGoldStarTitle;

  @NonNull
  public final PCDLTextViewBold tvGoldTitle;

  @NonNull
  public final PCDLTextViewBold tvSubscriptionActivityTitle;

  /**
   * Assigns each argument to its field with no checks; bind is what ensures none is null, so
   * building a binding directly puts that duty on the caller.
   */
  public SubscriptionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLMaterialButton btnGoldClassicSubscribe,
      @NonNull PCDLMaterialButton btnGoldEliteSubscribe,
      @NonNull PCDLMaterialButton btnGoldStarSubscribe,
      @NonNull PCDLMaterialButton btnGoldSubscribe, @NonNull CardView cardGold,
      @NonNull CardView cardGoldClassic, @NonNull CardView cardGoldElite,
      @NonNull CardView cardGoldStar, @NonNull RecyclerView rvGoldClassicPackage,
      @NonNull RecyclerView rvGoldElitePackage, @NonNull RecyclerView rvGoldPackage,
      @NonNull RecyclerView rvGoldStarPackage, @NonNull SwitchCompat switchFiatEspees,
      @NonNull Toolbar toolbarSubscriptionActivity,
      @NonNull PCDLTextViewBold tvChangeCurrencyText, @NonNull PCDLTextView tvEspeesSwitchText,
      @NonNull PCDLTextViewBold tvGoldClassicPrice, @NonNull PCDLTextViewBold tvGoldClassicTitle,
      @NonNull PCDLTextViewBold tvGoldElitePrice, @NonNull PCDLTextViewBold tvGoldEliteTitle,
      @NonNull PCDLTextViewBold tvGoldPrice, @NonNull PCDLTextViewBold tvGoldStarPrice,
      @NonNull PCDLTextViewBold tvGoldStarTitle, @NonNull PCDLTextViewBold tvGoldTitle,
      @NonNull PCDLTextViewBold tvSubscriptionActivityTitle) {
    this.rootView = rootView;
    this.btnGoldClassicSubscribe = btnGoldClassicSubscribe;
    this.btnGoldEliteSubscribe = btnGoldEliteSubscribe;
    this.btnGoldStarSubscribe = btnGoldStarSubscribe;
    this.btnGoldSubscribe = btnGoldSubscribe;
    this.cardGold = cardGold;
    this.cardGoldClassic = cardGoldClassic;
    this.cardGoldElite = cardGoldElite;
    this.cardGoldStar = cardGoldStar;
    this.rvGoldClassicPackage = rvGoldClassicPackage;
    this.rvGoldElitePackage = rvGoldElitePackage;
    this.rvGoldPackage = rvGoldPackage;
    this.rvGoldStarPackage = rvGoldStarPackage;
    this.switchFiatEspees = switchFiatEspees;
    this.toolbarSubscriptionActivity = toolbarSubscriptionActivity;
    this.tvChangeCurrencyText = tvChangeCurrencyText;
    this.tvEspeesSwitchText = tvEspeesSwitchText;
    this.tvGoldClassicPrice = tvGoldClassicPrice;
    this.tvGoldClassicTitle = tvGoldClassicTitle;
    this.tvGoldElitePrice = tvGoldElitePrice;
    this.tvGoldEliteTitle = tvGoldEliteTitle;
    this.tvGoldPrice = tvGoldPrice;
    this.tvGoldStarPrice = tvGoldStarPrice;
    this.tvGoldStarTitle = tvGoldStarTitle;
    this.tvGoldTitle = tvGoldTitle;
    this.tvSubscriptionActivityTitle = tvSubscriptionActivityTitle;
  }

  /**
   * The return type narrows View to ConstraintLayout, so callers need no cast, and the same
   * instance comes back on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout params come only from
    // its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs, while still using parent to build layout params; attachment happens separately
    // below.
    View root = inflater.inflate(LayoutResources.activity_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; because it is assigned before each lookup, it holds
    // the failing id when a break leaves the block.
    int Id;
    // The labeled block acts as a single exit for every missing view: any null lookup breaks out,
    // skipping the constructor call, and control falls through to the error path.
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing only the
      // first one in this sequence is reported.
      Id = ViewIds.btn_gold_classic_subscribe;
      PCDLMaterialButton btnGoldClassicSubscribe = ViewBindings.findChildViewById(rootView, Id);
      if (btnGoldClassicSubscribe == null) {
        break missingId;
      }

      Id = ViewIds.btn_gold_elite_subscribe;
      PCDLMaterialButton btnGoldEliteSubscribe = ViewBindings.findChildViewById(rootView, Id);
      if (btnGoldEliteSubscribe == null) {
        break missingId;
      }

      Id = ViewIds.btn_gold_star_subscribe;
      PCDLMaterialButton btnGoldStarSubscribe = ViewBindings.findChildViewById(rootView, Id);
      if (btnGoldStarSubscribe == null) {
        break missingId;
      }

      Id = ViewIds.btn_gold_subscribe;
      PCDLMaterialButton btnGoldSubscribe = ViewBindings.findChildViewById(rootView, Id);
      if (btnGoldSubscribe == null) {
        break missingId;
      }

      Id = ViewIds.card_gold;
      CardView cardGold = ViewBindings.findChildViewById(rootView, Id);
      if (cardGold == null) {
        break missingId;
      }

      Id = ViewIds.card_gold_classic;
      CardView cardGoldClassic = ViewBindings.findChildViewById(rootView, Id);
      if (cardGoldClassic == null) {
        break missingId;
      }

      Id = ViewIds.card_gold_elite;
      CardView cardGoldElite = ViewBindings.findChildViewById(rootView, Id);
      if (cardGoldElite == null) {
        break missingId;
      }

      Id = ViewIds.card_gold_star;
      CardView cardGoldStar = ViewBindings.findChildViewById(rootView, Id);
      if (cardGoldStar == null) {
        break missingId;
      }

      Id = ViewIds.rv_gold_classic_package;
      RecyclerView rvGoldClassicPackage = ViewBindings.findChildViewById(rootView, Id);
      if (rvGoldClassicPackage == null) {
        break missingId;
      }

      Id = ViewIds.rv_gold_elite_package;
      RecyclerView rvGoldElitePackage = ViewBindings.findChildViewById(rootView, Id);
      if (rvGoldElitePackage == null) {
        break missingId;
      }

      Id = ViewIds.rv_gold_package;
      RecyclerView rvGoldPackage = ViewBindings.findChildViewById(rootView, Id);
      if (rvGoldPackage == null) {
        break missingId;
      }

      Id = ViewIds.rv_gold_star_package;
      RecyclerView rvGoldStarPackage = ViewBindings.findChildViewById(rootView, Id);
      if (rvGoldStarPackage == null) {
        break missingId;
      }

      // The switch, toolbar and text views follow the same pattern, and each of them is required.
      Id = ViewIds.switch_fiat_espees;
      SwitchCompat switchFiatEspees = ViewBindings.findChildViewById(rootView, Id);
      if (switchFiatEspees == null) {
        break missingId;
      }

      Id = ViewIds.toolbar_subscription_activity;
      Toolbar toolbarSubscriptionActivity = ViewBindings.findChildViewById(rootView, Id);
      if (toolbarSubscriptionActivity == null) {
        break missingId;
      }

      Id = ViewIds.tv_change_currency_text;
      PCDLTextViewBold tvChangeCurrencyText = ViewBindings.findChildViewById(rootView, Id);
      if (tvChangeCurrencyText == null) {
        break missingId;
      }

      Id = ViewIds.tv_espees_switch_text;
      PCDLTextView tvEspeesSwitchText = ViewBindings.findChildViewById(rootView, Id);
      if (tvEspeesSwitchText == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_classic_price;
      PCDLTextViewBold tvGoldClassicPrice = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldClassicPrice == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_classic_title;
      PCDLTextViewBold tvGoldClassicTitle = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldClassicTitle == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_elite_price;
      PCDLTextViewBold tvGoldElitePrice = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldElitePrice == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_elite_title;
      PCDLTextViewBold tvGoldEliteTitle = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldEliteTitle == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_price;
      PCDLTextViewBold tvGoldPrice = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldPrice == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_star_price;
      PCDLTextViewBold tvGoldStarPrice = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldStarPrice == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_star_title;
      PCDLTextViewBold tvGoldStarTitle = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldStarTitle == null) {
        break missingId;
      }

      Id = ViewIds.tv_gold_title;
      PCDLTextViewBold tvGoldTitle = ViewBindings.findChildViewById(rootView, Id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      Id = ViewIds.tv_subscription_activity_title;
      PCDLTextViewBold tvSubscriptionActivityTitle = ViewBindings.findChildViewById(rootView, Id);
      if (tvSubscriptionActivityTitle == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null views; the cast of rootView is the
      // single place the root type is checked.
      return new SubscriptionActivityBinding((ConstraintLayout) rootView, btnGoldClassicSubscribe,
          btnGoldEliteSubscribe, btnGoldStarSubscribe, btnGoldSubscribe, cardGold, cardGoldClassic,
          cardGoldElite, cardGoldStar, rvGoldClassicPackage, rvGoldElitePackage, rvGoldPackage,
          rvGoldStarPackage, switchFiatEspees, toolbarSubscriptionActivity, tvChangeCurrencyText,
          tvEspeesSwitchText, tvGoldClassicPrice, tvGoldClassicTitle, tvGoldElitePrice,
          tvGoldEliteTitle, tvGoldPrice, tvGoldStarPrice, tvGoldStarTitle, tvGoldTitle,
          tvSubscriptionActivityTitle);
    }
    // Example: if only card_gold_elite is missing, the first six lookups succeed and the seventh
    // breaks with Id equal to ViewIds.card_gold_elite, so the exception message ends with that
    // id's resource name in package:id/entry form.
    String resourceName = rootView.getResources().getResourceName(Id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
