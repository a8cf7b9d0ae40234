// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics), written for
// this project. The real SDK needs the merged manifest's Firebase components and uploads to
// Google's servers; this one keeps the logged events in memory (one instance per application)
// and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context applicationContext;
    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();

    private FirebaseAnalytics(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    /** Records the event with a copy of its parameters. */
    public synchronized void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
    }

    /** Names of the events logged so far, in order. */
    public synchronized List<String> getLoggedEventNames() {
        return Collections.unmodifiableList(new ArrayList<>(eventNames));
    }

    /** Parameters of the events logged so far, in the same order as the names. */
    public synchronized List<Bundle> getLoggedEventParams() {
        return Collections.unmodifiableList(new ArrayList<>(eventParams));
    }
}
