/*
 * Stand-in for the app's servers: a small HTTP server on loopback (JDK HttpServer + Gson),
 * written for this project. It serves every endpoint of the app's Retrofit interfaces under
 * <base>/<instance>/<Interface>/<method>, computing each reply from the request and an
 * in-memory store seeded from data.json beside this file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {
  /** One endpoint: computes the reply from the request and the store. */
  public interface Route {
    Reply handle(Req req, Store store) throws Exception;
  }

  /** A request's parameters, from the query string, a form body or a JSON body alike. */
  public static final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    public JsonObject body = new JsonObject();
    /** The caller's address, as this server saw it. */
    public String remote = "";

    Req(String method, String path) {
      this.method = method;
      this.path = path;
    }

    /** A parameter by any of its names, or "" when absent. */
    public String get(String... names) {
      for (String n : names) {
        if (params.containsKey(n)) {
          return params.get(n);
        }
        if (body.has(n) && !body.get(n).isJsonNull()) {
          JsonElement e = body.get(n);
          return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
      }
      return "";
    }

    /** A nested object of the JSON body (e.g. "user" of {"user": {...}}), empty when absent. */
    public Req in(String name) {
      Req r = new Req(method, path);
      r.headers.putAll(headers);
      r.remote = remote;
      if (body.has(name) && body.get(name).isJsonObject()) {
        r.body = body.getAsJsonObject(name);
      }
      return r;
    }

    /** A request header (lower-case name), or "" when absent. */
    public String header(String name) {
      return headers.getOrDefault(name.toLowerCase(), "");
    }

    /** This backend's base URL as the caller reached it, from the Host header. */
    public String base() {
      String host = header("host");
      return "http://" + (host.isEmpty() ? "127.0.0.1:8089" : host);
    }
  }

  /** A reply: HTTP status, content type and body. */
  public static final class Reply {
    final int status;
    final String type;
    final byte[] bytes;

    Reply(int status, String type, byte[] bytes) {
      this.status = status;
      this.type = type;
      this.bytes = bytes;
    }

    public static Reply json(int status, Object body) {
      return new Reply(status, "application/json; charset=utf-8",
          GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply ok(Object body) {
      return json(200, body);
    }

    public static Reply text(int status, String type, String body) {
      return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String type, byte[] body) {
      return new Reply(200, type, body);
    }
  }

  public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private static final Map<String, Route> ROUTES = new HashMap<>();

  /** Registers a route under "Interface/method" (or a plain path such as "ip"). */
  public static void route(String key, Route route) {
    ROUTES.put(key, route);
  }

  private final HttpServer server;
  private final Store store;
  private final Map<String, Integer> failing = new java.util.concurrent.ConcurrentHashMap<>();

  private Backend(HttpServer server, Store store) {
    this.server = server;
    this.store = store;
  }

  public static synchronized Backend start(int port) throws IOException {
    Routes.registerAll();
    Store store = Store.load();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    Backend backend = new Backend(server, store);
    server.createContext("/", backend::serve);
    server.setExecutor(Executors.newFixedThreadPool(4));
    server.start();
    return backend;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /** The base URL the app's setting points at. */
  public String url() {
    return "http://127.0.0.1:" + port();
  }

  public Store store() {
    return store;
  }

  /** The next call of the route ("Interface/method") answers with this HTTP status, as a server in trouble does. */
  public void failNext(String key, int status) {
    failing.put(key, status);
  }

  public void stop() {
    server.stop(0);
  }

  /**
   * The "AppPreferences" entries a sign-in of this user leaves behind (as LoginActivity saves the
   * login reply, plus the interests flag once interests are found), for starting signed in.
   */
  public Map<String, String> signedInKeys(String email) {
    synchronized (store) {
      JsonObject u = store.find("users", "email", email.trim());
      if (u == null) {
        throw new IllegalArgumentException("No user with e-mail " + email + " in the backend's data");
      }
      JsonObject b = UserRoutes.loginBody(store, u);
      Map<String, String> keys = new LinkedHashMap<>();
      if (!Routes.str(b, "midaRaUserId").isEmpty()) {
        keys.put("logged_in_user_kings_chat_user_id", Routes.str(b, "midaRaUserId"));
      }
      for (String f : new String[] {"email", "token", "title", "first_name", "last_name", "church", "zone",
          "zonal_code", "avatar_url"}) {
        keys.put("logged_in_user_" + f, Routes.str(b, f));
      }
      keys.put("logged_in_user_wallet_balance", String.valueOf(b.get("wallet_balance").getAsFloat()));
      keys.put("logged_in_user_subscription_expiration", String.valueOf(b.get("subscription_expiration").getAsFloat()));
      keys.put("logged_in_user_subscription_name", Routes.str(b, "subscription_name"));
      keys.put("logged_in_user_affiliate", Routes.str(b, "affiliate"));
      keys.put("library_data", b.get("library").toString());
      if (Routes.array(u, "interests").size() > 0) {
        keys.put("logged_in_user_interests", "true");
      }
      keys.replaceAll((k, v) -> v.replace("{base}", url()));
      return keys;
    }
  }

  private void serve(HttpExchange ex) throws IOException {
    Reply reply;
    try {
      Req req = read(ex);
      String[] parts = req.path.replaceAll("^/+", "").split("/");
      // <instance>/<Interface>/<method>, or a plain path
      String key = parts.length >= 3 ? parts[parts.length - 2] + "/" + parts[parts.length - 1]
          : String.join("/", parts);
      Route route = ROUTES.get(key);
      if (route == null && parts.length >= 1) {
        route = ROUTES.get(parts[0]);
      }
      Integer failure = failing.remove(key);
      if (failure != null) {
        reply = Reply.json(failure, msg("Failed: " + key));
      } else if (route == null) {
        reply = Reply.json(404, msg("Not found: " + req.path));
      } else {
        synchronized (store) {
          reply = route.handle(req, store);
        }
        // media links are kept in the data as "{base}/..." and point back at this server
        if (reply.type.contains("json") || reply.type.contains("html")) {
          String text = new String(reply.bytes, StandardCharsets.UTF_8);
          if (text.contains("{base}")) {
            reply = new Reply(reply.status, reply.type,
                text.replace("{base}", req.base()).getBytes(StandardCharsets.UTF_8));
          }
        }
      }
    } catch (Exception e) {
      reply = Reply.json(500, msg(String.valueOf(e)));
    }
    ex.getResponseHeaders().set("Content-Type", reply.type);
    ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(reply.bytes);
    }
  }

  private static Req read(HttpExchange ex) throws IOException {
    Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
    req.remote = ex.getRemoteAddress().getAddress().getHostAddress();
    ex.getRequestHeaders().forEach((k, v) -> {
      if (!v.isEmpty()) {
        req.headers.put(k.toLowerCase(), v.get(0));
      }
    });
    parseForm(ex.getRequestURI().getRawQuery(), req.params);
    byte[] raw;
    try (InputStream in = ex.getRequestBody()) {
      raw = in.readAllBytes();
    }
    String body = new String(raw, StandardCharsets.UTF_8);
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    if (type.contains("json") && !body.isBlank()) {
      JsonElement e = JsonParser.parseString(body);
      if (e.isJsonObject()) {
        req.body = e.getAsJsonObject();
      }
    } else if (type.contains("form")) {
      parseForm(body, req.params);
    }
    return req;
  }

  private static void parseForm(String s, Map<String, String> into) {
    if (s == null || s.isEmpty()) {
      return;
    }
    for (String pair : s.split("&")) {
      int i = pair.indexOf('=');
      String k = i < 0 ? pair : pair.substring(0, i);
      String v = i < 0 ? "" : pair.substring(i + 1);
      into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
  }

  /** {"message": text}, the shape most error replies take. */
  public static JsonObject msg(String text) {
    JsonObject o = new JsonObject();
    o.addProperty("message", text);
    return o;
  }

  /** Starts the backend alone: java backend.Backend [port]. */
  public static void main(String[] args) throws Exception {
    Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    System.out.println("backend on " + b.url());
  }
}
