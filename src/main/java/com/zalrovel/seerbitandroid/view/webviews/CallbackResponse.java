package com.zalrovel.seerbitandroid.view.webviews;

/**
 * Fallback shape where response is a full ApiResponse object rather than a string.
 */
public class CallbackResponse {

    @ih.b_2("response")
    private ApiResponse response;

    @ih.b_2("event")
    private String event;

    public final ApiResponse getResponse() {
        return this.response;
    }

}
