package org.norlavan.torvavia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.model.SubscriptionPricing;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.torvavia.ui.activities.PayWithEspeesActivity;

/** Issue 3: an error reply of the espees server that the app's callback turns into its message. */
public class NetworkTest extends AppTestBase {

  @Test
  public void espeesServerErrorReplyShowsItsMessage() throws Exception {
    signIn("bob@example.com");
    Activity screen = driver.start(new Intent(RuntimeEnvironment.getApplication(), PayWithEspeesActivity.class)
        .putExtra("payment_type", "personal_subscription")
        .putExtra("total_amount_in_espees", 5.99)
        .putExtra("selected_subscription", new SubscriptionPricing("Gold", 5.99, "NGN"))
        .putExtra("subscription_package", "Gold"));
    ((EditText) screen.findViewById(R.id.et_espees_username)).setText("adaespees");
    ((EditText) screen.findViewById(R.id.et_espees_pin)).setText("9999");
    screen.findViewById(R.id.btn_pay_with_espees_direct).performClick();
    assertTrue(PaymentsTest.shows(screen, "Invalid espees username or PIN", 3000));
  }
}
