/*
 * Holds a payment sheet's fixed settings (title, compact and test flags, publishable key, customer
 * id, resources, payment method source) together with the callbacks for cancel, back, dismiss,
 * result, payment received and error.
 */
package app.payment2;

import autocomplete.AutocompleteResources;
import methods.PaymentMethodList;
import methods.PaymentMethodSource;
import app.paymentsheet2.PaymentDelegate;
import paymentsheet.SheetCallback;

public final class PaymentSheetConfig {
    public final String title;
    /**
     * When true, the sheet is shown compact whatever the screen state is.
     */
    public final boolean isCompact;
    public final boolean isTestMode;
    public final String publishableKey;
    public final String customerId;
    public final AutocompleteResources resources;
    public final PaymentMethodSource paymentMethods;
    public final go.e_2 onCancel;
    public final go.c_2 onBack;
    public final go.c_2 onDismiss;
    public final go.c_2 onResult;
    public final go.c_2 onPaymentReceived;
    /**
     * Called with a message resolved from the screen state's error resource.
     */
    public final go.c_2 onError;

    /**
     * Accepts the concrete list, delegate and callback types and stores them in the broader field
     * types.
     */
    public PaymentSheetConfig(String title, boolean isCompact, boolean isTestMode, String publishableKey, String customerId, AutocompleteResources resources, PaymentMethodList paymentMethods, PaymentDelegate onCancel, SheetCallback onBack, SheetCallback onResult, SheetCallback onPaymentReceived, SheetCallback onError) {
        this.title = title;
        this.isCompact = isCompact;
        this.isTestMode = isTestMode;
        this.publishableKey = publishableKey;
        this.customerId = customerId;
        this.resources = resources;
        this.paymentMethods = paymentMethods;
        this.onCancel = onCancel;
        this.onBack = onBack;
        // no dismiss callback is supplied through this constructor
        this.onDismiss = null;
        this.onResult = onResult;
        this.onPaymentReceived = onPaymentReceived;
        this.onError = onError;
    }
}
