/*
 * Stand-in for the app's servers (see Backend): the in-memory store, seeded from data.json.
 * Collections are JSON arrays of objects; routes read and change them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class Store {
  private final JsonObject data;

  private Store(JsonObject data) {
    this.data = data;
  }

  static Store load() throws IOException {
    try (InputStream in = Store.class.getResourceAsStream("data.json")) {
      if (in == null) {
        throw new IOException("backend/data.json is not on the class path");
      }
      return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
          .getAsJsonObject());
    }
  }

  /** The collection of that name (made empty when absent). */
  public JsonArray list(String name) {
    if (!data.has(name)) {
      data.add(name, new JsonArray());
    }
    return data.getAsJsonArray(name);
  }

  /** A top-level object (settings such as the app version). */
  public JsonObject object(String name) {
    if (!data.has(name)) {
      data.add(name, new JsonObject());
    }
    return data.getAsJsonObject(name);
  }

  public List<JsonObject> where(String name, Predicate<JsonObject> test) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : list(name)) {
      if (test.test(e.getAsJsonObject())) {
        out.add(e.getAsJsonObject());
      }
    }
    return out;
  }

  /** The first object whose field equals the value (ignoring case), or null. */
  public JsonObject find(String name, String field, String value) {
    for (JsonElement e : list(name)) {
      JsonObject o = e.getAsJsonObject();
      if (o.has(field) && !o.get(field).isJsonNull()
          && o.get(field).getAsString().equalsIgnoreCase(value)) {
        return o;
      }
    }
    return null;
  }

  public List<JsonObject> all(String name, String field, String value) {
    return where(name, o -> o.has(field) && !o.get(field).isJsonNull()
        && o.get(field).getAsString().equalsIgnoreCase(value));
  }

  public void add(String name, JsonObject o) {
    list(name).add(o);
  }

  public boolean remove(String name, Predicate<JsonObject> test) {
    JsonArray a = list(name);
    boolean removed = false;
    for (int i = a.size() - 1; i >= 0; i--) {
      if (test.test(a.get(i).getAsJsonObject())) {
        a.remove(i);
        removed = true;
      }
    }
    return removed;
  }
}
