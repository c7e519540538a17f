// Stand-in for Ping++ payment (vendor SDK not served). No payment is made: createPayment answers the
// calling activity through its onActivityResult with REQUEST_CODE_PAYMENT, RESULT_OK and an Intent
// whose "pay_result" is "cancel" (posted on the main looper). Only a test's own call to
// setNextResult may choose another answer ("success", "fail", ...), for the next payment only.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0x4e4;
    public static final String RESULT_CANCEL = "cancel";
    public static boolean DEBUG;

    private static String nextResult;
    private static String lastCharge;

    /** Test hook: the answer of the next payment only (then it is "cancel" again). */
    public static synchronized void setNextResult(String payResult) {
        nextResult = payResult;
    }

    /** The charge of the last payment asked for, or null. */
    public static synchronized String getLastCharge() {
        return lastCharge;
    }

    public static void createPayment(final Activity activity, String charge) {
        final String result;
        synchronized (Pingpp.class) {
            lastCharge = charge;
            result = nextResult == null ? RESULT_CANCEL : nextResult;
            nextResult = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("pay_result", result);
            data.putExtra("error_msg", RESULT_CANCEL.equals(result) ? "payment is not available; cancelled" : "");
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot deliver the payment result", e);
            }
        });
    }
}
