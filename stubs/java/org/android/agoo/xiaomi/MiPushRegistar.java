// Stand-in for UMeng push's Xiaomi channel registrar (the vendor channel packages are not served;
// the served umeng push 6.0.1 AAR lacks them). There is no Xiaomi push service on this device, so
// registering only logs that the channel is skipped.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "Xiaomi push channel is not available; skipped");
    }
}
