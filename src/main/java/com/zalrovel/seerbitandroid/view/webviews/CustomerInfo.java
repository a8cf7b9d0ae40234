/*
 * Gson target for the customer block of a payment result: an id and an email, both held as text.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import com.google.gson.annotations.SerializedName;

public class CustomerInfo {
    @SerializedName("customerId")
    String customerId;

    @SerializedName("customerEmail")
    String customerEmail;

}
