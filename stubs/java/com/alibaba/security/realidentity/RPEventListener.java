// Stand-in for Alibaba RealIdentity's listener (vendor SDK not served): the result, and the
// optional progress steps. The stand-in runs no check, so only onFinish is ever called.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String message);

    public void onStart() {
    }

    public void onBiometricsStart() {
    }

    public void onBiometricsFinish(int step) {
    }
}
