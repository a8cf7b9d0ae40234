package com.zalrovel.seerbitandroid.view.webviews;

/**
 * Held as the payments entry of ApiResponse. Only country has a getter.
 */
public class PaymentDetails {
    @ih.b_2("reference")
    String reference;

    /**
     * The key is all lower case, unlike the field name; keep it when renaming.
     */
    @ih.b_2("linkingreference")
    String linkingReference;

    @ih.b_2("amount")
    String amount;

    @ih.b_2("publicKey")
    String publicKey;

    @ih.b_2("productDescription")
    String productDescription;

    @ih.b_2("maskedPan")
    String maskedPan;

    @ih.b_2("gatewayMessage")
    String gatewayMessage;

    @ih.b_2("gatewayCode")
    String gatewayCode;

    @ih.b_2("cardBin")
    String cardBin;

    @ih.b_2("lastFourDigits")
    String lastFourDigits;

    @ih.b_2("country")
    String country;

    @ih.b_2("currency")
    String currency;

    @ih.b_2("paymentReference")
    String paymentReference;

    @ih.b_2("transactionProcessTime")
    String transactionProcessTime;

    @ih.b_2("processorCode")
    String processorCode;

    @ih.b_2("processorMessage")
    String processorMessage;

    @ih.b_2("reason")
    String reason;

    @ih.b_2("authorizationCode")
    String authorizationCode;

    public final String getCountry() {
        return this.country;
    }
}
