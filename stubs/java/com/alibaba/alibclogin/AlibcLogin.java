// Stand-in for Alibaba Baichuan's Taobao sign-in (vendor SDK not served). There is no Taobao
// account service here: nobody is signed in, and showLogin reports failure through the callback
// (posted on the main looper) as if the user cancelled.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {
    public static final int CODE_CANCELLED = -1;
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(CODE_CANCELLED, "Taobao sign-in is not available; cancelled"));
        }
    }
}
