// Stand-in for MagicIndicator's LinePagerIndicator (library not served): a line along the bottom
// under the current title that slides to the next title as the pager scrolls. In
// MODE_WRAP_CONTENT it spans the title's text plus xOffset on each side; in MODE_MATCH_EDGE the
// title's width less xOffset on each side.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Draws the underline as a square-cornered rectangle in one fixed dark color with no setter for
 * either. MagicIndicator's LinePagerIndicator offers setColors and setRoundRadius.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private float xOffset;
    private float lineHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF222222);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    private float left(PositionData d) {
        return mode == MODE_WRAP_CONTENT ? d.contentLeft - xOffset : d.left + xOffset;
    }

    private float right(PositionData d) {
        return mode == MODE_WRAP_CONTENT ? d.contentRight + xOffset : d.right - xOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        int p = Math.max(0, Math.min(position, positions.size() - 1));
        PositionData cur = positions.get(p);
        PositionData next = p + 1 < positions.size() ? positions.get(p + 1) : cur;
        float l = left(cur) + (left(next) - left(cur)) * offset;
        float r = right(cur) + (right(next) - right(cur)) * offset;
        canvas.drawRect(l, getHeight() - lineHeight, r, getHeight(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (offset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
