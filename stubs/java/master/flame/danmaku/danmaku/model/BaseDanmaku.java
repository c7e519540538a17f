// Stand-in for DanmakuFlameMaster's BaseDanmaku (library not served): one item (text, size,
// colour, start time in ms, tags) and, once measured, its drawn size and its cached bitmap.
package master.flame.danmaku.danmaku.model;

import android.graphics.Bitmap;
import android.util.SparseArray;

public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public int priority;
    public boolean isLive;
    public float textSize = 25f;
    public int textColor = 0xFFFFFFFF;
    /** Drawn size; below 0 until measured. */
    public float paintWidth = -1f;
    public float paintHeight = -1f;
    public DrawingCache drawingCache;
    private long time;
    private final SparseArray<Object> tags = new SparseArray<>();

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTag(int key, Object tag) {
        tags.put(key, tag);
    }

    public Object getTag(int key) {
        return tags.get(key);
    }

    /** A rendered bitmap of the item; destroy() frees it. */
    public static class DrawingCache {
        private Bitmap bitmap;

        public DrawingCache(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void destroy() {
            if (bitmap != null) bitmap.recycle();
            bitmap = null;
        }
    }
}
