// Stand-in for DanmakuFlameMaster's IDanmakuView (library not served): a view that plays danmaku
// items, and the listener told about taps on items or on the view.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {
    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }

    void setOnDanmakuClickListener(OnDanmakuClickListener listener);

    void addDanmaku(BaseDanmaku item);

    void start();

    void pause();

    void resume();

    void release();

    long getCurrentTime();
}
