/*
 * The full text is kept in origText, and every setText builds the shown text from it. When shrunk,
 * if the text needs more than maxLinesOnShrink lines at the known width, it is cut until the head
 * plus "…展开" fits. The head is then spanned, and a clickable hint that calls toggle() is added.
 * Each setter that changes the state calls setText(origText) again, so the text is always rebuilt
 * from the original and never from a cut copy.
 */
package com.zalnolix.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is cut to a few lines (maxLinesOnShrink) with a "展开" link at the end; the link, or
 * toggle(), shows the whole text. Spans from the StringSpanCallback (mentions, links) are applied
 * to the shown text. viewClickHandled lets a span tell the view's own click listener to skip one
 * click.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String ELLIPSIS = "…";
    private static final String EXPAND_HINT = "展开";

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public interface StringSpanCallback {
        SpannableStringBuilder onStringSpan(CharSequence content);
    }

    private boolean ready;
    private CharSequence origText = "";
    private int expandState = STATE_SHRINK;
    private int maxLinesOnShrink = 2;
    /**
     * Zero means the measured width is used instead.
     */
    private int futureTextViewWidth;
    private int hintColor = Color.parseColor("#4A90E2");
    /**
     * Only the hint's click sets it to true here; turning it back off is left to
     * setViewClickHandled.
     */
    public boolean viewClickHandled;
    private OnExpandListener expandListener;
    private StringSpanCallback stringSpanCallback;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The superclass constructor calls setText before this class's fields are set, while ready
        // is still false, so that text goes straight to super. The constructor then repeats
        // setText to build the shown text.
        ready = true;
        // ClickableSpan only receives taps with a link movement method; the transparent highlight
        // hides the pressed background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        CharSequence initial = getText();
        if (initial != null && initial.length() > 0) {
            setText(initial);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready) {
            super.setText(text, type);
            return;
        }
        // A null text is kept as an empty one.
        origText = text == null ? "" : text;
        super.setText(buildShownText(), BufferType.SPANNABLE);
    }

    /**
     * For list items: the text, the width it will have, and whether it starts expanded.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, boolean expand) {
        // Set before setText, so the text is cut for that width even before the view is laid out.
        this.futureTextViewWidth = futureTextViewWidth;
        this.expandState = expand ? STATE_EXPAND : STATE_SHRINK;
        setText(text);
    }

    public void toggle() {
        if (expandState == STATE_SHRINK) {
            expandState = STATE_EXPAND;
            if (expandListener != null) {
                expandListener.onExpand(this);
            }
        } else {
            expandState = STATE_SHRINK;
            if (expandListener != null) {
                expandListener.onShrink(this);
            }
        }
        // The listener has already seen the new state through getExpandState when the text is
        // rebuilt.
        setText(origText);
    }

    public int getExpandState() {
        return expandState;
    }

    public void setMaxLinesOnShrink(int maxLinesOnShrink) {
        this.maxLinesOnShrink = maxLinesOnShrink;
        setText(origText);
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setStringSpanCallback(StringSpanCallback callback) {
        this.stringSpanCallback = callback;
        setText(origText);
    }

    public boolean isViewClickHandled() {
        return viewClickHandled;
    }

    public void setViewClickHandled(boolean viewClickHandled) {
        this.viewClickHandled = viewClickHandled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cut again once the real width is known.
        if (futureTextViewWidth <= 0 && w != oldw) {
            // Posted so the text changes after the layout pass that reported the new size.
            post(() -> setText(origText));
        }
    }

    private CharSequence spans(CharSequence content) {
        if (stringSpanCallback != null) {
            SpannableStringBuilder result = stringSpanCallback.onStringSpan(content);
            if (result != null) {
                return result;
            }
        }
        return content;
    }

    private int textWidth() {
        // Compound padding includes any compound drawables, so only the text's own width is
        // measured.
        int width = futureTextViewWidth > 0 ? futureTextViewWidth : getWidth();
        return width - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        TextPaint paint = getPaint();
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private CharSequence buildShownText() {
        int width = textWidth();
        // Before layout the width is zero or less, so the whole text is shown uncut.
        if (expandState == STATE_EXPAND || width <= 0 || origText.length() == 0) {
            return spans(origText);
        }
        StaticLayout layout = layoutOf(origText, width);
        if (layout.getLineCount() <= maxLinesOnShrink) {
            return spans(origText);
        }
        int end = layout.getLineEnd(maxLinesOnShrink - 1);
        String suffix = ELLIPSIS + EXPAND_HINT;
        CharSequence head = origText.subSequence(0, end);
        // Each round strips trailing newlines and spaces, tests head plus suffix, and drops one
        // more character if it still needs too many lines. An empty head ends the loop with only
        // "…展开".
        while (head.length() > 0) {
            int last = head.length();
            while (last > 0 && (head.charAt(last - 1) == '\n' || head.charAt(last - 1) == ' ')) {
                last--;
            }
            head = head.subSequence(0, last);
            if (layoutOf(head + suffix, width).getLineCount() <= maxLinesOnShrink) {
                break;
            }
            head = head.subSequence(0, Math.max(0, head.length() - 1));
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(spans(head));
        builder.append(ELLIPSIS);
        int start = builder.length();
        builder.append(EXPAND_HINT);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Set before toggle, so the view's own click listener can tell that this tap
                // belonged to the hint.
                viewClickHandled = true;
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(hintColor);
                // The hint gets its own colour and no underline, unlike a default link.
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
