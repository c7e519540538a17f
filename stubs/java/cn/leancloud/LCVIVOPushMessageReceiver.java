// Stand-in for LeanCloud's vivo push receiver (mixpush-android not served). There is no vivo push
// service here, so nothing sends it broadcasts; the callbacks are the ones the app overrides.
package cn.leancloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class LCVIVOPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
