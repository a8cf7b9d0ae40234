/*
 * Gson target for the payments block of a checkout result. Every field is held as text exactly as
 * the page sends it, including the amount and the processing time. Fields stay package-visible,
 * and only the country has a public getter, reached through ApiResponse.getPayments.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import com.google.gson.annotations.SerializedName;

public class PaymentDetails {
    @SerializedName("reference")
    String reference;

    /**
     * The JSON key is all lowercase, unlike the field name, so renaming either side breaks the
     * mapping.
     */
    @SerializedName("linkingreference")
    String linkingReference;

    @SerializedName("amount")
    String amount;

    @SerializedName("publicKey")
    String publicKey;

    @SerializedName("productDescription")
    String productDescription;

    @SerializedName("maskedPan")
    String maskedPan;

    @SerializedName("gatewayMessage")
    String gatewayMessage;

    @SerializedName("gatewayCode")
    String gatewayCode;

    @SerializedName("cardBin")
    String cardBin;

    @SerializedName("lastFourDigits")
    String lastFourDigits;

    @SerializedName("country")
    String country;

    @SerializedName("currency")
    String currency;

    @SerializedName("paymentReference")
    String paymentReference;

    @SerializedName("transactionProcessTime")
    String transactionProcessTime;

    @SerializedName("processorCode")
    String processorCode;

    @SerializedName("processorMessage")
    String processorMessage;

    @SerializedName("reason")
    String reason;

    @SerializedName("authorizationCode")
    String authorizationCode;

    /**
     * Returns null when the result carried no country key, since Gson leaves missing fields unset.
     */
    public final String getCountry() {
        return this.country;
    }
}
