// Stand-in for GrowingIO's analytics entry (vendor SDK not served). Nothing is sent anywhere: it
// keeps the configuration and the user id, and counts tracked events.
package com.growingio.android.sdk.collection;

import android.app.Application;

import org.json.JSONObject;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    private Configuration configuration;
    private String userId;
    private int trackedEvents;

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        INSTANCE.configuration = configuration;
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public synchronized void track(String event) {
        trackedEvents++;
    }

    public synchronized void track(String event, JSONObject attributes) {
        trackedEvents++;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void clearUserId() {
        this.userId = null;
    }
}
