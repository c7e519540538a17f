// Stand-in for Aliyun one-click sign-in's auth page click listener (vendor SDK not served). The
// stand-in never shows the page, so it is never called.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, JSONObject jsonObj);
}
