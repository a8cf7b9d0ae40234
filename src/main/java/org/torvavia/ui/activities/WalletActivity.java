/*
 * Shows the user's espees balance and wallet address, and runs the flows that change them: buying
 * espees, funding through the espees product page, and sending espees to another email. onCreate
 * builds the views, a fixed list of four products, the card payment sheet and the Play billing
 * client, then wires the four wallet buttons. Each flow starts from a dialog or bottom sheet,
 * checks the network, shows the progress dialog and hands the server work to
 * PaymentSupport.launch. The listener, callback and coroutine classes created here all hold this
 * activity and call back into its methods, so the steps of one purchase share state through its
 * fields, above all selectedEspeesProduct.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.BuyEspeesSecretApi;
import api.EspeesProductApi;
import api.LogBuyEspeesApi;
import api.MerchantBalanceService;
import api.ServerInstanceProvider;
import api.SubscriptionStatusApi;
import api.UserLocationService;
import api.VendApi;
import api.VendingTokenApi;
import app.model.EspeesProduct;
import app.model.EspeesProductSetupRequestData;
import app.model.EspeesProductSetupUserData;
import app.model.IPLocationRequestData;
import app.model.LogBuyEspeesRequestData;
import app.model.StripeClientSecretBuyEspeesRequestData;
import app.model.VendingTokenResponse;
import app.ui.binding.WalletActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.utils.PurchaseSignatureVerifier;

/**
 * The wallet: balance and address, copy the address, send espees to another user, and get
 * espees. Espees are bought by card (Stripe) or naira web checkout after the merchant wallet is
 * checked, through the espees fund-wallet page, or through Google Play; they reach the wallet
 * only after the payment reports success.
 */
public final class WalletActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * onPurchasesUpdated passes this key to PurchaseSignatureVerifier along with each purchase's
     * JSON and signature. A purchase that fails the check is never acknowledged here, so its
     * espees are never vended.
     */
    private static final String PLAY_BILLING_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    WalletActivityBinding binding;
    /**
     * Built once in onCreate with BillingListener as its purchase listener. buyEspeesOnGooglePlay
     * connects it, and onPurchasesUpdated acknowledges purchases through it.
     */
    BillingClient billingClient;
    /**
     * Holds the SKU of the product being bought on Google Play. It is set just before the billing
     * connection starts.
     */
    String inAppPurchaseProductId = "";
    Boolean nairaUser;
    private SharedPreferences sharedPreferences;
    /**
     * The frame that hosts the naira web checkout. onCreate brings it to the front so the checkout
     * draws above the wallet views.
     */
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    /**
     * Empty until setStripePaymentIntentClientSecret stores the server's secret.
     * preparePaymentConfigurationWithClientSecret hands the card sheet whatever is stored at that
     * moment, so the setter has to run first.
     */
    private String stripePaymentIntentClientSecret = "";
    /**
     * The product of the purchase in progress. Each purchase path stores it before payment, and
     * the card result and the Play acknowledgement read it afterwards to get the amount to vend.
     * If it is null at that point nothing is vended, and a later choice overwrites an earlier one.
     */
    private EspeesProduct selectedEspeesProduct;
    private ArrayList<EspeesProduct> espeesProducts;
    /**
     * These three dialog fields keep the most recently shown dialog of each kind so the close and
     * cancel handlers can dismiss it. Showing another dialog of the same kind replaces the
     * reference.
     */
    private AlertDialog fundWalletDialog;
    private AlertDialog sendEspeesDialog;
    private AlertDialog upgradeSuccessfulDialog;
    /**
     * Naira per espee, read from the saved sign-in in onCreate. launchZalroVelWebSDK multiplies it
     * by a product's price.
     */
    private Float loggedInUserEspeesNairaPrice;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the binding inflates the layout, so the inflated views pick
        // up that theme's attributes.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        WalletActivityBinding walletActivityBinding = WalletActivityBinding.inflate(getLayoutInflater());
        this.binding = walletActivityBinding;
        setContentView(walletActivityBinding.getRoot());
        setupActionBar(this.binding.toolbarWalletActivity);

        // Preferences are read before the views are filled, because tvWalletAddress shows the
        // address stored here from logged_in_user_wallet_address.
        this.sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        this.loggedInUserEspeesNairaPrice = PaymentSupport.readSignIn(this, this.sharedPreferences);
        setLoggedInUserWalletAddress(String.valueOf(this.sharedPreferences.getString("logged_in_user_wallet_address", "")));

        this.webView = this.binding.zalroVelWebViewWallet;
        this.webView.bringToFront();
        this.binding.tvWalletAddress.setText(getLoggedInUserWalletAddress());
        // Shows the balance already cached in BaseActivity.Companion. refreshWalletDetails at the
        // end of onCreate asks the server for current values.
        this.binding.tvEspeesAmount.setText(String.valueOf(BaseActivity.Companion.getCurrentWalletBalance()));

        // The espees that can be bought, each with its store product ids.
        this.espeesProducts = new ArrayList<>();
        // The four EspeesProduct arguments are the Google Play SKU, the narration used as button
        // text and payment description, the price in espees, and the card-payment product id.
        this.espeesProducts.add(new EspeesProduct("org.norlavan.torvavia.10espees", "Buy 10 Espees", 10.0d, "YOUR_STRIPE_PRODUCT_ID_10"));
        this.espeesProducts.add(new EspeesProduct("org.norlavan.torvavia.20espees", "Buy 20 Espees", 20.0d, "YOUR_STRIPE_PRODUCT_ID_20"));
        this.espeesProducts.add(new EspeesProduct("org.norlavan.torvavia.50espees", "Buy 50 Espees", 50.0d, "YOUR_STRIPE_PRODUCT_ID_50"));
        this.espeesProducts.add(new EspeesProduct("org.norlavan.torvavia.100espees", "Buy 100 Espees", 100.0d, "YOUR_STRIPE_PRODUCT_ID_100"));

        // Stripe's PaymentSheet registers for an activity result when it is constructed, and
        // Android allows that only before the activity starts, so it is built here.
        // WalletPaymentSheetResultCallback receives the result.
        this.paymentSheet = new PaymentSheet(this, new WalletPaymentSheetResultCallback(this));
        // The billing client is given a pending-purchase setting for one-time products. Purchases
        // still in progress then reach onPurchasesUpdated in the PENDING state instead of as
        // completed purchases.
        this.billingClient = BillingClient.newBuilder(this)
                .setListener(new BillingListener(this))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        // Each wallet button gets a WalletClickListener with its own selector number, 6 through 9.
        // The dialogs use 0 through 5, so a new action needs a number that is not already taken.
        this.binding.btnBuyEspees.setOnClickListener(new WalletClickListener(this, 6));
        this.binding.btnFundWallet.setOnClickListener(new WalletClickListener(this, 7));
        this.binding.btnSendEspees.setOnClickListener(new WalletClickListener(this, 8));
        this.binding.btnCopyWalletAddress.setOnClickListener(new WalletClickListener(this, 9));

        // The public IP decides later between naira web checkout and card payment.
        if (Objects.equals(BaseActivity.Companion.getUserIP(), "")) {
            PaymentSupport.launch((scope, continuation) -> new PublicIpFetchCoroutine(this).invoke(continuation));
        }
        // The wallet refresh starts straight away and does not wait for the IP lookup above.
        refreshWalletDetails(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("WalletActivity", "Wallet");
    }

    // ---------------------------------------------------------------- wallet details

    /** Reads balance, subscription and wallet address again from the server. */
    public static final void refreshWalletDetails(WalletActivity activity) {
        // When checkNetwork reports no network, no server request is made.
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        SubscriptionStatusApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(SubscriptionStatusApi.class);
        SharedPreferences preferences = activity.sharedPreferences;
        PaymentSupport.launch((scope, continuation) -> {
            new SubscriptionCheckCoroutine(activity, service, false, preferences).run();
            return Unit.INSTANCE;
        });
    }

    public static final void copyWalletAddressToClipboard(WalletActivity activity) {
        activity.copyToClipboard(activity.binding.tvWalletAddress.getText());
        Toast.makeText(activity, activity.getString(R.string.copy_wallet_address), Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- espees products

    /** Lists the espees products; a choice goes on to buying them. */
    public static final void showFundWalletDialogDefault(WalletActivity activity) {
        // Both product dialogs share one layout and adapter. Only the origin string differs, and
        // validateSelectedEspeesProduct uses it to choose between payment options and the
        // fund-wallet page.
        activity.showEspeesProductsDialog(activity.getString(R.string.buy_espees), new EspeesProductSelectionValidator(activity), "buy_espees");
    }

    /** Lists the espees products; a choice goes on to the espees fund-wallet page. */
    public static final void showFundWalletDialog(WalletActivity activity) {
        activity.showEspeesProductsDialog(activity.getString(R.string.fund_wallet), new WalletEspeesProductValidator(activity), "fund_wallet");
    }

    /**
     * The adapter passes the origin back with the tapped product, so one dialog serves both flows.
     */
    private void showEspeesProductsDialog(String header, Function2<EspeesProduct, String, Unit> onProductSelected, String origin) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.fund_espees_wallet, null, false);
        dialog.setView(view);
        // The dialog is stored before it is shown so the close and cancel listeners wired below
        // can dismiss it.
        this.fundWalletDialog = dialog;
        ((TextView) view.findViewById(R.id.tv_fund_wallet_header)).setText(header);
        RecyclerView recyclerView = view.findViewById(R.id.rv_espees_products);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new EspeesProductAdapter(this.espeesProducts, onProductSelected, origin));
        // Selector 0 is the close icon and 1 is the cancel button. Both only dismiss the dialog.
        view.findViewById(R.id.iv_close_icon).setOnClickListener(new WalletClickListener(this, 0));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new WalletClickListener(this, 1));
        dialog.show();
    }

    public static final void dismissFundWalletDialogOnClose(WalletActivity activity) {
        if (activity.fundWalletDialog != null) {
            activity.fundWalletDialog.dismiss();
        }
    }

    public static final void dismissFundWalletDialog(WalletActivity activity) {
        if (activity.fundWalletDialog != null) {
            activity.fundWalletDialog.dismiss();
        }
    }

    /** A product was picked in the products dialog. */
    public final void validateSelectedEspeesProduct(EspeesProduct espeesProduct, String origin) {
        // The product is stored before anything else, so every later step of this purchase reads
        // the same choice.
        this.selectedEspeesProduct = espeesProduct;
        if (this.fundWalletDialog != null) {
            this.fundWalletDialog.dismiss();
        }
        // An origin of exactly "fund_wallet" goes to the product page. Any other origin, including
        // "buy_espees", opens the payment bottom sheet.
        if (Objects.equals(origin, "fund_wallet")) {
            setupEspeesProduct(espeesProduct);
            return;
        }
        // In this bottom sheet, ll_buy_espees starts the card or naira path through
        // WalletEspeesClickListener with selector 0. ll_get_espees buys through Google Play.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.espees_payment_bottom_sheet_dialog);
        bottomSheetDialog.show();
        LinearLayout llBuyEspees = bottomSheetDialog.findViewById(R.id.ll_buy_espees);
        // findViewById on a dialog can return null, so each option is wired only if it exists in
        // the layout.
        if (llBuyEspees != null) {
            llBuyEspees.setOnClickListener(new WalletEspeesClickListener(this, espeesProduct, bottomSheetDialog, 0));
        }
        LinearLayout llGetEspees = bottomSheetDialog.findViewById(R.id.ll_get_espees);
        if (llGetEspees != null) {
            llGetEspees.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
                buyEspeesOnGooglePlay(espeesProduct);
            });
        }
    }

    /**
     * Buying by card or naira web checkout: the merchant wallet must hold more than the product
     * before any payment starts (MerchantBalanceCallback), then the user's location picks the
     * way to pay.
     */
    public static final void onEspeesProductSelected(WalletActivity activity, EspeesProduct espeesProduct, BottomSheetDialog bottomSheetDialog) {
        // The sheet is closed and the product stored even when the network check then fails. The
        // user can pick again without a stale sheet on screen.
        bottomSheetDialog.dismiss();
        activity.selectedEspeesProduct = espeesProduct;
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        MerchantBalanceService service = ServerInstanceProvider.INSTANCE.getEspeesDirectServerInstance().create(MerchantBalanceService.class);
        PaymentSupport.launch((scope, continuation) -> {
            new WalletMerchantBalanceCoroutine(service, activity, espeesProduct).run();
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends the public IP currently held in BaseActivity.Companion, which the lookup started in
     * onCreate fills. The location coroutine receives the product so the payment it chooses knows
     * what is being bought.
     */
    public final void requestUserLocationForProduct(EspeesProduct espeesProduct) {
        this.selectedEspeesProduct = espeesProduct;
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
        IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
        PaymentSupport.launch((scope, continuation) -> FetchIpLocationCoroutineKt.fetchIpLocationCoroutine(service, requestData, this, espeesProduct, continuation));
    }

    /** Opens the espees fund-wallet page for the product (PaymentReferenceCallback). */
    private void setupEspeesProduct(EspeesProduct espeesProduct) {
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        EspeesProductApi service = ServerInstanceProvider.INSTANCE.getEspeesDirectServerInstance().create(EspeesProductApi.class);
        // The request carries the product's SKU, narration and espees price, the merchant wallet,
        // the success and failure pages, and the buyer's email and wallet address.
        EspeesProductSetupRequestData requestData = new EspeesProductSetupRequestData(espeesProduct.getProductSku(),
                espeesProduct.getNarration(), espeesProduct.getPrice(), "YOUR_MERCHANT_WALLET_ADDRESS",
                "https://espees.example/success", "https://espees.example/fail",
                new EspeesProductSetupUserData(getLoggedInUserEmail(), getLoggedInUserWalletAddress()));
        PaymentSupport.launch((scope, continuation) -> SetupEspeesProductCoroutineKt.setupEspeesProductCoroutine(service, requestData, this, continuation));
    }

    // ---------------------------------------------------------------- naira web checkout

    public static final void launchZalroVelWebSDK(WalletActivity activity, EspeesProduct espeesProduct) {
        // The amount in naira is the price in espees times the naira rate, cast to int, which
        // drops any fraction. For example, 20 espees at a rate of 2050 gives 41000. At a rate of
        // 2050.5, 10 espees gives 20505.0, and 20505 is charged.
        SeerBitWebView zalroVelWebView = PaymentSupport.startWebCheckout(activity, activity.sharedPreferences, activity.webView,
                activity.getString(R.string.transaction_reference, activity.getRandomString(10)),
                (int) (espeesProduct.getPrice() * activity.loggedInUserEspeesNairaPrice.floatValue()), espeesProduct.getNarration());
        // The outcome listener is attached to the returned view and keeps the product, so a
        // successful checkout can vend that product's espees.
        zalroVelWebView.wvZalroVelInterface = new org.norlavan.torvavia.ui.activities.ZalroVelPaymentListener(zalroVelWebView, activity, espeesProduct);
    }

    // ---------------------------------------------------------------- card payment

    public static final void getStripeClientSecret(WalletActivity activity, EspeesProduct espeesProduct) {
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        BuyEspeesSecretApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(BuyEspeesSecretApi.class);
        // The secret is requested for the product's card-payment id, the user's email and the
        // narration. The reply goes to BuyEspeesClientSecretCall.
        StripeClientSecretBuyEspeesRequestData requestData = new StripeClientSecretBuyEspeesRequestData(
                espeesProduct.getStripeProductId(), activity.getLoggedInUserEmail(), espeesProduct.getNarration());
        PaymentSupport.launch((scope, continuation) -> new BuyEspeesClientSecretCall(service, requestData, activity).invoke(continuation));
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public final void preparePaymentConfigurationWithClientSecret() {
        // Presents the card sheet with whatever secret setStripePaymentIntentClientSecret stored
        // last.
        PaymentSupport.presentCardSheet(this, this.paymentSheet, this.stripePaymentIntentClientSecret);
    }

    /** Espees are vended only for a completed card payment. */
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        PaymentSupport.onCardResult(this, paymentSheetResult, () -> {
            // The product is read when the result arrives, not when payment started, so it is the
            // one stored by the latest choice.
            EspeesProduct espeesProduct = this.selectedEspeesProduct;
            if (espeesProduct != null) {
                purchaseEspeesForAmount(espeesProduct.getPrice());
            }
        }, R.string.buy_failed);
    }

    // ---------------------------------------------------------------- vending

    /** After a successful payment: a vending token is made, then the espees are vended. */
    public final void purchaseEspeesForAmount(double espeesAmount) {
        // Espees amounts here are the product price in espees, for example 10.0 for the 10-espee
        // product.
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        VendingTokenApi service = ServerInstanceProvider.INSTANCE.getEspeesDirectServerInstance().create(VendingTokenApi.class);
        PaymentSupport.launch((scope, continuation) -> WalletVendingTokenCoroutineKt.WalletVendingTokenCoroutine(this, service, espeesAmount, continuation));
    }

    public final void vendEspees(String vendingToken, double espeesAmount) {
        // This step does not check the network again. It follows a token request that just reached
        // the server.
        showProgressDialog(getString(R.string.please_wait));
        VendApi service = ServerInstanceProvider.INSTANCE.getEspeesDirectServerInstance().create(VendApi.class);
        PaymentSupport.launch((scope, continuation) -> {
            new VendEspeesCoroutine(vendingToken, this, espeesAmount, service).run();
            return Unit.INSTANCE;
        });
    }

    public static final void logBuyEspees(WalletActivity activity, VendingTokenResponse vendingTokenResponse, String transactionStatus, String amountOfEspees, String vendingToken) {
        LogBuyEspeesApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(LogBuyEspeesApi.class);
        // The log carries the user's email and wallet address, the vending token, the status and
        // amount strings, and the token response's toString text.
        LogBuyEspeesRequestData requestData = new LogBuyEspeesRequestData(activity.getLoggedInUserEmail(),
                activity.getLoggedInUserWalletAddress(), vendingToken, transactionStatus, amountOfEspees,
                vendingTokenResponse.toString());
        // enqueue sends the log in the background, and WalletCallback receives the reply. The
        // caller does not wait for it.
        service.logBuyEspees(requestData).enqueue(new WalletCallback(activity));
    }

    public static final void showBuyEspeesSuccessfulDialog(WalletActivity activity, String espeesAmount) {
        // The same formatted text is shown to the user and recorded with logTransaction.
        activity.showSuccessDialog(activity.getString(R.string.espees_bought, espeesAmount));
        activity.logTransaction(activity.getString(R.string.espees_bought, espeesAmount));
    }

    // ---------------------------------------------------------------- Google Play

    private void buyEspeesOnGooglePlay(EspeesProduct espeesProduct) {
        this.selectedEspeesProduct = espeesProduct;
        // The product and its SKU are stored before the connection starts, because
        // WalletBillingListener runs later with only this activity to read them from.
        this.inAppPurchaseProductId = espeesProduct.getProductSku();
        this.billingClient.startConnection(new WalletBillingListener(this));
    }

    /**
     * A Play purchase is acknowledged only when it is PURCHASED and carries a valid signature;
     * pending and cancelled purchases grant nothing.
     */
    public static final void onPurchasesUpdated(WalletActivity activity, BillingResult billingResult, List list) {
        // Each purchase in a successful update is handled on its own. A null list is treated like
        // an error and falls to the final toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Object item : list) {
                Purchase purchase = (Purchase) item;
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    boolean isValid;
                    try {
                        // An IOException during verification counts as an invalid signature, so
                        // that purchase is rejected rather than granted.
                        isValid = new PurchaseSignatureVerifier().verifyPurchase(PLAY_BILLING_PUBLIC_KEY,
                                purchase.getOriginalJson(), purchase.getSignature());
                    } catch (IOException e) {
                        isValid = false;
                    }
                    if (!isValid) {
                        Toast.makeText(activity, "Error: Invalid Purchase", Toast.LENGTH_SHORT).show();
                        // continue skips only this purchase, and any other purchases in the list
                        // are still checked.
                        continue;
                    }
                    // Only purchases not yet acknowledged are acknowledged. BillingListener
                    // receives the acknowledgement response.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build();
                        activity.billingClient.acknowledgePurchase(params, new BillingListener(activity));
                    }
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Toast.makeText(activity, "Purchase is Pending", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(activity, "Purchase Cancelled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Error: " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** The espees of an acknowledged Play purchase are vended. */
    public static final void onAcknowledgePurchaseResponse(WalletActivity activity, BillingResult billingResult) {
        // Vending needs both an OK acknowledgement and a stored product. It runs on the UI thread
        // because purchaseEspeesForAmount shows the progress dialog.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && activity.selectedEspeesProduct != null) {
            activity.runOnUiThread(() -> activity.purchaseEspeesForAmount(activity.selectedEspeesProduct.getPrice()));
        }
    }

    // ---------------------------------------------------------------- send espees

    public static final void showSendEspeesDialog(WalletActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.send_espees_dialog, null, false);
        dialog.setView(view);
        activity.sendEspeesDialog = dialog;
        EditText etRecipientEmail = view.findViewById(R.id.et_recipient_email);
        EditText etAmount = view.findViewById(R.id.et_amount);
        // Both fields are trimmed at tap time, so surrounding spaces never fail the email pattern
        // or the number parse.
        view.findViewById(R.id.btn_submit).setOnClickListener(v ->
                activity.sendEspees(String.valueOf(etRecipientEmail.getText()).trim(), String.valueOf(etAmount.getText()).trim()));
        // Selector 2 is the close icon and 3 is the cancel button. Both dismiss this dialog.
        view.findViewById(R.id.iv_close_icon).setOnClickListener(new WalletClickListener(activity, 2));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new WalletClickListener(activity, 3));
        dialog.show();
    }

    /**
     * The transfer starts only after the server confirms the subscription and a balance above the
     * amount (WalletTransferCallback2).
     */
    private void sendEspees(String recipientEmail, String amountToSend) {
        // An empty or badly formed email stops here with a snackbar and leaves the dialog open for
        // correction.
        if (recipientEmail.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(recipientEmail).matches()) {
            showErrorSnackBar(getString(R.string.err_invalid_email), true);
            return;
        }
        float amount;
        try {
            // Text that does not parse as a float becomes 0 and is rejected below. For example,
            // "abc" and "-5" fail, while "2.5" passes.
            amount = Float.parseFloat(amountToSend);
        } catch (NumberFormatException e) {
            amount = 0f;
        }
        if (amount <= 0f) {
            showErrorSnackBar(getString(R.string.err_invalid_amount), true);
            return;
        }
        // The dialog is closed only after both inputs pass, so bad input keeps what the user
        // typed.
        if (this.sendEspeesDialog != null) {
            this.sendEspeesDialog.dismiss();
        }
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        SubscriptionStatusApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(SubscriptionStatusApi.class);
        // The parsed amount and the original text are both passed on. The coroutine gets the float
        // for the balance check and the text as typed.
        WalletSubscriptionCoroutineKt.walletSubscriptionCoroutine(this, service, amount, recipientEmail, amountToSend);
    }

    public static final void dismissSendEspeesDialog(WalletActivity activity) {
        if (activity.sendEspeesDialog != null) {
            activity.sendEspeesDialog.dismiss();
        }
    }

    public static final void dismissSendEspeesDialogOnCancel(WalletActivity activity) {
        if (activity.sendEspeesDialog != null) {
            activity.sendEspeesDialog.dismiss();
        }
    }

    public static final void _access$showEspeesTransferSuccessfulDialog(WalletActivity activity, String amountToSend, String recipientEmail) {
        activity.showSuccessDialog(activity.getString(R.string.transfer_successful, amountToSend, recipientEmail));
        activity.logTransaction(activity.getString(R.string.transfer_successful, amountToSend, recipientEmail));
    }

    // ---------------------------------------------------------------- success dialog

    private void showSuccessDialog(String description) {
        // Shared by the buy and transfer successes, with the same layout and only the description
        // changed.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.upgrade_successful_dialog, null, false);
        dialog.setView(view);
        this.upgradeSuccessfulDialog = dialog;
        ((TextView) view.findViewById(R.id.tv_upgrade_successful_description)).setText(description);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new WalletClickListener(this, 4));
        View btnConfirm = view.findViewById(R.id.btn_confirm);
        if (btnConfirm != null) {
            // Selector 4 is the close button and 5 is the confirm button.
            btnConfirm.setOnClickListener(new WalletClickListener(this, 5));
        }
        dialog.show();
    }

    public static final void dismissUpgradeSuccessfulDialogOnClose(WalletActivity activity) {
        if (activity.upgradeSuccessfulDialog != null) {
            activity.upgradeSuccessfulDialog.dismiss();
        }
    }

    public static final void dismissUpgradeSuccessfulDialog(WalletActivity activity) {
        if (activity.upgradeSuccessfulDialog != null) {
            activity.upgradeSuccessfulDialog.dismiss();
        }
    }

    /** One button per espees product; a tap hands the product and the dialog's origin on. */
    private static final class EspeesProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<EspeesProduct> list;
        private final Function2<EspeesProduct, String, Unit> onProductSelected;
        private final String origin;

        EspeesProductAdapter(ArrayList<EspeesProduct> list, Function2<EspeesProduct, String, Unit> onProductSelected, String origin) {
            this.list = list;
            this.onProductSelected = onProductSelected;
            this.origin = origin;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_espees_product_layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EspeesProduct espeesProduct = this.list.get(position);
            Button button = holder.itemView.findViewById(R.id.btn_espees_product);
            button.setText(espeesProduct.getNarration());
            // The click listener is replaced on every bind, so a recycled row reports the product
            // at its current position.
            button.setOnClickListener(v -> this.onProductSelected.invoke(espeesProduct, this.origin));
        }

        @Override
        public int getItemCount() {
            return this.list.size();
        }
    }
}
