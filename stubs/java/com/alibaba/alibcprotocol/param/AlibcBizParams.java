// Stand-in for Alibaba Baichuan's business parameters of a page (vendor SDK not served).
package com.alibaba.alibcprotocol.param;

public class AlibcBizParams {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
