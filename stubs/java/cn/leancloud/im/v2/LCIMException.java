// Stand-in for LeanCloud IM's exception (realtime SDK not served): an LCException (served storage
// core) with an extra application code.
package cn.leancloud.im.v2;

import cn.leancloud.LCException;

public class LCIMException extends LCException {
    private final int appCode;

    public LCIMException(int code, String message) {
        this(code, 0, message);
    }

    public LCIMException(int code, int appCode, String message) {
        super(code, message);
        this.appCode = appCode;
    }

    public int getAppCode() {
        return appCode;
    }
}
