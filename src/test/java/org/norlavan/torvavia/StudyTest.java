package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SOELContent;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.torvavia.ui.activities.BadgesActivity;
import org.torvavia.ui.activities.CourseContentsActivity;
import org.torvavia.ui.activities.DailyMetricsActivity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.FourMTCActivity;
import org.torvavia.ui.activities.FourMtcMainActivity;
import org.torvavia.ui.activities.OneBillionSolutionsActivity;
import org.torvavia.ui.activities.SponsorTranslationsActivity;
import org.torvavia.ui.activities.SoelCourseDetailsActivity;

/** Study programmes: 4MTC, badges, courses, end-of-year study. */
public class StudyTest extends AppTestBase {
  private static Intent intent(Class<?> c) {
    return new Intent(RuntimeEnvironment.getApplication(), c);
  }

  /** The next started intent for the given screen, skipping others the activity started. */
  private static Intent awaitStart(Activity a, Class<?> c, long ms) throws Exception {
    long end = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < end) {
      Intent next = AppDriver.nextStarted(a, 200);
      if (next != null && next.getComponent() != null
          && next.getComponent().getClassName().equals(c.getName())) {
        return next;
      }
    }
    return null;
  }

  private void addMessages(String email, int completed, int open) {
    backend.store().remove("fourMtcMessages", m -> m.get("email").getAsString().equals(email));
    for (int i = 0; i < completed + open; i++) {
      JsonObject m = new JsonObject();
      m.addProperty("entryId", email + "_M" + i);
      m.addProperty("email", email);
      m.addProperty("albumId", "M" + i);
      m.addProperty("albumTitle", "Message " + i);
      m.addProperty("albumDesc", "About message " + i);
      m.addProperty("albumCover", backend.url() + "/media/msg-" + i + ".png");
      m.addProperty("mediaType", "audio");
      m.addProperty("visibility", "1");
      m.addProperty("completed", i < completed ? "true" : "false");
      m.addProperty("messageDay", i);
      m.addProperty("messageDate", "Monday, September 1st, 2025");
      m.addProperty("origin", "4mtc");
      backend.store().add("fourMtcMessages", m);
    }
  }

  /** How many of the shown badges are earned (not the blank badge). */
  private int earnedBadges() throws Exception {
    Activity a = driver.start(intent(BadgesActivity.class));
    AppDriver.settle(1500);
    RecyclerView rv = a.findViewById(R.id.rv_badges);
    assertEquals(3, rv.getAdapter().getItemCount());
    int earned = 0;
    for (int i = 0; i < rv.getChildCount(); i++) {
      ImageView iv = rv.getChildAt(i).findViewById(R.id.iv_badge_image);
      if (iv.getDrawable() == null
          || shadowOf(iv.getDrawable()).getCreatedFromResId() != R.drawable.blank_badge_new) {
        earned++;
      }
    }
    assertEquals(3, rv.getChildCount());
    return earned;
  }

  @Test
  public void badgeRule() throws Exception {
    signIn("ada@example.com");
    addMessages("ada@example.com", 0, 0);
    assertEquals("no messages: no badge", 0, earnedBadges());
    addMessages("ada@example.com", 4, 1);
    assertEquals("day 1 with four of five done: no badge", 0, earnedBadges());
    addMessages("ada@example.com", 5, 0);
    assertEquals("day 1 complete: the day-1 badge only", 1, earnedBadges());
  }

  @Test
  public void fourMtcMainOpensDailyMetricsAndBadges() throws Exception {
    signIn("ada@example.com");
    addMessages("ada@example.com", 2, 1);
    driver.start(AppDriver.launcherIntent());
    AppDriver.settle(1500);
    assertTrue(AppDriver.prefs().getBoolean("logged_in_user_registered_for_4mtc_zone", false));
    Activity main = driver.start(intent(FourMtcMainActivity.class));
    AppDriver.settle(1500);
    RecyclerView sections = main.findViewById(R.id.rv_messages_sections);
    assertTrue(sections.getAdapter().getItemCount() > 0);
    main.findViewById(R.id.btn_daily_metrics).performClick();
    Intent metrics = AppDriver.nextStarted(main, 1000);
    assertEquals(DailyMetricsActivity.class.getName(), metrics.getComponent().getClassName());
    Activity daily = driver.start(metrics);
    AppDriver.settle(1500);
    assertTrue(((RecyclerView) daily.findViewById(R.id.rv_daily_metrics)).getAdapter().getItemCount() > 0);
    main.findViewById(R.id.btn_badges).performClick();
    assertEquals(BadgesActivity.class.getName(),
        AppDriver.nextStarted(main, 1000).getComponent().getClassName());
  }

  @Test
  public void fourMtcIntroForUnregisteredUser() throws Exception {
    signIn("bob@example.com");
    Activity intro = driver.start(intent(FourMTCActivity.class));
    AppDriver.settle(1000);
    assertTrue(AppDriver.visibleTexts(intro).size() > 0);
    assertTrue(!intro.isFinishing());
  }

  private Intent courseCheck(String email, SOELContent course) throws Exception {
    signIn(email);
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    d.checkSOELCourseRegistrationStatus(course);
    return awaitStart(d, course.getId().equals("SOEL1") ? SoelCourseDetailsActivity.class
        : CourseContentsActivity.class, 4000);
  }

  @Test
  public void unregisteredCourseUserGetsCourseDetails() throws Exception {
    SOELContent course = new SOELContent("SOEL1", "School of Effective Leadership",
        "Six lessons on leading.", "", "true", "20", "prod_soel1");
    Intent details = courseCheck("bob@example.com", course);
    assertNotNull("no course details screen", details);
    assertEquals(false, AppDriver.prefs().getBoolean("SOEL1", true));
    Activity a = driver.start(details);
    assertTrue(AppDriver.visibleTexts(a).contains("Six lessons on leading."));
  }

  @Test
  public void registeredCourseUserGetsCourseContents() throws Exception {
    SOELContent course = new SOELContent("SODL1", "School of Discipleship",
        "Growing as a disciple.", "", "true", "0", "prod_sodl1");
    Intent contents = courseCheck("ada@example.com", course);
    assertNotNull("no course contents screen", contents);
    assertEquals("ada@example.com", contents.getStringExtra("logged_in_user_email"));
    Activity a = driver.start(contents);
    AppDriver.settle(1500);
    assertTrue(AppDriver.visibleTexts(a).contains("School of Discipleship"));
    assertTrue(((RecyclerView) a.findViewById(R.id.rv_catchup_sections)).getAdapter().getItemCount() > 0);
  }

  @Test
  public void emptyStudyCacheOpensNothingButStoresTheCheck() throws Exception {
    signIn("ada@example.com");
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    AppDriver.prefs().edit().remove("end_of_year_study_project_data").remove("EOY2025").commit();
    d.checkUserForEOYProject("EOY2025", false);
    assertNull(awaitStart(d, CourseContentsActivity.class, 1500));
    assertTrue(AppDriver.prefs().getString("EOY2025", "").contains("EOY2025"));
  }

  @Test
  public void endOfYearStudyFromSplashCacheOpensContents() throws Exception {
    signIn("ada@example.com");
    driver.start(AppDriver.launcherIntent());
    AppDriver.settle(1500);
    assertTrue(AppDriver.prefs().getString("end_of_year_study_project_data", "").contains("EOY2025"));
    DashboardActivity d = (DashboardActivity) driver.start(intent(DashboardActivity.class));
    d.checkUserForEOYProject("EOY2025", true);
    AppDriver.settle(1000);
    d.checkUserForEOYProject("EOY2025", false);
    Intent contents = awaitStart(d, CourseContentsActivity.class, 2000);
    assertNotNull(contents);
    assertEquals("end_of_year_study_project_data", contents.getStringExtra("course_origin"));
  }

  @Test
  public void oneBillionSolutionsOpensSponsorTranslations() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(intent(OneBillionSolutionsActivity.class));
    a.findViewById(R.id.btn_sponsor_translations).performClick();
    Intent sponsor = AppDriver.nextStarted(a, 1000);
    assertEquals(SponsorTranslationsActivity.class.getName(), sponsor.getComponent().getClassName());
    Activity s = driver.start(sponsor);
    AppDriver.settle(1000);
    assertTrue(!s.isFinishing() && AppDriver.visibleTexts(s).size() > 1);
  }
}
