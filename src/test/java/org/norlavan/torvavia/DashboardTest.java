/*
 * Exercises the dashboard and what it opens: its header and subscription banner, search, tiles,
 * bottom tabs, main menu, logout, the subscription gate, deep links, the force-update check, the
 * live TV player, library downloads, the daily reminder alarm, and the restart and exit screens.
 * Most tests go through dashboard, which signs in, starts the app from its launcher, skips the
 * notification permission request and starts the dashboard the splash opens; calling it again
 * gives a new dashboard that reads the latest backend state, which is how tests apply subscribe
 * and paid. Opened screens are read by class name with clickNext, nextScreen and screen.
 * Robolectric does not lay out the lists here, so laidOut and clickMenuItem measure them first.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import app.model.LibraryData;
import app.model.Solution;
import io.intercom.android.sdk.Intercom;

import org.junit.Test;
import org.norlavan.torvavia.notificationreceiver.AlarmNotificationReceiver;
import org.norlavan.torvavia.ui.home.HomeFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.torvavia.ui.activities.AccessDeniedActivity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.EverydaySolutionsActivity;
import org.torvavia.ui.activities.ExitActivity;
import org.torvavia.ui.activities.FourMTCActivity;
import org.torvavia.ui.activities.FourMtcMainActivity;
import org.torvavia.ui.activities.ForceUpdateActivity;
import org.torvavia.ui.activities.LibraryActivity;
import org.torvavia.ui.activities.MainMenuActivity;
import org.torvavia.ui.activities.PCDL4KIDSActivity;
import org.torvavia.ui.activities.PCDLSearchActivity;
import org.torvavia.ui.activities.ProductDetailsActivity;
import org.torvavia.ui.activities.RestartActivity;
import org.torvavia.ui.activities.SubscriptionActivity;
import org.torvavia.ui.activities.UpdateProfileEOYStudyActivity;
import org.torvavia.ui.activities.VideoPlayerActivity;
import org.torvavia.ui.activities.WalletActivity;
import org.torvavia.ui.activities.WelcomeActivity;

/** The dashboard, its tabs, the main menu and BaseActivity's gate and logout. */
public class DashboardTest extends AppTestBase {

  /** Signs in, starts the app from its launcher and opens the dashboard the splash starts. */
  private Activity dashboard(String email, Intent launcher) throws Exception {
    // Signs in before the launcher starts, so the splash finds a stored user and goes to the
    // dashboard.
    signIn(email);
    Activity splash = driver.start(launcher);
    Intent next = nextScreen(splash, 5000);
    assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    Activity d = driver.start(next);
    // Lets the dashboard's backend requests complete before the caller inspects it.
    AppDriver.settle(1500);
    return d;
  }

  private Activity dashboard(String email) throws Exception {
    return dashboard(email, AppDriver.launcherIntent());
  }

  private static String clickNext(Activity a, int id) throws Exception {
    // Drains earlier starts, so the returned class belongs to this click; null means nothing
    // opened within two seconds.
    while (shadowOf(a).getNextStartedActivity() != null) { }
    a.findViewById(id).performClick();
    Intent next = AppDriver.nextStarted(a, 2000);
    return next == null ? null : next.getComponent().getClassName();
  }

  private void showTab(Activity d, int item) throws Exception {
    ((BottomNavigationView) d.findViewById(R.id.bottom_nav_view)).setSelectedItemId(item);
    // Gives the newly selected tab two seconds to load its data.
    AppDriver.settle(2000);
  }

  private static int items(Activity a, int id) {
    RecyclerView rv = a.findViewById(id);
    // Counts 0 when the list is absent or has no adapter yet, since a tab's view may not exist.
    return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  @Test
  public void dashboardShowsHeaderAndSubscriptionBanner() throws Exception {
    Activity d = dashboard("ada@example.com");
    // A user without a plan sees the upgrade banner and not the subscription label.
    assertTrue("the free user's upgrade", d.findViewById(R.id.ll_upgrade_subscription).isShown());
    assertFalse(d.findViewById(R.id.tv_user_subscription).isShown());
    subscribe("ada@example.com", "Gold Classic Member");
    // A new dashboard reads the new plan and names it in the header.
    d = dashboard("ada@example.com");
    assertTrue(AppDriver.visibleTexts(d).contains("You are a Gold Classic Member"));
    assertEquals(View.VISIBLE, d.findViewById(R.id.dashboard_profile_image).getVisibility());
  }

  @Test
  public void searchAutocompleteOpensTheSeries() throws Exception {
    Activity d = dashboard("ada@example.com");
    d.findViewById(R.id.iv_search_icon).performClick();
    AutoCompleteTextView box = d.findViewById(R.id.et_search_box_for_all_messages);
    assertTrue(box.isShown());
    // The suggestions come from series titles loaded from the backend; a null adapter means they
    // never arrived.
    assertNotNull("series titles never loaded", box.getAdapter());
    assertTrue(box.getAdapter().getCount() > 0);
    box.setText("Faith Foundations");
    // Calls the suggestion listener directly, as tapping the first suggestion would, since no
    // popup is shown here.
    box.getOnItemClickListener().onItemClick(null, box, 0, 0);
    Intent next = AppDriver.nextStarted(d, 1000);
    assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
    assertNotNull(next.getParcelableExtra("album_details"));
  }

  @Test
  public void tilesAndProfileOpenTheirScreens() throws Exception {
    // A plan is needed so the gated tiles open their screens instead of the access-denied screen.
    subscribe("ada@example.com", "Gold Classic Member");
    Activity d = dashboard("ada@example.com");
    assertEquals(EverydaySolutionsActivity.class.getName(), clickNext(d, R.id.tv_everyday_solutions));
    assertEquals(PCDL4KIDSActivity.class.getName(), clickNext(d, R.id.tv_pcdl_4_kids));
    assertEquals(LibraryActivity.class.getName(), clickNext(d, R.id.tv_library));
    assertEquals(MainMenuActivity.class.getName(), clickNext(d, R.id.dashboard_profile_image));
  }

  @Test
  public void extrasOpenUpgradeLibraryOrBrowse() throws Exception {
    // An upgrade extra on the launcher makes the dashboard open the subscription screen.
    Intent upgrade = AppDriver.launcherIntent().putExtra("pending_upgrade_intent", "pending_upgrade_intent");
    Activity d = dashboard("ada@example.com", upgrade);
    Intent next = shadowOf(d).getNextStartedActivity();
    assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
    // The go_to_library and go_to_browse extras select those tabs when the dashboard starts.
    Activity lib = driver.start(new Intent(d, DashboardActivity.class)
        .putExtra("go_to_library", "go_to_library"));
    assertEquals(R.id.navigation_library,
        ((BottomNavigationView) lib.findViewById(R.id.bottom_nav_view)).getSelectedItemId());
    Activity browse = driver.start(new Intent(d, DashboardActivity.class)
        .putExtra("go_to_browse", "go_to_browse"));
    assertEquals(R.id.navigation_browse,
        ((BottomNavigationView) browse.findViewById(R.id.bottom_nav_view)).getSelectedItemId());
  }

  @Test
  public void homeTabShowsPlaylistsFromTheBackend() throws Exception {
    Activity d = dashboard("ada@example.com");
    AppDriver.settle(2000);
    assertTrue(items(d, R.id.rv_all_playlists) > 0);
  }

  @Test
  public void browseTabListsAllSeries() throws Exception {
    Activity d = dashboard("ada@example.com");
    showTab(d, R.id.navigation_browse);
    assertTrue(items(d, R.id.rv_all_messages) > 0);
    assertTrue(items(d, R.id.rv_all_alpha_numerals) > 0);
  }

  @Test
  public void categoriesTabShowsTheGrid() throws Exception {
    Activity d = dashboard("ada@example.com");
    showTab(d, R.id.navigation_categories);
    assertTrue(items(d, R.id.rv_all_categories) > 0);
  }

  @Test
  public void downloadsTabSaysNothingDownloaded() throws Exception {
    Activity d = dashboard("ada@example.com");
    showTab(d, R.id.navigation_downloads);
    assertTrue(d.findViewById(R.id.tv_download_no_download_found).isShown());
  }

  @Test
  public void libraryTabListsPurchasedItems() throws Exception {
    // Puts three purchased ids on the user, so the library tab lists three rows.
    paid("users", "email", "ada@example.com", "library", java.util.List.of("AU101", "VI101", "VI103"));
    Activity d = dashboard("ada@example.com");
    showTab(d, R.id.navigation_library);
    assertEquals(3, items(d, R.id.rv_library));
  }

  @Test
  public void librarySearchWithNoSavedLibraryKeepsTheEmptyMessage() throws Exception {
    signIn("ada@example.com");
    // Removes the saved library, so searching must keep the empty message; this is checked on the
    // standalone library screen and on the dashboard's library tab.
    AppDriver.prefs().edit().remove("library_data").commit();
    Activity library = driver.start(new Intent(app(), LibraryActivity.class));
    ((SearchView) library.findViewById(R.id.sv_library)).setQuery("faith", false);
    assertEquals(View.VISIBLE, library.findViewById(R.id.tv_library_no_message).getVisibility());
    Activity d = driver.start(new Intent(app(), DashboardActivity.class));
    AppDriver.settle(1500);
    showTab(d, R.id.navigation_library);
    ((SearchView) d.findViewById(R.id.sv_library)).setQuery("faith", false);
    assertEquals(View.VISIBLE, d.findViewById(R.id.tv_library_no_message).getVisibility());
  }

  private Activity mainMenu() throws Exception {
    Activity d = dashboard("ada@example.com");
    d.findViewById(R.id.dashboard_profile_image).performClick();
    Activity menu = driver.start(AppDriver.nextStarted(d, 1000));
    // The menu header shows the seeded user's display name with its prefix.
    assertTrue(AppDriver.visibleTexts(menu).contains("Sis Ada Lovelace"));
    return menu;
  }

  /**
   * Collects the text of every TextView in a view tree, depth first; buttons are TextViews, so
   * their labels are included.
   */
  private static java.util.List<String> textsOf(View v) {
    java.util.List<String> out = new java.util.ArrayList<>();
    if (v instanceof android.widget.TextView) {
      out.add(((android.widget.TextView) v).getText().toString());
    } else if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        out.addAll(textsOf(((android.view.ViewGroup) v).getChildAt(i)));
      }
    }
    return out;
  }

  private static void clickMenuItem(Activity menu, String title) {
    RecyclerView rv = menu.findViewById(R.id.rv_all_main_menu_items);
    // Lays the menu out at 1080 by 4000 pixels so it creates rows for all items, then taps the
    // first row containing the title; throws if no row has it.
    rv.measure(0, 0);
    rv.layout(0, 0, 1080, 4000);
    for (int i = 0; i < rv.getChildCount(); i++) {
      View item = rv.getChildAt(i);
      if (textsOf(item).contains(title)) {
        item.performClick();
        return;
      }
    }
    throw new AssertionError("no menu item " + title);
  }

  @Test
  public void mainMenuItemsOpenWhatTheyName() throws Exception {
    Activity menu = mainMenu();
    String[][] items = {
        {"Wallet", WalletActivity.class.getName()},
        {"Subscription", SubscriptionActivity.class.getName()},
        {"Watch History", "org.torvavia.ui.activities.WatchHistoryActivity"},
        {"Watchlist", "org.torvavia.ui.activities.WatchlistActivity"},
        {"Themes", "org.torvavia.ui.activities.ThemesActivity"},
        {"About PCDL", "org.torvavia.ui.activities.AboutPCDLActivity"},
        {"FAQs", "org.torvavia.ui.activities.FAQsActivity"},
    };
    // Each label must open the screen named beside it; the label also names the failing assertion.
    for (String[] it : items) {
      clickMenuItem(menu, it[0]);
      Intent next = AppDriver.nextStarted(menu, 1000);
      assertNotNull(it[0], next);
      assertEquals(it[0], it[1], next.getComponent().getClassName());
    }
    // with a mail app and a browser installed
    android.content.ComponentName other = new android.content.ComponentName("other.app", "other.app.Main");
    // Registers one outside activity that takes plain-text SEND and https VIEW intents, giving the
    // menu's mail and link intents a target.
    org.robolectric.shadows.ShadowPackageManager pm = shadowOf(menu.getPackageManager());
    pm.addActivityIfNotPresent(other);
    android.content.IntentFilter send = new android.content.IntentFilter(Intent.ACTION_SEND);
    send.addDataType("text/plain");
    send.addCategory(Intent.CATEGORY_DEFAULT);
    pm.addIntentFilterForActivity(other, send);
    android.content.IntentFilter view = new android.content.IntentFilter(Intent.ACTION_VIEW);
    view.addDataScheme("https");
    view.addCategory(Intent.CATEGORY_DEFAULT);
    pm.addIntentFilterForActivity(other, view);
    clickMenuItem(menu, "Send Email");
    Intent chooser = AppDriver.nextStarted(menu, 1000);
    // The chooser carries the real intent under EXTRA_INTENT; its first recipient is the support
    // address.
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("support@vellum.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    clickMenuItem(menu, "Follow Us");
    Intent follow = AppDriver.nextStarted(menu, 1000).getParcelableExtra(Intent.EXTRA_INTENT);
    // Follow Us and Privacy Policy each open an https page through a chooser.
    assertTrue(follow.getDataString().startsWith("https://midara.online/"));
    clickMenuItem(menu, "Privacy Policy");
    Intent privacy = AppDriver.nextStarted(menu, 1000).getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(privacy.getDataString().endsWith("privacy_policy.php"));
  }

  @Test
  public void logoutClearsTheStoredUserAndReturnsToWelcome() throws Exception {
    Activity menu = mainMenu();
    clickMenuItem(menu, "Logout");
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Confirming logout clears the stored email and token and returns to the welcome screen.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent next = AppDriver.nextStarted(menu, 1000);
    while (next != null && next.getComponent() == null) { // the dashboard's notification permission request
      next = AppDriver.nextStarted(menu, 1000);
    }
    assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    assertNull(AppDriver.prefs().getString("logged_in_user_email", null));
    assertNull(AppDriver.prefs().getString("logged_in_user_token", null));
  }

  @Test
  public void subscriptionGateLetsEachTierThroughOnlyToItsLevel() throws Exception {
    // Kids needs Gold Classic, Search needs Gold Star.
    String[][] tiers = {
        {"", AccessDeniedActivity.class.getName(), AccessDeniedActivity.class.getName()},
        {"Gold Member", AccessDeniedActivity.class.getName(), AccessDeniedActivity.class.getName()},
        {"Gold Classic Member", PCDL4KIDSActivity.class.getName(), AccessDeniedActivity.class.getName()},
        {"Gold Elite Member", PCDL4KIDSActivity.class.getName(), AccessDeniedActivity.class.getName()},
        {"Gold Star Member", PCDL4KIDSActivity.class.getName(), PCDLSearchActivity.class.getName()},
    };
    // Each row overwrites the plan on the same user and opens a new dashboard, so every tier is
    // checked on its own; the tier name labels the failures.
    for (String[] t : tiers) {
      subscribe("ada@example.com", t[0]);
      Activity d = dashboard("ada@example.com");
      assertEquals(t[0], t[1], clickNext(d, R.id.tv_pcdl_4_kids));
      assertEquals(t[0], t[2], clickNext(d, R.id.tv_pcdl_search));
    }
  }

  @Test
  public void accessDeniedOffersTheSubscription() throws Exception {
    Activity d = dashboard("ada@example.com"); // the free user
    // The dictionary is gated for a user without a plan, and the access-denied screen's subscribe
    // button opens the subscription screen.
    d.findViewById(R.id.tv_pcdl_dictionary).performClick();
    Activity denied = driver.start(AppDriver.nextStarted(d, 1000));
    assertEquals(SubscriptionActivity.class.getName(), clickNext(denied, R.id.btn_subscribe));
  }

  @Test
  public void featuredProductNotShownAgainThenForbiddenVersionForcesUpdate() throws Exception {
    Activity d = dashboard("ada@example.com");
    android.app.Dialog promo = ShadowDialog.getLatestDialog();
    assertTrue(promo.isShowing());
    // Do-not-show-again adds the featured product's id to the blocked list in the preferences.
    promo.findViewById(R.id.btn_do_not_show_again).performClick();
    assertTrue(AppDriver.prefs().getString("blocked_promoted_products", "").contains("P1"));
    // Editing the store's forbidden codes takes effect on the next dashboard start.
    backend.store().object("appVersion").getAsJsonObject("android")
        .addProperty("forbiddenVersionCodes", "10860, 21086");
    Intent other = nextScreen(driver.start(new Intent(d, DashboardActivity.class)), 3000);
    // The first list must not lead to the force-update screen; opening nothing or some other
    // screen both pass.
    assertTrue(other == null || !ForceUpdateActivity.class.getName().equals(other.getComponent().getClassName()));
    backend.store().object("appVersion").getAsJsonObject("android")
        .addProperty("forbiddenVersionCodes", "1086");
    Activity again = driver.start(new Intent(d, DashboardActivity.class));
    // The second list must send this new dashboard to the force-update screen, which offers its
    // update button.
    Intent next = AppDriver.nextStarted(again, 3000);
    assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());
    Activity update = driver.start(next);
    assertTrue(update.findViewById(R.id.btn_update_now).isShown());
  }

  // ---- helpers for the jobs below

  private static Context app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The next screen the activity opens, past the notification permission request (no component). */
  private static Intent nextScreen(Activity a, long ms) throws Exception {
    // Skips starts with no component, the notification permission request, waiting up to ms for
    // each; null means nothing else opened.
    Intent next = AppDriver.nextStarted(a, ms);
    while (next != null && next.getComponent() == null) {
      next = AppDriver.nextStarted(a, ms);
    }
    return next;
  }

  private static String screen(Intent i) {
    // Returns null for a missing intent, so tests can compare it against a class name directly.
    return i == null ? null : i.getComponent().getClassName();
  }

  /** A tapped link as Android delivers it: ACTION_VIEW resolved against the manifest's filters. */
  private Activity openLink(String path) throws Exception {
    // Resolves an https link against the manifest's filters as the system would; null means no
    // activity claims the path.
    Intent view = AppDriver.linkIntent("https://library.example" + path);
    assertNotNull("no screen takes the link " + path, view);
    return driver.start(view);
  }

  private static RecyclerView laidOut(Activity a, int id) {
    RecyclerView rv = a.findViewById(id);
    // Lays the list out at 1000 by 4000 pixels so its rows and their views exist.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1000, 4000);
    return rv;
  }

  private static int icon(Activity a, int id) {
    // Returns the resource id the ImageView's drawable was created from, which tells which icon is
    // shown.
    return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  private static HomeFragment home(Activity d) {
    // The current tab is the first child fragment of the nav host; the cast assumes the home tab
    // is showing.
    return (HomeFragment) ((FragmentActivity) d).getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_dashboard).getChildFragmentManager().getFragments().get(0);
  }

  @Test
  public void deepLinksOpenTheSolutionWordFestAndTheCourse() throws Exception {
    // Adds an active course with the id the course link uses.
    backend.store().add("courses", com.google.gson.JsonParser.parseString(
        "{\"id\":\"4mot\",\"title\":\"4 Months\",\"description\":\"\",\"thumbnail\":\"\",\"active\":\"true\"}").getAsJsonObject());
    Activity d = dashboard("ada@example.com"); // the splash caches the courses, 4MTC registration
    d.findViewById(R.id.tv_everyday_solutions).performClick();
    driver.start(nextScreen(d, 1000)); // the solutions screen caches the solutions
    AppDriver.settle(1500);
    // A user without a plan following a solution link is denied.
    assertEquals("the free user", AccessDeniedActivity.class.getName(),
        screen(nextScreen(openLink("/everydaysolutions/SOL2"), 3000)));
    subscribe("ada@example.com", "Gold Star Member");
    // After the Gold Star subscription a new dashboard lets the splash see the plan before the
    // links are followed.
    dashboard("ada@example.com");
    Intent video = nextScreen(openLink("/everydaysolutions/SOL2"), 3000);
    assertEquals(VideoPlayerActivity.class.getName(), screen(video));
    // The solution link plays the solution with the id from the path.
    assertEquals("SOL2", ((Solution) video.getParcelableExtra("solution_data")).get_id());
    video = nextScreen(openLink("/wordfest/AFF9"), 3000);
    assertEquals(VideoPlayerActivity.class.getName(), screen(video));
    assertTrue(video.hasExtra("word_fest_2024_data"));
    // The word fest link plays its video and saves the path's code as the affiliate.
    assertEquals("AFF9", AppDriver.prefs().getString("word_fest_2023_affiliate", null));
    // A user not registered for the course gets the course's sign-up screen.
    assertEquals("not registered", FourMTCActivity.class.getName(), screen(nextScreen(openLink("/sodl/4mot"), 2000)));
    paid("fourMtcUsers", "email", "ada@example.com", "zoneId", "Z1", "groupId", "G11");
    // After the registration is added, a new dashboard lets the splash cache it, so the course
    // link opens the course itself.
    dashboard("ada@example.com");
    assertEquals(FourMtcMainActivity.class.getName(), screen(nextScreen(openLink("/sodl/4mot"), 2000)));
  }

  @Test
  public void zoneLinkSetsTheSignedInUsersZonalCodeThenReturnsToTheSplash() throws Exception {
    // Signed out, a zone link only returns to the splash and leaves the user's seeded code as it
    // was.
    assertEquals(WelcomeActivity.class.getName(), screen(nextScreen(openLink("/zone/ACZ"), 2000)));
    assertEquals("LZ1", backend.store().find("users", "email", "ada@example.com").get("zonal_code").getAsString());
    signIn("ada@example.com");
    // Signed in, the code from the path is saved on the backend and in the preferences.
    assertEquals(WelcomeActivity.class.getName(), screen(nextScreen(openLink("/zone/ACZ"), 3000)));
    assertEquals("ACZ", backend.store().find("users", "email", "ada@example.com").get("zonal_code").getAsString());
    assertEquals("ACZ", AppDriver.prefs().getString("logged_in_user_zonal_code", null));
    // A link with no code returns to the splash and changes neither copy.
    assertEquals("no code", WelcomeActivity.class.getName(), screen(nextScreen(openLink("/zone/"), 3000)));
    assertEquals("ACZ", backend.store().find("users", "email", "ada@example.com").get("zonal_code").getAsString());
    assertEquals("ACZ", AppDriver.prefs().getString("logged_in_user_zonal_code", null));
  }

  @Test
  public void upgradeDialogNamesThePackageAndLiveChatOpensTheMessenger() throws Exception {
    signIn("ada@example.com"); // as CheckoutUpgradeCallback opens the dashboard
    Activity d = driver.start(new Intent(app(), DashboardActivity.class).putExtra("upgrade_successful", true)
        .putExtra("duration", Integer.valueOf(3)).putExtra("string", "Gold Star Member"));
    android.app.Dialog upgrade = null;
    // Picks the dialog that has the upgrade description, since other dialogs may also be shown on
    // start.
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.findViewById(R.id.tv_upgrade_successful_description) != null) {
        upgrade = dialog;
      }
    }
    assertNotNull("no upgrade dialog", upgrade);
    // The description is built from the duration and plan extras.
    assertEquals("Your subscription has been upgraded for 3 month(s) to Gold Star Member.",
        ((android.widget.TextView) upgrade.findViewById(R.id.tv_upgrade_successful_description)).getText().toString());
    upgrade.findViewById(R.id.btn_close).performClick();
    assertFalse(upgrade.isShowing());
    d.findViewById(R.id.fab_live_chat).performClick();
    AppDriver.settle(500);
    // The messenger client records its calls; the last two must be the identified login with the
    // user's email and then presenting the messenger.
    java.util.List<String> calls = Intercom.client().getCalls();
    assertEquals(java.util.Arrays.asList("loginIdentifiedUser:ada@example.com", "present"),
        calls.subList(calls.size() - 2, calls.size()));
    assertTrue(AppDriver.prefs().getBoolean("is_intercom_logged_in", false));
  }

  @Test
  public void dashboardSetsTheDailyTenOClockSubscriptionReminder() throws Exception {
    dashboard("ada@example.com");
    AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    ShadowAlarmManager.ScheduledAlarm reminder = null;
    // Finds the alarm whose pending intent targets the notification receiver; alarms without a
    // component are skipped.
    for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
      Intent target = shadowOf(a.operation).getSavedIntent();
      if (target.getComponent() != null
          && AlarmNotificationReceiver.class.getName().equals(target.getComponent().getClassName())) {
        reminder = a;
      }
    }
    assertNotNull("no reminder alarm", reminder);
    // The reminder repeats daily and first fires at 10:00 local time, and the preferences record
    // that it is set.
    assertEquals(AlarmManager.INTERVAL_DAY, reminder.interval);
    java.util.Calendar at = java.util.Calendar.getInstance();
    at.setTimeInMillis(reminder.triggerAtTime);
    assertEquals(10, at.get(java.util.Calendar.HOUR_OF_DAY));
    assertEquals(0, at.get(java.util.Calendar.MINUTE));
    assertTrue(AppDriver.prefs().getBoolean("is_subscription_reminder_set", false));
  }

  @Test
  public void homeLiveTvMutesPlaysRefreshesAndGoesPictureInPicture() throws Exception {
    Activity d = dashboard("ada@example.com");
    AppDriver.settle(1500);
    HomeFragment home = home(d);
    assertEquals(0f, home.simpleExoPlayer.getVolume(), 0f); // the TV starts muted
    d.findViewById(R.id.ib_mute_new_controls).performClick();
    // The mute button unmutes to full volume and switches to the volume-on icon.
    assertEquals(1f, home.simpleExoPlayer.getVolume(), 0f);
    assertEquals(R.drawable.ic_volume_on_24dp, icon(d, R.id.ib_mute_new_controls));
    assertFalse(home.simpleExoPlayer.isPlaying()); // no frames decode here: the tap means play
    d.findViewById(R.id.ib_play_pause_new_controls).performClick();
    // The play button sets play-when-ready and switches to the pause icon.
    assertTrue(home.simpleExoPlayer.getPlayWhenReady());
    assertEquals(R.drawable.ic_pause_white_24dp, icon(d, R.id.ib_play_pause_new_controls));
    Object before = home.simpleExoPlayer;
    d.findViewById(R.id.ib_refresh_new_controls).performClick();
    assertNotSame(before, home.simpleExoPlayer); // a fresh player on the same stream
    assertTrue(home.simpleExoPlayer.getPlayWhenReady());
    // Picture-in-picture is reported as supported, so the button opens the player with the TV
    // extra and shows the notice.
    shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
    d.findViewById(R.id.ib_pip_new_controls).performClick();
    Intent tv = nextScreen(d, 1000);
    assertEquals(VideoPlayerActivity.class.getName(), screen(tv));
    assertTrue(tv.hasExtra("pcdl_tv_data"));
    assertTrue(d.findViewById(R.id.tv_pip_notice).isShown());
  }

  @Test
  public void libraryFindsTitlesAnyCasePlaysAndDownloadsAfterTheTerms() throws Exception {
    // Granting the media and notification permissions up front lets the download run without
    // prompts.
    shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
    paid("users", "email", "ada@example.com", "library", java.util.List.of("AU101", "VI103"));
    Activity d = dashboard("ada@example.com");
    showTab(d, R.id.navigation_library);
    ((SearchView) d.findViewById(R.id.sv_library)).setQuery("ANSWERED", false);
    // Keeps the first row's view so the later taps reach the same row.
    View item = laidOut(d, R.id.rv_library).findViewHolderForAdapterPosition(0).itemView;
    assertEquals(1, items(d, R.id.rv_library)); // "Answered Prayer" (video)
    item.findViewById(R.id.fl_library_product).performClick();
    Intent play = nextScreen(d, 2000);
    assertEquals(VideoPlayerActivity.class.getName(), screen(play));
    assertEquals("VI103", ((LibraryData) play.getParcelableExtra("library_data")).getId());
    // The first download tap shows the terms dialog; confirming records the agreement in the
    // preferences.
    item.findViewById(R.id.tv_download).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    assertTrue(AppDriver.prefs().getBoolean("logged_in_user_agreed_to_terms", false));
    // After agreeing, the download starts, the downloads tab is selected, and exactly one request
    // goes to the download manager.
    item.findViewById(R.id.tv_download).performClick();
    AppDriver.settle(2500);
    assertEquals(R.id.navigation_downloads,
        ((BottomNavigationView) d.findViewById(R.id.bottom_nav_view)).getSelectedItemId());
    android.app.DownloadManager dm = (android.app.DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
    assertEquals(1, shadowOf(dm).getRequestCount());
  }

  @Test
  public void eightDomCardOpensTheStudyAndSurvivesItsCacheGone() throws Exception {
    Activity d = dashboard("ada@example.com");
    AppDriver.settle(1500);
    // Lays the list out so the study card in the home tab exists before it is tapped.
    View card = laidOut(d, R.id.rv_all_playlists).findViewById(R.id.card_8_dom);
    assertTrue(card.isShown());
    card.performClick();
    assertEquals(UpdateProfileEOYStudyActivity.class.getName(), screen(nextScreen(d, 1500)));
    AppDriver.prefs().edit().remove("eight_dom_2026").commit(); // the study is gone from the server
    card.performClick();
    // Without the cached study the card opens nothing and the dashboard stays open.
    assertNull(nextScreen(d, 1500));
    assertFalse(d.isFinishing());
  }

  /** Runs the screen with System.exit trapped; returns the exit status it asked for (or null). */
  private Integer exitStatusOf(Intent intent) throws Exception {
    // One-element array, so the anonymous security manager can record the status.
    Integer[] status = {null};
    SecurityManager trap = new SecurityManager() {
      // Allows every other check, so installing and removing the trap and the screen's normal work
      // go through.
      @Override public void checkPermission(java.security.Permission p) { }
      @Override public void checkExit(int s) {
        status[0] = s;
        // Throwing here stops System.exit from ending the test JVM after the status is recorded.
        throw new SecurityException("exit " + s);
      }
    };
    try {
      // Newer JDKs refuse to install a security manager by default and throw
      // UnsupportedOperationException, which is caught here.
      System.setSecurityManager(trap);
    } catch (UnsupportedOperationException noTrapOnThisJdk) {
      org.junit.Assume.assumeNoException(noTrapOnThisJdk); // never let the screen end the test JVM
    }
    try {
      driver.start(intent);
    } catch (Throwable expected) {
      // the screen ends the process
    } finally {
      // The trap is removed in every case, so later code can exit normally.
      System.setSecurityManager(null);
    }
    return status[0];
  }

  private static Intent alarmTarget() {
    AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    // Reads the intent of the next scheduled alarm, which the restart screen sets before it exits.
    return shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
  }

  @Test
  public void restartRelaunchesTheSplashAndTerminateClosesThroughExitActivity() throws Exception {
    signIn("ada@example.com");
    // A restart exits with status 1 after scheduling the splash.
    assertEquals(Integer.valueOf(1), exitStatusOf(new Intent(app(), RestartActivity.class)));
    assertEquals(WelcomeActivity.class.getName(), screen(alarmTarget()));
    // With terminate set it also exits with 1 but schedules the exit screen, which finishes as
    // soon as it starts.
    assertEquals(Integer.valueOf(1),
        exitStatusOf(new Intent(app(), RestartActivity.class).putExtra("terminate", true)));
    Intent exit = alarmTarget();
    assertEquals(ExitActivity.class.getName(), screen(exit));
    assertTrue(driver.start(exit).isFinishing());
  }
}
