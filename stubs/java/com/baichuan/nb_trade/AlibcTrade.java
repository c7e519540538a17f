// Stand-in for Alibaba Baichuan's trade pages (vendor SDK not served). There is no Taobao here, so
// no page opens; the callback gets a failure (posted on the main looper).
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int CODE_UNAVAILABLE = -1;

    public static void openByCode(Activity activity, String code, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(callback, "cannot open " + code);
    }

    public static void openByUrl(Context context, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        fail(callback, "cannot open " + url);
    }

    private static void fail(final AlibcTradeCallback callback, final String message) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(CODE_UNAVAILABLE, "Taobao trade is not available: " + message));
        }
    }
}
