// Stand-in for Aliyun one-click sign-in (vendor SDK not served). There is no carrier gateway here:
// the environment check says unavailable, pre-login fails, and a token request fails through the
// token listener (posted on the main looper) with a TokenRet JSON whose code is "600008", so the
// app falls back to its phone-code sign-in. The auth page is never shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "600008";
    private static final String MESSAGE = "one-click sign-in is not available on this device";
    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenResultListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setUploadEnable(boolean enable) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeoutMs, final PreLoginResultListener listener) {
        if (listener != null) {
            main.post(() -> listener.onTokenFailed("", failure()));
        }
    }

    public void getLoginToken(Context context, int timeoutMs) {
        final TokenResultListener listener = tokenResultListener;
        if (listener != null) {
            main.post(() -> listener.onTokenFailed(failure()));
        }
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    private static String failure() {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_UNAVAILABLE);
        ret.setMsg(MESSAGE);
        return JSON.toJSONString(ret);
    }
}
