/*
 * Drives the app's push and reminder paths under Robolectric: a simulated push message and token
 * refresh sent to the messaging service, the daily alarm that the dashboard schedules, the
 * subscription-expiry notice its receiver posts, a local finish broadcast, and two launch screens.
 * Before every test, grantNotifications caches the application and its NotificationManager and
 * grants POST_NOTIFICATIONS. The expiry tests rewrite Ada's record through adaExpiresIn, fire the
 * alarm with alarmFires, and read the notice back from the shadow notification manager. The tap on
 * that notice is then followed screen by screen through the driver.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Before;
import org.junit.Test;
import org.norlavan.torvavia.notificationreceiver.AlarmNotificationReceiver;
import org.norlavan.torvavia.service.MyFirebaseMessagingService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.SubscriptionActivity;
import org.torvavia.ui.activities.WelcomeActivity;

/** Push messages, the daily subscription alarm and the app's receivers. */
public class PushTest extends AppTestBase {
  /**
   * Set in grantNotifications before each test and shared by the helpers and every test.
   */
  private Application app;
  private NotificationManager notifications;

  @Before
  public void grantNotifications() {
    app = RuntimeEnvironment.getApplication();
    // The runtime notification permission is granted up front, so an absent notification cannot
    // come from a missing grant.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Stores a paid record for Ada whose subscription_expires is today's UTC date plus the given
   * days, written in ISO form. For example, days = 10 stores the date ten days after today in UTC.
   */
  private void adaExpiresIn(int days) {
    paid("users", "email", "ada@example.com", "subscription_name", "Gold Classic Member",
        "subscription_expires", LocalDate.now(ZoneOffset.UTC).plusDays(days).toString());
  }

  /** Fires the alarm as AlarmManager would: the broadcast to AlarmNotificationReceiver. */
  private Notification alarmFires(Intent alarm, long waitMs) throws Exception {
    // Clears earlier notices, so an id-200 notice left by an earlier loop iteration cannot satisfy
    // the wait below.
    notifications.cancelAll();
    // Sent as an ordinary broadcast, so the receiver runs with the same intent the alarm would
    // deliver.
    app.sendBroadcast(alarm);
    long end = System.currentTimeMillis() + waitMs;
    // Settles in 200 ms slices until a notice with id 200 appears or waitMs runs out. The do-while
    // settles at least once even when waitMs is 0, and the result is null when nothing was posted
    // in time.
    do {
      AppDriver.settle(200);
    } while (shadowOf(notifications).getNotification(200) == null && System.currentTimeMillis() < end);
    return shadowOf(notifications).getNotification(200);
  }

  @Test
  public void pushMessagePostsItsNotificationAndNewTokenIsLogged() {
    // The extras follow a Firebase Cloud Messaging notification bundle: gcm.n.e flags a
    // notification message and gcm.n.title and gcm.n.body carry its text, while albumId travels as
    // plain data.
    Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
        .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New message")
        .putExtra("gcm.n.body", "Watch it now").putExtra("albumId", "VI101");
    // startCommand hands the intent to the freshly created service as the system would, with start
    // id 1.
    Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    // The service must post under id 1002 on the FCM_CHANNEL_ID channel.
    Notification n = shadowOf(notifications).getNotification(1002);
    assertNotNull("no notification posted", n);
    assertEquals("FCM_CHANNEL_ID", n.getChannelId());
    assertEquals("New message", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Watch it now", n.extras.getString(Notification.EXTRA_TEXT));

    Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-123");
    Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 2);
    // The refreshed token must be logged under the tag FCM_TOKEN, with the token as the whole
    // message.
    assertTrue(ShadowLog.getLogsForTag("FCM_TOKEN").stream().anyMatch(l -> l.msg.equals("tok-123")));
  }

  @Test
  public void dailyAlarmChecksSubscriptionAndNoticeOpensUpgrade() throws Exception {
    // Ten days left is one of the notice days, so the alarm fired later must post a notice.
    adaExpiresIn(10);
    signIn("ada@example.com");
    driver.start(new Intent(app, DashboardActivity.class));
    AppDriver.settle(1500);
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    // The intent comes from the PendingIntent the dashboard actually scheduled, so the test fires
    // exactly what the app set up rather than an intent it builds itself.
    android.app.PendingIntent op = shadowOf(alarms).getNextScheduledAlarm().operation;
    assertNotNull("the dashboard set no daily reminder", op);
    Intent alarm = shadowOf(op).getSavedIntent();
    assertEquals(AlarmNotificationReceiver.class.getName(), alarm.getComponent().getClassName());

    Notification n = alarmFires(alarm, 6000);
    assertNotNull("no expiry notice", n);
    assertEquals("subscription_channel", n.getChannelId());
    // The notice text is only checked for the day count, 10.
    assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("10"));

    // The tap goes to WelcomeActivity carrying pending_upgrade_intent; the steps below walk
    // splash, then dashboard, then subscription screen to show that the extra survives both hops.
    Intent tap = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(WelcomeActivity.class.getName(), tap.getComponent().getClassName());
    assertTrue(tap.hasExtra("pending_upgrade_intent"));
    Activity splash = driver.start(tap);
    Intent dashboard = AppDriver.nextStarted(splash, 5000);
    assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
    Activity dash = driver.start(dashboard);
    Intent upgrade = AppDriver.nextStarted(dash, 3000);
    assertEquals(SubscriptionActivity.class.getName(), upgrade.getComponent().getClassName());
  }

  @Test
  public void expiryNoticeOnlyAt14Or10OrSevenAndFewerDaysLeft() throws Exception {
    signIn("ada@example.com");
    // An explicit intent to the receiver, equivalent to the one the scheduled alarm carries.
    Intent alarm = new Intent(app, AlarmNotificationReceiver.class);
    // 14, 10, 7 and 1 days must each produce a notice naming that count, while 15, 13 and 8 must
    // produce none.
    for (int days : new int[] {14, 10, 7, 1}) {
      adaExpiresIn(days);
      Notification n = alarmFires(alarm, 6000);
      assertNotNull("no notice at " + days + " days", n);
      assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(String.valueOf(days)));
    }
    for (int days : new int[] {15, 13, 8}) {
      adaExpiresIn(days);
      // The shorter 2000 ms wait for days that must stay silent keeps each of these three checks
      // from running the full six seconds.
      assertNull("a notice at " + days + " days", alarmFires(alarm, 2000));
    }
  }

  @Test
  public void finishActivityBroadcastClosesTheVideoPlayer() throws Exception {
    signIn("ada@example.com");
    Intent play = new Intent(app, org.torvavia.ui.activities.VideoPlayerActivity.class)
        .putExtra("library_data", new app.model.LibraryData("", "d", "VI101", "t", "video", "2024"));
    Activity player = driver.start(play);
    // Sent on the LocalBroadcastManager bus, not as a system broadcast; the player must finish in
    // response.
    LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("FINISH_ACTIVITY"));
    AppDriver.settle(200);
    assertTrue(player.isFinishing());
  }

  @Test
  public void hostEngineMainActivityStartsAsAnEmptyFlutterScreen() throws Exception {
    // This is the MainActivity in the org.norlavan package; it must be a FlutterActivity that
    // stays open and shows no text.
    Activity main = driver.start(new Intent(app, org.norlavan.torvavia.MainActivity.class));
    assertTrue(main instanceof io.flutter.embedding.android.FlutterActivity);
    assertFalse(main.isFinishing());
    assertTrue(AppDriver.visibleTexts(main).isEmpty());
  }

  @Test
  public void uiMainActivityShowsTheMainLayout() throws Exception {
    Activity main = driver.start(new Intent(app, org.torvavia.ui.activities.MainActivity.class));
    // The MainActivity in the UI package must show exactly one text, the app_name string.
    assertEquals(java.util.List.of(main.getString(R.string.app_name)), AppDriver.visibleTexts(main));
  }
}
