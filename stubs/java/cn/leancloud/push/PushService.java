// Stand-in for LeanCloud's Android push service (not served). No push connection is made; it keeps
// the settings the app makes, and subscribing or unsubscribing a channel edits the "channels" list
// of the current installation (served storage core), which the app then saves.
package cn.leancloud.push;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.leancloud.LCInstallation;

public class PushService {
    private static final String CHANNELS = "channels";

    private static boolean autoWakeUp;
    private static String defaultChannelId;
    private static Class<? extends Activity> defaultPushCallback;
    private static final Map<String, Class<? extends Activity>> channelCallbacks = new HashMap<>();

    public static void setAutoWakeUp(boolean value) {
        autoWakeUp = value;
    }

    public static void setDefaultChannelId(Context context, String channelId) {
        defaultChannelId = channelId;
    }

    public static void setDefaultPushCallback(Context context, Class<? extends Activity> activity) {
        defaultPushCallback = activity;
    }

    public static synchronized void subscribe(Context context, String channel, Class<? extends Activity> activity) {
        if (channel == null || channel.isEmpty()) {
            return;
        }
        channelCallbacks.put(channel, activity);
        LCInstallation.getCurrentInstallation().addUnique(CHANNELS, channel);
    }

    public static synchronized void unsubscribe(Context context, String channel) {
        if (channel == null || channel.isEmpty()) {
            return;
        }
        channelCallbacks.remove(channel);
        LCInstallation.getCurrentInstallation().removeAll(CHANNELS, Collections.singletonList(channel));
    }
}
