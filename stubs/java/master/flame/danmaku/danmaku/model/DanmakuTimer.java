// Stand-in for DanmakuFlameMaster's DanmakuTimer (library not served): the play time in ms.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public long update(long millisecond) {
        long delta = millisecond - currMillisecond;
        currMillisecond = millisecond;
        return delta;
    }
}
