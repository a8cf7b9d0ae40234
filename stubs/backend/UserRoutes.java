/*
 * Stand-in for the app's servers (see Backend): accounts. Sign-in and registration, the chat
 * network's sign-in exchange, profile data, interests, languages, zonal codes, zones and groups,
 * location by IP, account deletion and cancellation of a recurring plan.
 */
package backend;

import static backend.Routes.arr;
import static backend.Routes.array;
import static backend.Routes.contains;
import static backend.Routes.newId;
import static backend.Routes.o;
import static backend.Routes.pick;
import static backend.Routes.str;
import static backend.Routes.user;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class UserRoutes {
  private UserRoutes() {}

  static void register() {
    // ---- sign-in
    Backend.route("LoginApi/checkLogin", (req, s) -> {
      Req u = req.in("user");
      return Reply.ok(login(s, u.get("email"), u.get("password")));
    });
    Backend.route("LoginService/login", (req, s) -> {
      JsonObject r = login(s, req.get("email"), req.get("password"));
      // the caller reads the body only when the HTTP status is a success
      return Reply.json(r.get("statusCode").getAsInt() == 200 ? 200 : 401, r);
    });
    Backend.Route byChatId = (req, s) -> {
      JsonObject u = s.find("users", "midaRaUserId", req.get("midaRaUserId"));
      if (u == null || req.get("midaRaUserId").isEmpty()) {
        return Reply.ok(o("statusCode", 404, "message", "User not found", "body", null));
      }
      return Reply.ok(o("statusCode", 200, "message", "Login Successfully", "body", loginBody(s, u)));
    };
    Backend.route("KingsChatUserIdRetroFitService/postUserID", byChatId);
    Backend.route("UserIdRetroFitService/postUserID", byChatId);
    Backend.route("RetroFitService/postUserID", byChatId);
    Backend.route("ApiService/postDetails", (req, s) -> {
      JsonObject u = Routes.signedIn(s, req.get("email"), req.get("token"));
      if (u == null || req.get("userId").isEmpty()) {
        return Reply.ok(o("statusCode", "404"));
      }
      u.addProperty("midaRaUserId", req.get("userId"));
      return Reply.ok(o("statusCode", "200"));
    });
    Backend.route("SyncAccountRetroFitService/syncAccount", (req, s) -> {
      JsonObject u = user(s, req.get("email"));
      if (u == null || req.get("userId").isEmpty()) {
        return Reply.ok(o("statusCode", "404"));
      }
      s.all("users", "midaRaUserId", req.get("userId")).forEach(x -> x.addProperty("midaRaUserId", ""));
      u.addProperty("midaRaUserId", req.get("userId"));
      return Reply.ok(o("statusCode", "200"));
    });

    // ---- registration
    Backend.route("RegisterApi/checkRegister", (req, s) -> Reply.ok(registerUser(req, s)));
    Backend.route("KingsChatSignUpService/checkRegister", (req, s) -> Reply.ok(registerUser(req, s)));
    Backend.route("RegisterUserService/registerUser", (req, s) -> {
      JsonObject r = registerUser(req, s);
      return Reply.json(r.get("statusCode").getAsInt() == 200 ? 200 : 409, r);
    });
    Backend.Route saveMeta = (req, s) -> {
      JsonObject u = user(s, req.get("emailAddress", "email"));
      if (u == null) {
        return Reply.ok(o("status", false, "message", "User not found"));
      }
      String phone = req.get("phoneNumber", "telephone");
      if (!phone.isEmpty()) {
        u.addProperty("telephone", phone);
      }
      s.add("userMeta", o("email", str(u, "email"), "telephone", phone, "time", Routes.nowSeconds()));
      return Reply.ok(o("status", true, "message", "Saved"));
    };
    Backend.route("UserMetaService/saveData", saveMeta);
    Backend.route("UserMetaDataService/saveUserMetaData", saveMeta);

    // ---- the chat network's sign-in: code -> token -> profile
    Backend.Route token = (req, s) -> {
      String grant = req.get("grant_type");
      String code = req.get("code");
      String name;
      if (grant.equals("code") && code.startsWith("code-")) {
        name = code.substring(5);
      } else if (grant.equals("refresh_token") && code.startsWith("kc-refresh-")) {
        name = code.substring(11);
      } else {
        return Reply.json(400, o("error", "invalid_grant", "message", "Unknown authorization code"));
      }
      return Reply.ok(o("access_token", "kc-access-" + name, "refresh_token", "kc-refresh-" + name,
          "expires_in_millis", 3600000));
    };
    Backend.route("KingsChatTokenRetroFitService/getToken", token);
    Backend.route("AccessTokenRetroFitService/getToken", token);
    Backend.Route profile = (req, s) -> {
      String auth = req.header("Authorization");
      String prefix = "Bearer kc-access-";
      if (!auth.startsWith(prefix) || auth.length() == prefix.length()) {
        return Reply.json(401, o("error", "unauthorized", "message", "Invalid access token"));
      }
      String name = auth.substring(prefix.length());
      JsonObject p = s.find("chatProfiles", "username", name);
      if (p == null) {
        p = o("username", name, "id", "kc-" + name, "name", name, "email", name + "@chat.example",
            "phone_number", "", "is_email_verified", false, "gender", "", "birth_date_millis", 0,
            "avatar", "{base}/media/avatar-" + name + ".png");
        s.add("chatProfiles", p);
      }
      return Reply.ok(o("profile", p));
    };
    Backend.route("KingsChatProfileRetroFitService/getProfile", profile);
    Backend.route("ProfileRetroFitService/getProfile", profile);

    // ---- account
    Backend.route("EmailCheckApi/getIfEmailExists", (req, s) -> Reply.ok(user(s, req.get("email")) != null
        ? o("statusCode", 200, "message", "User exists")
        : o("statusCode", 404, "message", "User not found")));
    Backend.route("DeleteAccountApi/deleteAccount", (req, s) -> {
      String email = req.get("email");
      boolean removed = !email.isEmpty()
          && s.remove("users", u -> str(u, "email").equalsIgnoreCase(email.trim()));
      return Reply.ok(removed ? o("statusCode", "200", "body", "Account Deletion Successful")
          : o("statusCode", "404", "body", "Account not found"));
    });
    Backend.route("ZonalCodeApi/updateZonalCode", (req, s) -> {
      JsonObject u = user(s, req.get("email"));
      if (u == null) {
        return Reply.ok(o("statusCode", "404", "body", "User not found"));
      }
      u.addProperty("zonal_code", req.get("zonalCode"));
      return Reply.ok(o("statusCode", "200", "body", "Update Successful"));
    });
    Backend.route("CancelSubscriptionApi/cancelSubscription", (req, s) -> {
      JsonObject u = user(s, req.get("username", "email"));
      if (u == null) {
        return Reply.ok(o("status", false, "message", "User not found"));
      }
      int cancelled = u.has("recurring") && u.get("recurring").getAsBoolean() ? 1 : 0;
      u.addProperty("recurring", false);
      s.add("cancellations", o("email", str(u, "email"), "cancelled", cancelled, "time", Routes.nowSeconds()));
      return Reply.ok(o("status", true,
          "message", "Subscription request received. " + cancelled + " requests were cancelled."));
    });
    Backend.route("WalletApi/validateWallet", (req, s) -> {
      JsonObject u = user(s, req.get("email"));
      if (u == null) {
        return Reply.ok(o("statusCode", 404, "updateStatus", 0, "message", "User not found"));
      }
      if (str(u, "wallet_address").isEmpty()) {
        u.addProperty("wallet_address", walletAddress());
      }
      // the answer the app logs as "Wallet validated"
      return Reply.ok(o("statusCode", 305, "updateStatus", 1, "message", "App out-of-date"));
    });

    // ---- interests and languages
    Backend.route("InterestsApi/getAllInterests", (req, s) -> {
      List<JsonObject> all = new ArrayList<>();
      for (JsonElement e : s.list("interests")) {
        JsonObject i = e.getAsJsonObject().deepCopy();
        i.addProperty("isSelected", false);
        all.add(i);
      }
      return Reply.ok(o("status", true, "data", arr(all)));
    });
    Backend.route("UserInterestsApi/getUserInterests", (req, s) -> {
      JsonObject u = user(s, req.get("email"));
      if (u == null) {
        return Reply.ok(o("status", false, "data", new JsonArray()));
      }
      JsonArray mine = array(u, "interests");
      List<JsonObject> out = new ArrayList<>();
      for (JsonElement e : s.list("interests")) {
        JsonObject i = e.getAsJsonObject();
        if (contains(mine, str(i, "PK"))) {
          // RetrievedUserInterest: userID, interestID (with the interest's title and picture)
          JsonObject r = o("userID", str(u, "email"), "interestID", i.get("PK"));
          r.add("title", i.get("title"));
          r.add("img", i.get("img"));
          out.add(r);
        }
      }
      return Reply.ok(o("status", true, "data", arr(out)));
    });
    Backend.route("UserInterestsService/saveUserInterests", (req, s) -> {
      JsonObject u = user(s, req.get("userID", "email"));
      if (u == null) {
        return Reply.ok(o("status", false, "message", "User not found"));
      }
      JsonArray chosen = new JsonArray();
      for (String pk : req.get("interests").split("[|,]")) {
        if (!pk.trim().isEmpty() && s.find("interests", "PK", pk.trim()) != null) {
          chosen.add(Integer.parseInt(pk.trim()));
        }
      }
      if (chosen.size() == 0) {
        return Reply.ok(o("status", false, "message", "No interests selected"));
      }
      u.add("interests", chosen);
      return Reply.ok(o("status", true, "message", "Interests successfully saved"));
    });
    Backend.route("LanguagesApi/getAllLanguages", (req, s) -> Reply.ok(o("status", true, "data", s.list("languages"))));

    // ---- zones, groups, location
    Backend.route("ZonesService/getZones", (req, s) -> Reply.ok(o("status", true, "data", s.list("zones"))));
    Backend.route("GroupsApi/getGroups", (req, s) -> {
      String zone = req.get("zone_id", "zoneId");
      List<JsonObject> groups = new ArrayList<>();
      for (JsonObject g : s.all("groups", "zone_id", zone)) {
        groups.add(pick(g, "group_name", "group_id"));
      }
      return Reply.ok(o("status", !groups.isEmpty(), "data", arr(groups)));
    });
    Backend.route("UserLocationService/getLocation", (req, s) -> {
      JsonObject places = s.object("ipLocations");
      String ip = req.get("ipAddress").trim();
      JsonElement where = places.has(ip) ? places.get(ip) : places.get("default");
      return Reply.ok(o("status", where != null, "data", where));
    });
  }

  // ---------------------------------------------------------------- helpers

  static JsonObject login(Store s, String email, String password) {
    JsonObject u = user(s, email);
    if (u == null || password.isEmpty() || !str(u, "password").equals(password)) {
      return o("statusCode", 401, "message", "Invalid email or password", "body", null);
    }
    return o("statusCode", 200, "message", "Login Successfully", "body", loginBody(s, u));
  }

  /** UserLoginBodyData of the user, with the library items it owns. */
  static JsonObject loginBody(Store s, JsonObject u) {
    JsonObject b = pick(u, "email", "token", "title", "first_name", "last_name", "church", "zone",
        "avatar_url", "affiliate", "zonal_code", "midaRaUserId");
    JsonObject sub = Routes.subscriptionBody(u);
    b.add("wallet_balance", sub.get("wallet_balance"));
    b.add("subscription_expiration", sub.get("subscription_expiration"));
    b.add("subscription_name", sub.get("subscription_name"));
    b.add("library", library(s, u));
    return b;
  }

  /** The user's library as LibraryData items. */
  static JsonArray library(Store s, JsonObject u) {
    JsonArray out = new JsonArray();
    for (JsonElement id : array(u, "library")) {
      JsonObject album = s.find("albums", "id", id.getAsString());
      if (album != null) {
        out.add(libraryItem(album));
      }
    }
    return out;
  }

  static JsonObject libraryItem(JsonObject album) {
    return pick(album, "cover_url", "description", "id", "title", "m_type", "year");
  }

  /** Creates a user from a sign-up body: 200 created, 413 exists, 419 address not accepted. */
  static JsonObject registerUser(Req req, Store s) {
    String email = req.get("email").trim().toLowerCase(Locale.ROOT);
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      return o("statusCode", 419, "message", "Email address not accepted");
    }
    if (user(s, email) != null) {
      return o("statusCode", 413, "message", "Email address already Exists");
    }
    if (req.get("password").isEmpty()) {
      return o("statusCode", 419, "message", "Password required");
    }
    String name = req.get("first_name");
    String[] parts = name.trim().split("\\s+", 2);
    JsonObject u = o("email", email, "password", req.get("password"), "token", newId("tok-"),
        "title", "", "first_name", parts[0], "last_name", parts.length > 1 ? parts[1] : "",
        "church", "", "zone", "", "avatar_url", req.get("avatarURL"),
        "telephone", req.get("telephone"), "country", req.get("country"),
        "affiliate", req.get("affiliate"), "zonal_code", "", "midaRaUserId", req.get("midaRaUserId"),
        "wallet_balance", 0.0, "wallet_address", walletAddress(),
        "subscription_name", "", "subscription_expires", "", "recurring", false,
        "library", new JsonArray(), "interests", new JsonArray());
    s.add("users", u);
    return o("statusCode", 200, "message", "New user successfully created");
  }

  static String walletAddress() {
    String id = newId("");
    return "0x" + "0".repeat(Math.max(0, 40 - id.length())) + id;
  }
}
