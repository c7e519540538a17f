// Stand-in for Aliyun one-click sign-in's pre-login listener (vendor SDK not served).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
