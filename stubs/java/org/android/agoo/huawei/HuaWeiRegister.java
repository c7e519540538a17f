// Stand-in for UMeng push's Huawei channel registrar (the vendor channel packages are not served;
// the served umeng push 6.0.1 AAR lacks them). There is no Huawei push service on this device, so
// registering only logs that the channel is skipped.
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Context context) {
        Log.i("HuaWeiRegister", "Huawei push channel is not available; skipped");
    }
}
