package com.zalrovel.seerbitandroid.view.webviews;

/**
 * Held as the customers entry of ApiResponse; fields are read within this package.
 */
public class CustomerInfo {
    @ih.b_2("customerId")
    String customerId;

    @ih.b_2("customerEmail")
    String customerEmail;

}
