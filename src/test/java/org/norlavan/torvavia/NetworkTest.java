/*
 * Drives each backend service through the app's own screens under Robolectric, one read, write or
 * failure per service that no other test covers. Each test signs in or registers, starts a screen
 * from an explicit Intent, and then either types and clicks as a user would or lets the screen
 * load on its own. Failures are armed on a named endpoint with the HTTP status the server should
 * answer. Assertions check the text the screen shows, the next Intent it starts, or the records
 * the in-memory backend store holds afterwards.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.model.CategoryTag;
import app.model.EOYStudyUser;
import app.model.SubscriptionPricing;
import app.model.WordFestCatchUpVideo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.torvavia.ui.activities.CategoryActivity;
import org.torvavia.ui.activities.FourMtcMainActivity;
import org.torvavia.ui.activities.LoginActivity;
import org.torvavia.ui.activities.PCDLDictionaryActivity;
import org.torvavia.ui.activities.PCDLSearchResultsActivity;
import org.torvavia.ui.activities.PayWithEspeesActivity;
import org.torvavia.ui.activities.RegisterActivity;
import org.torvavia.ui.activities.UpdateZoneGroupActivity;
import org.torvavia.ui.activities.VideoPlayerActivity;

/**
 * Calls of each server instance that no other test drives (a read, a write, an error
 * reply the app's callback turns into its message), through the app's own screens.
 */
public class NetworkTest extends AppTestBase {

  /**
   * Explicit Intent with no extras, bound to the Robolectric application context so any test can
   * start the screen without a caller activity.
   */
  private static Intent open(Class<?> screen) {
    return new Intent(RuntimeEnvironment.getApplication(), screen);
  }

  /**
   * The cast throws ClassCastException if the id names a view that is not an EditText, which fails
   * the test at the typing step rather than later.
   */
  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  /** Types an item of the autocomplete box and picks it, as the user does. */
  private static void pick(AutoCompleteTextView box, String item) throws Exception {
    box.setText(item);
    // Calls the box's item-click listener directly with a null parent and position 0, so no
    // dropdown is ever shown; only the typed text tells one pick from another.
    box.getOnItemClickListener().onItemClick(null, box, 0, 0);
    // Gives the request the pick starts up to a second to reply before the caller asserts on its
    // effect.
    AppDriver.settle(1000);
  }

  @Test
  public void espeesServerErrorReplyShowsItsMessage() throws Exception {
    // No Espees balance is seeded here, so the account cannot pay and the server answers with an
    // error for these credentials.
    signIn("bob@example.com");
    // The extras mirror a personal subscription of 5.99 Espees for the Gold tier, which is what
    // the pay screen reads to build its charge.
    Activity screen = driver.start(new Intent(RuntimeEnvironment.getApplication(), PayWithEspeesActivity.class)
        .putExtra("payment_type", "personal_subscription")
        .putExtra("total_amount_in_espees", 5.99)
        .putExtra("selected_subscription", new SubscriptionPricing("Gold", 5.99, "NGN"))
        .putExtra("subscription_package", "Gold"));
    ((EditText) screen.findViewById(R.id.et_espees_username)).setText("adaespees");
    ((EditText) screen.findViewById(R.id.et_espees_pin)).setText("9999");
    // The expected text is the server's own error message, so this passes only if the callback
    // shows the reply body rather than a generic string.
    screen.findViewById(R.id.btn_pay_with_espees_direct).performClick();
    // Polls for up to 3 s because the message may appear in a short-lived snackbar.
    assertTrue(PaymentsTest.shows(screen, "Invalid espees username or PIN", 3000));
  }

  /** zone writes the new user (central its details); zone's refusal of a wrong password is shown. */
  @Test
  public void zoneServerRegistersANewUserAndAWrongPasswordShowsLoginFailed() throws Exception {
    Activity reg = driver.start(open(RegisterActivity.class));
    type(reg, R.id.et_name, "Dan Newman");
    type(reg, R.id.et_email, "dan@example.com");
    type(reg, R.id.et_password, "secret789");
    type(reg, R.id.et_confirm_password, "secret789");
    type(reg, R.id.et_phone, "5559876543");
    // Registration is expected to write two records, one in users and one in userMeta, before the
    // app moves on.
    reg.findViewById(R.id.btn_register).performClick();
    // Waits up to 5 s for the register screen to start its next activity.
    Intent login = AppDriver.nextStarted(reg, 5000);
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    assertNotNull(backend.store().find("users", "email", "dan@example.com"));
    assertNotNull(backend.store().find("userMeta", "email", "dan@example.com"));
    // Starts the exact Intent the register screen sent, so the login screen receives whatever
    // extras registration passed on.
    Activity a = driver.start(login);
    type(a, R.id.et_email, "dan@example.com");
    // The password differs from the one registered, so the zone server refuses the login and the
    // screen must show its login_failed string.
    type(a, R.id.et_password, "wrongpass");
    a.findViewById(R.id.btn_login).performClick();
    assertTrue(PaymentsTest.shows(a, a.getString(R.string.login_failed), 3000));
  }

  /** another lists zones and their groups (a zone without groups is refused); zone saves the choice. */
  @Test
  public void anotherServerListsZonesAndGroupsAndZoneServerSavesTheChoice() throws Exception {
    signIn("bob@example.com");
    // A membership record with empty zone and group ids gives the zone server a record to update
    // when the choice is saved.
    backend.store().add("fourMtcUsers", com.google.gson.JsonParser.parseString("{\"email\":\"bob@example.com\",\"zoneId\":\"\",\"groupId\":\"\"}").getAsJsonObject());
    // Zone Z9 is added with no groups in the store, so asking for its groups yields the refusal
    // that the toast on the next pick reports.
    JsonObject empty = new JsonObject();
    empty.addProperty("zone_id", "Z9");
    empty.addProperty("zone_name", "Empty Zone");
    backend.store().add("zones", empty);
    Activity a = driver.start(open(UpdateZoneGroupActivity.class));
    AppDriver.settle(1000);
    AutoCompleteTextView zones = a.findViewById(R.id.et_search_box_for_all_zones);
    // Four entries means the store already held three zones besides the empty one added above.
    assertEquals(4, zones.getAdapter().getCount());
    pick(zones, "Empty Zone");
    assertEquals("Unable to Get Groups. Please Try Again Later.", ShadowToast.getTextOfLatestToast());
    pick(zones, "London Zone");
    // The group list is only filled after a zone with groups is picked, so this pick must follow
    // the London Zone pick.
    pick(a.findViewById(R.id.et_search_box_for_all_groups), "Camden Group");
    a.findViewById(R.id.btn_submit).performClick();
    Intent next = AppDriver.nextStarted(a, 3000);
    assertEquals(FourMtcMainActivity.class.getName(), next.getComponent().getClassName());
    // G21 is the id the seeded data gives the picked group; finding it on the member record proves
    // the submit wrote the choice.
    assertEquals("G21", backend.store().find("fourMtcUsers", "email", "bob@example.com").get("groupId").getAsString());
  }

  /** org: the failed log of the payment attempt shows its message; the paid study sign-up is saved. */
  @Test
  public void orgServerFailedAttemptLogShowsItsMessageAndThePaidSignUpIsSaved() throws Exception {
    signIn("bob@example.com");
    // Seeds 100 Espees so the payment itself can go through while only the attempt log fails.
    paid("espeesAccounts", "username", "adaespees", "balance", 100.0);
    // Only the next call to the attempt-log endpoint answers 500; later calls to it reply
    // normally.
    backend.failNext("EoyAttemptLogApi/logAttempt", 500);
    // The study user carries study id EOY2025 and an amount of 25, matching the 25.0 Espees passed
    // as the total below.
    EOYStudyUser bob = new EOYStudyUser("", "bob@example.com", "EOY2025", "LZ1", "G11", "+2348000000002",
        "bob", "", "", "", "25");
    Activity screen = driver.start(open(PayWithEspeesActivity.class)
        .putExtra("payment_type", "end_of_year_study_payment")
        .putExtra("total_amount_in_espees", 25.0)
        .putExtra("current_study_user", bob));
    type(screen, R.id.et_espees_username, "adaespees");
    type(screen, R.id.et_espees_pin, "1234");
    screen.findViewById(R.id.btn_pay_with_espees_direct).performClick();
    // The failed log call surfaces as the generic something_went_wrong text, yet the flow is
    // expected to carry on.
    assertTrue(PaymentsTest.shows(screen, screen.getString(R.string.something_went_wrong), 3000));
    // Extra time for the payment and sign-up requests that follow the failed log call.
    AppDriver.settle(2000);
    assertNotNull(backend.store().find("studyUsers", "email", "bob@example.com"));
    // The app records the sign-up in shared preferences under the study id as key; the stored
    // string must include the user's email.
    assertTrue(AppDriver.prefs().getString("EOY2025", "").contains("bob@example.com"));
  }

  /** new: the category screen shows the 404 of an unknown category as "Not found." */
  @Test
  public void newServerNotFoundReplyShowsItsMessage() throws Exception {
    signIn("ada@example.com");
    // The category id "404" makes the new server answer Not Found for this category.
    Activity a = driver.start(open(CategoryActivity.class).putExtra("category_details", new CategoryTag("Gone", "404")));
    // A 10 s window, longer than the other waits, since the category screen's request may take
    // longer to resolve.
    assertTrue(PaymentsTest.shows(a, a.getString(R.string.not_found), 10000));
  }

  /** se and dict: a failed and a refused reply (HTTP 500, 400), each shown as the callback's message. */
  @Test
  public void seServerFailedSearchShowsItsMessage() throws Exception {
    signIn("ada@example.com");
    // The next search request fails with HTTP 500, and the search screen must turn that into its
    // something_went_wrong text.
    backend.failNext("SearchApi/retrieveSearchResults", 500);
    Activity a = driver.start(open(PCDLSearchResultsActivity.class).putExtra("search_text", "prayer"));
    assertTrue(PaymentsTest.shows(a, a.getString(R.string.something_went_wrong), 3000));
  }

  @Test
  public void failedRequestsCloseTheLoaderAndShowTheNotFoundState() throws Exception {
    signIn("ada@example.com");
    // A 500 on the catch-up list must still dismiss the loading dialog that the screen opened.
    backend.failNext("CatchupApi/getCatchupVideos", 500);
    driver.start(open(org.torvavia.ui.activities.CatchupActivity.class));
    AppDriver.settle(1500);
    // The latest dialog is the catch-up screen's loader; it must be shown no longer once the
    // failure has been handled.
    assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    // Stopping the backend makes later requests fail to connect rather than receive an HTTP error,
    // which tests the other failure path.
    backend.stop();
    Activity history = driver.start(open(org.torvavia.ui.activities.WatchHistoryActivity.class));
    AppDriver.settle(1500);
    // Both visibilities are checked: a progress bar left visible beside the empty-state text would
    // mean the failure callback skipped its cleanup.
    assertEquals(android.view.View.GONE, history.findViewById(R.id.pb_messages).getVisibility());
    assertEquals(android.view.View.VISIBLE, history.findViewById(R.id.tv_messages_no_message).getVisibility());
  }

  @Test
  public void dictServerBadRequestShowsItsMessage() throws Exception {
    signIn("ada@example.com");
    // A 400 reply to the dictionary list must show the bad_connection string, not the message used
    // for a 500.
    backend.failNext("DictionaryApi/getAllDictionaryTerms", 400);
    Activity a = driver.start(open(PCDLDictionaryActivity.class));
    assertTrue(PaymentsTest.shows(a, a.getString(R.string.bad_connection), 3000));
  }

  /** aux: the wallet check after a sign-in gives a user without a wallet address one. */
  @Test
  public void auxServerWalletCheckGivesTheSignedInUserAnAddress() throws Exception {
    // The record is read before sign-in and its wallet address is blanked, so the wallet check
    // after login has an address to create.
    JsonObject ada = backend.store().find("users", "email", "ada@example.com");
    ada.addProperty("wallet_address", "");
    Activity a = driver.start(open(LoginActivity.class));
    type(a, R.id.et_email, "ada@example.com");
    type(a, R.id.et_password, "secret123");
    a.findViewById(R.id.btn_login).performClick();
    // Waits up to 15 s because login, the wallet check and the next screen's start all happen in
    // sequence.
    assertNotNull(AppDriver.nextStarted(a, 15000));
    AppDriver.settle(500);
    // Reads the same JsonObject that was blanked, so the test depends on the server updating the
    // stored record in place.
    assertTrue(ada.get("wallet_address").getAsString().startsWith("0x"));
    // The log line under tag Response confirms that the app's callback received the wallet-check
    // reply.
    assertTrue(ShadowLog.getLogsForTag("Response").stream().anyMatch(l -> l.msg.equals("Wallet validated")));
  }

  /** another: a WordFest catch-up video, opened as the catch-up screen opens it, marks its day complete. */
  @Test
  public void anotherServerRecordsTheWordFestDayOfACatchUpVideo() throws Exception {
    signIn("ada@example.com");
    // The video and thumbnail URLs point at the test backend, so the player's media requests stay
    // local.
    String media = backend.url() + "/media/wf-1-m";
    // The word_fest_2023_catchup extra is what tells the player it was opened from the catch-up
    // screen and should record attendance.
    driver.start(open(VideoPlayerActivity.class).putExtra("word_fest_2023_catchup",
        new WordFestCatchUpVideo("Day 1 Message", media + ".png", media + ".mp4", "1")));
    AppDriver.settle(2000);
    // Selects the attendance rows for this user and day 1; a row must carry challenge wordfest and
    // status complete.
    java.util.List<JsonObject> days = backend.store().where("attendance", a -> a.get("email").getAsString()
        .equals("ada@example.com") && a.get("day").getAsString().equals("1"));
    assertTrue(days.stream().anyMatch(a -> a.get("challenge").getAsString().equals("wordfest")
        && a.get("status").getAsString().equals("complete")));
  }
}
