/*
 * Drives the sign-in, registration, profile and chat-network sign-in screens under Robolectric
 * against the loopback backend that the base class starts, and checks up to three results of each
 * action: the screen the activity asked to open, the app preferences where the signed-in user is
 * recorded, and the backend's store. Helpers fill a form and tap its button (login, register),
 * answer the chat consent screen and hand its result back (chatConsent), and poll for snackbar
 * text or alert dialogs (shows, answer), because backend replies arrive asynchronously. Tests that
 * need an existing user call signIn first, and the others start signed out.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.torvavia.ui.activities.AreasOfInterestsActivity;
import org.torvavia.ui.activities.CategoryActivity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.ForgotPasswordActivity;
import org.torvavia.ui.activities.LanguagesActivity;
import org.torvavia.ui.activities.LoginActivity;
import org.torvavia.ui.activities.ProfileActivity;
import org.torvavia.ui.activities.RegisterActivity;
import org.torvavia.ui.activities.ThemesActivity;
import org.torvavia.ui.activities.UpdateProfileKCActivity;
import org.torvavia.ui.activities.WelcomeActivity;
import org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivityV2;

/** Sign-in and registration: email login, its error paths, existing email, chat sign-in. */
public class AuthTest extends AppTestBase {
  /**
   * Returns as soon as the button is tapped, so callers must wait for the reply, with
   * AppDriver.nextStarted or shows, before they assert anything that depends on the backend.
   */
  private Activity login(String email, String password) throws Exception {
    Activity a = driver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    ((EditText) a.findViewById(R.id.et_email)).setText(email);
    ((EditText) a.findViewById(R.id.et_password)).setText(password);
    a.findViewById(R.id.btn_login).performClick();
    return a;
  }

  private static Intent screen(Class<?> cls) {
    return new Intent(RuntimeEnvironment.getApplication(), cls);
  }

  /**
   * The phone number is fixed, so tests vary only the name, email and the two passwords; giving
   * pw2 a different value exercises the mismatch check.
   */
  private Activity register(String name, String email, String pw, String pw2) throws Exception {
    Activity a = driver.start(screen(RegisterActivity.class));
    ((EditText) a.findViewById(R.id.et_name)).setText(name);
    ((EditText) a.findViewById(R.id.et_email)).setText(email);
    ((EditText) a.findViewById(R.id.et_password)).setText(pw);
    ((EditText) a.findViewById(R.id.et_confirm_password)).setText(pw2);
    ((EditText) a.findViewById(R.id.et_phone)).setText("5551234567");
    a.findViewById(R.id.btn_register).performClick();
    return a;
  }

  /** Taps the chat network's sign-in button and answers its consent screen as chat user {@code user}. */
  private void chatConsent(Activity a, String user) throws Exception {
    a.findViewById(R.id.kings_login_button).performClick();
    // Gives the click's asynchronous work time to queue the consent screen before the test looks
    // for it.
    AppDriver.settle(200);
    // The sign-in button starts consent for a result, so the record comes from the for-result
    // queue and not from the plain start queue.
    ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
    assertNotNull("consent not started", r);
    Activity consent = driver.start(r.intent);
    // The consent layout is found by position: the content frame's first child holds the user
    // field at index 2 and the confirm button at index 3, so reordering that layout breaks this
    // helper.
    ViewGroup root = (ViewGroup) ((ViewGroup) consent.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) root.getChildAt(2)).setText(user);
    root.getChildAt(3).performClick();
    // Drains any other starts queued on the sign-in screen, so a later nextStarted sees only what
    // follows the consent result.
    while (shadowOf(a).getNextStartedActivity() != null) { }
    // Robolectric does not pass results between activities on its own; this hands the consent
    // screen's result code and data back to the sign-in screen, as onActivityResult would receive
    // them.
    shadowOf(a).receiveResult(r.intent, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
  }

  /** Whether the screen shows the app's message (a snackbar lasts a few seconds), waiting for a reply. */
  private static boolean shows(Activity a, int message) throws InterruptedException {
    // Polls at most 50 times at 100 ms, about five seconds, and stops as soon as the text appears;
    // a single check could miss a snackbar that is not yet shown or has already gone.
    for (int i = 0; i < 50 && !AppDriver.visibleTexts(a).contains(a.getString(message)); i++) {
      AppDriver.settle(100);
    }
    // The check is repeated after the loop, so a timeout yields false rather than an error.
    return AppDriver.visibleTexts(a).contains(a.getString(message));
  }

  private static String started(Intent next) {
    // Fails with a readable message when nothing was opened, instead of a null pointer on
    // getComponent.
    assertNotNull("no screen opened", next);
    return next.getComponent().getClassName();
  }

  @Test
  public void emailLoginGoesToDashboard() throws Exception {
    Activity a = login("ada@example.com", "secret123");
    // Waits up to 15 seconds for the backend's login reply to open the next screen.
    Intent next = AppDriver.nextStarted(a, 15000);
    assertNotNull("login opened no screen", next);
    assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    // A successful login also stores the email in the preferences under logged_in_user_email.
    assertEquals("ada@example.com", AppDriver.prefs().getString("logged_in_user_email", null));
  }

  @Test
  public void wrongPasswordStaysOnLogin() throws Exception {
    Activity a = login("ada@example.com", "wrongpass");
    // A refused password shows the failure message, opens no screen within a second and stores no
    // email.
    assertTrue(shows(a, R.string.login_failed));
    assertNull(AppDriver.nextStarted(a, 1000));
    assertNull(AppDriver.prefs().getString("logged_in_user_email", null));
  }

  @Test
  public void emptyEmailShowsMessage() throws Exception {
    Activity a = login("", "secret123");
    // An empty email is refused on the device before any request, so a short settle is enough and
    // no screen is started at all.
    AppDriver.settle(500);
    assertTrue(AppDriver.visibleTexts(a).toString(),
        AppDriver.visibleTexts(a).contains("Please enter your email"));
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void registerRefusesMismatchedPasswordsAndExistingEmail() throws Exception {
    // Counts users first, so the final assertion proves that neither refused attempt added an
    // account.
    int users = backend.store().list("users").size();
    Activity a = register("Ada Again", "ada@example.com", "secret123", "secret124");
    assertTrue(shows(a, R.string.err_msg_password_and_confirm_password_mismatch));
    ((EditText) a.findViewById(R.id.et_confirm_password)).setText("secret123");
    a.findViewById(R.id.btn_register).performClick();
    assertTrue(shows(a, R.string.email_already_exists));
    assertNull(AppDriver.nextStarted(a, 1000));
    assertEquals(users, backend.store().list("users").size());
  }

  @Test
  public void registerThenSignsInWithTheNewAccount() throws Exception {
    // Registers with a mixed-case email to check that the account and the prefilled login field
    // both hold it in lower case.
    Activity a = register("Dan Ode", "Dan@Example.com", "pass1234", "pass1234");
    Intent login = AppDriver.nextStarted(a, 15000);
    assertEquals(LoginActivity.class.getName(), started(login));
    // Registration opens the login screen and finishes itself, so back does not return to the
    // form.
    assertTrue(a.isFinishing());
    assertNotNull(backend.store().find("users", "email", "dan@example.com"));
    // Exactly one userMeta entry must exist for the new email, so registration writes that record
    // once.
    assertEquals(1, backend.store().all("userMeta", "email", "dan@example.com").size());
    Activity l = driver.start(login);
    assertEquals("dan@example.com", ((EditText) l.findViewById(R.id.et_email)).getText().toString());
    // A brand-new account has no interests yet, so logging in leads to the interests screen rather
    // than the dashboard.
    assertEquals(AreasOfInterestsActivity.class.getName(), started(AppDriver.nextStarted(l, 15000)));
    assertEquals("dan@example.com", AppDriver.prefs().getString("logged_in_user_email", null));
    // The saved first name is the first word of the registered name, "Dan Ode" giving "Dan".
    assertEquals("Dan", AppDriver.prefs().getString("logged_in_user_first_name", null));
  }

  @Test
  public void areasOfInterestsNeedThreeThenOpenDashboard() throws Exception {
    signIn("bob@example.com");
    Activity a = driver.start(screen(AreasOfInterestsActivity.class));
    // Lets the interest list load from the backend so the RecyclerView has rows to tap.
    AppDriver.settle(1500);
    RecyclerView rv = a.findViewById(R.id.rv_areas_of_interests);
    rv.getChildAt(0).performClick();
    rv.getChildAt(1).performClick();
    a.findViewById(R.id.btn_submit_interests).performClick();
    // Two choices are not enough: the screen shows its message and opens nothing.
    assertTrue(shows(a, R.string.err_areas_of_interests));
    assertNull(shadowOf(a).getNextStartedActivity());
    rv.getChildAt(2).performClick();
    a.findViewById(R.id.btn_submit_interests).performClick();
    assertEquals(DashboardActivity.class.getName(), started(AppDriver.nextStarted(a, 15000)));
    // Once three are chosen the interests flag is saved in the preferences as the string "true",
    // and the backend user gets all three.
    assertEquals("true", AppDriver.prefs().getString("logged_in_user_interests", null));
    assertEquals(3, backend.store().find("users", "email", "bob@example.com").getAsJsonArray("interests").size());
  }

  @Test
  public void forgotPasswordShowsResetPageAndBackWalksItsHistory() throws Exception {
    Activity login = driver.start(screen(LoginActivity.class));
    login.findViewById(R.id.tv_forgot_password).performClick();
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(ForgotPasswordActivity.class.getName(), started(next));
    Activity a = driver.start(next);
    ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.webView));
    // The reset page is loaded from the backend, under the app_v6 path, in a WebView.
    assertEquals(backend.url() + "/app_v6/forgot_password.php", web.getLastLoadedUrl());
    // the shadow keeps no history itself: the page, then the answer its form posts back to the same address
    web.pushEntryToHistory(web.getLastLoadedUrl());
    web.pushEntryToHistory(web.getLastLoadedUrl());
    // With two history entries, back steps the WebView back once instead of closing the screen.
    a.onBackPressed();
    assertEquals(1, web.getGoBackInvocations());
    assertTrue(!a.isFinishing());
    // After that step there is no history left to go back to, so the next back closes the screen.
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }

  @Test
  public void themeChoiceIsSavedAndRestartsThroughWelcome() throws Exception {
    Activity a = driver.start(screen(ThemesActivity.class));
    a.findViewById(R.id.ll_blue_theme).performClick();
    // The theme index, 2 for blue, is saved as soon as the tile is tapped, before the restart
    // dialog is answered.
    assertEquals(2, AppDriver.prefs().getInt("theme_index", 0));
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Intent next = AppDriver.nextStarted(a, 1000);
    assertEquals(WelcomeActivity.class.getName(), started(next));
    // The restart clears the task, so no screen from the old theme is left on the back stack.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    try {
      driver.start(next);
      // Starting the welcome screen copies the saved index into its static field.
      assertEquals(2, WelcomeActivity.getThemeIndex());
    } finally {
      // The static field outlives the test, so it is reset even when the assertion fails;
      // otherwise later tests in the same JVM would start with the blue theme.
      WelcomeActivity.themeIndex = 0;
    }
  }

  @Test
  public void languagesGridOpensCategoryOfTheTappedLanguage() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(screen(LanguagesActivity.class));
    AppDriver.settle(1500);
    RecyclerView rv = a.findViewById(R.id.rv_all_languages);
    // The grid shows one cell for each language in the backend's store.
    assertEquals(backend.store().list("languages").size(), rv.getAdapter().getItemCount());
    rv.getChildAt(0).performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(CategoryActivity.class.getName(), started(next));
    // The first cell is English, and it reaches the category screen as a CategoryTag under the
    // language_details extra.
    assertEquals("English", ((app.model.CategoryTag) next.getParcelableExtra("language_details")).getTitle());
  }

  private static void enterZonalCode(Activity a, String code) throws Exception {
    a.findViewById(R.id.btn_update_zonal_code).performClick();
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((EditText) d.findViewById(R.id.et_zonal_code)).setText(code);
    d.findViewById(R.id.btn_confirm).performClick();
    AppDriver.settle(200);
    // The dialog must close even for a blank code, so a refusal is reported on the screen and not
    // by leaving the dialog open.
    assertTrue("dialog left open", !d.isShowing());
  }

  @Test
  public void profileUpdatesZonalCodeAndRefusesBlankOne() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(screen(org.torvavia.ui.activities.ProfileActivity.class));
    assertTrue(AppDriver.visibleTexts(a).contains("ada@example.com"));
    // A code made only of spaces counts as blank.
    enterZonalCode(a, "  ");
    assertTrue(shows(a, R.string.err_invalid_zonal_code));
    enterZonalCode(a, "ZN-42");
    AppDriver.settle(1500);
    // A valid code ends up in three places: the preferences, the profile's label and the backend
    // user.
    assertEquals("ZN-42", AppDriver.prefs().getString("logged_in_user_zonal_code", null));
    assertEquals("ZN-42", ((android.widget.TextView) a.findViewById(R.id.tv_zonal_code)).getText().toString());
    assertEquals("ZN-42", backend.store().find("users", "email", "ada@example.com").get("zonal_code").getAsString());
  }

  @Test
  public void chatNetworkSignInReachesNextScreen() throws Exception {
    // The first chat sign-in screen; this test only checks that some screen opens after consent.
    Activity a = driver.start(screen(org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivity.class));
    chatConsent(a, "kcuser");
    assertNotNull("chat sign-in opened no screen", AppDriver.nextStarted(a, 15000));
  }

  @Test
  public void chatSignInV2CreatesAccountForUnknownChatUser() throws Exception {
    // The LoginActivity origin makes the screen act as a sign-in; a later test passes
    // ProfileActivity instead.
    Activity a = driver.start(screen(MidaRaLoginActivityV2.class).putExtra("screen_origin", "LoginActivity"));
    chatConsent(a, "newkc");
    assertEquals(AreasOfInterestsActivity.class.getName(), started(AppDriver.nextStarted(a, 15000)));
    // An unknown chat user gets a new backend account keyed by "kc-" plus the consent name, with
    // an email built from that id.
    assertNotNull(backend.store().find("users", "midaRaUserId", "kc-newkc"));
    assertEquals("kc-newkc@users.example", AppDriver.prefs().getString("logged_in_user_email", null));
    assertEquals("kc-newkc", AppDriver.prefs().getString("logged_in_user_kings_chat_user_id", null));
  }

  @Test
  public void chatSignInV2SyncsExistingEmailAccount() throws Exception {
    Activity a = driver.start(screen(MidaRaLoginActivityV2.class).putExtra("screen_origin", "LoginActivity"));
    // Choosing the sync option makes the screen use the typed email and password to find an
    // existing account.
    a.findViewById(R.id.ll_radio_sync_pcdl_with_kings_chat).performClick();
    ((EditText) a.findViewById(R.id.et_email)).setText("ada@example.com");
    ((EditText) a.findViewById(R.id.et_password)).setText("secret123");
    chatConsent(a, "adakc");
    assertEquals(DashboardActivity.class.getName(), started(AppDriver.nextStarted(a, 15000)));
    // The chat id is written onto the existing account instead of a new account being created.
    assertEquals("kc-adakc", backend.store().find("users", "email", "ada@example.com").get("midaRaUserId").getAsString());
    assertEquals("ada@example.com", AppDriver.prefs().getString("logged_in_user_email", null));
  }

  @Test
  public void chatSignInFailuresTakeTheLoaderDownAndSaySo() throws Exception {
    Activity sync = driver.start(screen(MidaRaLoginActivityV2.class).putExtra("screen_origin", "LoginActivity"));
    sync.findViewById(R.id.ll_radio_sync_pcdl_with_kings_chat).performClick();
    ((EditText) sync.findViewById(R.id.et_email)).setText("ada@example.com");
    ((EditText) sync.findViewById(R.id.et_password)).setText("wrongpass");
    chatConsent(sync, "adakc");
    assertTrue(shows(sync, R.string.login_failed));
    // After each failure the loading dialog, the latest dialog shown, must be dismissed and the
    // message shown.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    // Makes the next registration request fail with status 500, so creating an account for an
    // unknown chat user fails.
    backend.failNext("RegisterUserService/registerUser", 500);
    Activity create = driver.start(screen(MidaRaLoginActivityV2.class).putExtra("screen_origin", "LoginActivity"));
    chatConsent(create, "newkc");
    assertTrue(shows(create, R.string.register_failed));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    // Here the first screen's profile fetch fails instead, and it must report a login failure.
    backend.failNext("ProfileRetroFitService/getProfile", 500);
    Activity first = driver.start(screen(org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivity.class));
    chatConsent(first, "kcuser");
    assertTrue(shows(first, R.string.login_failed));
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  /** Waits for a confirm dialog to show and taps one of its buttons as the user would. */
  private static AlertDialog answer(int button) throws InterruptedException {
    // Waits up to 150 times 100 ms, about 15 seconds, until an alert dialog exists and is showing,
    // then taps the chosen button.
    for (int i = 0; i < 150 && (ShadowAlertDialog.getLatestAlertDialog() == null
        || !ShadowAlertDialog.getLatestAlertDialog().isShowing()); i++) {
      AppDriver.settle(100);
    }
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull("no dialog", d);
    d.getButton(button).performClick();
    return d;
  }

  @Test
  public void profileDeleteAccountLogsOutToWelcome() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(screen(ProfileActivity.class));
    a.findViewById(R.id.btn_delete_account).performClick();
    // Confirming the delete removes the backend user, clears the stored email, shows the toast and
    // returns to the welcome screen.
    answer(AlertDialog.BUTTON_POSITIVE);
    assertEquals(WelcomeActivity.class.getName(), started(AppDriver.nextStarted(a, 15000)));
    assertEquals("Account Deleted Permanently!", ShadowToast.getTextOfLatestToast());
    assertNull(backend.store().find("users", "email", "ada@example.com"));
    assertNull(AppDriver.prefs().getString("logged_in_user_email", null));
  }

  @Test
  public void profileSyncOpensChatSignInAndCancelEndsRecurringPlan() throws Exception {
    subscribe("ada@example.com", "Gold Classic Member");
    // Marks the plan as recurring, which the cancel button ends.
    paid("users", "email", "ada@example.com", "recurring", true);
    signIn("ada@example.com");
    Activity a = driver.start(screen(ProfileActivity.class));
    a.findViewById(R.id.btn_sync_with_kings_chat).performClick();
    Intent sync = shadowOf(a).getNextStartedActivity();
    assertEquals(MidaRaLoginActivityV2.class.getName(), started(sync));
    // The sync button opens the second chat sign-in with the ProfileActivity origin, so it links
    // rather than signs in.
    assertEquals("ProfileActivity", sync.getStringExtra("screen_origin"));
    a.findViewById(R.id.btn_cancel_subscription).performClick();
    answer(AlertDialog.BUTTON_POSITIVE);
    // Polls up to 100 times 100 ms for the profile to close after the cancel reply.
    for (int i = 0; i < 100 && !a.isFinishing(); i++) {
      AppDriver.settle(100);
    }
    assertTrue("profile not closed", a.isFinishing());
    assertEquals("Your Subscription Plan has been successfully Cancelled. Thank you", ShadowToast.getTextOfLatestToast());
    // The backend user's recurring flag is now false.
    assertTrue(!backend.store().find("users", "email", "ada@example.com").get("recurring").getAsBoolean());
  }

  @Test
  public void chatSyncAsksBeforeMovingChatAccountLinkedToAnotherEmail() throws Exception {
    // Typing one user's credentials and then consenting as a chat user whose id the store links to
    // another email makes the screen ask before moving that link.
    Activity a = driver.start(screen(MidaRaLoginActivityV2.class).putExtra("screen_origin", "ProfileActivity"));
    ((EditText) a.findViewById(R.id.et_email)).setText("bob@example.com");
    ((EditText) a.findViewById(R.id.et_password)).setText("hunter22");
    chatConsent(a, "ada");
    // Declining: the dialog names the email that holds the link, the sign-in button stays visible
    // for another try, and the link does not move.
    AlertDialog d = answer(AlertDialog.BUTTON_NEGATIVE);
    assertTrue(shadowOf(d).getMessage().toString().contains("ada@example.com"));
    assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.button).getVisibility());
    assertEquals("kc-ada", backend.store().find("users", "email", "ada@example.com").get("midaRaUserId").getAsString());
    // On the second try the user confirms; the link moves to the typed account and that user is
    // signed in.
    chatConsent(a, "ada");
    answer(AlertDialog.BUTTON_POSITIVE);
    assertEquals(AreasOfInterestsActivity.class.getName(), started(AppDriver.nextStarted(a, 15000)));
    assertEquals("kc-ada", backend.store().find("users", "email", "bob@example.com").get("midaRaUserId").getAsString());
    assertEquals("bob@example.com", AppDriver.prefs().getString("logged_in_user_email", null));
  }

  @Test
  public void updateProfileKCRegistersTheChatProfileAndSignsIn() throws Exception {
    // The chat profile arrives as an extra, and the name field is filled from it.
    app.midara.model.ProfileData p = new app.midara.model.ProfileData(new app.midara.model.Profile(
        "eve", "5551234567", "Eve Kay", true, "kc-eve", "", "Eve@Chat.example", 0L, ""));
    Activity a = driver.start(screen(UpdateProfileKCActivity.class).putExtra("extra_user_details", p));
    assertEquals("Eve Kay", ((android.widget.TextView) a.findViewById(R.id.et_name)).getText().toString());
    a.findViewById(R.id.btn_register).performClick();
    assertEquals(AreasOfInterestsActivity.class.getName(), started(AppDriver.nextStarted(a, 15000)));
    // The email from the chat profile is stored in lower case.
    assertEquals("kc-eve", backend.store().find("users", "email", "eve@chat.example").get("midaRaUserId").getAsString());
    assertEquals("eve@chat.example", AppDriver.prefs().getString("logged_in_user_email", null));
    java.util.Locale locale = java.util.Locale.getDefault();
    java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
    try {
      app.midara.model.ProfileData ivy = new app.midara.model.ProfileData(new app.midara.model.Profile(
          "ivy", "5557654321", "Ivy Lin", true, "kc-ivy", "", "IVY@Chat.example", 0L, null));
      Activity b = driver.start(screen(UpdateProfileKCActivity.class).putExtra("extra_user_details", ivy));
      b.findViewById(R.id.btn_register).performClick();
      assertEquals(AreasOfInterestsActivity.class.getName(), started(AppDriver.nextStarted(b, 15000)));
    } finally {
      // Restores the default locale even on failure, because it is JVM-wide and would affect later
      // tests.
      java.util.Locale.setDefault(locale);
    }
    assertEquals("kc-ivy", backend.store().find("users", "email", "ivy@chat.example").get("midaRaUserId").getAsString());
  }
}
