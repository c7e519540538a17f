// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (library not served): lays the item's text
// out with its spans (images included) inside a small padding, outlines each line when an outline
// width is set, and draws the text over the background.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static float hPad(BaseDanmaku d) {
        return d.textSize / 2f;
    }

    private static float vPad(BaseDanmaku d) {
        return d.textSize / 6f;
    }

    private static StaticLayout layout(BaseDanmaku d, TextPaint paint) {
        paint.setTextSize(d.textSize);
        paint.setColor(d.textColor);
        CharSequence text = d.text == null ? "" : d.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        return new StaticLayout(text, paint, Math.max(1, width), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        StaticLayout layout = layout(danmaku, paint);
        danmaku.paintWidth = layout.getWidth() + 2 * hPad(danmaku);
        danmaku.paintHeight = layout.getHeight() + 2 * vPad(danmaku);
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        drawBackground(danmaku, canvas, left, top);
        StaticLayout layout = layout(danmaku, paint);
        float x = left + hPad(danmaku), y = top + vPad(danmaku);
        if (strokeWidth > 0) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            // The outline colour is always black here, whatever the item's colours; the library
            // takes it from the item's shadow colour.
            strokePaint.setColor(0xFF000000);
            strokePaint.setTextSize(danmaku.textSize);
            CharSequence text = layout.getText();
            for (int i = 0; i < layout.getLineCount(); i++) {
                String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
                drawStroke(danmaku, line, canvas, x, y + layout.getLineBaseline(i), strokePaint);
            }
        }
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        canvas.drawText(lineText, left, top, paint);
    }

    @Override
    protected void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }
}
