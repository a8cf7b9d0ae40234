package org.torvavia.ui.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

import config.BillingSettings;
import app.ui.binding.InAppPurchaseActivityBinding;
import lib.AcknowledgeListener;
import lib.BillingConnection;
import lib.BillingConnectionBuilder;
import lib.BillingOutcome;
import lib.PurchaseUpdateListener;
import lib.TokenParams;
import lib.TokenParamsBuilder;
import player.ui.ClickRouter;
import options.PurchaseOptions;
import org.norlavan.torvavia.utils.PurchaseSignatureVerifier;
import params.AcknowledgeParams;

public final class InAppPurchaseActivity extends BaseActivity {
    public static final int $stable;
    BillingConnection billingClient;
    private InAppPurchaseActivityBinding binding;
    private String des;
    private String dur;
    private boolean isSuccess;
    private String phases;
    String productName;
    private String subsName;
    private final PurchaseUpdateListener purchasesUpdatedListener;
    private AcknowledgeListener acknowledgePurchaseResponseListener;

    static {
        $stable = 8;
    }

    public InAppPurchaseActivity() {
        this.purchasesUpdatedListener = new InAppPurchaseListener(this);
        this.acknowledgePurchaseResponseListener = new InAppPurchaseListener(this);
    }

    public static void queryPurchases(InAppPurchaseActivity activity) {
        BillingConnection bc = activity.billingClient;
        bc.startConnection(new InAppPurchaseBillingCallback(activity));
    }

    public static void onAcknowledgeResponse(InAppPurchaseActivity activity, BillingOutcome billingResult) {
        if (billingResult.responseCode == 0) {
            activity.isSuccess = true;
        }
    }

    public static void onPurchasesUpdated(InAppPurchaseActivity ac, BillingOutcome billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                TokenParams tokenParams = new TokenParams(0);
                String purchaseToken = purchase.c();
                tokenParams.token = purchaseToken;
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // The token is consumed before the purchase state is looked at
                TokenParamsBuilder consumeParams = new TokenParamsBuilder(1);
                consumeParams.token = purchaseToken;
                io.sentry.transport.d_2 consumeListener = new io.sentry.transport.d_2(5);
                BillingConnection bc = ac.billingClient;
                bc.consume(consumeParams, consumeListener);
                if (purchase.b() == 1) {
                    String strResponse = purchase.a;
                    String signature = purchase.b;
                    boolean purchaseValidity;
                    try {
                        purchaseValidity = new PurchaseSignatureVerifier().verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", strResponse, signature);
                    } catch (IOException e) {
                        purchaseValidity = false;
                    }
                    if (purchaseValidity) {
                        boolean acknowledged = purchase.c.n("acknowledged", true);
                        if (!acknowledged) {
                            TokenParamsBuilder paramsBuilder = new TokenParamsBuilder(0);
                            String token = purchase.c();
                            paramsBuilder.token = token;
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgeParams acknowledgeParams = new AcknowledgeParams(0);
                            acknowledgeParams.token = token;
                            BillingConnection billingClient = ac.billingClient;
                            billingClient.acknowledge(acknowledgeParams, ac.acknowledgePurchaseResponseListener);
                            ac.isSuccess = true;
                            ac.finish();
                            Toast.makeText(ac, "PURCHASED", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ac, "ALREADY PURCHASED", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ac, "Error: Invalid Purchase", Toast.LENGTH_SHORT).show();
                    }
                } else if (purchase.b() == 0) {
                    Toast.makeText(ac, "UNSPECIFIED STATE", Toast.LENGTH_SHORT).show();
                } else if (purchase.b() == 2) {
                    Toast.makeText(ac, "PENDING", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (responseCode == 3) {
            Toast.makeText(ac, "BILLING UNAVAILABLE", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 7) {
            Toast.makeText(ac, "ITEM ALREADY OWNED", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 5) {
            Toast.makeText(ac, "DEVELOPER ERROR", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 12) {
            Toast.makeText(ac, "NETWORK ERROR", Toast.LENGTH_SHORT).show();
        } else if (responseCode == -1) {
            Toast.makeText(ac, "SERVICE DISCONNECTED", Toast.LENGTH_SHORT).show();
        } else if (responseCode == -2) {
            Toast.makeText(ac, "FEATURE NOT SUPPORTED", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 1) {
            Toast.makeText(ac, "USER CANCELLED", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 8) {
            Toast.makeText(ac, "ITEM NOT OWNED", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 4) {
            Toast.makeText(ac, "ITEM UNAVAILABLE", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ac, billingResult.debugMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public final String getDes() {
        return this.des;
    }

    public final String getDur() {
        return this.dur;
    }

    public final String getPhases() {
        return this.phases;
    }

    public final String getSubsName() {
        return this.subsName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int index = WelcomeActivity.Companion.getThemeIndex();
        setTheme(WelcomeActivity.Companion.getAllThemes()[index].intValue());
        InAppPurchaseActivityBinding inflate = InAppPurchaseActivityBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        InAppPurchaseActivityBinding binding = this.binding;
        Toolbar toolbarInAppPurchaseActivity = binding.toolbarInAppPurchaseActivity;
        setupActionBar(toolbarInAppPurchaseActivity);
        productName = "org.norlavan.torvavia.20espees";
        InAppPurchaseActivityBinding binding0 = this.binding;
        binding0.btnConsume.setOnClickListener(new ClickRouter(this, 19));
        BillingConnectionBuilder builder = new BillingConnectionBuilder(this);
        builder.listener = purchasesUpdatedListener;
        // These options are built but not handed to the builder
        PurchaseOptions purchaseOptions = new PurchaseOptions();
        purchaseOptions.enabled = true;
        builder.options = new BillingSettings();
        billingClient = builder.build();
    }

    public final void setDes(String des) {
        this.des = des;
    }

    public final void setDur(String dur) {
        this.dur = dur;
    }

    public final void setPhases(String phases) {
        this.phases = phases;
    }

    public final void setSubsName(String subsName) {
        this.subsName = subsName;
    }
}
