// Stand-in for Alibaba Baichuan's trade page callback (vendor SDK not served).
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
