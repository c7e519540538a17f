// Stand-in for LeanCloud IM's global options (realtime SDK not served). Holds the four switches the
// app sets; the in-memory IM (cn.leancloud.im.v2) reads unreadNotificationEnabled when a client
// opens.
package cn.leancloud.im;

public class LCIMOptions {
    private static final LCIMOptions GLOBAL = new LCIMOptions();

    private boolean resetConnectionWhileBroken;
    private boolean autoOpen = true;
    private boolean unreadNotificationEnabled;
    private boolean alwaysRetrieveAllNotification;

    public static LCIMOptions getGlobalOptions() {
        return GLOBAL;
    }

    public boolean getResetConnectionWhileBroken() {
        return resetConnectionWhileBroken;
    }

    public void setResetConnectionWhileBroken(boolean value) {
        resetConnectionWhileBroken = value;
    }

    public boolean getAutoOpen() {
        return autoOpen;
    }

    public void setAutoOpen(boolean value) {
        autoOpen = value;
    }

    public boolean getUnreadNotificationEnabled() {
        return unreadNotificationEnabled;
    }

    public void setUnreadNotificationEnabled(boolean value) {
        unreadNotificationEnabled = value;
    }

    public boolean getAlwaysRetrieveAllNotification() {
        return alwaysRetrieveAllNotification;
    }

    public void setAlwaysRetrieveAllNotification(boolean value) {
        alwaysRetrieveAllNotification = value;
    }
}
