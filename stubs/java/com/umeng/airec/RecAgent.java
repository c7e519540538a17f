// Stand-in for UMeng AIRec, the recommendation analytics agent (not served). Nothing is sent
// anywhere: it keeps the settings and counts the behaviour events it is given.
package com.umeng.airec;

import android.content.Context;

import java.util.Map;

public class RecAgent {

    public enum BHV_EVT_TYPE {
        expose, click, like, unlike, comment, collect, share, buy
    }

    private static boolean debugMode;
    private static boolean login;
    private static String userId;
    private static String recBizId;
    private static int eventCount;

    public static boolean init() {
        return true;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLogin(boolean loggedIn) {
        login = loggedIn;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setRecBizId(String bizId) {
        recBizId = bizId;
    }

    public static synchronized void onRecEvent(Context context, String traceId, String traceInfo, String itemId,
                                               String itemType, Map<String, String> args, BHV_EVT_TYPE bhvType,
                                               String bhvValue, String bizId, String sceneId) {
        eventCount++;
    }
}
