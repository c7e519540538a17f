// Stand-in for LeanCloud's OPPO push callback adapter (mixpush-android not served). There is no
// OPPO push service here, so nothing calls it; the callbacks are the ones the app overrides.
package cn.leancloud;

public class LCOPPOPushAdapter {
    public void onRegister(int responseCode, String registerId) {
    }

    public void onGetPushStatus(int responseCode, int status) {
    }
}
