// Stand-in for HappyBubble's BubbleLayout (library not served): a frame drawn as a rounded bubble
// in the bubble colour with an optional shadow and a pointer ("look") of the given length and
// width on its top edge (a bubble shown below a view points up at it).
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float radius;
    private final int shadowRadius;
    private int bubbleColor = Color.WHITE;
    private int shadowColor = Color.GRAY;
    private int lookLength;
    private int lookWidth;
    /** Centre of the pointer along the top edge, in this view's x; below 0 means the middle. */
    private float lookPosition = -1;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowRadius = (int) (3 * density);
        lookLength = (int) (13 * density);
        lookWidth = (int) (12 * density);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePadding();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        updatePadding();
    }

    public void setLookLength(int length) {
        lookLength = length;
        updatePadding();
    }

    public void setLookWidth(int width) {
        lookWidth = width;
        invalidate();
    }

    void setLookPosition(float x) {
        lookPosition = x;
        invalidate();
    }

    private int shadow() {
        return Color.alpha(shadowColor) == 0 ? 0 : shadowRadius;
    }

    private void updatePadding() {
        int s = shadow();
        setPadding(s, s + lookLength, s, s);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int s = shadow();
        RectF body = new RectF(s, s + lookLength, getWidth() - s, getHeight() - s);
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        if (lookLength > 0 && lookWidth > 0) {
            float cx = lookPosition < 0 ? getWidth() / 2f : Math.max(body.left + radius + lookWidth / 2f,
                    Math.min(lookPosition, body.right - radius - lookWidth / 2f));
            Path look = new Path();
            look.moveTo(cx - lookWidth / 2f, body.top + 1);
            look.lineTo(cx, s);
            look.lineTo(cx + lookWidth / 2f, body.top + 1);
            look.close();
            path.addPath(look);
        }
        paint.setColor(bubbleColor);
        if (s > 0) paint.setShadowLayer(s, 0, 0, shadowColor);
        else paint.clearShadowLayer();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
