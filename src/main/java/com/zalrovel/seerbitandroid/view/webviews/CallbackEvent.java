package com.zalrovel.seerbitandroid.view.webviews;

/**
 * The first shape tried in onCallback; response is a String passed to the host.
 */
public class CallbackEvent {
    @ih.b_2("event")
    String event;
    @ih.b_2("response")
    String response;
}
