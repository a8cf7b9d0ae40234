/*
 * Covers subscriptions, the Espees wallet and the payment screens, each started from the Intent
 * its opener would send. The helpers either seed the in-memory backend store (balances, location,
 * payment credits, merchant logins) or drive views a user would touch: list rows in dialogs, the
 * web checkout container, the card payment sheet and billing callbacks. The tests under "jobs"
 * check that a flow completes and changes stored balances or subscriptions. The tests under
 * "rules" check that invalid or failed input grants nothing. Most tests first try a case that must
 * fail, then fix the precondition and retry on the same screen, so the second attempt shows that
 * only the fix made the difference.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.EOYStudyUser;
import app.model.SubscriptionPricing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.torvavia.ui.activities.CheckoutActivity;
import org.torvavia.ui.activities.CheckoutV2Activity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.EOYPaymentActivity;
import org.torvavia.ui.activities.EightDOMPaymentActivity;
import org.torvavia.ui.activities.FundWalletActivity;
import org.torvavia.ui.activities.GiftOfSubscriptionActivity;
import org.torvavia.ui.activities.InAppPurchaseActivity;
import org.torvavia.ui.activities.InAppPurchaseBillingCallback;
import org.torvavia.ui.activities.InAppPurchaseListener;
import org.torvavia.ui.activities.PayWithEspeesActivity;
import org.torvavia.ui.activities.StripeActivity;
import org.torvavia.ui.activities.SubscribeOnWebActivity;
import org.torvavia.ui.activities.SubscriptionActivity;
import org.torvavia.ui.activities.WalletActivity;

/** Subscriptions, wallet and payments, each from the Intent its opener sends. */
public class PaymentsTest extends AppTestBase {

  private static Intent open(Class<?> screen) {
    return new Intent(RuntimeEnvironment.getApplication(), screen);
  }

  /**
   * Looks the record up anew on each call, so an assertion reads the store as it stands at that
   * moment.
   */
  private JsonObject user(String email) {
    return backend.store().find("users", "email", email);
  }

  /**
   * JsonObject.get returns null for an absent key, so a missing field fails here with a
   * NullPointerException instead of returning zero.
   */
  private double num(JsonObject o, String key) {
    return o.get(key).getAsDouble();
  }

  /**
   * Returns the most recently created dialog even if it has been dismissed; the null check only
   * rules out that no dialog was ever shown.
   */
  private static Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull("no dialog shown", d);
    return d;
  }

  private static void type(View root, int id, String text) {
    ((EditText) root.findViewById(id)).setText(text);
  }

  /** Clicks the button of a row of the list in the latest dialog. */
  private static void pickRow(int position) throws Exception {
    // Robolectric gives a RecyclerView in a dialog no layout pass on its own, so the list is
    // measured and laid out at a phone-sized 1080 by 1920 before rows can be found.
    RecyclerView list = dialog().findViewById(R.id.rv_espees_products);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    // Without that layout no view holders are bound and findViewHolderForAdapterPosition returns
    // null, which would throw here.
    list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_espees_product).performClick();
    // Lets the click's handler and any request it starts run before the next step.
    AppDriver.settle(300);
  }

  /** Runs the looper until the screen shows the text (a snackbar stays a few seconds only). */
  static boolean shows(Activity a, String text, long ms) throws InterruptedException {
    // Checks every 50 ms until the deadline, then checks once more so that text appearing during
    // the last settle still counts.
    long end = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < end) {
      if (AppDriver.visibleTexts(a).contains(text)) {
        return true;
      }
      AppDriver.settle(50);
    }
    return AppDriver.visibleTexts(a).contains(text);
  }

  /**
   * Matches a whole TextView's text exactly, not a substring; use dialogTextWith to find a partial
   * match.
   */
  private static boolean dialogShows(String text) {
    return textsOf(dialog().getWindow().getDecorView()).contains(text);
  }

  private static List<String> textsOf(View v) {
    List<String> out = new java.util.ArrayList<>();
    collect(v, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    // An INVISIBLE or GONE view ends the walk for its whole subtree, so text inside hidden
    // containers is never collected.
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    // Buttons extend TextView, so their labels are collected along with plain text.
    if (v instanceof android.widget.TextView) {
      out.add(String.valueOf(((android.widget.TextView) v).getText()));
    }
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        collect(((android.view.ViewGroup) v).getChildAt(i), out);
      }
    }
  }

  private void inNigeria() {
    JsonObject lagos = new JsonObject();
    lagos.addProperty("city", "Lagos");
    lagos.addProperty("country", "Nigeria");
    // Keys the location both under the loopback address and under default, so the user is placed
    // in Nigeria whichever key the lookup uses.
    backend.store().object("ipLocations").add("127.0.0.1", lagos);
    backend.store().object("ipLocations").add("default", lagos);
  }

  /** The web checkout the screen opened in its payment container. */
  private static SeerBitWebView webCheckout(Activity screen) {
    FrameLayout box = screen.findViewById(R.id.seer_bit_web_view_wallet);
    // Exactly one child means the screen has added its web checkout view; zero means no checkout
    // was opened.
    assertEquals("web checkout shown", 1, box.getChildCount());
    return (SeerBitWebView) box.getChildAt(0);
  }

  /** The page reports a finished payment to the listener the screen registered. */
  private static void payOnThePage(SeerBitWebView page) {
    // Calls the completion listener directly with a callback event carrying code 00 and reference
    // SBT-1, standing in for the page finishing a payment.
    page.wvZalroVelInterface.OnCompleteListener(new Gson().fromJson("{\"event\":\"callback\",\"response\":"
        + "{\"code\":\"00\",\"payments\":{\"reference\":\"SBT-1\",\"country\":\"NG\"}}}", CallbackResponse.class));
  }

  private static SeerBitWebView buyTenEspeesOnThePage(Activity wallet) throws Exception {
    // Picks the first package row and the buy-espees option, then waits 2 s for the screen to
    // fetch what it needs and add the web checkout.
    wallet.findViewById(R.id.btn_buy_espees).performClick();
    pickRow(0);
    dialog().findViewById(R.id.ll_buy_espees).performClick();
    AppDriver.settle(2000);
    return webCheckout(wallet);
  }

  private static Purchase purchase(int jsonState) throws Exception {
    // purchaseState is the JSON field that Purchase.getPurchaseState maps; the tests pass 4, which
    // the app reports as PENDING, and 0. The fixed signature is one the app refuses, as
    // anInvalidPurchaseSignatureIsRefused shows.
    return new Purchase("{\"productId\":\"org.norlavan.torvavia.20espees\",\"purchaseToken\":\"tok-1\",\"purchaseState\":"
        + jsonState + "}", "bm90IGEgc2lnbmF0dXJl");
  }

  /** The product as the billing library reads it from Play's reply. */
  private static ProductDetails productDetails() throws Exception {
    // The String constructor is not public, so it is opened by reflection; priceAmountMicros
    // 20000000 is 20 USD, matching the formatted price $20.
    java.lang.reflect.Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
    make.setAccessible(true);
    return make.newInstance("{\"productId\":\"org.norlavan.torvavia.20espees\",\"type\":\"inapp\",\"title\":\"20 Espees\","
        + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$20\",\"priceAmountMicros\":20000000,"
        + "\"priceCurrencyCode\":\"USD\",\"offerIdToken\":\"offer-1\"}}");
  }

  /** Pay now, the PCDL wallet, confirm. */
  private static void payFromTheWallet(Activity screen) throws Exception {
    screen.findViewById(R.id.btn_pay_now).performClick();
    dialog().findViewById(R.id.ll_pcdl_wallet).performClick();
    // The confirm button is looked up again after the wallet option is chosen, because the latest
    // dialog may have changed by then.
    AppDriver.settle(200);
    dialog().findViewById(R.id.btn_confirm).performClick();
  }

  /**
   * Extras for a one-month personal subscription whose Espees total equals the plan price.
   */
  private Intent payWithEspeesForOwnPlan(String plan, double espees) {
    return open(PayWithEspeesActivity.class)
        .putExtra("payment_type", "personal_subscription")
        .putExtra("total_amount_in_espees", espees)
        .putExtra("number_of_months", 1)
        .putExtra("selected_subscription", new SubscriptionPricing(plan, espees, "NGN"))
        .putExtra("subscription_package", plan);
  }

  // ---------------------------------------------------------------- jobs

  @Test
  public void subscriptionShowsFourTiersWithPricesAndSubscribeOpensCheckout() throws Exception {
    signIn("ada@example.com");
    inNigeria();
    Activity screen = driver.start(open(SubscriptionActivity.class));
    // The tier list and prices come from requests, so the screen is given 2.5 s to fill them in.
    AppDriver.settle(2500);
    assertEquals(10, ((RecyclerView) screen.findViewById(R.id.rv_gold_star_package)).getAdapter().getItemCount());
    List<String> texts = AppDriver.visibleTexts(screen);
    // With the location set to Nigeria the fiat price is shown in naira, ₦2,500 for the first
    // tier.
    assertTrue(texts.toString(), texts.contains("\u20a62,500 / Month"));
    // Turning the switch on shows the Espees price, 5.99 Espees, for the same tier.
    screen.findViewById(R.id.switch_fiat_espees).performClick();
    AppDriver.settle(300);
    assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("5.99 Espees / Month"));
    screen.findViewById(R.id.btn_gold_classic_subscribe).performClick();
    Intent next = AppDriver.nextStarted(screen, 1000);
    assertEquals(CheckoutV2Activity.class.getName(), next.getComponent().getClassName());
    // The next screen receives the tier's name as a plain string extra.
    assertEquals("Gold Classic", next.getStringExtra("selected_gold_subscription_package"));
  }

  @Test
  public void checkoutV2PaysFromTheWalletAndTheServerUpgrades() throws Exception {
    signIn("ada@example.com");
    Activity screen = driver.start(open(CheckoutV2Activity.class)
        .putExtra("selected_gold_subscription_package", "Gold Star"));
    AppDriver.settle(2500);
    assertTrue(AppDriver.visibleTexts(screen).toString(),
        AppDriver.visibleTexts(screen).contains("USD 14.99 / 14.99 Espees"));
    // The user starts with too little in the wallet, so the first attempt sends them to the wallet
    // screen and leaves the subscription empty.
    payFromTheWallet(screen);
    Intent next = AppDriver.nextStarted(screen, 2500);
    assertEquals("Insufficient Balance", WalletActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("", user("ada@example.com").get("subscription_name").getAsString());
    // With 250 Espees seeded, the same attempt on the same screen succeeds; the balance must then
    // be 250 - 14.99 = 235.01.
    paid("users", "email", "ada@example.com", "wallet_balance", 250.0);
    payFromTheWallet(screen);
    AppDriver.settle(2000);
    assertTrue(dialogShows("Your subscription has been upgraded for 1 month(s) to Gold Star."));
    assertEquals(250 - 14.99, num(user("ada@example.com"), "wallet_balance"), 0.001);
    assertEquals("Gold Star Member", user("ada@example.com").get("subscription_name").getAsString());
  }

  @Test
  public void checkoutUpgradesOnlyAfterACompletedCardPayment() throws Exception {
    signIn("bob@example.com");
    Intent intent = open(CheckoutActivity.class)
        .putExtra("selected_monthly_subscription_package",
            new app.model.MonthSubscription(1, " Month", null, 5.99, null, 5.99, false))
        .putExtra("selected_gold_subscription_package", new SubscriptionPricing("Gold Elite", 8.99, "NGN"));
    Activity screen = driver.start(intent);
    // The subscription name is captured first so the next assertion can show that the first
    // payment attempt changed nothing.
    String before = user("bob@example.com").get("subscription_name").getAsString();
    screen.findViewById(R.id.btn_pay_now_stripe_one_time_payment).performClick();
    AppDriver.settle(1500);
    assertEquals(before, user("bob@example.com").get("subscription_name").getAsString()); // cancelled sheet
    // A card credit of 8.99 matches the Gold Elite price, giving the server an unused payment to
    // match against the upgrade.
    backend.store().add("paymentCredits", payment("card-1"));
    // Only the next sheet reports Completed, so only the second click should upgrade the
    // subscription.
    PaymentSheet.setNextResult(PaymentSheetResult.Completed.INSTANCE);
    screen.findViewById(R.id.btn_pay_now_stripe_one_time_payment).performClick();
    AppDriver.settle(2000);
    assertEquals("Gold Elite Member", user("bob@example.com").get("subscription_name").getAsString());
  }

  private static JsonObject payment(String ref) {
    JsonObject c = new JsonObject();
    c.addProperty("reference", ref);
    c.addProperty("amount", 8.99);
    c.addProperty("source", "card");
    // used false marks the credit as not yet spent, so the server may still apply it.
    c.addProperty("used", false);
    return c;
  }

  @Test
  public void walletShowsBalanceAndSendsEspees() throws Exception {
    signIn("ada@example.com");
    Activity screen = driver.start(open(WalletActivity.class));
    AppDriver.settle(1500);
    sendTenEspeesToCarol(screen);
    // The sender starts with no balance, so the send is refused and the recipient's balance must
    // stay at 0.
    assertTrue(shows(screen, screen.getString(R.string.insufficient_espees_balance), 2000));
    assertEquals(0.0, num(user("carol@example.com"), "wallet_balance"), 0.001);
    paid("users", "email", "ada@example.com", "wallet_balance", 250.0);
    sendTenEspeesToCarol(screen);
    AppDriver.settle(2500);
    // After seeding 250, sending 10 leaves 250 - 10 = 240 both in the store and in the balance
    // text the screen shows.
    assertEquals(240.0, num(user("ada@example.com"), "wallet_balance"), 0.001);
    assertEquals(240.0, Double.parseDouble(String.valueOf(
        ((android.widget.TextView) screen.findViewById(R.id.tv_espees_amount)).getText())), 0.001);
    // The dialog text containing the recipient's email is found first and then matched whole; if
    // none exists, the placeholder fails the match.
    assertTrue(dialogShows(dialogTextWith("carol@example.com")));
  }

  private static void sendTenEspeesToCarol(Activity wallet) throws Exception {
    wallet.findViewById(R.id.btn_send_espees).performClick();
    // The fields sit in the dialog's window, so they are looked up from its decor view and not
    // from the wallet activity.
    View d = dialog().getWindow().getDecorView();
    type(d, R.id.et_recipient_email, "carol@example.com");
    type(d, R.id.et_amount, "10");
    d.findViewById(R.id.btn_submit).performClick();
  }

  private static String dialogTextWith(String part) {
    for (String t : textsOf(dialog().getWindow().getDecorView())) {
      if (t.contains(part)) {
        return t;
      }
    }
    // The placeholder cannot appear in any dialog, so dialogShows on it returns false and the
    // caller's assertion fails.
    return "(no text with " + part + ")";
  }

  /** The gift screen, signed in, with the second tier for the second duration chosen. */
  private Activity giftWithPlanChosen() throws Exception {
    signIn("ada@example.com");
    Activity screen = driver.start(open(GiftOfSubscriptionActivity.class));
    AppDriver.settle(2000);
    screen.findViewById(R.id.btn_select_subscription).performClick();
    // Row 1 in each list is the second entry; the gift test expects this to be the 6.99 tier for 3
    // months.
    pickRow(1);
    screen.findViewById(R.id.btn_select_duration).performClick();
    pickRow(1);
    return screen;
  }

  @Test
  public void giftChecksTheRecipientThenOffersPayment() throws Exception {
    Activity screen = giftWithPlanChosen();
    type(screen.getWindow().getDecorView(), R.id.et_email, "nobody@example.com");
    screen.findViewById(R.id.btn_pay_now).performClick();
    // An email with no account must be refused before any payment choice is offered.
    assertTrue(shows(screen, screen.getString(R.string.gos_err_invalid_recipient), 2500));
    type(screen.getWindow().getDecorView(), R.id.et_email, "carol@example.com");
    screen.findViewById(R.id.btn_pay_now).performClick();
    AppDriver.settle(1500);
    dialog().findViewById(R.id.ll_get_espees).performClick();
    Intent next = AppDriver.nextStarted(screen, 1000);
    assertEquals(PayWithEspeesActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("gift_of_subscription", next.getStringExtra("payment_type"));
    assertEquals("carol@example.com", next.getStringExtra("gift_recipient"));
    // Total is months times price: 3 * 6.99 = 20.97 Espees, passed with the recipient to the pay
    // screen.
    assertEquals(3, next.getIntExtra("number_of_months", 0));
    assertEquals(3 * 6.99, next.getDoubleExtra("total_amount_in_espees", 0), 0.001);
  }

  @Test
  public void giftPricesWaitForTheIpLookupToPlaceTheUser() throws Exception {
    // Clearing the cached IP forces the gift screen to look the location up before it prices the
    // plan.
    org.torvavia.ui.activities.BaseActivity.Companion.setUserIP("");
    JsonObject lagos = new JsonObject();
    lagos.addProperty("city", "Lagos");
    lagos.addProperty("country", "Nigeria");
    // Only the loopback key is set here, with no default entry, so the lookup must resolve the
    // actual address.
    backend.store().object("ipLocations").add("127.0.0.1", lagos);
    Activity screen = giftWithPlanChosen();
    String total = ((TextView) screen.findViewById(R.id.tv_amount_in_figures)).getText().toString();
    // The total must start with NGN, which is only possible if pricing waited for the lookup to
    // return Nigeria.
    assertTrue(total, total.startsWith("NGN"));
  }

  @Test
  public void payWithEspeesChargesTheAccountThenExtendsOnSuccess() throws Exception {
    signIn("bob@example.com");
    Activity screen = driver.start(payWithEspeesForOwnPlan("Gold Classic", 6.99));
    type(screen.getWindow().getDecorView(), R.id.et_espees_username, "adaespees");
    type(screen.getWindow().getDecorView(), R.id.et_espees_pin, "1234");
    screen.findViewById(R.id.btn_pay_with_espees_direct).performClick();
    // The account has no balance yet, so the charge is refused and the subscription stays empty.
    assertTrue(shows(screen, "Insufficient espees balance", 3000));
    assertTrue(user("bob@example.com").get("subscription_name").getAsString().isEmpty());
    paid("espeesAccounts", "username", "adaespees", "balance", 100.0);
    screen.findViewById(R.id.btn_pay_with_espees_direct).performClick();
    AppDriver.settle(3000);
    // With 100 seeded, the second click charges 6.99, leaving 93.01, and then extends the
    // subscription.
    assertEquals(100 - 6.99, num(backend.store().find("espeesAccounts", "username", "adaespees"), "balance"), 0.001);
    assertEquals("Gold Classic Member", user("bob@example.com").get("subscription_name").getAsString());
  }

  @Test
  public void eoyPaymentNeedsAtLeastOneEspeeThenPaysWithEspees() throws Exception {
    signIn("ada@example.com");
    EOYStudyUser studyUser = new EOYStudyUser("1", "ada@example.com", "EOY2025", "LZ1", "G1", "+2348000000001",
        "ada", "kc-ada", "2025-12-01", "", "0");
    Activity screen = driver.start(open(EOYPaymentActivity.class).putExtra("current_study_user", studyUser));
    AppDriver.settle(1500);
    // A lone "." and 0.5 are both refused, since an amount below one Espee is invalid.
    type(screen.getWindow().getDecorView(), R.id.et_amount, ".");
    screen.findViewById(R.id.btn_pay_now).performClick();
    assertTrue(shows(screen, screen.getString(R.string.err_invalid_amount), 1000));
    type(screen.getWindow().getDecorView(), R.id.et_amount, "0.5");
    screen.findViewById(R.id.btn_pay_now).performClick();
    assertTrue(shows(screen, screen.getString(R.string.err_invalid_amount), 1000));
    // 25 passes validation, and the Espees option must forward exactly that amount.
    type(screen.getWindow().getDecorView(), R.id.et_amount, "25");
    screen.findViewById(R.id.btn_pay_now).performClick();
    AppDriver.settle(300);
    dialog().findViewById(R.id.ll_get_espees).performClick();
    Intent next = AppDriver.nextStarted(screen, 1000);
    assertEquals(PayWithEspeesActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("end_of_year_study_payment", next.getStringExtra("payment_type"));
    assertEquals(25.0, next.getDoubleExtra("total_amount_in_espees", 0), 0.001);
  }

  @Test
  public void subscribeOnWebOpensTheWebPage() throws Exception {
    Activity screen = driver.start(open(SubscribeOnWebActivity.class));
    screen.findViewById(R.id.tv_subscribe_on_web_url).performClick();
    Intent next = AppDriver.nextStarted(screen, 500);
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    // Only the scheme is checked, so both http and https URLs pass.
    assertTrue(String.valueOf(next.getData()).startsWith("http"));
  }

  @Test
  public void eightDomPaysATierByWebCheckoutThenShowsSuccess() throws Exception {
    signIn("ada@example.com");
    EOYStudyUser studyUser = new EOYStudyUser("1", "ada@example.com", "8DOM2026", "LZ1", "G1", "+2348000000001",
        "ada", "kc-ada", "2025-12-01", "", "0");
    Activity screen = driver.start(open(EightDOMPaymentActivity.class).putExtra("current_study_user", studyUser));
    // Row 1 picks the second sponsorship tier, which the success message later reports as 10.0
    // Espees.
    screen.findViewById(R.id.btn_select_amount_to_sponsor).performClick();
    pickRow(1);
    screen.findViewById(R.id.btn_pay_now).performClick();
    AppDriver.settle(300);
    dialog().findViewById(R.id.ll_buy_espees).performClick();
    AppDriver.settle(1000);
    // The study attempt is stored when the checkout opens, before the page reports any payment.
    assertNotNull(backend.store().find("studyAttempts", "email", "ada@example.com"));
    payOnThePage(webCheckout(screen));
    AppDriver.settle(1500);
    // The container is empty again once the payment completes, meaning the screen removed its
    // checkout view.
    assertEquals(0, ((FrameLayout) screen.findViewById(R.id.seer_bit_web_view_wallet)).getChildCount());
    assertTrue(dialogShows("Your payment of 10.0 Espees was successful."));
    dialog().findViewById(R.id.btn_close).performClick();
    assertEquals(DashboardActivity.class.getName(), AppDriver.nextStarted(screen, 1000).getComponent().getClassName());
  }

  @Test
  public void walletWebCheckoutVendsEspeesOnlyWhenThePagePays() throws Exception {
    signIn("ada@example.com");
    inNigeria();
    // Stores the wallet address in shared preferences, where the wallet screen reads it for
    // crediting.
    AppDriver.prefs().edit().putString("logged_in_user_wallet_address",
        user("ada@example.com").get("wallet_address").getAsString()).commit();
    Activity screen = driver.start(open(WalletActivity.class));
    AppDriver.settle(1000);
    screen.findViewById(R.id.btn_buy_espees).performClick();
    pickRow(0);
    dialog().findViewById(R.id.ll_buy_espees).performClick();
    // With no merchant logins stored, the buy flow fails before opening a checkout, and the
    // container stays empty.
    assertTrue("no merchant login", shows(screen, screen.getString(R.string.something_went_wrong), 2000));
    assertEquals(0, ((FrameLayout) screen.findViewById(R.id.seer_bit_web_view_wallet)).getChildCount());
    // Seeds two merchant logins so the next buy attempt can authenticate and open the checkout.
    paid("merchants", "name", "App merchant", "logins", com.google.gson.JsonParser.parseString(
        "[{\"address\":\"YOUR_MERCHANT_WALLET_ADDRESS\",\"pin\":\"YOUR_WALLET_PIN\"},"
        + "{\"address\":\"YOUR_MERCHANT_ADDRESS\",\"pin\":\"YOUR_MERCHANT_PIN\"}]"));
    // Closing the page without paying must leave the balance at 0.
    buyTenEspeesOnThePage(screen).wvZalroVelInterface.onCloseListener();
    AppDriver.settle(1000);
    assertEquals(0.0, num(user("ada@example.com"), "wallet_balance"), 0.001);
    payOnThePage(buyTenEspeesOnThePage(screen));
    AppDriver.settle(2500);
    // Only a page that reports a payment vends the 10 Espees.
    assertEquals(10.0, num(user("ada@example.com"), "wallet_balance"), 0.001);
    assertTrue(dialogShows("You have bought 10.0 Espees."));
  }

  @Test
  public void fundWalletOpensTheEspeesPaymentPage() throws Exception {
    signIn("ada@example.com");
    Activity wallet = driver.start(open(WalletActivity.class));
    wallet.findViewById(R.id.btn_fund_wallet).performClick();
    // Row 1 in the fund list is the 20 Espees option; the transaction stored under the passed
    // reference must record 20.0.
    pickRow(1);
    Intent next = AppDriver.nextStarted(wallet, 2000);
    assertEquals(FundWalletActivity.class.getName(), next.getComponent().getClassName());
    String ref = next.getStringExtra("payment_reference");
    assertEquals(20.0, num(backend.store().find("espeesTransactions", "reference", ref), "espeesAmount"), 0.001);
    Activity page = driver.start(next);
    android.webkit.WebView web = page.findViewById(R.id.webView);
    // The web view must load the payment_reference_url string filled in with that reference, and
    // the page must stay open.
    assertEquals(page.getString(R.string.payment_reference_url, ref), org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
    assertFalse(page.isFinishing());
  }

  @Test
  public void stripeCheckoutPresentsTheCardSheetForTheIntentItFetched() throws Exception {
    signIn("ada@example.com");
    StripeActivity screen = (StripeActivity) driver.start(open(StripeActivity.class));
    AppDriver.settle(2000);
    // The screen fetched a card intent on start; the secret presented to the sheet must begin with
    // its id followed by _secret_.
    String secret = backend.store().list("cardIntents").get(0).getAsJsonObject().get("id").getAsString();
    PrintStream stdout = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Standard output is captured around the click because the screen prints the sheet's result,
    // expected to begin with Canceled, and the finally block restores the original stream.
    System.setOut(new PrintStream(printed, true));
    try {
      screen.findViewById(R.id.pay_with_stripe_button).performClick();
      AppDriver.settle(300);
    } finally {
      System.setOut(stdout);
    }
    List<String> presented = PaymentSheet.getPresented();
    assertTrue(presented.get(presented.size() - 1).startsWith(secret + "_secret_"));
    assertTrue(printed.toString(), printed.toString().startsWith("Canceled"));
  }

  @Test
  public void inAppPurchaseGrantsNothingWithoutAVerifiedPurchase() throws Exception {
    InAppPurchaseActivity screen = (InAppPurchaseActivity) driver.start(open(InAppPurchaseActivity.class));
    // Consuming before billing setup has finished must not grant anything or crash the screen.
    screen.findViewById(R.id.btn_consume).performClick();
    AppDriver.settle(500);
    BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
    new InAppPurchaseBillingCallback(screen).onBillingSetupFinished(ok);
    AppDriver.settle(300);
    InAppPurchaseListener listener = new InAppPurchaseListener(screen);
    listener.onProductDetailsResponse(ok, List.of(productDetails()));  // buy: no Play Store here
    AppDriver.settle(300);
    // Without the Play Store the purchase flow cannot start, and the screen reports the
    // disconnected service.
    assertEquals("SERVICE DISCONNECTED", ShadowToast.getTextOfLatestToast());
    // Response code 1 is the billing library's user-cancelled code; a null purchase list must be
    // tolerated.
    listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
    assertEquals("USER CANCELLED", ShadowToast.getTextOfLatestToast());
    listener.onPurchasesUpdated(ok, Collections.singletonList(purchase(4)));
    assertEquals("PENDING", ShadowToast.getTextOfLatestToast());
    // A pending purchase grants nothing and must leave the screen open.
    assertFalse(screen.isFinishing());
  }

  // ---------------------------------------------------------------- rules

  @Test
  public void outsideNigeriaTheSwitchShowsDollarThenEspeesThenDollarPrices() throws Exception {
    // No location is seeded, so prices are shown in dollars.
    signIn("bob@example.com");
    Activity screen = driver.start(open(SubscriptionActivity.class));
    AppDriver.settle(2500);
    assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("$5.99 / Month"));
    screen.findViewById(R.id.switch_fiat_espees).performClick();
    AppDriver.settle(300);
    assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("5.99 Espees / Month"));
    // A second toggle must bring back the dollar text and leave the switch unchecked.
    screen.findViewById(R.id.switch_fiat_espees).performClick();
    AppDriver.settle(300);
    assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).contains("$5.99 / Month"));
    assertFalse(((android.widget.CompoundButton) screen.findViewById(R.id.switch_fiat_espees)).isChecked());
  }

  @Test
  public void aPinOfTheWrongLengthIsRefused() throws Exception {
    signIn("bob@example.com");
    paid("espeesAccounts", "username", "adaespees", "balance", 100.0);
    Activity screen = driver.start(payWithEspeesForOwnPlan("Gold", 5.99));
    type(screen.getWindow().getDecorView(), R.id.et_espees_username, "adaespees");
    // A 3-digit PIN is refused before any request, so the 100 balance stays untouched.
    type(screen.getWindow().getDecorView(), R.id.et_espees_pin, "123");
    screen.findViewById(R.id.btn_pay_with_espees_direct).performClick();
    assertTrue(shows(screen, screen.getString(R.string.err_msg_enter_pin), 1000));
    assertEquals(100.0, num(backend.store().find("espeesAccounts", "username", "adaespees"), "balance"), 0.001);
  }

  @Test
  public void aFailedTransactionStatusGrantsNothing() throws Exception {
    signIn("bob@example.com");
    JsonObject failed = new JsonObject();
    failed.addProperty("reference", "ESP-FAILED-1");
    failed.addProperty("username", "adaespees");
    failed.addProperty("espeesAmount", 5.99);
    failed.addProperty("status", "FAILED");
    failed.addProperty("message", "Transaction failed");
    // The stored transaction has status FAILED under this reference, next to an unused credit that
    // matches it.
    backend.store().add("espeesTransactions", failed);
    backend.store().add("paymentCredits", payment("ESP-FAILED-1"));
    PayWithEspeesActivity screen = (PayWithEspeesActivity) driver.start(payWithEspeesForOwnPlan("Gold", 5.99));
    String before = user("bob@example.com").get("subscription_name").getAsString();
    // Runs the status check directly for that reference, with no payment step before it.
    PayWithEspeesActivity._access$checkTransactionStatus(screen, "ESP-FAILED-1");
    AppDriver.settle(2000);
    assertEquals("Payment was NOT Successful. Please Try Again or Contact Support", ShadowToast.getTextOfLatestToast());
    // The failure toast must appear and the subscription name must stay unchanged, despite the
    // matching credit.
    assertEquals(before, user("bob@example.com").get("subscription_name").getAsString());
  }

  @Test
  public void anInvalidPurchaseSignatureIsRefused() throws Exception {
    InAppPurchaseActivity screen = (InAppPurchaseActivity) driver.start(open(InAppPurchaseActivity.class));
    BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
    // A purchased state (0) with the fixed signature must be refused with the invalid-purchase
    // toast while the screen stays open.
    new InAppPurchaseListener(screen).onPurchasesUpdated(ok, Collections.singletonList(purchase(0)));
    AppDriver.settle(200);
    assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
    assertFalse(screen.isFinishing());
  }
}
