// Stand-in for Aliyun one-click sign-in's token listener (vendor SDK not served). Results are JSON
// strings of a TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
