// Stand-in for DanmakuFlameMaster's BaseCacheStuffer (library not served): measures an item and
// draws it (background, outline per line, text). Its Proxy is told before an item is first
// drawn and when the view lets go of it.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    /** Outline width, from DanmakuContext.setDanmakuStyle; 0 draws no outline. */
    float strokeWidth;

    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    /** Sets danmaku.paintWidth and paintHeight. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    /** Draws a measured item with its top left corner at left, top. */
    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint);

    protected abstract void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint);

    protected abstract void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top);
}
