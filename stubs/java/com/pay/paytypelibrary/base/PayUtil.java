// Stand-in for SandPay's cashier (vendor SDK not served). No cashier opens and nothing is paid; the
// app reads no result from it. The last order string is kept so a test can see the call.
package com.pay.paytypelibrary.base;

import android.app.Activity;

public class PayUtil {
    private static String lastOrder;

    public static synchronized void CashierPaySingle(Activity activity, String order) {
        lastOrder = order;
    }

    public static synchronized String getLastOrder() {
        return lastOrder;
    }
}
