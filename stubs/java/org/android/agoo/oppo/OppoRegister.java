// Stand-in for UMeng push's OPPO channel registrar (the vendor channel packages are not served;
// the served umeng push 6.0.1 AAR lacks them). There is no OPPO push service on this device, so
// registering only logs that the channel is skipped.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "OPPO push channel is not available; skipped");
    }
}
