// Stand-in for UMeng push's vivo channel registrar (the vendor channel packages are not served;
// the served umeng push 6.0.1 AAR lacks them). There is no vivo push service on this device, so
// registering only logs that the channel is skipped.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push channel is not available; skipped");
    }
}
