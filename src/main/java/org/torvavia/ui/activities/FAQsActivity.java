/*
 * Shows a searchable list of four built-in FAQ entries in a RecyclerView, with a text view that
 * takes the list's place when a search finds nothing. onCreate sets the theme, inflates the
 * binding, fills allFAQs, connects the RecyclerView to a FaqAdapter over that list and attaches a
 * search listener that is given this activity. The static _access$filterList reads allFAQs and the
 * three view and adapter fields, so it works only after onCreate has set them; before that it
 * throws UninitializedPropertyAccessException. allFAQs always stays the full source list, and
 * filtering only hands the adapter a new list.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FaqsBinding;
import app.model.FAQ;
import kotlin.collections.CollectionsKt;
import org.norlavan.torvavia.ui.adapters.FaqAdapter;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class FAQsActivity extends BaseActivity {
    public static final int $stable = 8;
    private FaqsBinding binding;
    /**
     * Read from shared preferences in onCreate; it stays null if no preferences object is
     * returned.
     */
    private Float loggedInUserEspeesNairaPrice;
    /**
     * Full, unfiltered FAQ source. It starts empty and is replaced in onCreate before the adapter
     * is built from it.
     */
    private ArrayList<FAQ> allFAQs = new ArrayList<>();
    /**
     * These three views and the adapter are taken from the binding in onCreate; filtering reads
     * them and throws if they are read before that.
     */
    private TextView faqNotFound;
    private FaqAdapter faQsAdapter;
    private RecyclerView faqRecyclerView;
    private SearchView faqSearchView;

    // Shows only the FAQs whose lower-cased question matches the query, or the "not found" text when none match.
    public static final void _access$filterList(FAQsActivity activity, String query) {
        // A null query changes nothing. Both the question and the query are lower-cased
        // before matching.
        if (query != null) {
            // Rebuilt from allFAQs on every call, so an earlier search never narrows a later one.
            // Example: the query "COST" becomes "cost" and matches only "How much does it cost?",
            // giving one item; an empty query matches every question, so all four come back.
            ArrayList<FAQ> filtered = new ArrayList<>();
            for (FAQ faq : activity.allFAQs) {
                String question = faq.getQuestion().toLowerCase(Locale.ROOT);
                // The final false is ignoreCase. Locale.ROOT keeps the lower-casing independent of
                // the device language.
                if (kotlin.text.StringsKt.contains(question, query.toLowerCase(Locale.ROOT), false)) {
                    filtered.add(faq);
                }
            }
            // When nothing matches, the list is hidden and the message shown, but the adapter
            // keeps whatever list it last had, so only a later match refreshes it through
            // setFilteredList.
            if (filtered.isEmpty()) {
                TextView notFound = activity.faqNotFound;
                if (notFound == null) {
                    // This call throws, so the null assignment after it is never reached; the same
                    // guard pattern protects every late-set field read in this class.
                    Intrinsics.throwUninitializedPropertyAccessException("faqNotFound");
                    notFound = null;
                }
                notFound.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = activity.faqRecyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("faqRecyclerView");
                    recyclerView = null;
                }
                recyclerView.setVisibility(View.GONE);
            } else {
                TextView notFound = activity.faqNotFound;
                if (notFound == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("faqNotFound");
                    notFound = null;
                }
                notFound.setVisibility(View.GONE);
                RecyclerView recyclerView = activity.faqRecyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("faqRecyclerView");
                    recyclerView = null;
                }
                recyclerView.setVisibility(View.VISIBLE);
                FaqAdapter adapter = activity.faQsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("faQsAdapter");
                    adapter = null;
                }
                // Only reached with a non-empty list.
                adapter.setFilteredList(filtered);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, including a return from another screen, not just the first time
        // the screen is shown.
        logScreenView("FAQsActivity", "FAQs");
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        // The theme comes from WelcomeActivity's theme table at its current index and must be set
        // before inflating so the views pick it up; an index outside the table throws.
        setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()].intValue());
        FaqsBinding inflate = FaqsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // binding must be assigned before the null checks below, since each later read of it goes
        // through the same throw-if-unset guard.
        this.binding = inflate;
        // Stays null until the last binding read near the end of onCreate assigns it.
        FaqsBinding faqsBinding = null;
        setContentView(inflate.getRoot());
        FaqsBinding faqsBinding2 = this.binding;
        if (faqsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            faqsBinding2 = null;
        }
        Toolbar toolbar = faqsBinding2.toolbarFaqActivity;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbarFaqActivity");
        setupActionBar(toolbar);
        // Mode 0 keeps the file private to the app. If the key is absent the float defaults to
        // 1450.0.
        SharedPreferences prefs = getSharedPreferences("AppPreferences", 0);
        if (prefs != null) {
            this.loggedInUserEspeesNairaPrice = Float.valueOf(prefs.getFloat("logged_in_user_espees_price_naira", 1450.0f));
        }
        // Fixed in code with ids 1 to 4, and filled before the adapter below is built from this
        // list.
        this.allFAQs = CollectionsKt.arrayListOf(new FAQ[]{
            new FAQ(1, "What is Bright Path Sermon Archive (BPSA)?", "Through an anointed ministry spanning over 30 years, Pastor, Teacher, Healing Minister, Television Host, and Best-Selling Author, Alex Doe Dsc. Dsc. DD has helped millions experience a victorious and purposeful life in God's Word.\n\nThe Bright Path Sermon Archive is a subscription-based streaming service that allows users access to audio and video messages by Alex Doe, spanning various life issues, such as Healing and Health, Faith, Christian Living, Fellowship with the Holy Spirit, Prayer, Prosperity and Finance, Health, Finances, Relationship, Marriage and Family, Mental Health, Dealing with Grief, Leadership, Christian Conduct, Questions Young People Ask on Love, Sex and Dating, Success in life and lots more.\n\nBPSA is a place of solutions. A one stop location for personalized solutions that make a richer life an everyday reality. And this solution is at your fingertips anywhere, anyday, anytime."),
            new FAQ(2, "How much does it cost?", "Prices start from just:\n\n5.99 Espees / month (1 Espee = $1)\n\nOnce you\u2019ve signed up, you\u2019ll be presented with all the options for the different membership plans to cater to different needs and budgets.\n\nBPSA offers Four Membership - Gold Member, Gold Classic Member, Gold Elite Member and Gold Star Member."),
            new FAQ(3, "How do I make payment?", "Espees. To get or buy Espees, we provide multiple secure payment options that include card payments, internet banking, USSD and mobile wallets, and vouchers. After choosing your preferred plan and completing the sign-up process, you will be presented with the payment methods available for your location.\n\nWe are confident that you will find a suitable payment option. If you change your mind, you can cancel your subscription online anytime or by contacting us via live chat."),
            new FAQ(4, "How do I cancel?", "BPSA is positioned to be your companion so you don't have to go through life alone, therefore we hope you never have to go but you can easily cancel your account online. There are no commitments or risks, and you can do it instantly.")
        });
        FaqsBinding faqsBinding3 = this.binding;
        if (faqsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            faqsBinding3 = null;
        }
        PCDLTextViewBold pCDLTextViewBold = faqsBinding3.tvFaqsNoFaq;
        Intrinsics.checkNotNullExpressionValue(pCDLTextViewBold, "binding.tvFaqsNoFaq");
        this.faqNotFound = pCDLTextViewBold;
        FaqsBinding faqsBinding4 = this.binding;
        if (faqsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            faqsBinding4 = null;
        }
        RecyclerView recyclerView = faqsBinding4.rvFaqs;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvFaqs");
        this.faqRecyclerView = recyclerView;
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // can skip laying out its parent again.
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = this.faqRecyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faqRecyclerView");
            recyclerView2 = null;
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        // Built with the full list, so every FAQ shows until a search runs.
        FaqAdapter faqAdapter = new FaqAdapter(this, this.allFAQs);
        this.faQsAdapter = faqAdapter;
        RecyclerView recyclerView3 = this.faqRecyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faqRecyclerView");
            recyclerView3 = null;
        }
        recyclerView3.setAdapter(faqAdapter);
        FaqsBinding faqsBinding5 = this.binding;
        if (faqsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            faqsBinding = faqsBinding5;
        }
        SearchView searchView = faqsBinding.svFaqs;
        Intrinsics.checkNotNullExpressionValue(searchView, "binding.svFaqs");
        this.faqSearchView = searchView;
        // Attached last, after every field the filter reads has been set.
        searchView.setOnQueryTextListener(new FaqSearchListener(this));
    }
}
