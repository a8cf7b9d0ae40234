/*
 * Runs a one-time in-app purchase through the Play Billing client. The constructor creates the
 * update and acknowledgement listeners, and onCreate builds the BillingClient with the update
 * listener and pending one-time purchases enabled. queryPurchases opens the billing connection
 * with a separate callback class. Purchase results arrive in onPurchasesUpdated, which checks each
 * purchased item's signature, consumes it, and acknowledges it if needed, then sets isSuccess and
 * finishes; each other outcome is reported in a toast. billingClient is null until onCreate, so
 * both static methods rely on it having run first.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.io.IOException;
import java.util.List;

import app.ui.binding.InAppPurchaseActivityBinding;
import player.ui.ClickRouter;
import org.norlavan.torvavia.utils.PurchaseSignatureVerifier;

public final class InAppPurchaseActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Built at the end of onCreate but not connected there; the connection starts in
     * queryPurchases.
     */
    BillingClient billingClient;
    private InAppPurchaseActivityBinding binding;
    private String des;
    private String dur;
    /**
     * Set to true either by an OK acknowledgement response or directly after an acknowledgement is
     * requested; nothing shown sets it back to false.
     */
    private boolean isSuccess;
    private String phases;
    String productName;
    private String subsName;
    /**
     * Two separate InAppPurchaseListener instances bound to this activity are created in the
     * constructor, so they exist before onCreate hands the update listener to the builder.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;

    static {
        $stable = 8;
    }

    public InAppPurchaseActivity() {
        this.purchasesUpdatedListener = new InAppPurchaseListener(this);
        this.acknowledgePurchaseResponseListener = new InAppPurchaseListener(this);
    }

    /**
     * startConnection returns at once; the callback object gets this activity and handles the
     * result later.
     */
    public static void queryPurchases(InAppPurchaseActivity activity) {
        BillingClient bc = activity.billingClient;
        bc.startConnection(new InAppPurchaseBillingCallback(activity));
    }

    /**
     * Code 0 is the billing OK code; any other code leaves isSuccess as it was.
     */
    public static void onAcknowledgeResponse(InAppPurchaseActivity activity, BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            activity.isSuccess = true;
        }
    }

    /**
     * Code 0 with a null list matches none of the branches below and ends in the final else, which
     * toasts the debug message.
     */
    public static void onPurchasesUpdated(InAppPurchaseActivity ac, BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                ConsumeParams.Builder tokenParams = ConsumeParams.newBuilder();
                String purchaseToken = purchase.getPurchaseToken();
                tokenParams.setPurchaseToken(purchaseToken);
                // The token is checked only after it has been passed to the builder; a null token
                // throws and stops the loop, so later purchases in the list are not handled.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // State 1 is PURCHASED, 0 UNSPECIFIED_STATE and 2 PENDING in the billing library;
                // no other state gets a toast.
                if (purchase.getPurchaseState() == 1) {
                    String strResponse = purchase.getOriginalJson();
                    String signature = purchase.getSignature();
                    boolean purchaseValidity;
                    try {
                        purchaseValidity = new PurchaseSignatureVerifier().verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", strResponse, signature);
                    } catch (IOException e) {
                        // An IOException from the verifier counts as an invalid signature, so the
                        // purchase gets the invalid-purchase toast.
                        purchaseValidity = false;
                    }
                    if (purchaseValidity) {
                        // Only a purchased item with a valid signature is consumed.
                        ConsumeParams consumeParams = tokenParams.build();
                        // The consume result is ignored, so a failed consume is not reported.
                        ConsumeResponseListener consumeListener = (consumeResult, consumedToken) -> { };
                        BillingClient bc = ac.billingClient;
                        bc.consumeAsync(consumeParams, consumeListener);
                        // This reads the flag on the purchase as received, not the outcome of the
                        // asynchronous consume started just above.
                        boolean acknowledged = purchase.isAcknowledged();
                        if (!acknowledged) {
                            AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder();
                            String token = purchase.getPurchaseToken();
                            paramsBuilder.setPurchaseToken(token);
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            AcknowledgePurchaseParams acknowledgeParams = paramsBuilder.build();
                            BillingClient billingClient = ac.billingClient;
                            billingClient.acknowledgePurchase(acknowledgeParams, ac.acknowledgePurchaseResponseListener);
                            // Success is set and the activity finishes right after acknowledgement
                            // is requested, without waiting for the listener's response.
                            ac.isSuccess = true;
                            ac.finish();
                            Toast.makeText(ac, "PURCHASED", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ac, "ALREADY PURCHASED", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ac, "Error: Invalid Purchase", Toast.LENGTH_SHORT).show();
                    }
                } else if (purchase.getPurchaseState() == 0) {
                    Toast.makeText(ac, "UNSPECIFIED STATE", Toast.LENGTH_SHORT).show();
                } else if (purchase.getPurchaseState() == 2) {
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
            Toast.makeText(ac, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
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

        // The theme is applied before inflation so the layout uses it.
        int index = WelcomeActivity.Companion.getThemeIndex();
        setTheme(WelcomeActivity.Companion.getAllThemes()[index].intValue());
        InAppPurchaseActivityBinding inflate = InAppPurchaseActivityBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        InAppPurchaseActivityBinding binding = this.binding;
        Toolbar toolbarInAppPurchaseActivity = binding.toolbarInAppPurchaseActivity;
        setupActionBar(toolbarInAppPurchaseActivity);
        // Fixed product id, stored in a package-visible field; nothing in this class reads it.
        productName = "org.norlavan.torvavia.20espees";
        InAppPurchaseActivityBinding binding0 = this.binding;
        binding0.btnConsume.setOnClickListener(new ClickRouter(this, 19));
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // The listener must be set before build, or the builder has no target for purchase
        // updates.
        builder.setListener(purchasesUpdatedListener);
        // Play Billing 7 requires pending one-time purchases to be enabled on the client.
        PendingPurchasesParams purchaseOptions = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        builder.enablePendingPurchases(purchaseOptions);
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
