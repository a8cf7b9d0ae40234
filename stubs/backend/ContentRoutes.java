/*
 * Stand-in for the app's servers (see Backend): what the app shows and plays. Series, categories,
 * messages and their albums, the home playlists per user and zone, media links (given only for
 * what the user owns or while the subscription runs), watch history, bookmarks, search, everyday
 * solutions, kids channels, dictionary terms, translations and subtitles, Word Fest days,
 * catch-up and campaign videos, the promoted product and the app version.
 */
package backend;

import static backend.Routes.arr;
import static backend.Routes.array;
import static backend.Routes.o;
import static backend.Routes.pick;
import static backend.Routes.str;
import static backend.Routes.user;

import backend.Backend.Reply;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class ContentRoutes {
  private ContentRoutes() {}

  static void register() {
    // ---- settings
    Backend.route("AppVersionApi/getLatestVersion", (req, s) -> Reply.ok(o("status", true, "data", s.object("appVersion"))));
    Backend.route("PromotedProductService/getPromotedProduct", (req, s) -> {
      JsonArray items = s.list("promoted");
      return Reply.ok(o("statusCode", items.size() > 0 ? 200 : 404, "items", items));
    });
    Backend.route("SectionHeadersApi/getTranslations", (req, s) ->
        Reply.ok(o("status", "success", "data", s.list("sectionHeaders"))));

    // ---- series, categories, messages
    Backend.route("SeriesApi/getAllSeries", (req, s) -> Reply.ok(o("series", s.list("series"))));
    Backend.route("CategoriesApi/getAllCategories", (req, s) -> {
      List<JsonObject> out = new ArrayList<>();
      for (JsonElement e : s.list("categories")) {
        out.add(pick(e.getAsJsonObject(), "id", "title", "thumbnail", "categoriesId"));
      }
      return Reply.ok(o("Category", arr(out)));
    });
    Backend.route("AlbumsInCategoryApi/getAllAlbumsInCategory", (req, s) -> {
      JsonObject c = s.find("categories", "id", req.get("categoryId"));
      if (c == null) {
        return Reply.json(404, Backend.msg("Category not found"));
      }
      return Reply.ok(categoryAlbums(s, c));
    });
    // the languages screen sends a language id: the series that carry captions in it
    Backend.route("TranslationService/getTranslatedMessages", (req, s) -> {
      JsonObject l = s.find("languages", "id", req.get("categoryId"));
      if (l == null) {
        return Reply.json(404, Backend.msg("Language not found"));
      }
      return Reply.ok(o("status", true, "data", o("Title", str(l, "title"), "Thumbnail", str(l, "thumbnail"),
          "Description", "", "CategoriesId", str(l, "id"), "Id", str(l, "id"),
          "Series", arr(s.where("series", x -> Routes.contains(array(x, "Captions"), str(l, "id")))))));
    });
    Backend.route("CategoryAlbumsApi/getCategoryAlbums", (req, s) -> {
      // the home row's leadership tiles ask the central server for its fixed id "cate7778"
      JsonObject c = "cate7778".equals(req.get("categoryId")) ? s.find("categories", "title", "Leadership")
          : s.find("categories", "id", req.get("categoryId"));
      if (c == null) {
        return Reply.ok(o("status", false, "data", null));
      }
      List<JsonObject> videos = new ArrayList<>();
      for (JsonObject series : seriesIn(s, str(c, "id"))) {
        for (String id : messageIds(series)) {
          JsonObject m = s.find("messages", "MessagesId", id);
          if (m != null) {
            videos.add(product(m));
          }
        }
      }
      return Reply.ok(o("status", true, "data", o("category", arr(categoryProducts(s)), "videos", arr(videos))));
    });
    Backend.route("SeriesDetailsService/getSeriesDetails", (req, s) -> {
      String id = req.get("SeriesId");
      JsonObject series = s.find("series", "SeriesId", id);
      if (series == null) {
        // the caller reads Message == SeriesId as "not found"
        return Reply.ok(o("Message", id, "Title", null, "Description", null, "Thumbnail", null,
            "Categories", null, "Seasons", null));
      }
      List<JsonObject> tags = new ArrayList<>();
      for (JsonElement c : array(series, "Categories")) {
        JsonObject cat = s.find("categories", "id", c.getAsString());
        if (cat != null) {
          tags.add(o("Title", str(cat, "title"), "Id", str(cat, "id")));
        }
      }
      List<JsonObject> seasons = new ArrayList<>();
      for (JsonElement e : array(series, "Seasons")) {
        JsonObject season = e.getAsJsonObject();
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement mid : array(season, "Messages")) {
          JsonObject m = s.find("messages", "MessagesId", mid.getAsString());
          if (m != null) {
            messages.add(o("Title", str(m, "Title"), "MessagesId", str(m, "MessagesId"),
                "Thumbnail", str(m, "Thumbnail"), "Description", str(m, "Description"),
                "Media", o("Audio", o("AudioId", str(m, "AudioId"), "AudioPrice", m.get("AudioPrice")),
                    "Video", o("VideoId", str(m, "VideoId"), "VideoPrice", m.get("VideoPrice")))));
          }
        }
        seasons.add(o("Status", str(season, "Status"), "Title", str(season, "Title"),
            "SeasonId", str(season, "SeasonId"), "Messages", arr(messages), "isExpandable", false));
      }
      return Reply.ok(o("Message", "Successful", "Title", str(series, "Title"),
          "Description", str(series, "Description"), "Thumbnail", str(series, "Thumbnail"),
          "Categories", arr(tags), "Seasons", arr(seasons)));
    });

    // ---- home
    Backend.route("HomeZonalPlaylistService/getHomeZonalPlaylists", (req, s) -> Reply.ok(home(req, s)));

    // ---- media links: own the album or hold a running subscription
    Backend.route("MediaPlaybackApi/getMediaPlaybackInfo", (req, s) -> {
      String link = mediaLink(s, req);
      return Reply.ok(o("albumlinks", link.isEmpty() ? new JsonArray() : arr(List.of(new com.google.gson.JsonPrimitive(link)))));
    });
    Backend.route("MediaPlaybackApi/getMediaPlaybackDetails", (req, s) -> Reply.ok(o("videoPreview", mediaLink(s, req))));

    // ---- watch history
    Backend.route("WatchHistoryApi/addToWatchHistory", (req, s) -> {
      String email = req.get("userID", "username", "email");
      String content = req.get("contentID");
      if (user(s, email) == null || content.isEmpty()) {
        return Reply.ok(o("status", false, "message", "Not saved"));
      }
      s.add("watchHistory", o("id", s.list("watchHistory").size() + 1, "email", email.trim(),
          "contentID", content, "contentType", req.get("contentType"), "timeAdded", Routes.nowSeconds()));
      return Reply.ok(o("status", true, "message", "Saved"));
    });
    Backend.route("WatchHistoryService/getWatchHistory", (req, s) -> {
      JsonObject u = user(s, req.get("email"));
      if (u == null) {
        return Reply.json(404, Backend.msg("User not found"));
      }
      return Reply.ok(history(s, h -> str(h, "email").equalsIgnoreCase(str(u, "email"))));
    });
    Backend.route("WatchedSolutionsService/getWatchedSolutions", (req, s) -> {
      Set<String> ids = ids(req.get("videoIds"));
      JsonObject all = history(s, h -> ids.contains(str(h, "contentID")));
      return Reply.ok(o("status", all.getAsJsonArray("everydaysolutions").size() > 0, "data", all));
    });

    // ---- bookmarks (the watch list)
    Backend.route("BookmarksApi/getBookMarks", (req, s) -> {
      List<JsonObject> series = new ArrayList<>();
      for (JsonObject b : s.all("bookmarks", "email", req.get("email"))) {
        JsonObject found = s.find("series", "SeriesId", str(b, "SeriesId"));
        if (found != null) {
          series.add(found);
        }
      }
      return Reply.ok(o("Series", arr(series), "Message", series.isEmpty() ? "No bookmarks" : "Successful"));
    });
    Backend.route("BookmarkInsertService/insertBookMark", (req, s) -> {
      String email = req.get("UserId");
      String id = req.get("SeriesId");
      if (s.find("series", "SeriesId", id) != null && !bookmarked(s, email, id)) {
        s.add("bookmarks", o("email", email, "SeriesId", id));
      }
      return Reply.ok(bookmarkIds(s, email));
    });
    Backend.route("BookmarkDeleteApi/deleteBookMark", (req, s) -> {
      String email = req.get("UserId");
      String id = req.get("SeriesId");
      s.remove("bookmarks", b -> str(b, "email").equalsIgnoreCase(email) && str(b, "SeriesId").equals(id));
      return Reply.ok(bookmarkIds(s, email));
    });
    Backend.route("BookmarkCheckService/checkBookMark", (req, s) ->
        Reply.ok(bookmarked(s, req.get("UserId"), req.get("SeriesId"))));

    // ---- search, solutions, kids, dictionary
    Backend.route("SearchApi/retrieveSearchResults", (req, s) -> {
      String q = req.get("searchText").trim().toLowerCase(Locale.ROOT);
      List<JsonObject> hits = s.where("searchIndex", t -> !q.isEmpty()
          && (str(t, "text").toLowerCase(Locale.ROOT).contains(q)
          || str(t, "programName").toLowerCase(Locale.ROOT).contains(q)));
      return Reply.ok(o("data", arr(hits)));
    });
    Backend.route("SolutionsApi/retrieveAllSolutions", (req, s) ->
        Reply.ok(o("status", 200, "error", "", "dataReceived", true, "data", solutions(s, null))));
    Backend.route("SolutionsApi/solutions", (req, s) -> Reply.ok(o("solutions", solutions(s, null))));
    Backend.route("EverydaySolutionsService/getSolutionsByIds", (req, s) ->
        Reply.ok(solutions(s, ids(req.get("videoIds", "ids")))));
    Backend.route("ProductionVideosApi/getPCDL4KidsProductionVideos", (req, s) -> Reply.ok(s.list("kids")));
    Backend.route("PCDL4KidsService/getVideosByIds", (req, s) -> {
      Set<String> wanted = ids(req.get("ids"));
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject v : kidsVideos(s)) {
        if (wanted.contains(str(v, "id"))) {
          out.add(v);
        }
      }
      return Reply.ok(arr(out));
    });
    Backend.route("DictionaryApi/getAllDictionaryTerms", (req, s) -> {
      boolean all = req.get("operation").startsWith("all");
      return Reply.ok(o("status", all, "data", all ? s.list("dictionary") : new JsonArray()));
    });

    // ---- translations and subtitles
    Backend.Route translations = (req, s) -> {
      List<JsonObject> found = s.all("docTranslations", "documentaryId", req.get("documentaryId"));
      return Reply.ok(o("status", found.isEmpty() ? "error" : "success", "data", arr(found)));
    };
    Backend.route("TranslationsApi/getTranslations", translations);
    Backend.route("TranslationsApi/getDocumentaryTranslations", translations);
    Backend.route("SubtitlesApi/getSubtitles", (req, s) -> {
      List<JsonObject> found = s.all("subtitles", "messageId", req.get("messageId"));
      return Reply.ok(o("status", found.isEmpty() ? "error" : "success", "data", arr(found)));
    });
    Backend.route("SubtitlesApi/getVideoSubtitles", (req, s) -> {
      // the media file is named after the album: .../media/VI101.mp4 -> VI101
      String url = req.get("videoUrl");
      String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?#].*$", "").replaceAll("\\.[^.]*$", "");
      return Reply.ok(arr(s.all("subtitles", "messageId", name)));
    });

    // ---- Word Fest days, catch-up and campaigns
    Backend.route("TodayVideosApi/getTodayVideos", (req, s) -> Reply.ok(o("status", true, "data", arr(today(s)))));
    Backend.route("CatchupApi/getCatchupVideos", (req, s) -> Reply.ok(o("status", true, "data", arr(pastDays(s)))));
    Backend.route("CatchupApi/getAllCatchupVideos", (req, s) -> Reply.ok(o("status", true, "data", arr(pastDays(s)))));
    Backend.Route campaign = (req, s) -> {
      JsonObject c = s.find("campaigns", "uID", req.get("uID"));
      if (c == null) {
        return Reply.ok(o("status", false, "campaignTitle", "", "Item", new JsonArray()));
      }
      return Reply.ok(o("status", true, "campaignTitle", str(c, "title"), "Item", c.get("Item")));
    };
    Backend.route("CampaignApi/getCampaignVideos", campaign);
    Backend.route("CampaignApi/getAllCampaignVideos", campaign);
  }

  // ---------------------------------------------------------------- helpers

  /** A message as a HomePageProduct. */
  static JsonObject product(JsonObject m) {
    return o("id", str(m, "MessagesId"), "title", str(m, "Title"), "audioPrice", m.get("AudioPrice"),
        "audioID", str(m, "AudioId"), "videoPrice", m.get("VideoPrice"), "videoID", str(m, "VideoId"),
        "thumbnail", str(m, "Thumbnail"), "messagesID", str(m, "MessagesId"), "seriesID", str(m, "seriesId"),
        "status", "1", "description", str(m, "Description"), "audioUrl", null, "videoUrl", null,
        "trailer", null, "tags", null, "img", str(m, "Thumbnail"));
  }

  static List<JsonObject> categoryProducts(Store s) {
    List<JsonObject> out = new ArrayList<>();
    int pk = 0;
    for (JsonElement e : s.list("categories")) {
      JsonObject c = e.getAsJsonObject();
      out.add(o("PK", ++pk, "id", str(c, "id"), "title", str(c, "title"), "img", str(c, "thumbnail"),
          "thumbnail", str(c, "thumbnail"), "cateName", str(c, "title"), "cateID", str(c, "id"), "status", "1"));
    }
    return out;
  }

  static List<JsonObject> seriesIn(Store s, String categoryId) {
    return s.where("series", x -> Routes.contains(array(x, "Categories"), categoryId));
  }

  static List<String> messageIds(JsonObject series) {
    List<String> out = new ArrayList<>();
    for (JsonElement season : array(series, "Seasons")) {
      for (JsonElement m : array(season.getAsJsonObject(), "Messages")) {
        out.add(m.getAsString());
      }
    }
    return out;
  }

  /** CategoryAlbumResponseData: the category and its series. */
  static JsonObject categoryAlbums(Store s, JsonObject c) {
    return o("Title", str(c, "title"), "Thumbnail", str(c, "thumbnail"), "Description", str(c, "description"),
        "CategoriesId", str(c, "categoriesId"), "Id", str(c, "id"), "Series", arr(seriesIn(s, str(c, "id"))));
  }

  /** The home page of a user: sections built from the store, the user's interests and zone. */
  static JsonObject home(Req req, Store s) {
    JsonObject u = user(s, req.get("userID", "email"));
    JsonObject cfg = s.object("home");
    List<JsonObject> messages = new ArrayList<>();
    for (JsonElement e : s.list("messages")) {
      messages.add(product(e.getAsJsonObject()));
    }
    // recommended: messages of series whose categories match the user's interests
    Set<String> liked = new HashSet<>();
    if (u != null) {
      for (JsonElement pk : array(u, "interests")) {
        JsonObject i = s.find("interests", "PK", pk.getAsString());
        if (i != null) {
          liked.add(str(i, "title").toLowerCase(Locale.ROOT));
        }
      }
    }
    List<JsonObject> rec = new ArrayList<>();
    for (JsonElement e : s.list("series")) {
      JsonObject series = e.getAsJsonObject();
      boolean match = false;
      for (JsonElement c : array(series, "Categories")) {
        JsonObject cat = s.find("categories", "id", c.getAsString());
        match |= cat != null && liked.contains(str(cat, "title").toLowerCase(Locale.ROOT));
      }
      if (match) {
        for (String id : messageIds(series)) {
          JsonObject m = s.find("messages", "MessagesId", id);
          if (m != null) {
            rec.add(product(m));
          }
        }
      }
    }
    if (rec.isEmpty()) {
      rec.addAll(messages.subList(0, Math.min(3, messages.size())));
    }
    List<JsonObject> newest = new ArrayList<>(messages);
    java.util.Collections.reverse(newest);
    List<JsonObject> sols = new ArrayList<>();
    for (JsonElement e : s.list("solutions")) {
      JsonObject x = e.getAsJsonObject();
      sols.add(o("id", str(x, "_id"), "title", str(x, "title"), "img", str(x, "image_url"),
          "thumbnail", str(x, "image_url"), "url", str(x, "video_url"), "description", str(x, "text"),
          "tags", str(x, "tags")));
    }
    List<JsonObject> kids = new ArrayList<>();
    for (JsonObject v : kidsVideos(s)) {
      JsonObject ch = s.find("kids", "id", str(v, "channel"));
      kids.add(o("id", str(v, "id"), "name", str(v, "name"), "image", str(v, "image"), "url", str(v, "url"),
          "production", ch == null ? "" : str(ch, "name")));
    }
    long nowMillis = System.currentTimeMillis();
    List<JsonObject> banners = s.where("banners", b -> b.get("expireTime").getAsLong() > nowMillis);
    JsonObject campaign = s.list("campaigns").size() > 0 ? s.list("campaigns").get(0).getAsJsonObject() : null;

    List<JsonObject> sections = new ArrayList<>();
    for (JsonElement e : cfg.getAsJsonArray("sections")) {
      JsonObject sec = e.getAsJsonObject();
      String id = str(sec, "sectionID");
      List<JsonObject> payload;
      JsonObject wordAtWork = null;
      switch (id) {
        case "banners":
          payload = banners;
          break;
        case "category":
          payload = categoryProducts(s);
          break;
        case "rec":
          payload = rec;
          break;
        case "everydaysolutions":
          payload = sols;
          break;
        case "pcdl4kids":
          payload = kids;
          break;
        case "wordatwork":
          payload = new ArrayList<>();
          if (campaign != null) {
            JsonArray bannerList = array(campaign, "banners");
            wordAtWork = o("payload", o("status", true, "msg", "", "Item", o("uID", str(campaign, "uID"),
                "startDate", str(campaign, "startDate"), "type", str(campaign, "type"), "id", str(campaign, "uID"),
                "banners", bannerList, "name", str(campaign, "name"), "title", str(campaign, "title"),
                "description", str(campaign, "description"))));
            payload.add(o("id", str(campaign, "uID"), "title", str(campaign, "title"),
                "img", bannerList.size() > 0 ? str(bannerList.get(0).getAsJsonObject(), "img") : ""));
          }
          break;
        default:
          payload = newest;
      }
      sections.add(o("header", str(sec, "header"), "subHeader", str(sec, "subHeader"), "payload", arr(payload),
          "wordatwork", wordAtWork, "sectionID", id));
    }
    boolean isNew = u == null || (array(u, "library").size() == 0
        && s.all("watchHistory", "email", str(u, "email")).isEmpty());
    return o("status", true, "data", o("sections", arr(sections), "pcdltv", cfg.get("pcdltv"),
        "isNewUser", isNew, "espees", cfg.get("espees")));
  }

  /** The album's media link for a signed-in user who owns it or whose subscription runs; else "". */
  static String mediaLink(Store s, Req req) {
    JsonObject u = Routes.signedIn(s, req.get("email"), req.get("token"));
    JsonObject album = s.find("albums", "id", req.get("albumid", "albumId"));
    if (u == null || album == null) {
      return "";
    }
    boolean owned = Routes.contains(array(u, "library"), str(album, "id"));
    return owned || Routes.subscribed(u) ? str(album, "file") : "";
  }

  /** WatchHistoryFullData of the entries that pass the test, newest first. */
  static JsonObject history(Store s, java.util.function.Predicate<JsonObject> test) {
    List<JsonObject> entries = s.where("watchHistory", test);
    entries.sort((a, b) -> Long.compare(b.get("timeAdded").getAsLong(), a.get("timeAdded").getAsLong()));
    JsonArray messages = new JsonArray();
    JsonArray solutions = new JsonArray();
    JsonArray kids = new JsonArray();
    Set<String> seen = new HashSet<>();
    for (JsonObject h : entries) {
      JsonObject entry = pick(h, "id", "contentID", "contentType", "timeAdded");
      String type = str(h, "contentType");
      if (type.equals("3")) {
        solutions.add(entry);
      } else if (type.equals("4")) {
        kids.add(entry);
      } else if (seen.add(str(h, "contentID"))) {
        String id = str(h, "contentID");
        for (JsonElement e : s.list("messages")) {
          JsonObject m = e.getAsJsonObject();
          if (id.equals(str(m, "AudioId")) || id.equals(str(m, "VideoId")) || id.equals(str(m, "MessagesId"))) {
            messages.add(product(m));
            break;
          }
        }
      }
    }
    return o("messages", messages, "everydaysolutions", solutions, "pcdl4kids", kids);
  }

  static boolean bookmarked(Store s, String email, String seriesId) {
    return !s.where("bookmarks", b -> str(b, "email").equalsIgnoreCase(email)
        && str(b, "SeriesId").equals(seriesId)).isEmpty();
  }

  static JsonObject bookmarkIds(Store s, String email) {
    JsonArray ids = new JsonArray();
    for (JsonObject b : s.all("bookmarks", "email", email)) {
      ids.add(str(b, "SeriesId"));
    }
    return o("Attributes", o("Series", ids));
  }

  static Set<String> ids(String joined) {
    Set<String> out = new HashSet<>();
    for (String id : joined.split(",")) {
      if (!id.trim().isEmpty()) {
        out.add(id.trim());
      }
    }
    return out;
  }

  /** Solutions (all, or those with the given ids) in the Solution shape. */
  static JsonArray solutions(Store s, Set<String> only) {
    JsonArray out = new JsonArray();
    for (JsonElement e : s.list("solutions")) {
      JsonObject x = e.getAsJsonObject();
      if (only == null || only.contains(str(x, "_id"))) {
        out.add(pick(x, "_id", "title", "text", "image_url", "video_url"));
      }
    }
    return out;
  }

  static List<JsonObject> kidsVideos(Store s) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement ch : s.list("kids")) {
      for (JsonElement v : array(ch.getAsJsonObject(), "videos")) {
        out.add(v.getAsJsonObject());
      }
    }
    return out;
  }

  /** Word Fest days whose date has come, in order. */
  static List<JsonObject> pastDays(Store s) {
    String today = LocalDate.now(ZoneOffset.UTC).toString();
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject d : s.where("wordfest", d -> str(d, "date").compareTo(today) <= 0)) {
      out.add(Routes.drop(d, "date"));
    }
    return out;
  }

  /** Today's day: the latest day whose date has come. */
  static List<JsonObject> today(Store s) {
    List<JsonObject> past = pastDays(s);
    return past.isEmpty() ? past : new ArrayList<>(Arrays.asList(past.get(past.size() - 1)));
  }
}
