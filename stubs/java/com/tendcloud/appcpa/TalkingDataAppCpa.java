// Stand-in for TalkingData's ad tracking (vendor SDK not served). Nothing is sent anywhere: it
// keeps its settings and counts the custom events (1 to 10) it is given.
package com.tendcloud.appcpa;

import android.content.Context;

public class TalkingDataAppCpa {
    private static String appId;
    private static String channel;
    private static boolean verboseLog = true;
    private static final int[] custEvents = new int[10];

    public static void init(Context context, String id, String channelId) {
        appId = id;
        channel = channelId;
    }

    public static void setVerboseLogDisable() {
        verboseLog = false;
    }

    private static synchronized void custEvent(int n) {
        custEvents[n - 1]++;
    }

    public static void onCustEvent1() {
        custEvent(1);
    }

    public static void onCustEvent2() {
        custEvent(2);
    }

    public static void onCustEvent3() {
        custEvent(3);
    }

    public static void onCustEvent4() {
        custEvent(4);
    }

    public static void onCustEvent5() {
        custEvent(5);
    }

    public static void onCustEvent6() {
        custEvent(6);
    }

    public static void onCustEvent7() {
        custEvent(7);
    }

    public static void onCustEvent8() {
        custEvent(8);
    }

    public static void onCustEvent9() {
        custEvent(9);
    }

    public static void onCustEvent10() {
        custEvent(10);
    }
}
