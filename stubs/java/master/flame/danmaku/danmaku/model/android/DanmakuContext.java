// Stand-in for DanmakuFlameMaster's DanmakuContext (library not served): the play settings (text
// style, duplicate merging, scroll speed, the stuffer and its proxy, lines per type, overlap
// prevention per type, gap between items) and the factory that makes items.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDisplayer;

public class DanmakuContext {
    public final Factory mDanmakuFactory = new Factory();

    private int style;
    private float styleValue;
    private boolean duplicateMerging;
    private float scrollSpeedFactor = 1f;
    private BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    private BaseCacheStuffer.Proxy cacheStufferProxy;
    private final Map<Integer, Integer> maximumLines = new HashMap<>();
    private final Map<Integer, Boolean> preventOverlapping = new HashMap<>();
    private int danmakuMargin;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float value) {
        this.style = style;
        this.styleValue = value;
        applyStyle();
        return this;
    }

    private void applyStyle() {
        cacheStuffer.strokeWidth = style == IDisplayer.DANMAKU_STYLE_STROKEN ? styleValue : 0f;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMerging = enabled;
        return this;
    }

    public boolean isDuplicateMergingEnabled() {
        return duplicateMerging;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        if (stuffer != null) cacheStuffer = stuffer;
        cacheStufferProxy = proxy;
        applyStyle();
        return this;
    }

    public BaseCacheStuffer getCacheStuffer() {
        return cacheStuffer;
    }

    public BaseCacheStuffer.Proxy getCacheStufferProxy() {
        return cacheStufferProxy;
    }

    /** Keyed by item type; the value is the number of lines that type may use. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines.clear();
        if (lines != null) maximumLines.putAll(lines);
        return this;
    }

    /** 0 when no limit is set for the type. */
    public int getMaximumLines(int type) {
        Integer n = maximumLines.get(type);
        return n == null ? 0 : n;
    }

    /** Keyed by item type; true keeps items of that type from overlapping in a line. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        preventOverlapping.clear();
        if (prevent != null) preventOverlapping.putAll(prevent);
        return this;
    }

    public boolean isOverlappingPrevented(int type) {
        return Boolean.TRUE.equals(preventOverlapping.get(type));
    }

    /** Gap in pixels kept between items in one line. */
    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    public int getDanmakuMargin() {
        return danmakuMargin;
    }

    public static class Factory {
        public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
            return new BaseDanmaku(type);
        }
    }
}
