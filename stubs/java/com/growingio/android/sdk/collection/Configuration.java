// Stand-in for GrowingIO's start configuration (vendor SDK not served): keeps the settings.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean testMode;
    boolean debugMode;
    String channel;
    boolean multiprocess;
    boolean trackWebView;
    boolean oaidEnabled;
    boolean trackAllFragments;
    long flushInterval;

    public Configuration setTestMode(boolean value) {
        testMode = value;
        return this;
    }

    public Configuration setDebugMode(boolean value) {
        debugMode = value;
        return this;
    }

    public Configuration setChannel(String value) {
        channel = value;
        return this;
    }

    public Configuration setMutiprocess(boolean value) {
        multiprocess = value;
        return this;
    }

    public Configuration setTrackWebView(boolean value) {
        trackWebView = value;
        return this;
    }

    public Configuration setOAIDEnable(boolean value) {
        oaidEnabled = value;
        return this;
    }

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setFlushInterval(long value) {
        flushInterval = value;
        return this;
    }
}
