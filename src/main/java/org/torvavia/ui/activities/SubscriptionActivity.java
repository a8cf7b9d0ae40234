/*
 * Shows four subscription tiers with their feature lists and monthly prices, then hands the chosen
 * package to a checkout screen. onCreate shows a progress dialog and calls requestUserLocation.
 * That method first runs an IP lookup if no IP is stored, then sends one IP location request on a
 * background coroutine. The static helpers fetch package prices from either the Stripe packages
 * endpoint or the naira packages endpoint, and hand the results to a callback or coroutine
 * function that lives outside this class. The currency switch handler reads nairaUser,
 * newNigerianSubscriptionData and newStripeSubscriptionData to decide which prices to show, and
 * the tier buttons lead through SubscriptionTierClickListener to validateSelectedSubscription,
 * which starts checkout.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PackagesApi;
import api.ServerInstanceProvider;
import api.StripePackagesApi;
import api.UserLocationService;
import app.ui.binding.SubscriptionActivityBinding;
import kotlin.collections.CollectionsKt;
import app.model.IPLocationRequestData;
import app.model.MonthSubscription;
import app.model.NigerianSubscriptionPackage;
import app.model.NigerianSubscriptionPackagesResponseData;
import app.model.StripeSubscriptionPackagesResponseData;
import app.model.SubscriptionPricing;
import org.norlavan.torvavia.ui.adapters.SubscriptionDetailAdapter;
import org.norlavan.torvavia.utils.NetworkUtils;
import app.res.StringIds;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

public final class SubscriptionActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Fixed list of the four tiers, built in onCreate in the order Gold, Gold Classic, Gold Elite,
     * Gold Star. Each entry holds a hard-coded price and the code "NGN".
     */
    private ArrayList<SubscriptionPricing> allSubscriptionPricing;
    private SubscriptionActivityBinding binding;
    private RecyclerView goldClassicRecyclerView;
    private SubscriptionDetailAdapter goldClassicSubscriptionDetailsAdapter;
    private RecyclerView goldEliteRecyclerView;
    private SubscriptionDetailAdapter goldEliteSubscriptionDetailsAdapter;
    private RecyclerView goldRecyclerView;
    private RecyclerView goldStarRecyclerView;
    private SubscriptionDetailAdapter goldStarSubscriptionDetailsAdapter;
    private SubscriptionDetailAdapter goldSubscriptionDetailsAdapter;
    /**
     * The four duration choices built in onCreate: 1, 3, 6 and 12 months.
     */
    private ArrayList<MonthSubscription> monthSubscriptionCategories;
    private Typeface montserratBold;
    /**
     * Dismissed by validateSelectedSubscription before checkout opens, when it is non-null.
     * Nothing in this class creates it.
     */
    private AlertDialog subscriptionDialog;
    /**
     * Sent to CheckoutActivity as an extra exactly as stored. If nothing has set it, null is sent.
     */
    private SubscriptionPricing selectedGoldSubscriptionPackage;
    /**
     * One-shot latch for requestUserLocation: once true, later calls log "Operation Aborted"
     * instead of sending another location request, for the life of this activity instance.
     */
    private boolean startUserLocationRequest;
    /**
     * Counts switch toggles made while the package data the user needs is still null. It is never
     * reset in this class.
     */
    private int retryTimes;
    /**
     * A boxed Boolean. Every check uses Boolean.TRUE.equals, so null is treated the same as false,
     * which means the Stripe data path.
     */
    Boolean nairaUser;
    NigerianSubscriptionPackagesResponseData newNigerianSubscriptionData;
    public StripeSubscriptionPackagesResponseData newStripeSubscriptionData;
    /**
     * Either "fiat" or "espees"; the switch handler sets it. The page starts in "fiat" to match
     * the unchecked switch.
     */
    private String selectedCurrency = "fiat";

    /**
     * Requests the Stripe packages only when the network is up. Inside an IO coroutine it enqueues
     * getStripePackages with a SubscriptionPackagesCallback that holds this activity and the flag,
     * so the response comes back through that callback and not through this method.
     */
    public static final void _access$getInternationalSubscriptionPackages(SubscriptionActivity activity, boolean flag) {
        if (NetworkUtils.INSTANCE.isNetworkAvailable(activity)) {
            StripePackagesApi stripePackagesApi = (StripePackagesApi) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(StripePackagesApi.class);
            // request runs in a background coroutine
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> { stripePackagesApi.getStripePackages().enqueue(new org.norlavan.torvavia.ui.activities.SubscriptionPackagesCallback(activity, flag)); return Unit.INSTANCE; });
        } else {
            // The progress dialog shown in onCreate is closed here, so the error snackbar is not
            // hidden behind the wait dialog.
            activity.hideProgressDialog();
            String string = activity.getString(StringIds.check_your_internet);
            activity.showErrorSnackBar(string, true);
        }
    }

    /**
     * Requests the naira packages only when the network is up. fetchNigerianPackagesCoroutine
     * receives the API, this activity and the coroutine's continuation, and it handles the result.
     * Without a network this method shows the snackbar only; it does not close the progress
     * dialog.
     */
    public static final void _access$getNigerianSubscriptionPackages(SubscriptionActivity activity) {
        if (NetworkUtils.INSTANCE.isNetworkAvailable(activity)) {
            PackagesApi packagesApi = (PackagesApi) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(PackagesApi.class);
            // request runs in a background coroutine
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> FetchNigerianPackagesCoroutineKt.fetchNigerianPackagesCoroutine(packagesApi, activity, continuation));
        } else {
            String string = activity.getString(StringIds.check_your_internet);
            activity.showErrorSnackBar(string, true);
        }
    }

    /**
     * Closes the tier dialog if one is showing, then opens CheckoutActivity with the chosen
     * duration and the stored tier pricing as extras.
     */
    public static final void _access$validateSelectedSubscription(SubscriptionActivity activity, MonthSubscription monthSubscription) {
        AlertDialog subscriptionDialog = activity.subscriptionDialog;
        if (subscriptionDialog != null) {
            subscriptionDialog.dismiss();
        }
        Intent intent = new Intent(activity, CheckoutActivity.class);
        // A receiving screen must read the values back under these exact key strings.
        intent.putExtra("selected_monthly_subscription_package", monthSubscription);
        SubscriptionPricing selectedGoldSubscriptionPackage = activity.selectedGoldSubscriptionPackage;
        intent.putExtra("selected_gold_subscription_package", selectedGoldSubscriptionPackage);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the binding inflates, so the views are built with it. The stored
        // theme index picks one entry from the theme array.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        SubscriptionActivityBinding subscriptionActivityBindingInflate = SubscriptionActivityBinding.inflate(getLayoutInflater());
        this.binding = subscriptionActivityBindingInflate;
        setContentView(subscriptionActivityBindingInflate.getRoot());
        SubscriptionActivityBinding subscriptionActivityBinding = this.binding;
        Toolbar toolbarSubscriptionActivity = subscriptionActivityBinding.toolbarSubscriptionActivity;
        setupActionBar(toolbarSubscriptionActivity);
        // Loads the regular-weight font asset into montserratBold. In this class the only user of
        // that font is the currency switch.
        this.montserratBold = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        SubscriptionActivityBinding subscriptionActivityBinding2 = this.binding;
        subscriptionActivityBinding2.switchFiatEspees.setTypeface(this.montserratBold);
        String string = getString(StringIds.please_wait);
        // The wait dialog goes up before the location chain starts. The no-network branches call
        // hideProgressDialog to take it down.
        showProgressDialog(string);
        requestUserLocation();
        SubscriptionActivity subscriptionActivity = this;
        // The four feature lists build on each other: each tier repeats the one before and adds
        // more. Gold has 4 items, Gold Classic 6, Gold Elite 8 and Gold Star 10.
        String[] strArr = {"Access to all messages", "Enjoy Special Members only offers", "Access to Message of the Week",
                "Access to Vault TV"};
        String[] strArr2 = {"Access to all messages", "Enjoy Special Members only offers", "Access to Message of the Week",
                "Access to Vault TV", "Access to Vault for Kids", "Access to Vault Everyday Solutions"};
        String[] strArr3 = {"Access to all messages", "Enjoy Special Members only offers", "Access to Message of the Week",
                "Access to Vault TV", "Access to Vault for Kids", "Access to Vault Everyday Solutions",
                "Complimentary Lounge Access", "Invitation to Special Events"};
        String[] strArr4 = {"Access to all messages", "Enjoy Special Members only offers", "Access to Message of the Week",
                "Access to Vault TV", "Access to Vault for Kids", "Access to Vault Everyday Solutions",
                "Complimentary Lounge Access", "Invitation to Special Events",
                "Priority Pass & Seating at Special Events", "Access to Vault Search"};
        this.allSubscriptionPricing = CollectionsKt.arrayListOf(new SubscriptionPricing("Gold", 5.99d, "NGN"), new SubscriptionPricing("Gold Classic", 6.99d, "NGN"), new SubscriptionPricing("Gold Elite", 8.99d, "NGN"), new SubscriptionPricing("Gold Star", 14.99d, "NGN"));
        // Each entry gets a month count and a label suffix. For example, 3 gets " Months", so
        // joining them gives "3 Months". The remaining fields start as null, 0.0 or false.
        this.monthSubscriptionCategories = CollectionsKt.arrayListOf(new MonthSubscription(1, " Month", null, 0.0d, null, 0.0d, false), new MonthSubscription(3, " Months", null, 0.0d, null, 0.0d, false), new MonthSubscription(6, " Months", null, 0.0d, null, 0.0d, false), new MonthSubscription(12, " Months", null, 0.0d, null, 0.0d, false));
        SubscriptionActivityBinding subscriptionActivityBinding3 = this.binding;
        RecyclerView rvGoldPackage = subscriptionActivityBinding3.rvGoldPackage;
        this.goldRecyclerView = rvGoldPackage;
        SubscriptionActivityBinding subscriptionActivityBinding4 = this.binding;
        RecyclerView rvGoldClassicPackage = subscriptionActivityBinding4.rvGoldClassicPackage;
        this.goldClassicRecyclerView = rvGoldClassicPackage;
        SubscriptionActivityBinding subscriptionActivityBinding5 = this.binding;
        RecyclerView rvGoldElitePackage = subscriptionActivityBinding5.rvGoldElitePackage;
        this.goldEliteRecyclerView = rvGoldElitePackage;
        SubscriptionActivityBinding subscriptionActivityBinding6 = this.binding;
        RecyclerView rvGoldStarPackage = subscriptionActivityBinding6.rvGoldStarPackage;
        this.goldStarRecyclerView = rvGoldStarPackage;
        RecyclerView recyclerView = this.goldRecyclerView;
        // In LinearLayoutManager, orientation 1 is vertical and false means not reversed, so each
        // tier's features appear as a top-to-bottom list. The other three lists are set up the
        // same way.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.goldSubscriptionDetailsAdapter = new SubscriptionDetailAdapter(this, strArr);
        RecyclerView recyclerView2 = this.goldRecyclerView;
        SubscriptionDetailAdapter subscriptionDetailAdapter = this.goldSubscriptionDetailsAdapter;
        recyclerView2.setAdapter(subscriptionDetailAdapter);
        RecyclerView recyclerView3 = this.goldClassicRecyclerView;
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.goldClassicSubscriptionDetailsAdapter = new SubscriptionDetailAdapter(this, strArr2);
        RecyclerView recyclerView4 = this.goldClassicRecyclerView;
        SubscriptionDetailAdapter subscriptionDetailAdapter2 = this.goldClassicSubscriptionDetailsAdapter;
        recyclerView4.setAdapter(subscriptionDetailAdapter2);
        RecyclerView recyclerView5 = this.goldEliteRecyclerView;
        recyclerView5.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.goldEliteSubscriptionDetailsAdapter = new SubscriptionDetailAdapter(this, strArr3);
        RecyclerView recyclerView6 = this.goldEliteRecyclerView;
        SubscriptionDetailAdapter subscriptionDetailAdapter3 = this.goldEliteSubscriptionDetailsAdapter;
        recyclerView6.setAdapter(subscriptionDetailAdapter3);
        RecyclerView recyclerView7 = this.goldStarRecyclerView;
        recyclerView7.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.goldStarSubscriptionDetailsAdapter = new SubscriptionDetailAdapter(this, strArr4);
        RecyclerView recyclerView8 = this.goldStarRecyclerView;
        SubscriptionDetailAdapter subscriptionDetailAdapter4 = this.goldStarSubscriptionDetailsAdapter;
        recyclerView8.setAdapter(subscriptionDetailAdapter4);
        SubscriptionActivityBinding subscriptionActivityBinding7 = this.binding;
        // The tier indexes 0 to 3 passed to the listeners follow the same order as
        // allSubscriptionPricing and the four feature lists.
        subscriptionActivityBinding7.btnGoldSubscribe.setOnClickListener(new SubscriptionTierClickListener(subscriptionActivity, 0));
        SubscriptionActivityBinding subscriptionActivityBinding8 = this.binding;
        subscriptionActivityBinding8.btnGoldClassicSubscribe.setOnClickListener(new SubscriptionTierClickListener(subscriptionActivity, 1));
        SubscriptionActivityBinding subscriptionActivityBinding9 = this.binding;
        subscriptionActivityBinding9.btnGoldEliteSubscribe.setOnClickListener(new SubscriptionTierClickListener(subscriptionActivity, 2));
        SubscriptionActivityBinding subscriptionActivityBinding10 = this.binding;
        subscriptionActivityBinding10.btnGoldStarSubscribe.setOnClickListener(new SubscriptionTierClickListener(subscriptionActivity, 3));
        SubscriptionActivityBinding subscriptionActivityBinding11 = this.binding;
        // A checked switch means Espees and unchecked means fiat. The handler receives only the
        // new state, not the button.
        subscriptionActivityBinding11.switchFiatEspees.setOnCheckedChangeListener((buttonView, isChecked) -> handleCurrencyToggle$lambda$31(subscriptionActivity, isChecked));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this screen is logged again.
        logScreenView("SubscriptionActivity", "Subscription");
    }

    /**
     * Gets the user's location in two steps. With an empty stored IP it looks up the IP first and
     * then calls itself again. With an IP present it sends one location request, guarded by
     * startUserLocationRequest.
     */
    public final void requestUserLocation() {
        BaseActivity.Companion companion = BaseActivity.Companion;
        // An empty stored IP triggers an IP lookup first; the location request waits for it.
        if (Objects.equals(companion.getUserIP(), "")) {
            // The lookup runs on the main dispatcher. invokeOnCompletion calls requestUserLocation
            // again whether the lookup finished, failed or was cancelled. If the IP is still empty
            // at that point, another lookup starts.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> UserIpCoroutineKt.userIpCoroutine(this, continuation))
                    .invokeOnCompletion(cause -> { requestUserLocation(); return Unit.INSTANCE; });
            return;
        }
        Log.i("PACKAGES:::", companion.getUserIP());
        if (!this.startUserLocationRequest) {
            String str = companion.getUserIP();
            // The latch is set before the network check. A call made while offline therefore uses
            // up the single attempt, and later calls only log the abort.
            this.startUserLocationRequest = true;
            if (NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
                UserLocationService userLocationService = (UserLocationService) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
                IPLocationRequestData iPLocationRequestData = new IPLocationRequestData(str);
                // ipLocationCoroutine receives the service, the request built from the stored IP,
                // and this activity, and it handles the location result.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> { IpLocationCoroutineKt.ipLocationCoroutine(userLocationService, iPLocationRequestData, this); return Unit.INSTANCE; });
            } else {
                hideProgressDialog();
                String string = getString(StringIds.check_your_internet);
                showErrorSnackBar(string, true);
            }
            // This log line runs in the no-network branch too, after the error snackbar, not only
            // when a request was actually sent.
            Log.i("PACKAGES:::", "Operation Started");
        } else {
            Log.i("PACKAGES:::", "Operation Aborted");
        }
    }

    /**
     * Handles the currency switch. It records the chosen currency and then shows fiat prices
     * through the show methods, or Espees prices through its own inline code. Which data set it
     * uses depends on nairaUser.
     */
    public static void handleCurrencyToggle$lambda$31(SubscriptionActivity this$0, boolean isEspees) {
        this$0.selectedCurrency = isEspees ? "espees" : "fiat";
        // The packages for the user's prices are still missing. The first toggle calls requestUserLocation again and the
        // second shows a lasting error. Because retryTimes only grows, every later toggle also
        // shows the error.
        if ((Boolean.TRUE.equals(this$0.nairaUser) ? this$0.newNigerianSubscriptionData : this$0.newStripeSubscriptionData) == null) {
            int i = this$0.retryTimes + 1;
            this$0.retryTimes = i;
            if (i >= 2) {
                this$0.showIndeterminateErrorSnackBar("Hmm. Something Went Wrong! Please Try again later. Thank you", true);
                return;
            } else {
                // requestUserLocation sends a new location request only while
                // startUserLocationRequest is false. If onCreate's call already set the latch,
                // this call only logs the abort.
                this$0.requestUserLocation();
                return;
            }
        }
        // In fiat mode the work is handed to the same methods that show the first prices. Those
        // methods also set the switch back to unchecked.
        if (Objects.equals(this$0.selectedCurrency, "fiat")) {
            if (Boolean.TRUE.equals(this$0.nairaUser)) {
                NigerianSubscriptionPackagesResponseData newNigerianSubscriptionData = this$0.newNigerianSubscriptionData;
                this$0.showNigerianPrices(newNigerianSubscriptionData);
                return;
            } else {
                StripeSubscriptionPackagesResponseData newStripeSubscriptionData = this$0.newStripeSubscriptionData;
                this$0.showStripePrices(newStripeSubscriptionData);
                return;
            }
        }
        // Espees prices from the naira data. Each of the four tiers is filtered by name, compared
        // in lower case using Locale.ROOT, and the Espees price of the first match is shown.
        if (Boolean.TRUE.equals(this$0.nairaUser)) {
            NigerianSubscriptionPackagesResponseData nigerianSubscriptionPackagesResponseData = this$0.newNigerianSubscriptionData;
            // The view is changed only when the response status is true and the package list is
            // non-empty. Otherwise the method returns with the prices and buttons left as they
            // were.
            if (nigerianSubscriptionPackagesResponseData.getStatus() && !nigerianSubscriptionPackagesResponseData.getData().isEmpty()) {
                SubscriptionActivityBinding subscriptionActivityBinding = this$0.binding;
                TextView textView = subscriptionActivityBinding.tvGoldPrice;
                int i2 = StringIds.espees_per_month;
                Collection data = nigerianSubscriptionPackagesResponseData.getData();
                ArrayList arrayList = new ArrayList();
                for (Object obj : data) {
                    NigerianSubscriptionPackage nigerianSubscriptionPackage = (NigerianSubscriptionPackage) obj;
                    Locale locale = Locale.ROOT;
                    // Because both sides are lowercased with Locale.ROOT, a package named "GOLD"
                    // becomes "gold" and matches the tier "Gold". "Gold  Classic" with two spaces
                    // would still not match "gold classic".
                    String lowerCase = nigerianSubscriptionPackage.getName().toLowerCase(locale);
                    String lowerCase2 = "Gold".toLowerCase(locale);
                    if (Objects.equals(lowerCase, lowerCase2)) {
                        arrayList.add(obj);
                    }
                }
                // espees_per_month is filled with the matched price turned into text by
                // String.valueOf. For example, a price of 12.5 is shown as "12.5".
                textView.setText(this$0.getString(i2, new Object[]{String.valueOf(((NigerianSubscriptionPackage) arrayList.get(0)).getEspeesPrice())}));
                SubscriptionActivityBinding subscriptionActivityBinding3 = this$0.binding;
                TextView textView2 = subscriptionActivityBinding3.tvGoldClassicPrice;
                int i3 = StringIds.espees_per_month;
                Collection data2 = nigerianSubscriptionPackagesResponseData.getData();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : data2) {
                    NigerianSubscriptionPackage nigerianSubscriptionPackage2 = (NigerianSubscriptionPackage) obj2;
                    Locale locale2 = Locale.ROOT;
                    String lowerCase3 = nigerianSubscriptionPackage2.getName().toLowerCase(locale2);
                    String lowerCase4 = "Gold Classic".toLowerCase(locale2);
                    if (Objects.equals(lowerCase3, lowerCase4)) {
                        arrayList2.add(obj2);
                    }
                }
                textView2.setText(this$0.getString(i3, new Object[]{String.valueOf(((NigerianSubscriptionPackage) arrayList2.get(0)).getEspeesPrice())}));
                SubscriptionActivityBinding subscriptionActivityBinding4 = this$0.binding;
                TextView textView3 = subscriptionActivityBinding4.tvGoldElitePrice;
                int i4 = StringIds.espees_per_month;
                Collection data3 = nigerianSubscriptionPackagesResponseData.getData();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : data3) {
                    NigerianSubscriptionPackage nigerianSubscriptionPackage3 = (NigerianSubscriptionPackage) obj3;
                    Locale locale3 = Locale.ROOT;
                    String lowerCase5 = nigerianSubscriptionPackage3.getName().toLowerCase(locale3);
                    String lowerCase6 = "Gold Elite".toLowerCase(locale3);
                    if (Objects.equals(lowerCase5, lowerCase6)) {
                        arrayList3.add(obj3);
                    }
                }
                textView3.setText(this$0.getString(i4, new Object[]{String.valueOf(((NigerianSubscriptionPackage) arrayList3.get(0)).getEspeesPrice())}));
                SubscriptionActivityBinding subscriptionActivityBinding5 = this$0.binding;
                TextView textView4 = subscriptionActivityBinding5.tvGoldStarPrice;
                int i5 = StringIds.espees_per_month;
                Collection data4 = nigerianSubscriptionPackagesResponseData.getData();
                ArrayList arrayList4 = new ArrayList();
                for (Object obj4 : data4) {
                    NigerianSubscriptionPackage nigerianSubscriptionPackage4 = (NigerianSubscriptionPackage) obj4;
                    Locale locale4 = Locale.ROOT;
                    String lowerCase7 = nigerianSubscriptionPackage4.getName().toLowerCase(locale4);
                    String lowerCase8 = "Gold Star".toLowerCase(locale4);
                    if (Objects.equals(lowerCase7, lowerCase8)) {
                        arrayList4.add(obj4);
                    }
                }
                textView4.setText(this$0.getString(i5, new Object[]{String.valueOf(((NigerianSubscriptionPackage) arrayList4.get(0)).getEspeesPrice())}));
                SubscriptionActivityBinding subscriptionActivityBinding6 = this$0.binding;
                // Visibility 0 is View.VISIBLE. The four prices and the four subscribe buttons are
                // all shown together once every price has been set.
                subscriptionActivityBinding6.tvGoldPrice.setVisibility(0);
                SubscriptionActivityBinding subscriptionActivityBinding7 = this$0.binding;
                subscriptionActivityBinding7.tvGoldClassicPrice.setVisibility(0);
                SubscriptionActivityBinding subscriptionActivityBinding8 = this$0.binding;
                subscriptionActivityBinding8.tvGoldElitePrice.setVisibility(0);
                SubscriptionActivityBinding subscriptionActivityBinding9 = this$0.binding;
                subscriptionActivityBinding9.tvGoldStarPrice.setVisibility(0);
                SubscriptionActivityBinding subscriptionActivityBinding10 = this$0.binding;
                subscriptionActivityBinding10.btnGoldSubscribe.setVisibility(0);
                SubscriptionActivityBinding subscriptionActivityBinding11 = this$0.binding;
                subscriptionActivityBinding11.btnGoldClassicSubscribe.setVisibility(0);
                SubscriptionActivityBinding subscriptionActivityBinding12 = this$0.binding;
                subscriptionActivityBinding12.btnGoldEliteSubscribe.setVisibility(0);
                SubscriptionActivityBinding subscriptionActivityBinding13 = this$0.binding;
                subscriptionActivityBinding13.btnGoldStarSubscribe.setVisibility(0);
                return;
            }
            return;
        }
        // Espees prices for users who are not on the naira path. Each tier object (gold, goldc,
        // golde, golds) provides its 1-month price.
        StripeSubscriptionPackagesResponseData stripeSubscriptionPackagesResponseData = this$0.newStripeSubscriptionData;
        // Status is checked here because the earlier null test only proves the data is present,
        // not that the server reported success.
        if (stripeSubscriptionPackagesResponseData != null && stripeSubscriptionPackagesResponseData.getStatus()) {
            SubscriptionActivityBinding subscriptionActivityBinding14 = this$0.binding;
            // The same espees_per_month format is used here as in the naira branch, so both paths
            // show Espees prices in one style.
            subscriptionActivityBinding14.tvGoldPrice.setText(this$0.getString(StringIds.espees_per_month, new Object[]{String.valueOf(stripeSubscriptionPackagesResponseData.getData().getGold().get1month().getPrice())}));
            SubscriptionActivityBinding subscriptionActivityBinding15 = this$0.binding;
            subscriptionActivityBinding15.tvGoldClassicPrice.setText(this$0.getString(StringIds.espees_per_month, new Object[]{String.valueOf(stripeSubscriptionPackagesResponseData.getData().getGoldc().get1month().getPrice())}));
            SubscriptionActivityBinding subscriptionActivityBinding16 = this$0.binding;
            subscriptionActivityBinding16.tvGoldElitePrice.setText(this$0.getString(StringIds.espees_per_month, new Object[]{String.valueOf(stripeSubscriptionPackagesResponseData.getData().getGolde().get1month().getPrice())}));
            SubscriptionActivityBinding subscriptionActivityBinding17 = this$0.binding;
            subscriptionActivityBinding17.tvGoldStarPrice.setText(this$0.getString(StringIds.espees_per_month, new Object[]{String.valueOf(stripeSubscriptionPackagesResponseData.getData().getGolds().get1month().getPrice())}));
            SubscriptionActivityBinding subscriptionActivityBinding18 = this$0.binding;
            subscriptionActivityBinding18.tvGoldPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding19 = this$0.binding;
            subscriptionActivityBinding19.tvGoldClassicPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding20 = this$0.binding;
            subscriptionActivityBinding20.tvGoldElitePrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding21 = this$0.binding;
            subscriptionActivityBinding21.tvGoldStarPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding22 = this$0.binding;
            subscriptionActivityBinding22.btnGoldSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding23 = this$0.binding;
            subscriptionActivityBinding23.btnGoldClassicSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding24 = this$0.binding;
            subscriptionActivityBinding24.btnGoldEliteSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding25 = this$0.binding;
            subscriptionActivityBinding25.btnGoldStarSubscribe.setVisibility(0);
        }
    }

    /**
     * Opens CheckoutV2Activity with a String extra. It uses the same key that
     * validateSelectedSubscription uses for its SubscriptionPricing value, so a receiver must
     * expect the value type that matches the screen.
     */
    public final void openCheckoutV2(String selectedGoldSubscriptionPackage) {
        Intent intent = new Intent(this, CheckoutV2Activity.class);
        intent.putExtra("selected_gold_subscription_package", selectedGoldSubscriptionPackage);
        startActivity(intent);
    }

    /**
     * Shows naira prices per month when the response status is true and the list is non-empty.
     * Otherwise nothing changes. Each tier's price comes from nairaPriceOf, which may return an
     * empty string.
     */
    public final void showNigerianPrices(NigerianSubscriptionPackagesResponseData newNigerianSubscriptionPackagesData) {
        if (newNigerianSubscriptionPackagesData.getStatus() && (!newNigerianSubscriptionPackagesData.getData().isEmpty())) {
            // Each tier shows its naira price per month.
            this.binding.tvGoldPrice.setText(getString(StringIds.naira_per_month, nairaPriceOf(newNigerianSubscriptionPackagesData, "Gold")));
            this.binding.tvGoldClassicPrice.setText(getString(StringIds.naira_per_month, nairaPriceOf(newNigerianSubscriptionPackagesData, "Gold Classic")));
            this.binding.tvGoldElitePrice.setText(getString(StringIds.naira_per_month, nairaPriceOf(newNigerianSubscriptionPackagesData, "Gold Elite")));
            this.binding.tvGoldStarPrice.setText(getString(StringIds.naira_per_month, nairaPriceOf(newNigerianSubscriptionPackagesData, "Gold Star")));
            SubscriptionActivityBinding subscriptionActivityBinding = this.binding;
            // Puts the switch back to fiat to match the naira prices just shown. If it was
            // checked, the handler runs once with false, takes the fiat branch and calls this
            // method again. On that second call setChecked(false) changes nothing, so no further
            // callback fires.
            subscriptionActivityBinding.switchFiatEspees.setChecked(false);
            SubscriptionActivityBinding subscriptionActivityBinding3 = this.binding;
            // The prices and the four subscribe buttons are made visible only after all four texts
            // are set, so no tier appears without its price.
            subscriptionActivityBinding3.tvGoldPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding4 = this.binding;
            subscriptionActivityBinding4.tvGoldClassicPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding5 = this.binding;
            subscriptionActivityBinding5.tvGoldElitePrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding6 = this.binding;
            subscriptionActivityBinding6.tvGoldStarPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding7 = this.binding;
            subscriptionActivityBinding7.btnGoldSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding8 = this.binding;
            subscriptionActivityBinding8.btnGoldClassicSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding9 = this.binding;
            subscriptionActivityBinding9.btnGoldEliteSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding10 = this.binding;
            subscriptionActivityBinding10.btnGoldStarSubscribe.setVisibility(0);
        }
    }

    /**
     * Shows dollar prices per month from each tier's 1-month entry, but only when the response
     * status is true. With a false status the prices and buttons keep their current visibility.
     */
    public final void showStripePrices(StripeSubscriptionPackagesResponseData newStripeSubscriptionPackagesData) {
        if (newStripeSubscriptionPackagesData.getStatus()) {
            // Each tier shows its 1-month price in dollars.
            this.binding.tvGoldPrice.setText(getString(StringIds.dollars_per_month, String.valueOf(newStripeSubscriptionPackagesData.getData().getGold().get1month().getPrice())));
            this.binding.tvGoldClassicPrice.setText(getString(StringIds.dollars_per_month, String.valueOf(newStripeSubscriptionPackagesData.getData().getGoldc().get1month().getPrice())));
            this.binding.tvGoldElitePrice.setText(getString(StringIds.dollars_per_month, String.valueOf(newStripeSubscriptionPackagesData.getData().getGolde().get1month().getPrice())));
            this.binding.tvGoldStarPrice.setText(getString(StringIds.dollars_per_month, String.valueOf(newStripeSubscriptionPackagesData.getData().getGolds().get1month().getPrice())));
            SubscriptionActivityBinding subscriptionActivityBinding = this.binding;
            // Moving the switch to unchecked can fire the switch listener if it was checked
            // before.
            subscriptionActivityBinding.switchFiatEspees.setChecked(false);
            SubscriptionActivityBinding subscriptionActivityBinding3 = this.binding;
            subscriptionActivityBinding3.tvGoldPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding4 = this.binding;
            subscriptionActivityBinding4.tvGoldClassicPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding5 = this.binding;
            subscriptionActivityBinding5.tvGoldElitePrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding6 = this.binding;
            subscriptionActivityBinding6.tvGoldStarPrice.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding7 = this.binding;
            subscriptionActivityBinding7.btnGoldSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding8 = this.binding;
            subscriptionActivityBinding8.btnGoldClassicSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding9 = this.binding;
            subscriptionActivityBinding9.btnGoldEliteSubscribe.setVisibility(0);
            SubscriptionActivityBinding subscriptionActivityBinding10 = this.binding;
            subscriptionActivityBinding10.btnGoldStarSubscribe.setVisibility(0);
        }
    }

    /** The naira price of the named tier, matched without regard to case; empty when absent. */
    private static String nairaPriceOf(NigerianSubscriptionPackagesResponseData data, String name) {
        // Returns the first package whose name matches. For example, if the list holds "Gold" and
        // then "GOLD", the naira price of "Gold" is returned.
        for (NigerianSubscriptionPackage nigerianSubscriptionPackage : data.getData()) {
            if (nigerianSubscriptionPackage.getName().toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                return nigerianSubscriptionPackage.getNairaPrice();
            }
        }
        return "";
    }
}
