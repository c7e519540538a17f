// Stand-in for Alibaba Baichuan's affiliate (taoke) settings (vendor SDK not served).
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;
    public Map<String, String> extParams;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
