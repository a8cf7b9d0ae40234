package com.zalrovel.seerbitandroid.view.webviews;

/**
 * The response object inside CallbackResponse, with nested payments and customers.
 */
public class ApiResponse {
    @ih.b_2("code")
    String code;

    @ih.b_2("message")
    String message;

    @ih.b_2("payments")
    PaymentDetails payments;

    @ih.b_2("customers")
    CustomerInfo customers;

    public final PaymentDetails getPayments() {
        return this.payments;
    }
}
