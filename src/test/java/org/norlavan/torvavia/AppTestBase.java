package org.norlavan.torvavia;

import backend.Backend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the backend replacement on a free loopback port and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  protected Backend backend;
  protected AppDriver driver;

  @Before
  public void startBackend() throws Exception {
    FakeAndroidKeyStore.install();
    backend = Backend.start(0);
    System.setProperty("torvavia.backend", backend.url());
    driver = new AppDriver();
  }

  @After
  public void stopBackend() {
    driver.close();
    backend.stop();
  }

  /** Saves the sign-in of a user of the backend's data, as the login screen does. */
  protected void signIn(String email) {
    AppDriver.signIn(backend.signedInKeys(email));
  }

  /**
   * Paid state, which the backend's data never holds: sets fields (name, value, ...) on the entry
   * of the collection whose key field has that value (a new entry when none), as a payment would.
   */
  protected JsonObject paid(String collection, String key, String value, Object... fields) {
    JsonObject o = backend.store().find(collection, key, value);
    if (o == null) {
      o = new JsonObject();
      o.addProperty(key, value);
      backend.store().add(collection, o);
    }
    for (int i = 0; i < fields.length; i += 2) {
      o.add((String) fields[i], Backend.GSON.toJsonTree(fields[i + 1]));
    }
    return o;
  }

  /** A current subscription to the plan ("Gold Classic Member"), paid for a year. */
  protected void subscribe(String email, String plan) {
    paid("users", "email", email, "subscription_name", plan,
        "subscription_expires", java.time.LocalDate.now().plusYears(1).toString());
  }
}
