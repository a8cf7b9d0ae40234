/*
 * Gson target for the page's callback message, which keeps the event name and the response as
 * text.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import com.google.gson.annotations.SerializedName;

public class CallbackEvent {
    @SerializedName("event")
    String event;
    @SerializedName("response")
    String response;
}
