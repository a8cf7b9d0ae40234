/*
 * Stand-in for the app's servers (see Backend): registers every endpoint, family by family, and
 * holds the small helpers the route files share (JSON building, users, subscriptions, time).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicLong;

final class Routes {
  private static boolean done;
  private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 100000);

  private Routes() {}

  static synchronized void registerAll() {
    if (done) {
      return;
    }
    UserRoutes.register();
    PaymentRoutes.register();
    ContentRoutes.register();
    StudyRoutes.register();
    WebRoutes.register();
    done = true;
  }

  // ---------------------------------------------------------------- JSON

  /** An object from alternating keys and values. */
  static JsonObject o(Object... kv) {
    JsonObject out = new JsonObject();
    for (int i = 0; i + 1 < kv.length; i += 2) {
      out.add(String.valueOf(kv[i]), Backend.GSON.toJsonTree(kv[i + 1]));
    }
    return out;
  }

  static JsonArray arr(Collection<? extends JsonElement> items) {
    JsonArray out = new JsonArray();
    items.forEach(out::add);
    return out;
  }

  /** A copy of the object holding only the named fields. */
  static JsonObject pick(JsonObject from, String... fields) {
    JsonObject out = new JsonObject();
    for (String f : fields) {
      out.add(f, from.has(f) ? from.get(f).deepCopy() : com.google.gson.JsonNull.INSTANCE);
    }
    return out;
  }

  /** A copy of the object without the named fields. */
  static JsonObject drop(JsonObject from, String... fields) {
    JsonObject out = from.deepCopy();
    for (String f : fields) {
      out.remove(f);
    }
    return out;
  }

  static String str(JsonObject o, String field) {
    return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
  }

  static double num(JsonObject o, String field) {
    String s = str(o, field);
    return s.isEmpty() ? 0 : Double.parseDouble(s);
  }

  static double num(String s) {
    try {
      return s.isEmpty() ? 0 : Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  static boolean contains(JsonArray a, String value) {
    for (JsonElement e : a) {
      if (e.getAsString().equalsIgnoreCase(value)) {
        return true;
      }
    }
    return false;
  }

  static JsonArray array(JsonObject o, String field) {
    if (!o.has(field) || !o.get(field).isJsonArray()) {
      o.add(field, new JsonArray());
    }
    return o.getAsJsonArray(field);
  }

  /** A fresh id with the given prefix. */
  static String newId(String prefix) {
    return prefix + SEQ.incrementAndGet();
  }

  static long nowSeconds() {
    return System.currentTimeMillis() / 1000;
  }

  // ---------------------------------------------------------------- users and subscriptions

  static JsonObject user(Store s, String email) {
    return email.isEmpty() ? null : s.find("users", "email", email.trim());
  }

  /** The user whose email and token both match, or null. */
  static JsonObject signedIn(Store s, String email, String token) {
    JsonObject u = user(s, email);
    return u != null && str(u, "token").equals(token) ? u : null;
  }

  /** Stored expiry ("yyyy-MM-dd", the end of that day in UTC) as epoch seconds; 0 when none. */
  static long expirySeconds(JsonObject u) {
    String d = str(u, "subscription_expires");
    if (d.isEmpty()) {
      return 0;
    }
    return LocalDate.parse(d).plusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond() - 1;
  }

  static boolean subscribed(JsonObject u) {
    return !str(u, "subscription_name").isEmpty() && expirySeconds(u) > nowSeconds();
  }

  /** The membership name the app ranks ("Gold Classic Member"), or "Free User" once expired. */
  static String plan(JsonObject u) {
    return subscribed(u) ? str(u, "subscription_name") : "Free User";
  }

  /** SubscriptionResponseBody: wallet_balance, subscription_expiration (seconds), name, address. */
  static JsonObject subscriptionBody(JsonObject u) {
    return o("wallet_balance", (float) num(u, "wallet_balance"),
        "subscription_expiration", (float) expirySeconds(u),
        "subscription_name", plan(u),
        "wallet_address", str(u, "wallet_address"));
  }

  /** "gold"/"goldc"/"golde"/"golds" or "Gold Classic" etc. to the membership name. */
  static String planName(String type) {
    String t = type.trim().toLowerCase();
    if (t.endsWith(" member")) {
      t = t.substring(0, t.length() - 7);
    }
    switch (t) {
      case "goldc":
      case "gold classic":
        return "Gold Classic Member";
      case "golde":
      case "gold elite":
        return "Gold Elite Member";
      case "golds":
      case "gold star":
        return "Gold Star Member";
      default:
        return "Gold Member";
    }
  }

  /** Extends the user's plan by days from the later of today and the current expiry. */
  static void extend(JsonObject u, String type, int days) {
    LocalDate today = LocalDate.now(ZoneOffset.UTC);
    String d = str(u, "subscription_expires");
    LocalDate from = subscribed(u) && !d.isEmpty() ? LocalDate.parse(d) : today;
    u.addProperty("subscription_expires", from.plusDays(Math.max(days, 0)).toString());
    u.addProperty("subscription_name", planName(type));
  }

  /** Takes one payment made and not yet used for a subscription (by reference first). */
  static boolean takePaymentCredit(Store s, String reference) {
    JsonObject credit = null;
    for (JsonObject c : s.where("paymentCredits", c -> !c.get("used").getAsBoolean())) {
      if (credit == null || str(c, "reference").equals(reference)) {
        credit = c;
      }
    }
    if (credit == null) {
      return false;
    }
    credit.addProperty("used", true);
    return true;
  }

  static void addPaymentCredit(Store s, String reference, double amount, String source) {
    s.add("paymentCredits", o("reference", reference, "amount", amount, "source", source, "used", false));
  }
}
