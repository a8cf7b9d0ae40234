package org.norlavan.torvavia;

import android.app.Activity;
import android.content.Intent;

import backend.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend replacement and the app from the manifest's
 * launcher, follows it from screen to screen, and prints each screen's name and texts, with a
 * screenshot under target/screens. -Dstart.email=... gives a saved sign-in; -Dstart.link=... starts
 * from a link, as a browser hands it on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
  @Test
  public void run() throws Exception {
    FakeAndroidKeyStore.install();
    Backend backend = Backend.start(Integer.getInteger("start.port", 0));
    System.setProperty("torvavia.backend", backend.url());
    String email = System.getProperty("start.email", "");
    if (!email.isEmpty()) {
      Map<String, String> keys = new LinkedHashMap<>(backend.signedInKeys(email));
      AppDriver.signIn(keys);
    }
    AppDriver driver = new AppDriver();
    try {
      String link = System.getProperty("start.link", "");
      Intent intent = link.isEmpty() ? AppDriver.launcherIntent() : AppDriver.linkIntent(link);
      int screens = Integer.getInteger("start.screens", 4);
      for (int i = 0; i < screens && intent != null; i++) {
        Activity a = driver.start(intent);
        AppDriver.settle(1500);
        System.out.println("== screen " + (i + 1) + ": " + a.getClass().getName());
        for (String t : AppDriver.visibleTexts(a)) {
          System.out.println("   " + t);
        }
        System.out.println("   screenshot: " + AppDriver.screenshot(a, (i + 1) + "-" + a.getClass().getSimpleName()));
        intent = AppDriver.nextStarted(a, 4000);
        if (intent != null && intent.getComponent() == null) {
          System.out.println("== leaves the app: " + intent);
          intent = null;
        }
      }
    } finally {
      driver.close();
      backend.stop();
    }
  }
}
