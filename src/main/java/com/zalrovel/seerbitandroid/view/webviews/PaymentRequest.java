/*
 * Holds the fields of one checkout transaction as plain values with getters and setters. The flags
 * and the payment-method list are public fields set directly.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import java.util.ArrayList;
import java.util.List;

/**
 * The transaction the checkout page is opened for. ZalrovelWebView.buildHtml writes each value
 * into the page's ZalrovelPay call.
 */
public class PaymentRequest {
    /**
     * Each string starts empty, so its getter returns an empty string rather than null until a
     * setter stores something else; a setter given null does store null.
     */
    private String tranref = "";
    private String currency = "";
    private String email = "";
    private String full_name = "";
    private String description = "";
    private String country = "";
    /**
     * Starts at 0 when never set; any int is accepted, including zero or negative, since nothing
     * here checks the range.
     */
    private int amount;
    private String callbackurl = "";
    private String public_key = "";
    private String reportLink = "";
    private String pocketReference = "";
    private String vendorId = "";
    /**
     * Both flags default to false until a caller sets them.
     */
    public boolean closeOnSuccess;
    public boolean tokenize;
    /**
     * Starts as an empty mutable list so callers can add methods without creating it first;
     * assigning another list replaces it by reference.
     */
    public List<String> paymentMethods = new ArrayList<>();

    public String getTranref() {
        return tranref;
    }

    /**
     * Setters store the value as given, with no trimming or validation.
     */
    public void setTranref(String tranref) {
        this.tranref = tranref;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCallbackurl() {
        return callbackurl;
    }

    public void setCallbackurl(String callbackurl) {
        this.callbackurl = callbackurl;
    }

    public String getPublic_key() {
        return public_key;
    }

    public void setPublic_key(String public_key) {
        this.public_key = public_key;
    }

    /**
     * These three have getters only, so code outside this class can't change them from their
     * initial empty value.
     */
    public String getReportLink() {
        return reportLink;
    }

    public String getPocketReference() {
        return pocketReference;
    }

    public String getVendorId() {
        return vendorId;
    }
}
