// Stand-in for DanmakuFlameMaster's DanmakuView (library not served): plays danmaku items over its
// area. Each item waits for its time on the view's own clock (which runs between start() and
// pause()/release()), then scrolls from the right edge to the left in one of the allowed lines,
// measured and drawn by the context's stuffer (through a bitmap cache when enabled). The callback
// hears prepared (after prepare), each tick, each item shown and, once every item has gone by,
// drawingFinished. Taps on items or on the view go to the click listener.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    /** Time an item takes to cross the view at speed factor 1. */
    private static final long SCROLL_DURATION = 3800;

    private static class Shown {
        final BaseDanmaku item;
        final int line;
        final long start;

        Shown(BaseDanmaku item, int line, long start) {
            this.item = item;
            this.line = line;
            this.start = start;
        }
    }

    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private final List<BaseDanmaku> all = new ArrayList<>();
    private final List<BaseDanmaku> pending = new ArrayList<>();
    private final List<Shown> showing = new ArrayList<>();
    private final Map<BaseDanmaku, Boolean> measured = new IdentityHashMap<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float lineGap;
    private boolean drawingCacheEnabled;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean finishedReported;
    private long currentTime;
    private long lastFrame;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineGap = 4 * context.getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // This fires on every tap up, so each tap of a double tap counts; the library
                // reacts in onSingleTapConfirmed, after the double-tap wait.
                Danmakus hits = hitsAt(e.getX(), e.getY());
                boolean handled = !hits.isEmpty() && clickListener.onDanmakuClick(hits);
                if (!handled) clickListener.onViewClick(DanmakuView.this);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Danmakus hits = hitsAt(e.getX(), e.getY());
                if (!hits.isEmpty()) clickListener.onDanmakuLongClick(hits);
            }
        });
    }

    // ---- setup ----

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        if (context != null) config = context;
        clearAll();
        if (parser != null) {
            for (BaseDanmaku d : parser.getDanmakus()) addDanmaku(d);
        }
        prepared = false;
        // Every callback here, prepared included, comes on the UI thread; the library's
        // DrawHandler by default runs on its own handler thread and calls back from there.
        post(() -> {
            prepared = true;
            if (callback != null) callback.prepared();
        });
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCacheEnabled = enable;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    // ---- playing ----

    @Override
    public void start() {
        started = true;
        paused = false;
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        if (!paused) return;
        paused = false;
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    /** Starts over from time 0 with the items held; playing goes on if it was prepared. */
    public void restart() {
        seekTo(0L);
        if (prepared) start();
    }

    public void seekTo(long ms) {
        releaseShowing();
        currentTime = ms;
        timer.update(ms);
        pending.clear();
        for (BaseDanmaku d : all) if (d.getTime() >= ms) pending.add(d);
        finishedReported = false;
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    public void release() {
        started = false;
        prepared = false;
        clearAll();
    }

    @Override
    public long getCurrentTime() {
        return currentTime;
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) return;
        // Any later item whose text matches one already held, shown or not, is dropped for good.
        // The library's duplicate filter only compares with recent items, and it does so when
        // drawing, not when adding.
        if (config.isDuplicateMergingEnabled()) {
            for (BaseDanmaku d : all) {
                if (String.valueOf(d.text).equals(String.valueOf(item.text))) return;
            }
        }
        all.add(item);
        pending.add(item);
        finishedReported = false;
        invalidate();
    }

    /** Drops the item's drawn bitmap so it is drawn again (and measured again when asked). */
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        if (item == null) return;
        if (item.drawingCache != null) item.drawingCache.destroy();
        item.drawingCache = null;
        if (remeasure) config.getCacheStuffer().measure(item, paint, false);
        invalidate();
    }

    public void clearDanmakusOnScreen() {
        releaseShowing();
        invalidate();
    }

    private void clearAll() {
        releaseShowing();
        for (BaseDanmaku d : pending) releaseItem(d);
        all.clear();
        pending.clear();
        measured.clear();
        currentTime = 0;
        timer.update(0);
        finishedReported = false;
    }

    private void releaseShowing() {
        for (Shown s : showing) releaseItem(s.item);
        showing.clear();
    }

    private void releaseItem(BaseDanmaku d) {
        BaseCacheStuffer.Proxy proxy = config.getCacheStufferProxy();
        if (proxy != null) proxy.releaseResource(d);
        if (d.drawingCache != null) d.drawingCache.destroy();
        d.drawingCache = null;
    }

    // ---- layout of items ----

    private float duration() {
        float factor = config.getScrollSpeedFactor() > 0 ? config.getScrollSpeedFactor() : 1f;
        return SCROLL_DURATION / factor;
    }

    private float xAt(Shown s, long time) {
        int w = getWidth();
        return w - (w + s.item.paintWidth) * (time - s.start) / duration();
    }

    private float lineTop(int line, BaseDanmaku d) {
        return line * (d.paintHeight + lineGap);
    }

    private void ensureMeasured(BaseDanmaku d) {
        if (measured.containsKey(d)) return;
        measured.put(d, Boolean.TRUE);
        BaseCacheStuffer.Proxy proxy = config.getCacheStufferProxy();
        if (proxy != null) proxy.prepareDrawing(d, false);
        // This is always called on the UI thread with fromWorkerThread false; with its drawing
        // cache on, the library also prepares and measures items on a cache thread and passes
        // true.
        config.getCacheStuffer().measure(d, paint, false);
    }

    /** A line the item can enter now without running into the last item in it, or -1. */
    private int freeLine(BaseDanmaku d, int lines) {
        int w = getWidth();
        float vNew = (w + d.paintWidth) / duration();
        int fallback = 0;
        long oldest = Long.MAX_VALUE;
        for (int line = 0; line < lines; line++) {
            Shown last = null;
            for (Shown s : showing) if (s.line == line && (last == null || s.start >= last.start)) last = s;
            if (last == null) return line;
            float right = xAt(last, currentTime) + last.item.paintWidth;
            float vLast = (w + last.item.paintWidth) / duration();
            boolean entered = right + config.getDanmakuMargin() <= w;
            boolean noCatchUp = w - vNew * (Math.max(0f, right) / vLast) >= 0;
            if (entered && noCatchUp) return line;
            if (last.start < oldest) {
                oldest = last.start;
                fallback = line;
            }
        }
        return config.isOverlappingPrevented(d.type) ? -1 : fallback;
    }

    private void placePending() {
        Collections.sort(pending, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        Iterator<BaseDanmaku> it = pending.iterator();
        while (it.hasNext()) {
            BaseDanmaku d = it.next();
            if (d.getTime() > currentTime) break;
            ensureMeasured(d);
            int lines = config.getMaximumLines(d.type);
            int fit = (int) Math.max(1, (getHeight() + lineGap) / (d.paintHeight + lineGap));
            lines = lines > 0 ? Math.min(lines, fit) : fit;
            int line = freeLine(d, lines);
            if (line < 0) continue;
            it.remove();
            showing.add(new Shown(d, line, currentTime));
            if (callback != null) callback.danmakuShown(d);
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (started && !paused) {
            long now = SystemClock.uptimeMillis();
            currentTime += now - lastFrame;
            lastFrame = now;
            timer.update(currentTime);
            if (callback != null) callback.updateTimer(timer);
        }
        if (getWidth() > 0 && getHeight() > 0) placePending();
        Iterator<Shown> it = showing.iterator();
        while (it.hasNext()) {
            Shown s = it.next();
            float x = xAt(s, currentTime);
            if (x + s.item.paintWidth < 0) {
                it.remove();
                releaseItem(s.item);
                continue;
            }
            drawItem(canvas, s.item, x, lineTop(s.line, s.item));
        }
        if (started && !finishedReported && !all.isEmpty() && pending.isEmpty() && showing.isEmpty()) {
            finishedReported = true;
            if (callback != null) callback.drawingFinished();
        }
        if (started && !paused && (!pending.isEmpty() || !showing.isEmpty())) postInvalidateOnAnimation();
    }

    private void drawItem(Canvas canvas, BaseDanmaku d, float x, float y) {
        BaseCacheStuffer stuffer = config.getCacheStuffer();
        if (!drawingCacheEnabled) {
            stuffer.drawDanmaku(d, canvas, x, y, paint);
            return;
        }
        if (d.drawingCache == null || d.drawingCache.getBitmap() == null) {
            Bitmap bitmap = Bitmap.createBitmap((int) Math.max(1, Math.ceil(d.paintWidth)),
                    (int) Math.max(1, Math.ceil(d.paintHeight)), Bitmap.Config.ARGB_8888);
            stuffer.drawDanmaku(d, new Canvas(bitmap), 0, 0, paint);
            d.drawingCache = new BaseDanmaku.DrawingCache(bitmap);
        }
        canvas.drawBitmap(d.drawingCache.getBitmap(), x, y, null);
    }

    // ---- touch ----

    private Danmakus hitsAt(float x, float y) {
        Danmakus hits = new Danmakus();
        for (Shown s : showing) {
            float left = xAt(s, currentTime), top = lineTop(s.line, s.item);
            if (new RectF(left, top, left + s.item.paintWidth, top + s.item.paintHeight).contains(x, y)) {
                hits.addItem(s.item);
            }
        }
        return hits;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null) return super.onTouchEvent(event);
        return gestures.onTouchEvent(event);
    }
}
