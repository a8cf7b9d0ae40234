package org.norlavan.torvavia;

import backend.Backend;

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
}
