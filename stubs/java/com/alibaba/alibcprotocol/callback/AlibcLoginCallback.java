// Stand-in for Alibaba Baichuan's login callback (vendor SDK not served).
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String openId, String nickName);

    void onFailure(int code, String msg);
}
