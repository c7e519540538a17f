// Stand-in for Alibaba RealIdentity's real-person check (vendor SDK not served). There is no face
// check here: every check finishes not passed, as if the user left it (AUDIT_NOT, code "-1"),
// posted on the main looper.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    public static final String CODE_CANCELLED = "-1";

    public static void start(Context context, String token, final RPEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFinish(RPResult.AUDIT_NOT, CODE_CANCELLED, "real-person check is not available; not done"));
        }
    }
}
