// Stand-in for LeanCloud IM's client event handler (realtime SDK not served). The in-memory IM has
// no network connection to lose, so it never calls these; they are here to be overridden.
package cn.leancloud.im.v2;

public abstract class LCIMClientEventHandler {
    public void onConnectionPaused(LCIMClient client) {
    }

    public void onConnectionResume(LCIMClient client) {
    }

    public void onClientOffline(LCIMClient client, int code) {
    }
}
