// Stand-in for TalkingData's analytics agent (vendor SDK not served). Nothing is sent anywhere: it
// keeps its settings, the signed-in account and the open page, and counts events.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TCAgent {
    public static boolean LOG_ON = true;

    private static String appId;
    private static String channel;
    private static boolean reportUncaughtExceptions;
    private static String accountId;
    private static String currentPage;
    private static int eventCount;

    public static void init(Context context, String id, String channelId) {
        appId = id;
        channel = channelId;
    }

    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
    }

    public static void onLogin(String id, TDAccount.AccountType type, String name) {
        accountId = id;
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        eventCount++;
    }

    public static synchronized void onEvent(Context context, String eventId, String label, Map<String, Object> attributes) {
        eventCount++;
    }

    public static void onPageStart(Context context, String page) {
        currentPage = page;
    }

    public static void onPageEnd(Context context, String page) {
        if (page != null && page.equals(currentPage)) {
            currentPage = null;
        }
    }
}
