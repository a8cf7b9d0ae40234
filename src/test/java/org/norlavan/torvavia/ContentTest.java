/*
 * Opens the content screens (search, everyday solutions, categories, languages, dictionary, kids,
 * FAQs, about, web page) against the loopback backend and checks what each lists or which screen a
 * tap opens. Most tests sign in first, start a screen, settle while its requests complete, and
 * then count adapter items or read visible texts. Because Robolectric does not lay out the nested
 * lists here, layOut measures and places a RecyclerView by hand, and rowOf searches a view tree
 * for a nested list by its adapter class, so that their children exist to be tapped.
 */
package org.norlavan.torvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryTag;
import app.model.WebViewData;

import java.util.List;

import org.junit.Test;
import org.norlavan.torvavia.ui.adapters.RecommendedCategoryAdapter;
import org.robolectric.RuntimeEnvironment;
import org.torvavia.ui.activities.AboutPCDLActivity;
import org.torvavia.ui.activities.CategoryActivity;
import org.torvavia.ui.activities.DashboardActivity;
import org.torvavia.ui.activities.EverydaySolutionsActivity;
import org.torvavia.ui.activities.FAQDetailsActivity;
import org.torvavia.ui.activities.FAQsActivity;
import org.torvavia.ui.activities.LanguagesActivity;
import org.torvavia.ui.activities.PCDL4KIDSActivity;
import org.torvavia.ui.activities.PCDLDictionaryActivity;
import org.torvavia.ui.activities.PCDLSearchActivity;
import org.torvavia.ui.activities.PCDLSearchResultsActivity;
import org.torvavia.ui.activities.SolutionsCategoryActivity;
import org.torvavia.ui.activities.WebViewActivity;

/** Content screens: search, solutions, categories, dictionary, kids, FAQs, about. */
public class ContentTest extends AppTestBase {
  private static Intent intent(Class<?> c) {
    return new Intent(RuntimeEnvironment.getApplication(), c);
  }

  /**
   * Returns 0 while no adapter is attached, so a list whose data never arrived counts as empty
   * instead of throwing.
   */
  private static int items(Activity a, int rvId) {
    RecyclerView rv = a.findViewById(rvId);
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  /**
   * Measures and places the list at an exact 1000 by 20000 pixels so that it creates child views
   * for many rows; without this getChildAt and findViewById find nothing.
   */
  private static RecyclerView layOut(RecyclerView rv) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1000, 20000);
    return rv;
  }

  /**
   * Depth-first search for the first RecyclerView whose adapter is an instance of the given class;
   * returns null when none is found.
   */
  private static RecyclerView rowOf(View v, Class<?> adapter) {
    if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) {
      return (RecyclerView) v;
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      RecyclerView r = rowOf(((ViewGroup) v).getChildAt(i), adapter);
      if (r != null) {
        return r;
      }
    }
    return null;
  }

  private Activity searchFor(String text) throws Exception {
    Activity search = driver.start(intent(PCDLSearchActivity.class));
    ((EditText) search.findViewById(R.id.et_search_text)).setText(text);
    search.findViewById(R.id.btn_search).performClick();
    return search;
  }

  @Test
  public void searchOpensResultsAndShowsTheHits() throws Exception {
    signIn("ada@example.com");
    // The padding around the term is trimmed before it is passed to the results screen.
    Activity search = searchFor(" prayer ");
    Intent results = AppDriver.nextStarted(search, 1000);
    assertEquals(PCDLSearchResultsActivity.class.getName(), results.getComponent().getClassName());
    assertEquals("prayer", results.getStringExtra("search_text"));
    Activity a = driver.start(results);
    AppDriver.settle(1500);
    // The one matching message is listed, the not-found animation is hidden, and the quote is
    // shown with its curly quotation marks.
    assertEquals(1, items(a, R.id.rv_search_results));
    assertEquals(View.GONE, a.findViewById(R.id.not_Found_Lottie).getVisibility());
    assertTrue(AppDriver.visibleTexts(a).toString(), AppDriver.visibleTexts(a).contains("\u201cPrayer is the first step in every plan.\u201d"));
  }

  @Test
  public void searchOfFewerThanThreeCharactersStays() throws Exception {
    signIn("ada@example.com");
    // A two-character search opens no screen within half a second.
    assertNull(AppDriver.nextStarted(searchFor("ab"), 500));
  }

  @Test
  public void searchWithNoResultShowsNotFound() throws Exception {
    signIn("ada@example.com");
    Intent results = AppDriver.nextStarted(searchFor("zebra"), 1000);
    Activity a = driver.start(results);
    AppDriver.settle(1500);
    // With no match the results screen shows its message and hides the list.
    assertEquals(View.VISIBLE, a.findViewById(R.id.tv_no_result_found).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.rv_search_results).getVisibility());
  }

  @Test
  public void solutionsFilterAndTermOpenTheCategory() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(intent(EverydaySolutionsActivity.class));
    AppDriver.settle(1500);
    EditText box = a.findViewById(R.id.et_search_text);
    // The filter ignores case: "PEACE" matches exactly one solution.
    box.setText("PEACE");
    assertEquals(1, items(a, R.id.rv_all_solutions));
    assertEquals(View.VISIBLE, a.findViewById(R.id.rv_all_solutions).getVisibility());
    box.setText("nothing like this");
    assertEquals(View.VISIBLE, a.findViewById(R.id.tv_solutions_no_message).getVisibility());
    // Clearing the box brings the full lists back before the first search term is tapped.
    box.setText("");
    RecyclerView terms = a.findViewById(R.id.rv_all_search_terms);
    terms.getChildAt(0).performClick();
    Intent category = AppDriver.nextStarted(a, 1000);
    assertEquals(SolutionsCategoryActivity.class.getName(), category.getComponent().getClassName());
    Activity c = driver.start(category);
    AppDriver.settle(1000);
    // The category may have solutions or none, so either the list or the empty message being
    // visible passes.
    assertTrue(c.findViewById(R.id.rv_solutions_in_category).getVisibility() == View.VISIBLE
        || c.findViewById(R.id.tv_selected_everyday_solution_category_no_solution_found).getVisibility() == View.VISIBLE);
  }

  @Test
  public void categoryShowsItsAlbums() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(intent(CategoryActivity.class)
        .putExtra("category_details", new CategoryTag("Faith", "1")));
    AppDriver.settle(1500);
    // The category's title from the extra is shown, and its albums are listed.
    assertTrue(AppDriver.visibleTexts(a).contains("Faith"));
    assertTrue(items(a, R.id.rv_products_in_category) > 0);
  }

  @Test
  public void recommendedLeadershipTileShowsTheLeadershipAlbums() throws Exception {
    signIn("ada@example.com");
    Activity d = driver.start(intent(DashboardActivity.class));
    AppDriver.settle(3000);
    // The dashboard's playlist list holds nested rows; the outer list is laid out first so the row
    // with RecommendedCategoryAdapter exists, and then that row is laid out too.
    RecyclerView row = layOut(rowOf(layOut(d.findViewById(R.id.rv_all_playlists)),
        RecommendedCategoryAdapter.class)); // the "Everyday Solutions" row
    row.scrollToPosition(1); // one tile fills the width: the second is "Leading at Work"
    layOut(row);
    View tile = null;
    // Keeps the last laid-out tile whose title matches; tile stays null if none does.
    for (int j = 0; j < row.getChildCount(); j++) {
      TextView name = row.getChildAt(j).findViewById(R.id.tv_product_name);
      tile = "Leading at Work".equals(name.getText().toString()) ? row.getChildAt(j) : tile;
    }
    tile.performClick(); // the tile tagged leadership
    Intent category = AppDriver.nextStarted(d, 1000);
    assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
    Activity a = driver.start(category);
    AppDriver.settle(1500);
    assertTrue(AppDriver.visibleTexts(a).contains("Leading at Work"));
    // The category opened from the tile lists exactly the two messages the assertion names.
    assertEquals("the two messages of the Leadership series S3", 2, items(a, R.id.rv_products_in_category));
  }

  @Test
  public void dictionaryShowsTermsSortedOnTheNextVisit() throws Exception {
    signIn("ada@example.com");
    driver.start(intent(PCDLDictionaryActivity.class));
    AppDriver.settle(1500);
    // The first visit loads the terms; the assertions run on a second visit, where the three terms
    // must appear in order, Faith before Grace.
    Activity a = driver.start(intent(PCDLDictionaryActivity.class));
    AppDriver.settle(500);
    assertEquals(3, items(a, R.id.rv_pcdl_dictionary));
    List<String> texts = AppDriver.visibleTexts(a);
    assertTrue(texts.indexOf("Faith") < texts.indexOf("Grace"));
  }

  @Test
  public void kidsShowsChannels() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(intent(PCDL4KIDSActivity.class));
    AppDriver.settle(2000);
    assertTrue(items(a, R.id.rv_pcdl4kids_production) > 0);
  }

  @Test
  public void faqOpensItsDetails() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(intent(FAQsActivity.class));
    ((androidx.appcompat.widget.SearchView) a.findViewById(R.id.sv_faqs)).setQuery("How", false);
    // Searching "How" matches at least one FAQ, so the no-FAQ message stays hidden.
    assertEquals(View.GONE, a.findViewById(R.id.tv_faqs_no_faq).getVisibility());
    ((androidx.appcompat.widget.SearchView) a.findViewById(R.id.sv_faqs)).setQuery("", false);
    RecyclerView rv = a.findViewById(R.id.rv_faqs);
    // After the query is cleared, the second FAQ row opens its details, which show its question.
    rv.getChildAt(1).performClick();
    Intent details = AppDriver.nextStarted(a, 1000);
    assertEquals(FAQDetailsActivity.class.getName(), details.getComponent().getClassName());
    Activity d = driver.start(details);
    assertTrue(AppDriver.visibleTexts(d).contains("How much does it cost?"));
  }

  @Test
  public void aboutOpens() throws Exception {
    signIn("ada@example.com");
    Activity a = driver.start(intent(AboutPCDLActivity.class));
    // The about screen shows more than one piece of text.
    assertTrue(AppDriver.visibleTexts(a).size() > 1);
  }

  @Test
  public void languageShowsItsTranslatedMessages() throws Exception {
    signIn("ada@example.com");
    Activity languages = driver.start(intent(LanguagesActivity.class));
    AppDriver.settle(1500);
    ((RecyclerView) languages.findViewById(R.id.rv_all_languages)).getChildAt(1).performClick();
    Intent french = AppDriver.nextStarted(languages, 1000);
    assertEquals(CategoryActivity.class.getName(), french.getComponent().getClassName());
    Activity a = driver.start(french);
    AppDriver.settle(1500);
    assertTrue(AppDriver.visibleTexts(a).contains("French"));
    assertEquals("the one series with French captions", 1, items(a, R.id.rv_products_in_category));
  }

  @Test
  public void webViewShowsThePageOfItsData() throws Exception {
    signIn("ada@example.com");
    String url = backend.url() + "/web/study_guide";
    Activity a = driver.start(intent(WebViewActivity.class)
        .putExtra("web_view_data", new WebViewData("Study guide", url)));
    assertTrue(AppDriver.visibleTexts(a).contains("Study guide"));
    WebView page = a.findViewById(R.id.webView);
    assertEquals(url, shadowOf(page).getLastLoadedUrl());
    assertTrue(page.getSettings().getJavaScriptEnabled());
  }
}
