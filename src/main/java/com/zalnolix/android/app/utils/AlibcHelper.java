/*
 * Opens item detail pages and links through the Alibc trade SDK with affiliate (taoke) parameters,
 * and wraps the SDK's login screen and login check. Both open methods build the same show
 * parameters. They take their affiliate parameters from getAlbcTKParams, which asks getAdClient
 * whether the pid carries a sub-id. Open results are only logged, never returned. One shared
 * instance is reached through getInstance and is created lazily by the nested holder class.
 */
package com.zalnolix.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.zalnolix.android.log.LoggerManager;

import java.util.HashMap;
import java.util.Map;

public class AlibcHelper {

    private static final String TAG = "AlibcHelper";

    /**
     * Opens the SDK's detail template for itemId. The item id travels in the biz params, and the
     * route is the fixed suite code, so the SDK resolves which page to show. Tracking params are
     * passed as an empty map.
     */
    public void openTBById(Activity activity, String itemId, String pid) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        AlibcTaokeParams taokeParams = getAlbcTKParams(pid, null);
        Map<String, String> trackParams = new HashMap<>();
        AlibcBizParams bizParams = new AlibcBizParams();
        bizParams.setId(itemId);
        // Success and failure are only logged inside the callback, so the caller learns nothing
        // about the outcome.
        AlibcTrade.openByCode(activity, "suite://bc.suite.basic/bc.template.detail", bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int code, Object result) {
                AlibcLogger.i(TAG, "open success: code = " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * Uses the same show and affiliate setup as openTBById, but hands a full URL to openByUrl and
     * needs only a Context.
     */
    public void openTBByUrls(Context context, String url, String pid) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        AlibcTaokeParams taokeParams = getAlbcTKParams(pid, null);
        Map<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByUrl(context, url, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int code, Object result) {
                AlibcLogger.i(TAG, "open success: code = " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * pid is always set. subPid and the ext params (the app key, plus sellerId when it is
     * non-empty) are attached only when getAdClient finds a sub-id. For a pid like "a_b_c_0",
     * extParams is not assigned here, and sellerId may be null.
     */
    public static AlibcTaokeParams getAlbcTKParams(String _pid, String sellerId) {
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        Map<String, String> exParams = new HashMap<>();
        alibcTaokeParams.pid = _pid;
        // getAdClient runs up to three times on the same pid, and each call re-splits the string
        // to the same result.
        if (!TextUtils.isEmpty(getAdClient(_pid))) {
            alibcTaokeParams.subPid = getAdClient(_pid);
            exParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
            if (!TextUtils.isEmpty(sellerId)) {
                exParams.put("sellerId", sellerId);
            }
            alibcTaokeParams.extParams = exParams;
        }
        // Logs the sub-id at error level even on the normal path, and prints null when the pid has
        // none.
        LoggerManager.error(TAG, "xg-->广告位id===" + getAdClient(_pid));
        return alibcTaokeParams;
    }

    /**
     * Shows the SDK login UI. Both callbacks are empty, so use IsTaoBaoLogin to learn the
     * resulting state.
     */
    public void TaoBaoLogin() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String openId, String nickName) {
                //登录成功
            }

            @Override
            public void onFailure(int code, String msg) {
                //登录失败
            }
        });
    }

    //判断是否已经登录
    public boolean IsTaoBaoLogin() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        return alibcLogin.isLogin();
    }

    /**
     * Splits on underscores and returns the last segment only when there are exactly four segments
     * and the last is not "0". For example, "a_b_c_7" gives "7", while "a_b_c_0" and "a_b_7" give
     * null. "a_b_c_" also gives null, because split drops the trailing empty segment and leaves
     * three. A null pid throws NullPointerException at split.
     */
    public static String getAdClient(String _pid) {
        String[] str = _pid.split("_");
        if (str.length == 4 && !str[str.length - 1].equals("0")) {
            return str[str.length - 1];
        }
        return null;
    }

    public static AlibcHelper getInstance() {
        return AlibcHelper.AlibcHolder.INSTANCE;
    }

    /**
     * The JVM initializes INSTANCE the first time getInstance touches this class, so creation is
     * lazy and happens once without explicit locking.
     */
    private static class AlibcHolder {
        private static final AlibcHelper INSTANCE = new AlibcHelper();
    }
}
