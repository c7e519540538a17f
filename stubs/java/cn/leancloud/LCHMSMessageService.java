// Stand-in for LeanCloud's Huawei push message service (mixpush-android not served). There is no
// Huawei push service here, so nothing binds or calls it; the callbacks are the ones the app
// overrides.
package cn.leancloud;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

public class LCHMSMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception exception) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
