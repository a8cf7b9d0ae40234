package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DownloadItem;
import app.model.DownloadedVideo;
import app.model.FourMTCAddMessageRequestData;
import app.model.HomePageProduct;
import app.model.LibraryData;
import app.model.Series;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.norlavan.torvavia.service.PlayerService;
import org.norlavan.torvavia.service.SpecialPlayerService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.torvavia.ui.activities.AccessDeniedActivity;
import org.torvavia.ui.activities.AudioPlayerActivity;
import org.torvavia.ui.activities.BaseActivity;
import org.torvavia.ui.activities.CatchupActivity;
import org.torvavia.ui.activities.PayWithEspeesActivity;
import org.torvavia.ui.activities.LibraryActivity;
import org.torvavia.ui.activities.ProductDetailsActivity;
import org.torvavia.ui.activities.SpecialPlayerActivity;
import org.torvavia.ui.activities.VideoPlayerActivity;
import org.torvavia.ui.activities.WatchHistoryActivity;

/** Players, product page, library, watch history and downloads, against the backend. */
public class MediaTest extends AppTestBase {
  /**
   * The Robolectric application for the current test, refreshed in freshProcess and used as the
   * context for every intent, system service and shadow lookup.
   */
  private Application app;
  /**
   * The activity started from the library's download intent. Only downloadFromLibrary sets it;
   * downloadRow and the download tests read it, so they fail with a null pointer if that helper
   * has not run first.
   */
  private Activity dashboard;
  /**
   * Download id found by queued and put into the completion broadcast by finishDownload; it stays
   * at its default 0 unless queued has run, so the broadcast would then name the wrong download.
   */
  private long queuedId;

  /**
   * Runs before every test. Without these resets a test would inherit the previous test's
   * subscription status, now-playing ids and player service, because companion objects are static.
   */
  @Before
  public void freshProcess() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // a new app process: nothing checked or playing yet
    BaseActivity.Companion.setCurrentSubscriptionStatus("");
    VideoPlayerActivity.Companion.setNowPlayingId("");
    VideoPlayerActivity.Companion.setWordFestVideoPlaying("");
    // A null service means no audio player is bound; the audio tests later check that Exit brings
    // it back to null.
    AudioPlayerActivity.Companion.setPlayerService(null);
    // nor any FileProvider roots worked out for an earlier process's folders
    java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((java.util.Map<?, ?>) roots.get(null)).clear();
  }

  /**
   * Builds the URL the backend serves a media file at, for example media("VI101.mp4") gives
   * backend.url() + "/media/VI101.mp4"; tests compare player URIs with this exact string.
   */
  private String media(String name) {
    return backend.url() + "/media/" + name;
  }

  /**
   * Measures at exactly 1000 by 2000 pixels and lays out, because a RecyclerView that has never
   * had a layout pass has no view holders and findViewHolderForAdapterPosition returns null for
   * every position. Only rows that fit in the 2000-pixel height get holders. Returns the same view
   * so calls can be chained.
   */
  private static RecyclerView laidOut(RecyclerView rv) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1000, 2000);
    return rv;
  }

  /**
   * Throws a null pointer exception when the position is not laid out, which happens for rows
   * beyond the 2000-pixel height or when the adapter has fewer items.
   */
  private static void click(RecyclerView rv, int position) {
    laidOut(rv).findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  /**
   * Reads the URI of the item the activity's simpleExoPlayer field is set to; it throws if no item
   * is set yet, so callers settle the looper before asking.
   */
  private static String playing(VideoPlayerActivity player) {
    return player.simpleExoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
  }

  /** Lets bindService deliver the service's own binder, as Android does for a bound service. */
  private <T extends Service> T bindable(Class<T> cls) {
    // Creates the service through its lifecycle and registers its onBind result with the shadow
    // application, so the activity's bindService for this class receives this instance's binder
    // and the test checks the same object the activity controls. It must run before the binding
    // activity starts.
    T service = Robolectric.buildService(cls).create().get();
    Intent bind = new Intent(app, cls);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, new ComponentName(app, cls), service.onBind(bind));
    return service;
  }

  @Test
  public void libraryGridOpensTappedVideoInThePlayer() throws Exception {
    // The arguments name the users collection, the email key and a library list of three ids for
    // the account that signs in next.
    paid("users", "email", "ada@example.com", "library", List.of("AU101", "VI101", "VI103"));
    signIn("ada@example.com");
    Activity library = driver.start(new Intent(app, LibraryActivity.class));
    RecyclerView grid = library.findViewById(R.id.rv_library);
    ((androidx.appcompat.widget.SearchView) library.findViewById(R.id.sv_library)).setQuery("ANSWERED", false);
    assertEquals(1, grid.getAdapter().getItemCount());
    ((androidx.appcompat.widget.SearchView) library.findViewById(R.id.sv_library)).setQuery("", false);
    assertEquals(3, grid.getAdapter().getItemCount());
    // The grid's order is not assumed: the loop taps each of the first three items until one
    // starts VideoPlayerActivity, since a non-video item opens a different screen.
    Intent next = null;
    for (int i = 0; i < 3 && (next == null || !next.getComponent().getClassName().equals(VideoPlayerActivity.class.getName())); i++) {
      laidOut(grid).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.fl_library_product).performClick();
      next = AppDriver.nextStarted(library, 2000);
    }
    // The library item travels to the player as a parcelable, and the player derives its URL from
    // it, so an id of VI101 should play media("VI101.mp4").
    LibraryData item = next.getParcelableExtra("library_data");
    assertEquals("video", item.getM_type());
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(next);
    AppDriver.settle(1000);
    assertEquals(media(item.getId() + ".mp4"), playing(player));
    assertEquals(item.getTitle(), ((TextView) player.findViewById(R.id.tv_message_name)).getText().toString());
  }

  @Test
  public void homeAlbumWatchedFromProductPagePlaysBackendVideo() throws Exception {
    subscribe("ada@example.com", "Gold Classic Member");
    signIn("ada@example.com");
    // Gson fills HomePageProduct from JSON, so these keys must match the model's serialized field
    // names; the videoID is what the player is expected to play.
    HomePageProduct album = new Gson().fromJson(
        "{\"id\":\"M101\",\"title\":\"The Place of Prayer\",\"description\":\"Why prayer comes first.\","
            + "\"videoID\":\"VI101\",\"audioID\":\"AU101\",\"seriesID\":\"S1\"}", HomePageProduct.class);
    Activity page = driver.start(new Intent(app, ProductDetailsActivity.class)
        .putExtra("home_page_album_details", album));
    page.findViewById(R.id.btn_watch_product).performClick();
    assertOpensThePlayerPlaying(page, media("VI101.mp4"));
  }

  @Test
  public void videoPositionIsSavedOnCloseAndResumeIsOfferedOnReopen() throws Exception {
    subscribe("ada@example.com", "Gold Classic Member");
    signIn("ada@example.com");
    Intent play = new Intent(app, VideoPlayerActivity.class)
        .putExtra("library_data", new LibraryData("", "d", "VI101", "The Place of Prayer", "video", "2025"));
    driver.start(play);
    // Lets the player run for 1.5 seconds of looper time, so the position saved on close is above
    // zero.
    AppDriver.settle(1500);
    driver.close(); // the user leaves the player
    assertTrue("no position saved", AppDriver.prefs().getLong("VI101", 0L) > 0L);
    driver.start(play);
    android.app.Dialog latest = null;
    // Polls up to 50 times at 100 ms, that is five seconds of looper time, for the newest dialog
    // to be a showing AlertDialog; earlier dialogs such as loaders are passed over.
    for (int i = 0; i < 50 && !(latest instanceof android.app.AlertDialog && latest.isShowing()); i++) {
      AppDriver.settle(100); // until the backend's link comes back and the question is asked
      latest = ShadowDialog.getLatestDialog();
    }
    assertTrue("no resume question", latest instanceof android.app.AlertDialog && latest.isShowing());
    assertTrue(((TextView) latest.findViewById(android.R.id.message)).getText().toString().contains("continue playback"));
    ((android.app.AlertDialog) latest).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void productPageShowsSeriesAndAddsAndRemovesItFromWatchList() throws Exception {
    signIn("ada@example.com");
    // S1 is the series id the bookmark rows are matched on below.
    Series s1 = new Series(new ArrayList<>(List.of("2")), "The Power of Prayer", media("series-S1.png"),
        new ArrayList<>(), "Pastor Grace", "S1", "A series on prayer.", "1", new ArrayList<>(), media("cover-S1.png"));
    Activity page = driver.start(new Intent(app, ProductDetailsActivity.class).putExtra("album_details", s1));
    AppDriver.settle(1500);
    assertEquals("The Power of Prayer", ((TextView) page.findViewById(R.id.tv_product_name)).getText().toString());
    RecyclerView volumes = page.findViewById(R.id.rv_volumes);
    assertTrue("no seasons from the backend", volumes.getAdapter() != null && volumes.getAdapter().getItemCount() > 0);
    TextView watch = page.findViewById(R.id.btn_add_to_watch_list);
    // The button starts as remove, so the backend already holds a bookmark of S1 for this user.
    assertEquals(page.getString(R.string.remove), watch.getText().toString());

    // Removing asks for confirmation first; the positive button confirms, and only then does the
    // backend row go.
    watch.performClick();
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppDriver.settle(1500);
    assertEquals(page.getString(R.string.add_to_watch_list), watch.getText().toString());
    assertTrue(backend.store().where("bookmarks", b -> b.get("email").getAsString().equals("ada@example.com")).isEmpty());

    // Adding back needs no confirmation: one tap and a settle are enough.
    watch.performClick();
    AppDriver.settle(1500);
    assertEquals(page.getString(R.string.remove), watch.getText().toString());
    // Exactly one S1 bookmark after re-adding, so adding does not leave a duplicate row.
    assertEquals(1, backend.store().where("bookmarks", b -> b.get("SeriesId").getAsString().equals("S1")).size());
  }

  @Test
  public void expiredUserIsStoppedBeforeAWatchedSolutionPlays() throws Exception {
    signIn("bob@example.com");
    // A watch-history row with content type 3, which is expected to show in the everyday-solutions
    // list; the id and time are only fixed values for the row.
    JsonObject h = new JsonObject();
    h.addProperty("id", 99);
    h.addProperty("email", "bob@example.com");
    h.addProperty("contentID", "SOL1");
    h.addProperty("contentType", "3");
    h.addProperty("timeAdded", 1764000000L);
    backend.store().add("watchHistory", h);
    Activity history = driver.start(new Intent(app, WatchHistoryActivity.class));
    AppDriver.settle(1500);
    RecyclerView solutions = history.findViewById(R.id.rv_everyday_solutions);
    // The empty status set in freshProcess is why the first tap cannot decide access yet.
    click(solutions, 0); // status not known yet: the app checks it with the backend
    AppDriver.settle(1500);
    // With the status now fetched, the second tap routes the user to AccessDeniedActivity instead
    // of a player.
    click(solutions, 0);
    Intent next = AppDriver.nextStarted(history, 2000);
    assertEquals(AccessDeniedActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void audioPlaysInStartedBoundServiceWithPlayAndExitNotification() throws Exception {
    subscribe("ada@example.com", "Gold Classic Member");
    signIn("ada@example.com");
    // ShadowMediaPlayer needs media info registered for a data source or preparing it fails; this
    // gives a 60-second duration and no preparation delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media("AU101.mp3")), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    // Bound before the activity starts, so its bindService gets this service instance.
    PlayerService service = bindable(PlayerService.class);
    Activity audio = driver.start(new Intent(app, AudioPlayerActivity.class)
        .putExtra("library_data", new LibraryData("", "d", "AU101", "The Place of Prayer", "audio", "2025")));
    AppDriver.settle(1500);
    // The service must also be started, not only bound.
    assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    assertTrue("not playing", service.getMediaPlayer().isPlaying());
    // The foreground notification must carry exactly two actions, Play first and Exit second, as
    // the indexes below rely on.
    Notification n = shadowOf(service).getLastForegroundNotification();
    assertEquals(2, n.actions.length);
    assertEquals("Play", n.actions[0].title.toString());
    assertEquals("Exit", n.actions[1].title.toString());

    // Sending Play while audio runs pauses it; both the service's player and the activity's
    // companion flag must then report not playing.
    n.actions[0].actionIntent.send();
    AppDriver.settle(300);
    assertFalse(service.getMediaPlayer().isPlaying());
    assertFalse(AudioPlayerActivity.Companion.isPlaying());
    // Exit must clear the companion's player service and leave the fixed marker string as the
    // now-playing id.
    n.actions[1].actionIntent.send();
    AppDriver.settle(300);
    assertEquals(null, AudioPlayerActivity.Companion.getPlayerService());
    assertEquals("x_close_pcdl_notify_247", AudioPlayerActivity.Companion.getNowPlayingId());
  }

  @Test
  public void audioOpenedOfflineSaysSoWithoutLeavingTheLoader() throws Exception {
    subscribe("ada@example.com", "Gold Classic Member");
    signIn("ada@example.com");
    bindable(PlayerService.class);
    // With the default network inactive, the app's connectivity check sees no connection.
    shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    Activity audio = driver.start(new Intent(app, AudioPlayerActivity.class)
        .putExtra("library_data", new LibraryData("", "d", "AU101", "The Place of Prayer", "audio", "2025")));
    // asked at once: the message leaves after a few seconds of the looper's clock
    assertTrue(AppDriver.visibleTexts(audio).contains(audio.getString(R.string.check_your_internet)));
    // The latest dialog is taken to be the loader; it must already be dismissed, and a null here
    // would mean no dialog was ever created.
    assertFalse("loader left up", ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void specialPlayerAlarmForceStartsServiceAndNotificationToggles() throws Exception {
    signIn("ada@example.com");
    // Registers the special player's stream so its media player can prepare; 60-second duration,
    // no delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media("increase_in_fortunes.mp4")),
        new ShadowMediaPlayer.MediaInfo(60_000, 0));
    SpecialPlayerService service = bindable(SpecialPlayerService.class);
    driver.start(new Intent(app, SpecialPlayerActivity.class));
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    // Robolectric does not fire alarms by itself, so the test takes the intent saved in the next
    // scheduled alarm's PendingIntent, checks its action and broadcasts it.
    Intent force = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
    assertEquals("special_play_force_start", force.getAction());
    app.sendBroadcast(force);
    AppDriver.settle(500);
    assertTrue("not playing", service.getMediaPlayer().isPlaying());
    Notification n = shadowOf(service).getLastForegroundNotification();
    // The first notification action toggles playback, so sending it while playing pauses the
    // service's player.
    n.actions[0].actionIntent.send();
    AppDriver.settle(300);
    assertFalse(service.getMediaPlayer().isPlaying());
  }

  /** The library's download button, as the user taps it: the dashboard queues the backend's file. */
  private DownloadManager downloadFromLibrary() throws Exception {
    // Gives the account three library items, the first of which is downloaded below.
    paid("users", "email", "ada@example.com", "library", List.of("AU101", "VI101", "VI103"));
    signIn("ada@example.com");
    // as on a device, the public folders (Documents) lie under the external storage root
    org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
        android.os.Environment.getExternalStorageDirectory().toPath());
    // Granted up front so the app's permission checks for these pass.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
    Activity library = driver.start(new Intent(app, LibraryActivity.class));
    RecyclerView grid = library.findViewById(R.id.rv_library);
    // Tapping download on the first grid item must start the dashboard with a pre_download_data
    // extra.
    laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_download).performClick();
    Intent next = AppDriver.nextStarted(library, 2000);
    assertTrue(next.hasExtra("pre_download_data"));
    dashboard = driver.start(next);
    // Gives the dashboard 2.5 seconds of looper time to queue its request before the system
    // DownloadManager, whose shadow records requests, is returned.
    AppDriver.settle(2500);
    return (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
  }

  private DownloadManager.Request queued(DownloadManager dm) {
    // Exactly one request must be queued; ids 0 to 4 are then scanned for it, its id is kept in
    // queuedId for finishDownload, and null is returned if none of those ids holds it.
    assertEquals(1, shadowOf(dm).getRequestCount());
    for (long id = 0; id < 5; id++) {
      if (shadowOf(dm).getRequest(id) != null) {
        queuedId = id;
        return shadowOf(dm).getRequest(id);
      }
    }
    return null;
  }

  /** The system DownloadManager fetches the backend's file into the destination and reports it done. */
  private byte[] finishDownload(DownloadManager.Request request) throws Exception {
    // Stands in for the system DownloadManager: it fetches the request's URI from the backend over
    // HTTP, writes the bytes to the request's destination, marks the request finished and
    // broadcasts completion with queuedId.
    File file = new File(shadowOf(request).getDestination().getPath());
    // The destination's folder may not exist yet in the test's file system.
    file.getParentFile().mkdirs();
    byte[] bytes;
    try (java.io.InputStream in = new java.net.URL(shadowOf(request).getUri().toString()).openStream()) {
      bytes = in.readAllBytes();
    }
    Files.write(file.toPath(), bytes);
    // The app reads size and status back from the DownloadManager, and the shadow answers from
    // these values, so total and bytes so far must match for a complete file.
    shadowOf(request).setTotalSize(bytes.length);
    shadowOf(request).setBytesSoFar(bytes.length);
    shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, queuedId));
    // Gives the app two seconds of looper time to handle completion; the plain bytes are returned
    // so callers can compare them with what the app keeps.
    AppDriver.settle(2000);
    return bytes;
  }

  private View downloadRow() {
    // Looked up and laid out afresh on each call, so after a click or settle it shows the
    // adapter's current state rather than an old holder.
    return laidOut(dashboard.findViewById(R.id.data_list)).findViewHolderForAdapterPosition(0).itemView;
  }

  /** Completed, kept encrypted (androidx.security), and decrypted when the user plays it. */
  @Test
  public void completedDownloadIsMarkedCompletedAndKeptEncrypted() throws Exception {
    DownloadManager.Request request = queued(downloadFromLibrary());
    byte[] plain = finishDownload(request);
    assertTrue(AppDriver.visibleTexts(dashboard).contains("Completed"));
    // The plain file at the destination must be gone once the app has kept its encrypted copy.
    assertFalse("plain copy left", new File(shadowOf(request).getDestination().getPath()).exists());
    // Takes the first DownloadItem in the default Realm, so only one download may exist.
    DownloadItem item = io.realm.Realm.getDefaultInstance().where(DownloadItem.class).findFirst();
    byte[] stored = Files.readAllBytes(new File(item.getFilePath()).toPath());
    // copyOf cuts or zero-pads the stored bytes to the plain length, so the check compares exactly
    // that many leading bytes and fails if they match.
    assertFalse("not encrypted", Arrays.equals(plain, Arrays.copyOf(stored, plain.length)));

    downloadRow().findViewById(R.id.main_rel).performClick(); // the user taps the finished download
    Intent next = AppDriver.nextStarted(dashboard, 3000);
    DownloadedVideo video = next.getParcelableExtra("downloaded_video");
    // The decrypted copy handed to the player must equal the original file byte for byte.
    assertTrue(Arrays.equals(plain, Files.readAllBytes(new File(video.getFileURL()).toPath())));
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(next);
    AppDriver.settle(1000);
    // The player's URI is compared by ending, since it may carry a scheme before the file path.
    assertTrue(playing(player).endsWith(video.getFileURL()));
    assertEquals(1, backend.store().where("watchHistory", h -> h.get("contentID").getAsString().equals(item.getAlbumId())
        && h.get("contentType").getAsString().equals("1")).size()); // the player's watch-history write
  }

  @Test
  public void runningDownloadShowsProgressAndPausesAndResumes() throws Exception {
    DownloadManager.Request request = queued(downloadFromLibrary());
    // 1024 of 4096 bytes gives 1024 * 100 / 4096 = 25 percent, and in KB 1024 / 1024 = 1 and 4096
    // / 1024 = 4, as the two assertions below expect once the dashboard has read the new state.
    shadowOf(request).setTotalSize(4096);
    shadowOf(request).setBytesSoFar(1024);
    shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
    AppDriver.settle(1500);
    assertEquals(25, ((ProgressBar) downloadRow().findViewById(R.id.file_progress)).getProgress());
    assertEquals("Size: 1 KB / 4 KB", ((TextView) downloadRow().findViewById(R.id.file_size)).getText().toString());

    // Pausing writes a control value to the system download provider, which lastDownloadControl
    // reads back.
    downloadRow().findViewById(R.id.pause_resume).performClick();
    AppDriver.settle(500);
    assertEquals(1, (int) lastDownloadControl());
    assertEquals("PAUSE", ((TextView) downloadRow().findViewById(R.id.file_status)).getText().toString());
    assertEquals("RESUME", ((TextView) downloadRow().findViewById(R.id.pause_resume)).getText().toString());
    // The same button now resumes, writing the running value and setting the status text back.
    downloadRow().findViewById(R.id.pause_resume).performClick();
    AppDriver.settle(500);
    assertEquals(0, (int) lastDownloadControl());
    assertEquals("Running", ((TextView) downloadRow().findViewById(R.id.file_status)).getText().toString());
  }

  /** The control value last sent to the system download provider (1 pauses, 0 runs). */
  private Integer lastDownloadControl() {
    // Takes the last update statement the shadow content resolver recorded; it throws if there is
    // none, must target the downloads provider's URI, and returns null if the update had no
    // control key, which the callers' int cast would then throw on.
    List<org.robolectric.shadows.ShadowContentResolver.UpdateStatement> updates = shadowOf(app.getContentResolver()).getUpdateStatements();
    assertEquals("content://downloads/my_downloads", updates.get(updates.size() - 1).getUri().toString());
    return updates.get(updates.size() - 1).getContentValues().getAsInteger("control");
  }

  @Test
  public void failedDownloadStopsTrackingAndShowsFailed() throws Exception {
    DownloadManager.Request request = queued(downloadFromLibrary());
    // The queued request must point at the backend's media path.
    assertTrue(shadowOf(request).getUri().toString().startsWith(backend.url() + "/media/"));
    shadowOf(request).setTotalSize(-1); // unknown size, as Android reports for a failed download
    shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
    AppDriver.settle(1500);
    assertTrue(AppDriver.visibleTexts(dashboard).contains("Failed"));
    // Setting running after the failure must not change the label, which shows the dashboard
    // stopped reading this download.
    shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING); // nothing polls any more
    AppDriver.settle(1000);
    assertTrue(AppDriver.visibleTexts(dashboard).contains("Failed"));
  }

  /**
   * Depth-first search of the view tree in child order that returns the view itself if it is a
   * RecyclerView, else the first one among its descendants, or null when there is none.
   */
  private static RecyclerView firstList(View v) {
    if (v instanceof RecyclerView) {
      return (RecyclerView) v;
    }
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        RecyclerView r = firstList(g.getChildAt(i));
        if (r != null) {
          return r;
        }
      }
    }
    return null;
  }

  @Test
  public void campaignCatchupListsDaysAndPlaysTappedVideo() throws Exception {
    signIn("ada@example.com");
    // The campaign id and type extras choose which campaign's days are listed and fetched.
    Activity catchup = driver.start(new Intent(app, org.torvavia.ui.activities.CatchupActivity.class)
        .putExtra("word_at_work_campaign_id", "WAW1").putExtra("word_at_work_campaign_type", "wordatwork"));
    AppDriver.settle(1500);
    assertEquals("Word at Work", ((TextView) catchup.findViewById(R.id.tv_catchup_title)).getText().toString());
    RecyclerView days = catchup.findViewById(R.id.rv_catchup_sections);
    // Taps the first video in the nested list of the first day row; the campaign id WAW1 and first
    // day give media("WAW1-1.mp4").
    click(firstList(laidOut(days).findViewHolderForAdapterPosition(0).itemView), 0);
    assertOpensThePlayerPlaying(catchup, media("WAW1-1.mp4"));
  }

  @Test
  public void watchlistRemovesSeriesAfterConfirm() throws Exception {
    signIn("ada@example.com");
    Activity watchlist = driver.start(new Intent(app, org.torvavia.ui.activities.WatchlistActivity.class));
    AppDriver.settle(1500);
    RecyclerView grid = watchlist.findViewById(R.id.rv_products_in_watch_list);
    // The backend holds one bookmarked series for this user before the test starts.
    assertEquals(1, grid.getAdapter().getItemCount());
    // Delete asks for confirmation, and the positive button confirms it.
    laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_delete_watch_list_series).performClick();
    ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppDriver.settle(2000);
    assertTrue(backend.store().where("bookmarks", b -> b.get("email").getAsString().equals("ada@example.com")).isEmpty());
    // Once the only series is gone, the empty-list message must show.
    assertEquals(View.VISIBLE, watchlist.findViewById(R.id.tv_watchlist_no_msg_found).getVisibility());
  }

  /** Opens the catch-up screen as its opener does and plays the first video of the first day. */
  private VideoPlayerActivity playFirstCatchup(Intent open, String title) throws Exception {
    // Shared by the PCDL specials and Word Fest tests: it checks the screen's title, taps the
    // first video of the first day and returns the started player after it settles.
    signIn("ada@example.com");
    Activity catchup = driver.start(open);
    AppDriver.settle(1500);
    assertEquals(title, ((TextView) catchup.findViewById(R.id.tv_catchup_title)).getText().toString());
    RecyclerView days = catchup.findViewById(R.id.rv_catchup_sections);
    click(firstList(laidOut(days).findViewHolderForAdapterPosition(0).itemView), 0);
    Intent next = AppDriver.nextStarted(catchup, 3000);
    assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(next);
    AppDriver.settle(1000);
    return player;
  }

  @Test
  public void pcdlSpecialsCatchupPlaysTheLessonUnderItsCampaign() throws Exception {
    VideoPlayerActivity player = playFirstCatchup(new Intent(app, CatchupActivity.class)
        .putExtra("pcdl_special_campaign", "SOEL1"), "School of Effective Leadership");
    // The lesson plays under its campaign, so the player's title is the campaign name rather than
    // the lesson's.
    assertEquals(media("SOEL1-L1.mp4"), playing(player));
    assertEquals("School of Effective Leadership", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void wordFestCatchupPlaysAPastDayVideo() throws Exception {
    VideoPlayerActivity player = playFirstCatchup(new Intent(app, CatchupActivity.class)
        .putExtra("word_fest_2024_data", "word_fest_2024_data"), app.getString(R.string.word_fest_7_catch_up_new));
    // The first day's video plays.
    assertEquals(media("wf-1-m.mp4"), playing(player));
  }

  @Test
  public void productPageBuyOffersPaymentOptionsAndEspeesLeavesAlbumUnpaid() throws Exception {
    signIn("bob@example.com");
    HomePageProduct album = new Gson().fromJson("{\"id\":\"M102\",\"title\":\"Praying with Understanding\","
        + "\"description\":\"d\",\"videoID\":\"VI102\",\"videoPrice\":10,\"seriesID\":\"S1\"}", HomePageProduct.class);
    Activity page = driver.start(new Intent(app, ProductDetailsActivity.class).putExtra("home_page_album_details", album));
    page.findViewById(R.id.btn_purchase).performClick();
    android.app.Dialog options = ShadowDialog.getLatestDialog();
    assertEquals("Pay with fiat now", ((TextView) options.findViewById(R.id.tv_buy_espees)).getText().toString());
    assertEquals("Pay with espees now", ((TextView) options.findViewById(R.id.tv_get_espees)).getText().toString());
    // Choosing the espees row must start PayWithEspeesActivity with the purchase type and the
    // album's video id, close the options dialog and leave the backend library unchanged, since no
    // payment was made.
    options.findViewById(R.id.ll_get_espees).performClick();
    Intent next = AppDriver.nextStarted(page, 2000);
    assertEquals(PayWithEspeesActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("purchase_message", next.getStringExtra("payment_type"));
    assertEquals("VI102", next.getStringExtra("message_album_id"));
    assertFalse(options.isShowing());
    assertFalse(backend.store().find("users", "email", "bob@example.com").get("library").toString().contains("VI102"));
  }

  @Test
  public void fourMtcVideoChangesSpeedGoesPipAndIsMarkedCompleteAtTheEnd() throws Exception {
    subscribe("ada@example.com", "Gold Classic Member");
    signIn("ada@example.com");
    // The stored 4MTC entry for this user; read again after playback ends, this same object is
    // expected to carry completed as true.
    JsonObject entry = backend.store().find("fourMtcMessages", "entryId", "ada@example.com_VI104_2");
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(new Intent(app, VideoPlayerActivity.class)
        .putExtra("four_mtc_message_details", new Gson().fromJson(entry, FourMTCAddMessageRequestData.class)));
    AppDriver.settle(1500);
    assertEquals(media("VI104.mp4"), playing(player));
    player.findViewById(R.id.playBackSpeedBtn).performClick();
    ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(null, 3, 3);
    assertEquals(1.5f, player.simpleExoPlayer.getPlaybackParameters().speed, 0f);
    assertEquals("1.5x", ((TextView) player.findViewById(R.id.playBackSpeedTV)).getText().toString());
    // The picture-in-picture menu action is expected to work only once the device reports the
    // feature.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
    shadowOf(player).clickMenuItem(R.id.action_pip);
    AppDriver.settle(300);
    assertTrue(player.isInPictureInPictureMode());

    // Ending playback must mark the entry complete and finish the player.
    playedToTheEnd(player);
    assertEquals("true", entry.get("completed").getAsString());
    assertTrue(player.isFinishing());
  }

  /** The listener the player registered is told that playback ended. */
  private static void playedToTheEnd(VideoPlayerActivity player) throws Exception {
    // Reaches the private playerListener field by reflection and calls its state callback with
    // STATE_ENDED directly, instead of playing the media through; a renamed field makes
    // getDeclaredField throw.
    java.lang.reflect.Field listener = VideoPlayerActivity.class.getDeclaredField("playerListener");
    listener.setAccessible(true);
    ((Player.Listener) listener.get(player)).onPlaybackStateChanged(Player.STATE_ENDED);
    AppDriver.settle(1500);
  }

  @Test
  public void courseVideoPlayedToTheEndIsMarkedCompleteOnTheBackend() throws Exception {
    // Registers the user on course SODL1 with its first class already completed, so only the
    // second class is left to mark.
    paid("courseUsers", "email", "ada@example.com", "courseId", "SODL1", "completed", List.of("SODL1-C1"));
    signIn("ada@example.com");
    // The course extra and the user's email are what the contents screen reads to list the
    // classes.
    Activity contents = driver.start(new Intent(app, org.torvavia.ui.activities.CourseContentsActivity.class)
        .putExtra("school_of_eternal_life_course", new app.model.SOELContent("SODL1", "School of Discipleship",
            "Growing as a disciple.", "", "true", "0", "prod_sodl1")).putExtra("logged_in_user_email", "ada@example.com"));
    AppDriver.settle(1500);
    RecyclerView days = contents.findViewById(R.id.rv_catchup_sections);
    click(firstList(laidOut(days).findViewHolderForAdapterPosition(1).itemView), 0); // class 2, not yet done
    Intent next = AppDriver.nextStarted(contents, 3000);
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(next);
    AppDriver.settle(1000);
    assertEquals(media("SODL1-C2.mp4"), playing(player));
    playedToTheEnd(player);
    JsonObject reg = backend.store().find("courseUsers", "email", "ada@example.com");
    // The completed list is checked through its JSON text, so any entry containing SODL1-C2
    // passes.
    assertTrue(reg.get("completed").toString().contains("SODL1-C2"));
  }

  @Test
  public void productPageMessageAddedToProgrammeIsStoredWithTodaysDate() throws Exception {
    signIn("ada@example.com");
    Series s3 = new Series(new ArrayList<>(List.of("4")), "Leading Well", media("series-S3.png"),
        new ArrayList<>(), "Rev. Ode", "S3", "Leadership for everyone.", "1", new ArrayList<>(), media("cover-S3.png"));
    Activity page = driver.start(new Intent(app, ProductDetailsActivity.class).putExtra("album_details", s3));
    AppDriver.settle(1500);
    RecyclerView volumes = page.findViewById(R.id.rv_volumes);
    // Tapping the volume number opens the volume's nested message list, which is then fetched and
    // laid out again to get its rows.
    laidOut(volumes).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_volume_number).performClick();
    RecyclerView messages = laidOut(volumes).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_messages_in_volume);
    View row = laidOut(messages).findViewHolderForAdapterPosition(1).itemView; // "Serving with Joy"
    assertEquals(View.GONE, laidOut(messages).findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.btn_add_video_to_program).getVisibility()); // a seed id too short to be a media id
    row.findViewById(R.id.btn_add_video_to_program).performClick();
    AppDriver.settle(1500);
    // The program entry is found by the message's media id, and it must belong to the signed-in
    // user.
    JsonObject added = backend.store().find("fourMtcMessages", "albumId", "VI2025107");
    assertEquals("ada@example.com", added.get("email").getAsString());
    // The day's suffix: any day from 10 to 19 takes th, so 11th, 12th, 13th; otherwise the last
    // digit decides, 1 st, 2 nd, 3 rd, the rest th. For example 22 gives 22 / 10 = 2, 22 % 10 = 2,
    // so nd; 30 gives th.
    int d = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    String suffix = d / 10 == 1 ? "th" : d % 10 == 1 ? "st" : d % 10 == 2 ? "nd" : d % 10 == 3 ? "rd" : "th";
    // The quotes make the suffix literal text in the pattern, and the English locale fixes the day
    // and month names, so the date reads like a full weekday, month, day with suffix and year.
    assertEquals(new java.text.SimpleDateFormat("EEEE, MMMM d'" + suffix + "', yyyy", java.util.Locale.ENGLISH)
        .format(new java.util.Date()), added.get("messageDate").getAsString()); // as the 4MTC day screens label it
  }

  @Test
  public void wordFestPlayerListsTheDayAndShowsTheChosenSubtitle() throws Exception {
    signIn("ada@example.com");
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(new Intent(app, VideoPlayerActivity.class)
        .putExtra("word_fest_2024_data", "word_fest_2024_data"));
    AppDriver.settle(1500);
    // The day's playlist has three entries, and the player starts on the third day's video.
    assertEquals(3, ((RecyclerView) player.findViewById(R.id.rv_all_word_fest_playlists)).getAdapter().getItemCount());
    assertEquals(media("wf-3-m.mp4"), playing(player));
    player.findViewById(R.id.tv_available_subtitles).performClick();
    // Picks the first subtitle, which must become the first subtitle configuration of the current
    // media item.
    click(ShadowDialog.getLatestDialog().findViewById(R.id.rv_all_available_subtitles), 0); // English
    AppDriver.settle(300);
    assertEquals(media("wf-3-m-en.srt"), player.simpleExoPlayer.getCurrentMediaItem()
        .localConfiguration.subtitleConfigurations.get(0).uri.toString());
  }

  @Test
  public void documentaryPlayerListsTranslationsAndPlaysTheChosenOne() throws Exception {
    signIn("ada@example.com");
    HomePageProduct documentary = new Gson().fromJson("{\"id\":\"D1\",\"title\":\"The Place of Prayer\","
        + "\"description\":\"d\",\"videoID\":\"VI101\",\"seriesID\":\"S1\"}", HomePageProduct.class);
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(new Intent(app, VideoPlayerActivity.class)
        .putExtra("home_page_album_details", documentary).putExtra("home_page_album_details_section_id", "documentary"));
    AppDriver.settle(1500);
    assertEquals(View.VISIBLE, player.findViewById(R.id.ll_documentary_translations).getVisibility());
    // Picks the second translation, which must switch both the video and the shown title.
    click(player.findViewById(R.id.rv_all_documentary_translations), 1); // Spanish
    AppDriver.settle(300);
    assertEquals(media("D1-es.mp4"), playing(player));
    assertEquals("La oraci\u00f3n", ((TextView) player.findViewById(R.id.tv_message_name)).getText().toString());
  }

  /** The screen opened the video player, which plays the given media. */
  private void assertOpensThePlayerPlaying(Activity from, String media) throws Exception {
    // Waits up to three seconds for the screen to start an activity, checks it is the video
    // player, starts it, lets it settle one second and compares its URI with the given media URL.
    Intent next = AppDriver.nextStarted(from, 3000);
    assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
    VideoPlayerActivity player = (VideoPlayerActivity) driver.start(next);
    AppDriver.settle(1000);
    assertEquals(media, playing(player));
  }
}
