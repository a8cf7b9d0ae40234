/*
 * Exercises the study and programme screens end to end under Robolectric, using the in-process
 * backend's store both as the data the app reads and as the record the tests inspect afterwards.
 * Tests sign a user in and seed store collections: 4MTC registrations and messages, study and
 * course users, payment credits and IP locations. They then start screens through the driver,
 * press views, and check the next started intent, shared preferences and store contents. Payments
 * go through pay, which opens the options bottom sheet and picks card or espees. A card payment
 * only completes when an unused credit exists and the sheet's next result was set to Completed
 * first. awaitStart and AppDriver.nextStarted are the two ways to read where a screen went.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.EOYStudyUser;
import app.model.FourMTCAddMessageRequestData;
import app.model.HomePageProduct;
import app.model.SOELContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.lang.reflect.Field;

import org.junit.Test;
import org.norlavan.torvavia.service.PlayerService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.torvavia.ui.activities.AudioPlayerActivity;
import org.torvavia.ui.activities.BadgesActivity;
import org.torvavia.ui.activities.BaseActivity;
import org.torvavia.ui.activities.CourseContentsActivity;
import org.torvavia.ui.activities.DailyMetricsActivity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.EightDOMPaymentActivity;
import org.torvavia.ui.activities.EOYPaymentActivity;
import org.torvavia.ui.activities.EightDomGoalsPrayersActivity;
import org.torvavia.ui.activities.FourMTCActivity;
import org.torvavia.ui.activities.FourMtcMainActivity;
import org.torvavia.ui.activities.OneBillionSolutionsActivity;
import org.torvavia.ui.activities.PayWithEspeesActivity;
import org.torvavia.ui.activities.ProductDetailsActivity;
import org.torvavia.ui.activities.SponsorTranslationsActivity;
import org.torvavia.ui.activities.SoelCourseDetailsActivity;
import org.torvavia.ui.activities.UpdateProfileEOYStudyActivity;
import org.torvavia.ui.activities.UpdateZoneGroupActivity;
import org.torvavia.ui.activities.VideoPlayerActivity;
import org.torvavia.ui.activities.YearStatusActivity;

/** Study programmes: 4MTC, badges, courses, end-of-year study. */
public class StudyTest extends AppTestBase {
  private static Intent intent(Class<?> c) {
    return new Intent(RuntimeEnvironment.getApplication(), c);
  }

  /** The next started intent for the given screen, skipping others the activity started. */
  private static Intent awaitStart(Activity a, Class<?> c, long ms) throws Exception {
    // Reads started intents in 200 ms slices and skips any for another screen or with no
    // component, until one for c arrives. It returns null once ms has elapsed.
    long end = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < end) {
      Intent next = AppDriver.nextStarted(a, 200);
      if (next != null && next.getComponent() != null
          && next.getComponent().getClassName().equals(c.getName())) {
        return next;
      }
    }
    return null;
  }

  /** The public-IP lookup answers 127.0.0.1; that address is placed in the country (others stay in the UK). */
  private void placeIp(String country) {
    // Empties the IP held on BaseActivity's companion, so the lookup, not a value left by an
    // earlier test, decides the country.
    BaseActivity.Companion.setUserIP("");
    JsonObject at = new JsonObject();
    at.addProperty("city", "Somewhere");
    at.addProperty("country", country);
    // Keyed by the address the lookup returns, so that address resolves to the given country.
    backend.store().object("ipLocations").add("127.0.0.1", at);
  }

  /** A card payment the payment service recorded. */
  private static JsonObject credit(String reference) {
    JsonObject credit = new JsonObject();
    credit.addProperty("reference", reference);
    // Starts as unused, so the next card payment can draw on it.
    credit.addProperty("used", false);
    return credit;
  }

  private static Dialog dialog() {
    // The latest dialog is the newest one shown anywhere, so after a second pay this returns the
    // newer sheet.
    Dialog d = ShadowDialog.getLatestDialog();
    assertNotNull("no dialog shown", d);
    return d;
  }

  /** Pays through the payment-options sheet: fiat (ll_buy_espees) or espees (ll_get_espees). */
  private static void pay(Activity a, int button, int option) throws Exception {
    a.findViewById(button).performClick();
    // The first settle lets the options sheet appear and the second lets the chosen payment path
    // start. The assertion fails whenever the button opened no BottomSheetDialog.
    AppDriver.settle(1000);
    assertTrue(dialog() instanceof BottomSheetDialog);
    dialog().findViewById(option).performClick();
    AppDriver.settle(1500);
  }

  /** The page of the naira web checkout the screen opened, or "". */
  private static String checkoutPage(Activity a) {
    ViewGroup frame = a.findViewById(R.id.seer_bit_web_view_wallet);
    // An empty frame means no naira checkout was opened, as on the UK card path.
    if (frame.getChildCount() == 0) {
      return "";
    }
    // The frame holds one container whose first child is the WebView.
    WebView page = (WebView) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
    // Returns the HTML the app passed to loadDataWithBaseURL, which the tests search for currency
    // and amount literals.
    return shadowOf(page).getLastLoadDataWithBaseURL().data;
  }

  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  private static SOELContent soel1() {
    // The id SOEL1 makes courseCheck wait for SoelCourseDetailsActivity rather than
    // CourseContentsActivity.
    return new SOELContent("SOEL1", "School of Effective Leadership",
        "Six lessons on leading.", "", "true", "20", "prod_soel1");
  }

  /** Paid registrations, which the backend's data never holds. */
  private void registerAdaFor4Mtc() {
    // A non-empty zoneId and groupId; a registration with both empty is redirected to the zone
    // picker instead.
    paid("fourMtcUsers", "email", "ada@example.com", "zoneId", "Z1", "groupId", "G11");
  }

  private void registerAdaForTheEndOfYearStudy() {
    paid("studyUsers", "email", "ada@example.com", "sn", "1", "studyCode", "EOY2025", "zonalCode", "LZ1",
        "groupCode", "G11", "telephone", "+2348000000001", "midaRaUsername", "ada", "midaRaUserId", "kc-ada",
        "dateCreated", "2025-12-01 10:00:00", "status", "paid", "espeesDonated", "10");
  }

  private void addMessages(String email, int completed, int open) {
    // Drops the user's existing messages first, so each call replaces the set rather than adding
    // to it; badgeRule relies on this between its three steps.
    backend.store().remove("fourMtcMessages", m -> m.get("email").getAsString().equals(email));
    // The first completed entries are marked "true" and the rest "false". For example, completed =
    // 4 and open = 1 gives M0 to M3 done and M4 open, each with messageDay equal to its index.
    for (int i = 0; i < completed + open; i++) {
      JsonObject m = new JsonObject();
      m.addProperty("entryId", email + "_M" + i);
      m.addProperty("email", email);
      m.addProperty("albumId", "M" + i);
      m.addProperty("albumTitle", "Message " + i);
      m.addProperty("albumDesc", "About message " + i);
      m.addProperty("albumCover", backend.url() + "/media/msg-" + i + ".png");
      m.addProperty("mediaType", "audio");
      m.addProperty("visibility", "1");
      m.addProperty("completed", i < completed ? "true" : "false");
      m.addProperty("messageDay", i);
      m.addProperty("messageDate", "Monday, September 1st, 2025");
      m.addProperty("origin", "4mtc");
      backend.store().add("fourMtcMessages", m);
    }
  }

  /** How many of the shown badges are earned (not the blank badge). */
  private int earnedBadges() throws Exception {
    // Starts a fresh badges screen on every call, so the count reflects the store as it is now.
    Activity a = driver.start(intent(BadgesActivity.class));
    AppDriver.settle(1500);
    RecyclerView rv = a.findViewById(R.id.rv_badges);
    // Exactly three badges must be listed, whether earned or blank.
    assertEquals(3, rv.getAdapter().getItemCount());
    int earned = 0;
    for (int i = 0; i < rv.getChildCount(); i++) {
      ImageView iv = rv.getChildAt(i).findViewById(R.id.iv_badge_image);
      // Any image not created from blank_badge_new counts as earned, including one with no
      // drawable at all.
      if (iv.getDrawable() == null
          || shadowOf(iv.getDrawable()).getCreatedFromResId() != R.drawable.blank_badge_new) {
        earned++;
      }
    }
    // Confirms that all three rows were laid-out children, so the loop above saw every badge.
    assertEquals(3, rv.getChildCount());
    return earned;
  }

  @Test
  public void badgeRule() throws Exception {
    signIn("ada@example.com");
    registerAdaFor4Mtc();
    addMessages("ada@example.com", 0, 0);
    // With no messages, with four of five done, and with five of five done, the counts must be 0,
    // 0 and 1.
    assertEquals("no messages: no badge", 0, earnedBadges());
    addMessages("ada@example.com", 4, 1);
    assertEquals("day 1 with four of five done: no badge", 0, earnedBadges());
    addMessages("ada@example.com", 5, 0);
    assertEquals("day 1 complete: the day-1 badge only", 1, earnedBadges());
  }

  @Test
  public void fourMtcMainOpensDailyMetricsAndBadges() throws Exception {
    signIn("ada@example.com");
    // Messages are added before registration, so only the registration step changes what the
    // launch stores.
    addMessages("ada@example.com", 2, 1);
    // Starting from the launcher runs the app's start-up checks, which write the 4MTC registration
    // flags read below.
    driver.start(AppDriver.launcherIntent());
    AppDriver.settle(1500);
    assertFalse("not registered", AppDriver.prefs().getBoolean("logged_in_user_registered_for_4mtc", false));
    registerAdaFor4Mtc();
    driver.start(AppDriver.launcherIntent());
    AppDriver.settle(1500);
    // After Ada is registered with Z1 and G11, the launch must also set the zone flag.
    assertTrue(AppDriver.prefs().getBoolean("logged_in_user_registered_for_4mtc_zone", false));
    Activity main = driver.start(intent(FourMtcMainActivity.class));
    AppDriver.settle(1500);
    RecyclerView sections = main.findViewById(R.id.rv_messages_sections);
    assertTrue(sections.getAdapter().getItemCount() > 0);
    main.findViewById(R.id.btn_daily_metrics).performClick();
    Intent metrics = AppDriver.nextStarted(main, 1000);
    assertEquals(DailyMetricsActivity.class.getName(), metrics.getComponent().getClassName());
    Activity daily = driver.start(metrics);
    AppDriver.settle(1500);
    assertTrue(((RecyclerView) daily.findViewById(R.id.rv_daily_metrics)).getAdapter().getItemCount() > 0);
    // The badges button is pressed on the original home screen, which stays live after daily
    // metrics was started.
    main.findViewById(R.id.btn_badges).performClick();
    assertEquals(BadgesActivity.class.getName(),
        AppDriver.nextStarted(main, 1000).getComponent().getClassName());
  }

  @Test
  public void fourMtcIntroForUnregisteredUser() throws Exception {
    // Bob has no 4MTC registration, so this screen must stay open and show its intro texts.
    signIn("bob@example.com");
    Activity intro = driver.start(intent(FourMTCActivity.class));
    AppDriver.settle(1000);
    assertTrue(AppDriver.visibleTexts(intro).size() > 0);
    assertTrue(!intro.isFinishing());
  }

  /**
   * Signs in, calls the dashboard's check directly, and then waits up to 4 s for a screen. It
   * waits for SoelCourseDetailsActivity when the id is SOEL1 and for CourseContentsActivity for
   * any other id.
   */
  private Intent courseCheck(String email, SOELContent course) throws Exception {
    signIn(email);
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    d.checkSOELCourseRegistrationStatus(course);
    return awaitStart(d, course.getId().equals("SOEL1") ? SoelCourseDetailsActivity.class
        : CourseContentsActivity.class, 4000);
  }

  @Test
  public void unregisteredCourseUserGetsCourseDetails() throws Exception {
    SOELContent course = soel1();
    Intent details = courseCheck("bob@example.com", course);
    assertNotNull("no course details screen", details);
    // The read defaults to true, so the check must have actually written false under SOEL1.
    assertEquals(false, AppDriver.prefs().getBoolean("SOEL1", true));
    Activity a = driver.start(details);
    assertTrue(AppDriver.visibleTexts(a).contains("Six lessons on leading."));
  }

  @Test
  public void registeredCourseUserGetsCourseContents() throws Exception {
    SOELContent course = new SOELContent("SODL1", "School of Discipleship",
        "Growing as a disciple.", "", "true", "0", "prod_sodl1");
    // A SODL1 course registration for Ada; its presence is what must make the check open the
    // contents.
    paid("courseUsers", "email", "ada@example.com", "courseId", "SODL1", "completed", java.util.List.of("SODL1-C1"));
    Intent contents = courseCheck("ada@example.com", course);
    assertNotNull("no course contents screen", contents);
    assertEquals("ada@example.com", contents.getStringExtra("logged_in_user_email"));
    Activity a = driver.start(contents);
    AppDriver.settle(1500);
    assertTrue(AppDriver.visibleTexts(a).contains("School of Discipleship"));
    assertTrue(((RecyclerView) a.findViewById(R.id.rv_catchup_sections)).getAdapter().getItemCount() > 0);
  }

  @Test
  public void emptyStudyCacheOpensNothingButStoresTheCheck() throws Exception {
    signIn("ada@example.com");
    registerAdaForTheEndOfYearStudy();
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    // Both caches are removed after the dashboard starts, so the check runs with nothing cached.
    AppDriver.prefs().edit().remove("end_of_year_study_project_data").remove("EOY2025").commit();
    d.checkUserForEOYProject("EOY2025", false);
    // With no cached study nothing opens, yet a value mentioning EOY2025 must still be stored
    // under that code.
    assertNull(awaitStart(d, CourseContentsActivity.class, 1500));
    assertTrue(AppDriver.prefs().getString("EOY2025", "").contains("EOY2025"));
  }

  @Test
  public void endOfYearStudyFromSplashCacheOpensContents() throws Exception {
    signIn("ada@example.com");
    driver.start(AppDriver.launcherIntent());
    AppDriver.settle(1500);
    // The launch must fill end_of_year_study_project_data with a study whose code is EOY2025.
    assertTrue(AppDriver.prefs().getString("end_of_year_study_project_data", "").contains("EOY2025"));
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    // The call with true, a settle, then the call with false is the sequence that ends in
    // navigation. It is repeated after registration, so the second round sees the new study user.
    d.checkUserForEOYProject("EOY2025", true);
    AppDriver.settle(1000);
    d.checkUserForEOYProject("EOY2025", false);
    // Ada has no study registration yet, so she must be sent to the study's sign-up.
    assertNotNull("not signed up: the study's sign-up", awaitStart(d, UpdateProfileEOYStudyActivity.class, 2000));
    registerAdaForTheEndOfYearStudy();
    d.checkUserForEOYProject("EOY2025", true);
    AppDriver.settle(1000);
    d.checkUserForEOYProject("EOY2025", false);
    Intent contents = awaitStart(d, CourseContentsActivity.class, 2000);
    assertNotNull(contents);
    // course_origin names the preference cache the study came from.
    assertEquals("end_of_year_study_project_data", contents.getStringExtra("course_origin"));
  }

  @Test
  public void oneBillionSolutionsOpensSponsorTranslations() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(intent(OneBillionSolutionsActivity.class));
    a.findViewById(R.id.btn_sponsor_translations).performClick();
    Intent sponsor = AppDriver.nextStarted(a, 1000);
    assertEquals(SponsorTranslationsActivity.class.getName(), sponsor.getComponent().getClassName());
    Activity s = driver.start(sponsor);
    AppDriver.settle(1000);
    assertTrue(!s.isFinishing() && AppDriver.visibleTexts(s).size() > 1);
  }

  @Test
  public void fourMtcForSelfByCardAddsTheUserOnlyWhenPaid() throws Exception {
    signIn("bob@example.com");
    // A UK location selects the card path, not the naira web checkout.
    placeIp("United Kingdom");
    Activity a = driver.start(intent(FourMTCActivity.class));
    AppDriver.settle(1500);
    // No credit exists and no completed result is set, so this first card attempt must not write a
    // 4MTC registration.
    pay(a, R.id.btn_buy_program, R.id.ll_buy_espees);
    assertEquals("card, not the naira checkout", "", checkoutPage(a));
    assertNull("a cancelled card adds no one", backend.store().find("fourMtcUsers", "email", "bob@example.com"));
    // With an unused credit and a Completed result, the second attempt must write the
    // registration, set the flag and move on to the 4MTC home.
    backend.store().add("paymentCredits", credit("card-4mtc"));
    PaymentSheet.setNextResult(PaymentSheetResult.Completed.INSTANCE);
    pay(a, R.id.btn_buy_program, R.id.ll_buy_espees);
    assertNotNull(backend.store().find("fourMtcUsers", "email", "bob@example.com"));
    assertTrue(AppDriver.prefs().getBoolean("logged_in_user_registered_for_4mtc", false));
    assertNotNull(awaitStart(a, FourMtcMainActivity.class, 3000));
  }

  @Test
  public void fourMtcGiftChecksTheRecipientAndNigeriaPaysInNaira() throws Exception {
    signIn("ada@example.com");
    placeIp("Nigeria");
    Activity a = driver.start(intent(FourMTCActivity.class));
    AppDriver.settle(1500);
    // The first press only reveals the recipient email field; the second press, with the field
    // filled, submits it.
    a.findViewById(R.id.btn_gift_program).performClick();
    assertEquals(View.VISIBLE, a.findViewById(R.id.et_email).getVisibility());
    type(a, R.id.et_email, "nobody@example.com");
    a.findViewById(R.id.btn_gift_program).performClick();
    AppDriver.settle(1500);
    // A recipient the backend does not know must be refused before the payment sheet opens.
    assertTrue("unknown recipient: no payment", !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
    type(a, R.id.et_email, "carol@example.com");
    // Carol is a known user, so the espees option starts PayWithEspeesActivity with her as
    // gift_recipient.
    pay(a, R.id.btn_gift_program, R.id.ll_get_espees);
    Intent espees = AppDriver.nextStarted(a, 1000);
    assertEquals(PayWithEspeesActivity.class.getName(), espees.getComponent().getClassName());
    assertEquals("carol@example.com", espees.getStringExtra("gift_recipient"));
    pay(a, R.id.btn_gift_program, R.id.ll_buy_espees);
    // With a Nigerian IP the fiat option opens the naira web checkout, whose page must name NGN
    // and contain this amount literal.
    assertTrue(checkoutPage(a), checkoutPage(a).contains("currency: \"NGN\"") && checkoutPage(a).contains("amount: 20500,"));
  }

  @Test
  public void coursePurchaseByEspeesOrCard() throws Exception {
    // Set before courseCheck signs Bob in, so the course details screen sees a UK location.
    placeIp("United Kingdom");
    Activity a = driver.start(courseCheck("bob@example.com", soel1()));
    AppDriver.settle(1500);
    pay(a, R.id.btn_buy_program, R.id.ll_get_espees);
    Intent espees = AppDriver.nextStarted(a, 1000);
    // For a purchase for oneself, the buyer is passed as gift_recipient.
    assertEquals("soel_course_payment_origin", espees.getStringExtra("payment_type"));
    assertEquals("bob@example.com", espees.getStringExtra("gift_recipient"));
    backend.store().add("paymentCredits", credit("card-1"));
    PaymentSheet.setNextResult(PaymentSheetResult.Completed.INSTANCE);
    pay(a, R.id.btn_buy_program, R.id.ll_buy_espees);
    // The extra 2.5 s settle lets the registration, the flag and the success dialog arrive before
    // they are checked.
    AppDriver.settle(2500);
    // Exactly one SOEL1 registration for Bob, so one purchase writes one record.
    assertEquals(1, backend.store().where("courseUsers", c -> c.get("email").getAsString().equals("bob@example.com")
        && c.get("courseId").getAsString().equals("SOEL1")).size());
    assertTrue(AppDriver.prefs().getBoolean("SOEL1", false));
    // The success text is the course title, a blank line, then the recipient's email.
    assertEquals("School of Effective Leadership\n\nbob@example.com",
        ((TextView) dialog().findViewById(R.id.tv_upgrade_successful_description)).getText().toString());
  }

  /** Chooses an entry of an autocomplete box, as a tap on its drop-down does. */
  private static void choose(Activity a, int box, String name) {
    AutoCompleteTextView view = a.findViewById(box);
    boolean listed = false;
    // Fails unless some adapter entry contains name.
    for (int i = 0; i < view.getAdapter().getCount(); i++) {
      listed |= String.valueOf(view.getAdapter().getItem(i)).contains(name);
    }
    assertTrue(name + " not offered", listed);
    // Sets the text without filtering, then calls the item-click listener with position 0, so the
    // screen's own listener resolves the chosen text.
    view.setText(name, false);
    view.getOnItemClickListener().onItemClick(null, view, 0, 0);
  }

  @Test
  public void fourMtcSendsAUserWithoutAZoneToPickZoneAndGroup() throws Exception {
    signIn("bob@example.com");
    // A registration with empty zone and group, which FourMtcMainActivity must redirect to the
    // zone picker straight away.
    backend.store().add("fourMtcUsers", com.google.gson.JsonParser.parseString("{\"email\":\"bob@example.com\",\"zoneId\":\"\",\"groupId\":\"\"}").getAsJsonObject());
    Intent zoneGroup = AppDriver.nextStarted(driver.start(intent(FourMtcMainActivity.class)), 1000);
    assertEquals(UpdateZoneGroupActivity.class.getName(), zoneGroup.getComponent().getClassName());
    Activity a = driver.start(zoneGroup);
    AppDriver.settle(1500);
    a.findViewById(R.id.btn_submit).performClick();
    // Submitting before any zone is chosen must not navigate.
    assertNull("no zone chosen", AppDriver.nextStarted(a, 500));
    choose(a, R.id.et_search_box_for_all_zones, "London Zone");
    // Settles after the zone is chosen, so that zone's group list can load before Camden Group is
    // looked for.
    AppDriver.settle(1500);
    choose(a, R.id.et_search_box_for_all_groups, "Camden Group");
    a.findViewById(R.id.btn_submit).performClick();
    assertNotNull(awaitStart(a, FourMtcMainActivity.class, 3000));
    JsonObject reg = backend.store().find("fourMtcUsers", "email", "bob@example.com");
    // London Zone and Camden Group must be saved as Z2 and G21.
    assertEquals("Z2", reg.get("zoneId").getAsString());
    assertEquals("G21", reg.get("groupId").getAsString());
    assertTrue(AppDriver.prefs().getBoolean("logged_in_user_registered_for_4mtc_zone", false));
  }

  @Test
  public void eightDomGoalsFormNeedsAnOptionThenGoesToPayment() throws Exception {
    signIn("ada@example.com");
    EOYStudyUser user = new EOYStudyUser("1", "ada@example.com", "8DOM2026", "Z1", "G11",
        "+2348000000001", "ada", "kc-ada", "now", "", "");
    Activity a = driver.start(intent(EightDomGoalsPrayersActivity.class).putExtra("current_study_user", user));
    // Submitting with no option chosen must not navigate.
    a.findViewById(R.id.btn_submit).performClick();
    assertNull("no option chosen", AppDriver.nextStarted(a, 500));
    // Clicking the row, not the radio button itself, must check option three; the status then
    // travels as "3".
    a.findViewById(R.id.ll_radio_status_option_three).performClick();
    assertTrue(((CompoundButton) a.findViewById(R.id.radio_status_option_three)).isChecked());
    type(a, R.id.et_goals_and_prayers, "Pray every morning");
    a.findViewById(R.id.btn_submit).performClick();
    Intent payment = AppDriver.nextStarted(a, 1000);
    assertEquals(EightDOMPaymentActivity.class.getName(), payment.getComponent().getClassName());
    assertEquals("3", ((EOYStudyUser) payment.getParcelableExtra("current_study_user")).getStatus());
  }

  private static boolean shows(View v, String text) {
    // A depth-first search of the view tree for a TextView whose whole text equals text; a partial
    // match does not count.
    if (v instanceof TextView && String.valueOf(((TextView) v).getText()).equals(text)) {
      return true;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      if (shows(((ViewGroup) v).getChildAt(i), text)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void wordFestTileOpensThePlayerWhenRegisteredAndTheSiteOtherwise() throws Exception {
    signIn("ada@example.com");
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    // Ada is registered, so the tile must open the player with word_fest_2024_data holding its own
    // key as its value.
    d.findViewById(R.id.tv_word_fest_2023).performClick();
    Intent player = awaitStart(d, VideoPlayerActivity.class, 4000);
    assertEquals("word_fest_2024_data", player.getStringExtra("word_fest_2024_data"));
    assertTrue(AppDriver.prefs().getBoolean("logged_in_user_registered_for_wordfest_6", false));
    // Clears every preference, so Ada's flags cannot carry over into Bob's check.
    AppDriver.prefs().edit().clear().commit();
    signIn("bob@example.com");
    DashboardActivity d2 = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    d2.findViewById(R.id.tv_word_fest_2023).performClick();
    AppDriver.settle(2000);
    // the registration site opens in a browser; this machine has none, so the app names the site
    assertTrue(shows(d2.getWindow().getDecorView(), "No browser to handle this request. Kindly visit vellum.example"));
    // Bob is not registered, so his flag must be false or absent.
    assertTrue(!AppDriver.prefs().getBoolean("logged_in_user_registered_for_wordfest_6", false));
  }

  @Test
  public void havenCheckStoresTheFlagAndMovesARegisteredUserToItsZone() throws Exception {
    signIn("ada@example.com");
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    d.checkHavenRegistrationStatus();
    AppDriver.settle(1500);
    // For Ada the check must store the haven flag and rewrite her zonal_code in the users
    // collection.
    assertTrue(AppDriver.prefs().getBoolean("logged_in_user_registered_for_haven", false));
    assertEquals("THNI_GROW_XYZ_24_FINAL",
        backend.store().find("users", "email", "ada@example.com").get("zonal_code").getAsString());
    signIn("bob@example.com");
    // The same dashboard is reused for Bob; with a default of true, the check must have written
    // false.
    d.checkHavenRegistrationStatus();
    AppDriver.settle(1500);
    assertTrue(!AppDriver.prefs().getBoolean("logged_in_user_registered_for_haven", true));
  }

  @Test
  public void syncSuggestionRecordsTheAnswer() throws Exception {
    signIn("bob@example.com");
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    // Removes any earlier answer, so the value read at the end comes from this dialog.
    AppDriver.prefs().edit().remove("logged_in_user_interests").commit();
    d.suggestSyncWithMidaRa("8DOM2026");
    android.app.AlertDialog alert = (android.app.AlertDialog) dialog();
    TextView message = alert.findViewById(android.R.id.message);
    assertTrue(alert.isShowing() && message.getText().toString().contains("Sync your Vellum Account with MidaRa"));
    // The negative button is pressed, and "true" must still be stored under
    // logged_in_user_interests.
    alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
    AppDriver.settle(300);
    assertEquals("true", AppDriver.prefs().getString("logged_in_user_interests", ""));
  }

  @Test
  public void sponsorTranslationsAsksTheLocationAfterTheIpAndOffersBothPayments() throws Exception {
    signIn("ada@example.com");
    placeIp("Nigeria");
    Activity a = driver.start(intent(SponsorTranslationsActivity.class));
    AppDriver.settle(1500);
    // nairaUser is private, so it is read by reflection; renaming that field breaks this line.
    Field naira = a.getClass().getDeclaredField("nairaUser");
    naira.setAccessible(true);
    assertEquals("location of the looked-up IP", Boolean.TRUE, naira.get(a));
    // "." does not parse and "0" is below 1, and neither may open the payment sheet.
    type(a, R.id.et_amount, ".");
    a.findViewById(R.id.btn_pay_now).performClick();
    assertTrue("amount that does not parse refused", !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
    type(a, R.id.et_amount, "0");
    a.findViewById(R.id.btn_pay_now).performClick();
    assertTrue("amount below 1 refused", !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));
    type(a, R.id.et_amount, "3");
    pay(a, R.id.btn_pay_now, R.id.ll_get_espees);
    Intent espees = AppDriver.nextStarted(a, 1000);
    assertEquals("sponsor_translation", espees.getStringExtra("payment_type"));
    // The typed amount of 3 is passed on unchanged as the espees total.
    assertEquals(3.0, espees.getDoubleExtra("total_amount_in_espees", 0), 0.001);
    pay(a, R.id.btn_pay_now, R.id.ll_buy_espees);
    // The naira checkout page must contain this amount literal.
    assertTrue(checkoutPage(a), checkoutPage(a).contains("amount: 6150,"));
  }

  private static RecyclerView laidOut(RecyclerView rv) {
    // Forces a 1000 by 2000 px measure and layout, so the RecyclerView binds its holders; without
    // it, findViewHolderForAdapterPosition would return null here.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1000, 2000);
    return rv;
  }

  /** The first saved message of a day on the 4MTC home. */
  private static View message(Activity main, int day) {
    RecyclerView days = laidOut(main.findViewById(R.id.rv_messages_sections));
    // Lays out the day list and then the inner list in that day's row, and returns that row's
    // first message; day is an adapter position, so 0 is the first day shown.
    return laidOut(days.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.rv_section))
        .findViewHolderForAdapterPosition(0).itemView;
  }

  /** Ada (placed in a zone, two saved messages: audio on day 1, video on day 2) on the 4MTC home. */
  private Activity fourMtcHome() throws Exception {
    signIn("ada@example.com");
    registerAdaFor4Mtc();
    // The zone flag is set by hand because no launch ran to set it, and without it the home would
    // redirect to the zone picker.
    AppDriver.prefs().edit().putBoolean("logged_in_user_registered_for_4mtc_zone", true).commit();
    Activity main = driver.start(intent(FourMtcMainActivity.class));
    AppDriver.settle(1500);
    return main;
  }

  @Test
  public void fourMtcMessagePlaysTheCourseSharesAndALongPressDeletesAMessage() throws Exception {
    Activity main = fourMtcHome();
    message(main, 0).performClick();
    Intent play = AppDriver.nextStarted(main, 1000);
    assertEquals(AudioPlayerActivity.class.getName(), play.getComponent().getClassName());
    // The first day's message must carry this entry id into the audio player.
    assertEquals("ada@example.com_AU101_1",
        ((FourMTCAddMessageRequestData) play.getParcelableExtra("four_mtc_message_details")).getEntryId());
    main.findViewById(R.id.btn_share_4mtc_course).performClick();
    // The share button starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
    Intent share = AppDriver.nextStarted(main, 1000).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("5 Messages a Day 4 Months Transformation Program"));
    // A long press on the second day's message asks for confirmation. Confirming must delete that
    // entry from the store and leave one day in the list.
    message(main, 1).performLongClick();
    ((android.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppDriver.settle(1500);
    assertNull(backend.store().find("fourMtcMessages", "entryId", "ada@example.com_VI104_2"));
    assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_messages_sections)).getAdapter().getItemCount());
  }

  @Test
  public void fourMtcAudioMessageIsMarkedCompleteWhenItEnds() throws Exception {
    // Resets the first-day audio entry to not completed, so the final check shows that the app
    // marked it.
    JsonObject entry = backend.store().find("fourMtcMessages", "entryId", "ada@example.com_AU101_1");
    entry.addProperty("completed", "false");
    subscribe("ada@example.com", "Gold Classic Member"); // the message's media link
    // Registers a 60-second item with no preparation delay at the URL the player loads, so the
    // shadow MediaPlayer can prepare it.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.url() + "/media/AU101.mp3"),
        new ShadowMediaPlayer.MediaInfo(60_000, 0));
    PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
    Intent bind = new Intent(RuntimeEnvironment.getApplication(), PlayerService.class);
    // Routes bindService calls for PlayerService to this instance's binder, so the audio screen
    // and the test use the same service and MediaPlayer.
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        bind, new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(bind));
    Activity main = fourMtcHome();
    message(main, 0).performClick();
    AudioPlayerActivity audio = (AudioPlayerActivity) driver.start(AppDriver.nextStarted(main, 1000));
    AppDriver.settle(1500);
    audio.onCompletion(service.getMediaPlayer()); // the player tells the screen the message ended
    AppDriver.settle(1500);
    assertEquals("true", entry.get("completed").getAsString());
  }

  @Test
  public void fourMtcAddMessagesGoesToBrowseAndTheProductPageAddsOne() throws Exception {
    Activity main = fourMtcHome();
    // Add messages must lead to the dashboard with go_to_browse as both the extra's key and its
    // value.
    main.findViewById(R.id.btn_add_messages_for_today).performClick();
    Intent browse = AppDriver.nextStarted(main, 1000);
    assertEquals(DashboardActivity.class.getName(), browse.getComponent().getClassName());
    assertEquals("go_to_browse", browse.getStringExtra("go_to_browse"));
    // The album's videoID, VI101, is the id the added message must be stored under.
    HomePageProduct album = new Gson().fromJson("{\"id\":\"M101\",\"title\":\"The Place of Prayer\","
        + "\"description\":\"d\",\"videoID\":\"VI101\",\"audioID\":\"AU101\",\"seriesID\":\"S1\"}", HomePageProduct.class);
    Activity page = driver.start(intent(ProductDetailsActivity.class).putExtra("home_page_album_details", album));
    AppDriver.settle(1500);
    RecyclerView volumes = laidOut(page.findViewById(R.id.rv_volumes));
    // Tapping the volume number expands it; the list is laid out again so its nested message list
    // gets bound.
    volumes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_volume_number).performClick();
    RecyclerView season = laidOut(laidOut(volumes).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_messages_in_volume));
    // Adding the first message must store exactly one not-completed entry for Ada with albumId
    // VI101.
    season.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add_video_to_program).performClick();
    AppDriver.settle(1500);
    assertEquals("Message Added", ShadowToast.getTextOfLatestToast());
    assertEquals(1, backend.store().where("fourMtcMessages", m -> m.get("email").getAsString().equals("ada@example.com")
        && m.get("albumId").getAsString().equals("VI101") && m.get("completed").getAsString().equals("false")).size());
  }

  @Test
  public void yearStatusNeedsAnOptionThenGoesToEndOfYearPayment() throws Exception {
    signIn("ada@example.com");
    EOYStudyUser user = new EOYStudyUser("1", "ada@example.com", "EOY2025", "Z1", "G11",
        "+2348000000001", "ada", "kc-ada", "now", "", "");
    Activity a = driver.start(intent(YearStatusActivity.class).putExtra("current_study_user", user));
    // Submitting with no option chosen must not navigate.
    a.findViewById(R.id.btn_submit).performClick();
    assertNull("no option chosen", AppDriver.nextStarted(a, 500));
    // Clicking the row must check option two, which then travels as status "2" to the end-of-year
    // payment.
    a.findViewById(R.id.ll_radio_status_option_two).performClick();
    assertTrue(((CompoundButton) a.findViewById(R.id.radio_status_option_two)).isChecked());
    a.findViewById(R.id.btn_submit).performClick();
    Intent payment = AppDriver.nextStarted(a, 1000);
    assertEquals(EOYPaymentActivity.class.getName(), payment.getComponent().getClassName());
    assertEquals("2", ((EOYStudyUser) payment.getParcelableExtra("current_study_user")).getStatus());
    Activity pay = driver.start(payment);
    AppDriver.settle(1500);
    assertTrue(!pay.isFinishing() && AppDriver.visibleTexts(pay).size() > 1);
  }
}
