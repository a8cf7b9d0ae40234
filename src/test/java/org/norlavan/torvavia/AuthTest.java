package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.LoginActivity;
import org.torvavia.ui.activities.RegisterActivity;

/** Sign-in and registration (issue 5): email login, its error paths, existing email, chat sign-in. */
public class AuthTest extends AppTestBase {
  private Activity login(String email, String password) throws Exception {
    Activity a = driver.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    ((EditText) a.findViewById(R.id.et_email)).setText(email);
    ((EditText) a.findViewById(R.id.et_password)).setText(password);
    a.findViewById(R.id.btn_login).performClick();
    return a;
  }

  @Test
  public void emailLoginGoesToDashboard() throws Exception {
    Activity a = login("ada@example.com", "secret123");
    Intent next = AppDriver.nextStarted(a, 15000);
    assertNotNull("login opened no screen", next);
    assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("ada@example.com", AppDriver.prefs().getString("logged_in_user_email", null));
  }

  @Test
  public void wrongPasswordStaysOnLogin() throws Exception {
    Activity a = login("ada@example.com", "wrongpass");
    assertNull(AppDriver.nextStarted(a, 5000));
    assertNull(AppDriver.prefs().getString("logged_in_user_email", null));
  }

  @Test
  public void emptyEmailShowsMessage() throws Exception {
    Activity a = login("", "secret123");
    AppDriver.settle(500);
    assertTrue(AppDriver.visibleTexts(a).toString(),
        AppDriver.visibleTexts(a).contains("Please enter your email"));
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void registerWithExistingEmailCreatesNoUser() throws Exception {
    int users = backend.store().list("users").size();
    Activity a = driver.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
    ((EditText) a.findViewById(R.id.et_name)).setText("Ada Again");
    ((EditText) a.findViewById(R.id.et_email)).setText("ada@example.com");
    ((EditText) a.findViewById(R.id.et_password)).setText("secret123");
    ((EditText) a.findViewById(R.id.et_confirm_password)).setText("secret123");
    ((EditText) a.findViewById(R.id.et_phone)).setText("5551234567");
    a.findViewById(R.id.btn_register).performClick();
    assertNull(AppDriver.nextStarted(a, 5000));
    assertEquals(users, backend.store().list("users").size());
  }

  @Test
  public void chatNetworkSignInReachesNextScreen() throws Exception {
    Activity a = driver.start(new Intent(RuntimeEnvironment.getApplication(),
        org.norlavan.torvavia.kingschatlogin.MidaRaLoginActivity.class));
    a.findViewById(R.id.kings_login_button).performClick();
    AppDriver.settle(200);
    ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
    assertNotNull("consent not started", r);
    Activity consent = driver.start(r.intent);
    ViewGroup root = (ViewGroup) ((ViewGroup) consent.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) root.getChildAt(2)).setText("kcuser");
    root.getChildAt(3).performClick();
    while (shadowOf(a).getNextStartedActivity() != null) { }
    shadowOf(a).receiveResult(r.intent, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
    assertNotNull("chat sign-in opened no screen", AppDriver.nextStarted(a, 15000));
  }
}
