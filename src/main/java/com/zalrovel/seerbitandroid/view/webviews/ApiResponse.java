/*
 * Gson data holder for the payment result's "response" object: a code, a message, payment details
 * and customer info, of which only the payments block has a getter.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("code")
    String code;

    @SerializedName("message")
    String message;

    @SerializedName("payments")
    PaymentDetails payments;

    @SerializedName("customers")
    CustomerInfo customers;

    public final PaymentDetails getPayments() {
        return this.payments;
    }
}
