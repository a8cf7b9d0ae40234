/*
 * Gson target for the page's callback message when its "response" is an object, which is parsed
 * into ApiResponse.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import com.google.gson.annotations.SerializedName;

public class CallbackResponse {

    @SerializedName("response")
    private ApiResponse response;

    @SerializedName("event")
    private String event;

    public final ApiResponse getResponse() {
        return this.response;
    }

}
