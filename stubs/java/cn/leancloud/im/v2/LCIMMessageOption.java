// Stand-in for LeanCloud IM's send options (realtime SDK not served): receipt wanted, and the push
// payload (a map, kept also as its JSON string).
package cn.leancloud.im.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class LCIMMessageOption {
    private boolean receipt;
    private Map<String, Object> pushDataEx;
    private String pushData;

    public boolean isReceipt() {
        return receipt;
    }

    public void setReceipt(boolean receipt) {
        this.receipt = receipt;
    }

    public Map<String, Object> getPushDataEx() {
        return pushDataEx;
    }

    public void setPushDataEx(Map<String, Object> pushDataEx) {
        this.pushDataEx = pushDataEx;
        this.pushData = pushDataEx == null ? null : JSON.toJSONString(pushDataEx);
    }

    public String getPushData() {
        return pushData;
    }

    public String toJSONString() {
        JSONObject json = new JSONObject(true);
        json.put("receipt", receipt);
        json.put("pushData", pushData);
        return json.toJSONString();
    }
}
