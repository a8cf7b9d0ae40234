/*
 * Stand-in for the app's servers (see Backend): study programmes. The yearly studies and their
 * registrations and attempts, the 4MTC messages, marks of completion and badges, courses and
 * their contents and registrations, specials, and the Word Fest / Haven registrations,
 * attendance and quizzes.
 */
package backend;

import static backend.Routes.arr;
import static backend.Routes.array;
import static backend.Routes.newId;
import static backend.Routes.num;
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

final class StudyRoutes {
  private StudyRoutes() {}

  static void register() {
    // ---- yearly studies
    Backend.route("StudyApi/getStudy", (req, s) -> study(s, "8dom"));
    Backend.route("EoyStudyApi/getStudy", (req, s) -> study(s, "eoy"));
    Backend.route("StudyExposeApi/getStudy", (req, s) -> study(s, "expose"));
    Backend.Route checkUser = (req, s) -> {
      String email = req.get("email");
      String code = req.get("studyCode");
      List<JsonObject> regs = s.where("studyUsers", u -> str(u, "email").equalsIgnoreCase(email)
          && str(u, "studyCode").equalsIgnoreCase(code));
      List<JsonObject> years = new ArrayList<>();
      for (JsonObject y : s.all("yearStatuses", "email", email)) {
        years.add(pick(y, "year", "status"));
      }
      if (s.find("studies", "studyCode", code) == null) {
        return Reply.ok(o("status", "error", "data", new JsonArray(), "allYearStatuses", new JsonArray()));
      }
      return Reply.ok(o("status", "success", "data", arr(regs), "allYearStatuses", arr(years)));
    };
    Backend.route("StudyCheckUserService/checkUser", checkUser);
    Backend.route("EndOfYearStudyUserService/checkUser", checkUser);
    Backend.Route addToStudy = (req, s) -> {
      String email = req.get("email");
      String code = req.get("studyCode");
      if (email.isEmpty() || s.find("studies", "studyCode", code) == null) {
        return Reply.ok(o("statusCode", 404, "message", "Study not found"));
      }
      JsonObject reg = req.body.deepCopy();
      s.remove("studyUsers", u -> str(u, "email").equalsIgnoreCase(email) && str(u, "studyCode").equalsIgnoreCase(code));
      if (str(reg, "sn").isEmpty()) {
        reg.addProperty("sn", String.valueOf(s.list("studyUsers").size() + 1));
      }
      if (str(reg, "dateCreated").isEmpty()) {
        reg.addProperty("dateCreated", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
      }
      s.add("studyUsers", reg);
      return Reply.ok(o("statusCode", 200, "message", "User saved"));
    };
    Backend.route("AddStudyUserApi/addUserToStudy", addToStudy);
    Backend.route("AddEoyStudyUserApi/addUserToStudy", addToStudy);
    Backend.Route logAttempt = (req, s) -> {
      if (req.get("email").isEmpty()) {
        return Reply.ok(o("statusCode", 400, "message", "Email required"));
      }
      JsonObject attempt = req.body.deepCopy();
      attempt.addProperty("time", Routes.nowSeconds());
      s.add("studyAttempts", attempt);
      return Reply.ok(o("statusCode", 200, "message", "Attempt logged"));
    };
    Backend.route("StudyAttemptLogApi/logAttempt", logAttempt);
    Backend.route("EoyAttemptLogApi/logAttempt", logAttempt);

    // ---- 4MTC
    Backend.route("MtcRegistrationService/checkRegistration", (req, s) -> {
      JsonObject reg = s.find("fourMtcUsers", "email", req.get("email"));
      return Reply.ok(reg == null ? o("statusCode", 404, "zoneId", "")
          : o("statusCode", 200, "zoneId", str(reg, "zoneId")));
    });
    Backend.route("MtcAddUserApi/addUser", (req, s) -> {
      String email = req.get("email");
      if (user(s, email) == null) {
        return Reply.ok(o("statusCode", 404, "message", "User not found"));
      }
      if (s.find("fourMtcUsers", "email", email) == null) {
        // as a priced course: the programme needs a payment made for it
        if (!Routes.takePaymentCredit(s, "")) {
          return Reply.ok(o("statusCode", 402, "message", "Payment not found"));
        }
        s.add("fourMtcUsers", o("email", email.trim(), "zoneId", "", "groupId", ""));
      }
      return Reply.ok(o("statusCode", 200, "message", "User added"));
    });
    Backend.route("ZoneGroupApi/updateZoneGroup", (req, s) -> {
      String email = req.get("email");
      if (s.find("zones", "zone_id", req.get("zonalId")) == null
          || s.find("groups", "group_id", req.get("groupId")) == null) {
        return Reply.ok(o("statusCode", 404, "message", "Zone or group not found"));
      }
      JsonObject reg = s.find("fourMtcUsers", "email", email);
      if (reg == null) {
        return Reply.ok(o("statusCode", 404, "message", "User not found"));
      }
      reg.addProperty("zoneId", req.get("zonalId"));
      reg.addProperty("groupId", req.get("groupId"));
      return Reply.ok(o("statusCode", 200, "message", "Successful"));
    });
    Backend.route("MessagesApi/getDetails", (req, s) -> {
      JsonObject special = s.find("fourMtc", "specialId", req.get("specialId"));
      if (special == null && s.list("fourMtc").size() > 0) {
        special = s.list("fourMtc").get(0).getAsJsonObject();
      }
      String email = req.get("email");
      if (special == null || s.find("fourMtcUsers", "email", email) == null) {
        return Reply.ok(o("statusCode", 404, "message", "User not registered", "campaignName", "",
            "videoDelimiter", "", "avatarURL", null, "testimonyURL", null, "studyGuideURL", null, "quizURL", null,
            "addedMessages", new JsonArray(), "badges", new JsonArray()));
      }
      List<JsonObject> added = s.all("fourMtcMessages", "email", email);
      added.sort((a, b) -> Long.compare(a.get("messageDay").getAsLong(), b.get("messageDay").getAsLong()));
      return Reply.ok(o("statusCode", 200, "message", "Successful", "campaignName", str(special, "campaignName"),
          "videoDelimiter", str(special, "videoDelimiter"), "avatarURL", str(special, "avatarURL"),
          "testimonyURL", str(special, "testimonyURL"), "studyGuideURL", str(special, "studyGuideURL"),
          "quizURL", str(special, "quizURL"), "addedMessages", arr(added), "badges", array(special, "badges")));
    });
    Backend.route("AddMessageApi/addMessage", (req, s) -> {
      String email = req.get("email");
      String album = req.get("albumId");
      if (user(s, email) == null || album.isEmpty()) {
        return Reply.ok(o("statusCode", 404, "message", "User or message not found"));
      }
      if (!s.where("fourMtcMessages", m -> str(m, "email").equalsIgnoreCase(email) && str(m, "albumId").equals(album)).isEmpty()) {
        return Reply.ok(o("statusCode", 409, "message", "Message already added"));
      }
      JsonObject m = req.body.deepCopy();
      if (str(m, "entryId").isEmpty()) {
        m.addProperty("entryId", email.trim() + "_" + album + "_" + newId(""));
      }
      if (str(m, "completed").isEmpty()) {
        m.addProperty("completed", "false");
      }
      s.add("fourMtcMessages", m);
      return Reply.ok(o("statusCode", 200, "message", "Message added"));
    });
    Backend.route("MessageCompleteApi/markAsComplete", (req, s) -> {
      JsonObject m = s.find("fourMtcMessages", "entryId", req.get("entryId"));
      if (m == null) {
        return Reply.ok(o("statusCode", 404, "message", "Entry not found"));
      }
      m.addProperty("completed", "true");
      return Reply.ok(o("statusCode", 200, "message", "Marked as complete"));
    });
    Backend.route("MessageDeleteApi/deleteMessage", (req, s) -> {
      String id = req.get("entryId");
      boolean removed = !id.isEmpty() && s.remove("fourMtcMessages", m -> str(m, "entryId").equals(id));
      return Reply.ok(removed ? o("statusCode", 200, "message", "Message deleted")
          : o("statusCode", 404, "message", "Entry not found"));
    });

    // ---- courses
    Backend.route("CoursesApi/getCourses", (req, s) -> Reply.ok(o("statusCode", 200, "courses", s.list("courses"),
        "wordFestBannerURL", str(s.object("settings"), "wordFestBannerURL"))));
    Backend.route("SoelCourseUserService/checkRegistration", (req, s) -> Reply.ok(
        courseUser(s, req.get("email"), req.get("courseId")) != null
            ? o("statusCode", 200, "message", "User registered")
            : o("statusCode", 404, "message", "User not registered")));
    Backend.route("SoelCourseAddUserApi/addUser", (req, s) -> {
      String email = req.get("email");
      JsonObject course = s.find("courses", "id", req.get("courseId"));
      if (course == null || user(s, email) == null) {
        return Reply.ok(o("statusCode", 404, "message", "User or course not found"));
      }
      if (courseUser(s, email, str(course, "id")) != null) {
        return Reply.ok(o("statusCode", 200, "message", "User already registered"));
      }
      // a priced course needs a payment made for it (the espees payment service)
      if (num(course, "priceInEspees") > 0 && !Routes.takePaymentCredit(s, "")) {
        return Reply.ok(o("statusCode", 402, "message", "Payment not found"));
      }
      s.add("courseUsers", o("email", email.trim(), "courseId", str(course, "id"), "completed", new JsonArray()));
      return Reply.ok(o("statusCode", 200, "message", "User added"));
    });
    Backend.route("CourseCompleteApi/markAsComplete", (req, s) -> {
      JsonObject reg = courseUser(s, req.get("email"), req.get("courseId"));
      if (reg == null || req.get("contentId").isEmpty()) {
        return Reply.ok(o("statusCode", 404, "message", "User not registered"));
      }
      if (!Routes.contains(array(reg, "completed"), req.get("contentId"))) {
        array(reg, "completed").add(req.get("contentId"));
      }
      return Reply.ok(o("statusCode", 200, "message", "Marked as complete"));
    });
    Backend.route("CourseContentsService/getSpecial", (req, s) -> {
      String id = req.get("specialId");
      JsonObject course = s.find("courses", "id", id);
      JsonObject reg = courseUser(s, req.get("email"), id);
      boolean open = reg != null || (course != null && num(course, "priceInEspees") <= 0);
      if (!open) {
        return Reply.ok(special(s, id, null, 403, "User not registered for this course"));
      }
      return Reply.ok(special(s, id, reg == null ? new JsonArray() : array(reg, "completed"), 200, "Successful"));
    });
    Backend.route("SpecialApi/getSpecial", (req, s) -> Reply.ok(special(s, req.get("specialId"), null, 200, "Successful")));
    Backend.route("SpecialApi/getPCDLSpecials", (req, s) -> Reply.ok(special(s, req.get("specialId"), null, 200, "Successful")));

    // ---- Word Fest and Haven registrations
    Backend.route("WordfestRegistrationService/checkRegistration", (req, s) ->
        Reply.ok(o("status", registered(s, "wordfestRegistrations", req.get("user_id", "email")))));
    Backend.route("GrowingRegistrationService/checkRegistration", (req, s) ->
        Reply.ok(o("status", registered(s, "havenRegistrations", req.get("userEmail", "email")))));
    Backend.route("RegistrationApi/checkRegistration", (req, s) -> {
      boolean present = registered(s, "wordfestRegistrations", req.get("email", "userId"));
      return Reply.ok(o("status", true, "present", present));
    });
    Backend.route("InsertRegistrationApi/registerUser", (req, s) -> wordFestRegister(s, req.get("email"), ""));
    Backend.route("InsertRegistrationApi/insertRegistration", (req, s) -> wordFestRegister(s, req.get("userId"), ""));
    Backend.route("AffiliateRegistrationService/registerUser", (req, s) ->
        wordFestRegister(s, req.get("email"), req.get("affiliateId")));

    // ---- attendance
    Backend.route("WordfestMetricsService/updateCampaignStatus", (req, s) ->
        attend(s, req.get("email"), "wordfest", req.get("day"), req.get("status")));
    Backend.route("WordfestMetricsService/recordAttendance", (req, s) ->
        attend(s, req.get("userEmail"), "wordfest", req.get("day"), req.get("attendanceStatus")));
    Backend.route("AttendanceStatusService/recordAttendance", (req, s) ->
        attend(s, req.get("email"), req.get("challenge"), req.get("day"), req.get("status")));
    Backend.route("AttendanceChallengeService/recordAttendance", (req, s) ->
        attend(s, req.get("user_id"), req.get("challenge"), req.get("id"), req.get("status")));
    Backend.route("AttendanceRecordApi/recordAttendance", (req, s) -> {
      Reply r = attend(s, req.get("email"), "wordfest-day", req.get("day"), "present");
      return r.status == 200 ? Reply.ok(new JsonObject()) : r;
    });
    Backend.route("AttendanceChallengeService/getChallengeStatus", (req, s) -> {
      JsonObject a = attendance(s, req.get("email"), req.get("challenge"), req.get("day"));
      return Reply.ok(a == null ? o("status", false, "msg", "Not recorded") : o("status", true, "msg", str(a, "status")));
    });

    // ---- quizzes
    Backend.route("QuizApi/getQuizStatus", (req, s) -> {
      JsonObject q = quiz(s, req.get("email"), req.get("day"));
      return Reply.ok(q == null ? o("status", false, "id", "") : o("status", true, "id", str(q, "id")));
    });
    Backend.route("QuizApi/setupQuiz", (req, s) -> {
      String email = req.get("user_id");
      if (user(s, email) == null) {
        return Reply.ok(o("status", false, "id", ""));
      }
      JsonObject q = quiz(s, email, "");
      if (q == null) {
        q = o("id", newId("Q"), "email", email.trim(), "day", "", "challenge", "wordfest");
        s.add("quizzes", q);
      }
      return Reply.ok(o("status", true, "id", str(q, "id")));
    });
    Backend.route("QuizSetupService/setupQuiz", (req, s) -> {
      String email = req.get("user_id");
      String day = req.get("id");
      if (user(s, email) == null) {
        return Reply.ok(o("id", "", "status", false, "url", ""));
      }
      JsonObject q = quiz(s, email, day);
      if (q == null) {
        q = o("id", newId("Q"), "email", email.trim(), "day", day, "challenge", req.get("challenge"));
        s.add("quizzes", q);
      }
      return Reply.ok(o("id", str(q, "id"), "status", true,
          "url", "{base}/web/word_fest_quiz?day=" + day + "&id=" + str(q, "id")));
    });
  }

  // ---------------------------------------------------------------- helpers

  static Reply study(Store s, String kind) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject st : s.all("studies", "kind", kind)) {
      if (str(st, "visible").equals("1")) {
        found.add(Routes.drop(st, "kind"));
      }
    }
    return Reply.ok(o("status", found.isEmpty() ? "error" : "success", "data", arr(found)));
  }

  static JsonObject courseUser(Store s, String email, String courseId) {
    List<JsonObject> r = s.where("courseUsers", c -> str(c, "email").equalsIgnoreCase(email.trim())
        && str(c, "courseId").equals(courseId));
    return r.isEmpty() ? null : r.get(0);
  }

  /** PCDLSpecialsResponseData of a special or course; completed marks the user's done videos. */
  static JsonObject special(Store s, String id, JsonArray completed, int status, String message) {
    JsonObject sp = s.find("specials", "specialId", id);
    if (sp == null) {
      return o("statusCode", 404, "message", "Special not found", "campaignName", "", "videoDelimiter", "",
          "avatarURL", null, "testimonyURL", null, "studyGuideURL", null, "quizURL", null,
          "completionPercentage", null, "videos", new JsonArray());
    }
    JsonArray videos = new JsonArray();
    int total = 0;
    int done = 0;
    if (status == 200) {
      for (JsonElement e : array(sp, "videos")) {
        JsonObject day = e.getAsJsonObject().deepCopy();
        for (JsonElement v : array(day, "videoPayload")) {
          JsonObject video = v.getAsJsonObject();
          total++;
          if (completed != null) {
            boolean isDone = Routes.contains(completed, str(video, "contentId"));
            video.addProperty("completed", isDone);
            done += isDone ? 1 : 0;
          }
        }
        videos.add(day);
      }
    }
    String pct = completed == null || total == 0 ? null : String.valueOf(done * 100 / total);
    return o("statusCode", status, "message", message, "campaignName", str(sp, "campaignName"),
        "videoDelimiter", str(sp, "videoDelimiter"), "avatarURL", str(sp, "avatarURL"),
        "testimonyURL", str(sp, "testimonyURL"), "studyGuideURL", str(sp, "studyGuideURL"),
        "quizURL", str(sp, "quizURL"), "completionPercentage", pct, "videos", videos);
  }

  static boolean registered(Store s, String list, String email) {
    return !email.isEmpty() && s.find(list, "email", email.trim()) != null;
  }

  static Reply wordFestRegister(Store s, String email, String affiliate) {
    if (user(s, email) == null) {
      return Reply.ok(o("status", false, "msg", "User not found", "Item", null));
    }
    JsonObject reg = s.find("wordfestRegistrations", "email", email.trim());
    if (reg == null) {
      reg = o("email", email.trim(), "affiliateId", affiliate, "time", Routes.nowSeconds());
      s.add("wordfestRegistrations", reg);
      return Reply.ok(o("status", true, "msg", "Registered", "Item", reg));
    }
    return Reply.ok(o("status", true, "msg", "Already registered", "Item", reg));
  }

  static JsonObject attendance(Store s, String email, String challenge, String day) {
    List<JsonObject> r = s.where("attendance", a -> str(a, "email").equalsIgnoreCase(email.trim())
        && str(a, "challenge").equals(challenge) && str(a, "day").equals(day));
    return r.isEmpty() ? null : r.get(0);
  }

  static Reply attend(Store s, String email, String challenge, String day, String status) {
    if (user(s, email) == null || day.isEmpty()) {
      return Reply.ok(o("status", false, "msg", "User not found"));
    }
    JsonObject a = attendance(s, email, challenge, day);
    if (a == null) {
      a = o("email", email.trim(), "challenge", challenge, "day", day);
      s.add("attendance", a);
    }
    a.addProperty("status", status);
    a.addProperty("time", Routes.nowSeconds());
    return Reply.ok(o("status", true, "msg", "Attendance recorded"));
  }

  static JsonObject quiz(Store s, String email, String day) {
    List<JsonObject> r = s.where("quizzes", q -> str(q, "email").equalsIgnoreCase(email.trim())
        && (day.isEmpty() || str(q, "day").equals(day)));
    return r.isEmpty() ? null : r.get(0);
  }
}
