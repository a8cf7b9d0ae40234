/*
 * Stand-in for the app's servers (see Backend): plain paths the app calls by fixed URLs. The
 * public-IP lookup ("ipify", "ip"), the forgot-password page, the web pages under "web/..."
 * (subscribe, espees payment pages, the quiz and the study links) and small media files under
 * "media/..." (a file in backend/media/ on the class path, else a generated picture, tone or
 * subtitle file named after the request).
 */
package backend;

import static backend.Routes.num;
import static backend.Routes.o;
import static backend.Routes.str;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import javax.imageio.ImageIO;

final class WebRoutes {
  private WebRoutes() {}

  static void register() {
    // The public ipify service answers with the caller's public IP address as plain text; this
    // stub answers with whatever req.remote holds for the request, and gives that same answer
    // under both the ipify and ip paths.
    Backend.Route ip = (req, s) -> Reply.text(200, "text/plain; charset=utf-8", req.remote);
    Backend.route("ipify", ip);
    Backend.route("ip", ip);
    Backend.route("media", (req, s) -> media(req));
    Backend.route("app_v6/forgot_password.php", WebRoutes::forgotPassword);
    Backend.route("web", WebRoutes::web);
  }

  // ---------------------------------------------------------------- pages

  static Reply forgotPassword(Req req, Store s) {
    String email = req.get("email").trim();
    if (!req.method.equals("POST")) {
      return page("Reset your password",
          "<p>Enter the e-mail address of your account. We will send you a link to set a new password.</p>"
              + "<form method='post'><input name='email' type='email' placeholder='E-mail address'>"
              + "<button type='submit'>Send reset link</button></form>");
    }
    if (email.isEmpty()) {
      return page("Reset your password", "<p class='error'>Please enter your e-mail address.</p>"
          + "<p><a href='forgot_password.php'>Back</a></p>");
    }
    if (Routes.user(s, email) != null) {
      s.add("passwordResets", o("email", email, "code", Routes.newId("R"), "time", Routes.nowSeconds()));
    }
    // the same answer either way, so the page does not tell which addresses exist
    return page("Check your e-mail", "<p>If " + esc(email) + " belongs to an account, a reset link is on its way.</p>");
  }

  static Reply web(Req req, Store s) {
    String path = req.path.replaceAll("^/+web/?", "");
    switch (path) {
      case "subscribe":
        return subscribe(s);
      case "payment_reference":
        return paymentReference(req, s);
      case "word_fest_quiz":
        return quiz(req, s);
      case "four_mtc_espees_payment":
        return page("4MTC espees payment", "<p>Pay for Four Months to Christmas with espees from the app:"
            + " open the 4MTC screen and choose Pay with Espees.</p>");
      case "gift_of_subscription_upgrade":
        return page("Gift a subscription", "<p>Gift a subscription with espees from the app:"
            + " open Gift of Subscription, enter the recipient's e-mail and choose a plan.</p>");
      case "sponsor_translations_payment":
        return page("Sponsor translations", "<p>Sponsor the translation of messages with espees from the app.</p>");
      case "avatar":
        return page("Your avatar", "<p>Make a campaign avatar with your photo.</p>");
      case "testimony":
        return page("Share your testimony", "<form method='post'><textarea name='testimony'></textarea>"
            + "<button type='submit'>Send</button></form>");
      case "study_guide":
        return page("Study guide", "<p>Read the day's message, pray, and write one thing you learnt.</p>");
      case "quiz":
        return page("Quiz", "<p>Answer the questions at the end of each lesson.</p>");
      case "update":
        return page("Update the app", "<p>A newer version of the app is available from your store.</p>");
      default:
        return Reply.text(404, "text/html; charset=utf-8", html("Not found", "<p>No page here.</p>"));
    }
  }

  static Reply subscribe(Store s) {
    StringBuilder rows = new StringBuilder();
    for (JsonElement e : s.list("nigerianPackages")) {
      JsonObject p = e.getAsJsonObject();
      rows.append("<tr><td>").append(esc(str(p, "name"))).append("</td><td>")
          .append(str(p, "espeesPrice")).append(" espees</td><td>NGN ")
          .append(esc(str(p, "nairaPrice"))).append("</td></tr>");
    }
    return page("Subscribe", "<p>Choose a plan. Plans are paid from your app wallet or your espees account"
        + " in the app.</p><table><tr><th>Plan</th><th>Espees</th><th>Naira / month</th></tr>" + rows + "</table>");
  }

  /** The espees product payment page: pay the pending product with an espees account and PIN. */
  static Reply paymentReference(Req req, Store s) {
    JsonObject t = s.find("espeesTransactions", "reference", req.get("reference"));
    if (t == null) {
      return page("Payment", "<p class='error'>Unknown payment reference.</p>");
    }
    String head = "<p>" + esc(str(t, "narration")) + ": " + num(t, "espeesAmount") + " espees</p>";
    if (str(t, "status").equals("SUCCESS")) {
      return page("Payment successful", head + "<p>This payment is complete.</p>"
          + "<p><a href='" + esc(str(t, "success_url")) + "'>Continue</a></p>");
    }
    if (!req.method.equals("POST")) {
      return page("Pay with espees", head + "<form method='post'>"
          + "<input type='hidden' name='reference' value='" + esc(str(t, "reference")) + "'>"
          + "<input name='username' placeholder='Espees username'><input name='pin' type='password' placeholder='PIN'>"
          + "<button type='submit'>Pay</button></form>");
    }
    JsonObject acct = s.find("espeesAccounts", "username", req.get("username"));
    double amount = num(t, "espeesAmount");
    if (acct == null || !str(acct, "pin").equals(req.get("pin"))) {
      return page("Pay with espees", head + "<p class='error'>Invalid espees username or PIN.</p>"
          + "<p><a href='payment_reference?reference=" + esc(str(t, "reference")) + "'>Try again</a></p>");
    }
    if (num(acct, "balance") < amount) {
      t.addProperty("status", "FAILED");
      return page("Payment failed", head + "<p class='error'>Insufficient espees balance.</p>"
          + "<p><a href='" + esc(str(t, "fail_url")) + "'>Continue</a></p>");
    }
    acct.addProperty("balance", PaymentRoutes.round(num(acct, "balance") - amount));
    t.addProperty("status", "SUCCESS");
    t.addProperty("message", "Transaction successful");
    t.addProperty("username", str(acct, "username"));
    t.addProperty("updated_at", java.time.Instant.now().toString());
    JsonObject wallet = s.find("users", "wallet_address", str(t, "wallet_address"));
    if (wallet != null) {
      wallet.addProperty("wallet_balance", PaymentRoutes.round(num(wallet, "wallet_balance") + amount));
    }
    return page("Payment successful", head + "<p>Thank you. Your payment is complete.</p>"
        + "<p><a href='" + esc(str(t, "success_url")) + "'>Continue</a></p>");
  }

  static Reply quiz(Req req, Store s) {
    String day = req.get("day");
    String id = req.get("id");
    JsonObject q = s.find("quizzes", "id", id);
    if (q == null) {
      return page("Quiz", "<p class='error'>Unknown quiz.</p>");
    }
    if (req.method.equals("POST")) {
      q.addProperty("answer1", req.get("q1"));
      q.addProperty("answer2", req.get("q2"));
      q.addProperty("submitted", Routes.nowSeconds());
      return page("Quiz sent", "<p>Thank you. Your answers for day " + esc(day) + " are in.</p>");
    }
    return page("Word Fest quiz, day " + esc(day), "<form method='post'>"
        + "<p>1. What was the day's message about?</p><input name='q1'>"
        + "<p>2. One thing you will do this week:</p><input name='q2'>"
        + "<button type='submit'>Send</button></form>");
  }

  static Reply page(String title, String body) {
    return Reply.text(200, "text/html; charset=utf-8", html(title, body));
  }

  static String html(String title, String body) {
    return "<!DOCTYPE html><html><head><meta charset='utf-8'>"
        + "<meta name='viewport' content='width=device-width, initial-scale=1'><title>" + esc(title) + "</title>"
        + "<style>body{font-family:sans-serif;margin:16px}.error{color:#b00020}input,textarea,button{display:block;"
        + "margin:8px 0;padding:8px;width:100%}td,th{padding:4px 8px;text-align:left}</style></head><body><h1>"
        + esc(title) + "</h1>" + body + "</body></html>";
  }

  static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
  }

  // ---------------------------------------------------------------- media

  static Reply media(Req req) throws Exception {
    String name = req.path.replaceAll("^/+media/?", "");
    if (name.isEmpty() || name.contains("..")) {
      return Reply.json(404, Backend.msg("Not found: " + req.path));
    }
    try (InputStream in = WebRoutes.class.getResourceAsStream("media/" + name)) {
      if (in != null) {
        return Reply.bytes(type(name), in.readAllBytes());
      }
    }
    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
    String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
    switch (ext) {
      case "png":
      case "jpg":
      case "jpeg":
        return Reply.bytes(ext.equals("png") ? "image/png" : "image/jpeg", picture(base, ext.equals("png") ? "png" : "jpg"));
      case "srt":
        return Reply.text(200, "application/x-subrip; charset=utf-8",
            "1\n00:00:00,000 --> 00:00:01,000\n" + base + "\n");
      case "vtt":
        return Reply.text(200, "text/vtt; charset=utf-8", "WEBVTT\n\n00:00.000 --> 00:01.000\n" + base + "\n");
      default:
        // sound and video links: one second of a plain tone (WAV) that the players can open
        return Reply.bytes("audio/wav", tone(base));
    }
  }

  static String type(String name) {
    String n = name.toLowerCase();
    if (n.endsWith(".mp4")) {
      return "video/mp4";
    } else if (n.endsWith(".mp3")) {
      return "audio/mpeg";
    } else if (n.endsWith(".png")) {
      return "image/png";
    } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
      return "image/jpeg";
    } else if (n.endsWith(".json")) {
      return "application/json";
    } else if (n.endsWith(".html")) {
      return "text/html; charset=utf-8";
    }
    return "application/octet-stream";
  }

  /** A 320x180 picture in a colour taken from the name, with the name written on it. */
  static byte[] picture(String name, String format) throws Exception {
    if (System.getProperty("java.awt.headless") == null) {
      System.setProperty("java.awt.headless", "true");
    }
    BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    int h = name.hashCode();
    g.setColor(new Color(60 + (h & 0x7f), 60 + ((h >> 8) & 0x7f), 60 + ((h >> 16) & 0x7f)));
    g.fillRect(0, 0, 320, 180);
    try {
      g.setColor(Color.WHITE);
      g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
      g.drawString(name, 16, 96);
    } catch (Throwable noFonts) {
      // a machine without fonts still gets the plain picture
    }
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, format, out);
    return out.toByteArray();
  }

  /** One second of 8 kHz, 8-bit mono WAV: a tone whose pitch comes from the name. */
  static byte[] tone(String name) {
    int rate = 8000;
    int n = rate;
    double freq = 330 + Math.abs(name.hashCode() % 330);
    ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes());
    b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
    b.put("data".getBytes()).putInt(n);
    for (int i = 0; i < n; i++) {
      b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * freq * i / rate)));
    }
    return b.array();
  }
}
