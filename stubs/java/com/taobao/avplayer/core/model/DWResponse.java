// Stand-in for the Taobao DW video player's data response (vendor SDK not served): an error code
// and message.
package com.taobao.avplayer.core.model;

public class DWResponse {
    public String errorCode;
    public String errorMsg;

    public DWResponse(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
