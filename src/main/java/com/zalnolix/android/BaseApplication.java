package com.zalnolix.android;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.zalnolix.android.upgrade.ApplicationUtil;
import com.zalnolix.android.util.CommonUtils;

/**
 * The base layer's application. Kotlin callers use both {@code BaseApplication.instance} and
 * {@code BaseApplication.getInstance()}; the app module's application fills in the service addresses.
 */
public abstract class BaseApplication extends Application {

    public static BaseApplication instance;

    private String channel;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * With the system property {@code zalnolix.host} set (e.g. "http://127.0.0.1:8080/"), the scheme,
     * host and port of an outside address are replaced by it and the path is kept; unset, the address
     * is returned unchanged.
     */
    public static String outsideUrl(String url) {
        String host = System.getProperty("zalnolix.host");
        int start = url == null ? -1 : url.indexOf("://");
        if (host == null || host.isEmpty() || start < 0) return url;
        int end = url.indexOf('/', start + 3);
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return end < 0 ? base : base + url.substring(end);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any content provider or onCreate runs, so every later lookup finds it.
        instance = this;
    }

    /** API service address, also the socket server address. */
    public abstract String getAppEnvironmentUrl();

    /** Content-audit service address. */
    public abstract String getArtServerUrl();

    /** Customer-service H5 page. */
    public abstract String getKefuUrl();

    /** Account-cancellation H5 page. */
    public abstract String getAccountCancelUrl();

    /** Read once from the MTA_CHANNEL meta-data of the manifest. */
    public String getChannel() {
        if (channel == null) {
            channel = CommonUtils.Companion.getChannel(this);
        }
        return channel;
    }

    public String getHttpUserAgent() {
        return "ZalnoLixApp/" + ApplicationUtil.Companion.getVersionName(this)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public int getWidthInPx() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getNotificationSmallIcon() {
        int icon = getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    public int getNotificationLargeIcon() {
        return getNotificationSmallIcon();
    }

    /**
     * Called by UserAccountManager when the server answers 401. The stored user is signed out on the
     * main thread, which tells every listener, and the login page is opened.
     */
    public void tokenExpired() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UserAccountManager.INSTANCE.isAuthenticated()) {
                UserAccountManager.INSTANCE.logout();
                onTokenExpired();
            }
        });
    }

    /** What the app does once an expired user is signed out. */
    protected void onTokenExpired() {
    }
}
