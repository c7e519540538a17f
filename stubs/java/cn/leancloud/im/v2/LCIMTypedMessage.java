// Stand-in for LeanCloud IM's typed message (realtime SDK not served): a message with a text and
// custom attributes; its content is the JSON of both. Copies get their own attribute map, parsed
// back from JSON as a receiver would see it.
package cn.leancloud.im.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class LCIMTypedMessage extends LCIMMessage {
    protected String text;
    protected Map<String, Object> attrs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }

    @Override
    public String getContent() {
        return contentJson().toJSONString();
    }

    protected JSONObject contentJson() {
        JSONObject json = new JSONObject(true);
        json.put("type", getClass().getSimpleName());
        json.put("text", text);
        if (attrs != null) {
            json.put("attrs", attrs);
        }
        return json;
    }

    @Override
    protected void copyPayload() {
        if (attrs != null) {
            attrs = new HashMap<>(JSON.parseObject(JSON.toJSONString(attrs)));
        }
    }
}
