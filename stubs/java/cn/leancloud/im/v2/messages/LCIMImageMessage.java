// Stand-in for LeanCloud IM's image message (realtime SDK not served): made from a local file. The
// in-memory IM uploads nothing: on send, the file's own file:// URL becomes the message's URL, so
// receivers in this process can load it.
package cn.leancloud.im.v2.messages;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

import cn.leancloud.im.v2.LCIMTypedMessage;

public class LCIMImageMessage extends LCIMTypedMessage {
    private String localFilePath;
    private String fileUrl;

    public LCIMImageMessage(File localFile) {
        this.localFilePath = localFile.getAbsolutePath();
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    protected void prepareToSend() {
        if (fileUrl == null && localFilePath != null) {
            fileUrl = Uri.fromFile(new File(localFilePath)).toString();
        }
    }

    @Override
    protected JSONObject contentJson() {
        JSONObject json = super.contentJson();
        json.put("url", fileUrl);
        return json;
    }
}
