/*
 * Starts the app from its launcher intent and checks which screen the splash opens next for a
 * fresh install and for two signed-in accounts. Each test calls splashThenNext and then inspects
 * the returned intent's component. Intents that a screen starts are not launched by themselves;
 * the test starts each one through the driver in order to go a step further.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.torvavia.ui.activities.AreasOfInterestsActivity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.GetStartedActivity;
import org.torvavia.ui.activities.LoginActivity;
import org.torvavia.ui.activities.WelcomeActivity;

/** The app's start from the manifest's launcher: the splash's three routes. */
public class LaunchTest extends AppTestBase {
  /**
   * Asserts that the launcher intent points at WelcomeActivity, starts it, waits with a limit of
   * 5000 for the intent it starts, and requires the splash to have finished itself.
   */
  private Intent splashThenNext() throws Exception {
    Intent launcher = AppDriver.launcherIntent();
    assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
    Activity splash = driver.start(launcher);
    Intent next = AppDriver.nextStarted(splash, 5000);
    assertNotNull("the splash opened no screen", next);
    assertTrue(splash.isFinishing());
    return next;
  }

  @Test
  public void freshInstallGoesToGetStartedThenLogin() throws Exception {
    Intent next = splashThenNext();
    assertEquals(GetStartedActivity.class.getName(), next.getComponent().getClassName());
    // The splash's intent has not been launched yet, so it is started here to reach the button.
    Activity getStarted = driver.start(next);
    getStarted.findViewById(R.id.btn_get_started).performClick();
    Intent login = AppDriver.nextStarted(getStarted, 1000);
    assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
  }

  @Test
  public void signedInUserWithInterestsGoesToDashboardHome() throws Exception {
    // The account set up here is expected to route to the dashboard.
    signIn("ada@example.com");
    Intent next = splashThenNext();
    assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    Activity dashboard = driver.start(next);
    assertNotNull(dashboard.findViewById(R.id.nav_host_fragment_activity_dashboard));
    // The bottom navigation must open with the home item selected.
    assertEquals(R.id.navigation_home,
        ((com.google.android.material.bottomnavigation.BottomNavigationView)
            dashboard.findViewById(R.id.bottom_nav_view)).getSelectedItemId());
  }

  @Test
  public void signedInUserWithoutInterestsGoesToAreasOfInterests() throws Exception {
    // Same path as the dashboard test, but this account is expected to reach the interests screen
    // instead.
    signIn("bob@example.com");
    Intent next = splashThenNext();
    assertEquals(AreasOfInterestsActivity.class.getName(), next.getComponent().getClassName());
  }
}
