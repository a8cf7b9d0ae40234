package org.norlavan.torvavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android would and walks it from screen to screen under Robolectric. */
public final class AppDriver {
  public static final String PREFS = "AppPreferences";

  private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

  public static SharedPreferences prefs() {
    Context app = RuntimeEnvironment.getApplication();
    return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  /** Saves a signed-in user the way LoginActivity stores one. */
  public static void signIn(Map<String, String> keys) {
    SharedPreferences.Editor e = prefs().edit();
    for (Map.Entry<String, String> k : keys.entrySet()) {
      e.putString(k.getKey(), k.getValue());
    }
    e.commit();
  }

  /** The manifest's MAIN/LAUNCHER intent. */
  public static Intent launcherIntent() {
    Context app = RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
    return main.setClassName(app, info.activityInfo.name);
  }

  /** A browser's VIEW intent for the link, aimed at the screen that the manifest's filters give it. */
  public static Intent linkIntent(String url) {
    Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(view, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
    return info == null ? null : view.setClassName(info.activityInfo.packageName, info.activityInfo.name);
  }

  /** Starts the activity the intent names and runs its looper. */
  @SuppressWarnings("unchecked")
  public Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
    controllers.add(c);
    settle(300);
    return c.get();
  }

  /** Runs the main looper, letting background calls to the backend come back, for ms. */
  public static void settle(long ms) throws InterruptedException {
    long end = System.currentTimeMillis() + ms;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(20);
    } while (System.currentTimeMillis() < end);
  }

  /** Waits (running the looper) until the activity starts another one, or returns null. */
  public static Intent nextStarted(Activity a, long ms) throws InterruptedException {
    long end = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < end) {
      Intent next = shadowOf(a).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      settle(100);
    }
    return null;
  }

  /** The texts a person sees on the screen, in view order. */
  public static List<String> visibleTexts(Activity a) {
    List<String> out = new ArrayList<>();
    collect(a.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) {
        out.add(t.toString());
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        collect(g.getChildAt(i), out);
      }
    }
  }

  /** Draws the screen into a PNG under target/screens. */
  public static File screenshot(Activity a, String name) throws Exception {
    View root = a.getWindow().getDecorView();
    int w = Math.max(root.getWidth(), 1);
    int h = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File("target/screens");
    dir.mkdirs();
    File file = new File(dir, name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  public void close() {
    for (ActivityController<? extends Activity> c : controllers) {
      try {
        c.pause().stop().destroy();
      } catch (RuntimeException ignored) {
        // a screen that finished itself
      }
    }
  }
}
