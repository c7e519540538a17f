/*
 * Shows text in which every occurrence of each mentioned user's nickname is colored and made
 * clickable. Both setAtText overloads store a copy of the mention list, then onSpannableTextChange
 * searches the text for each nickname and puts a color span and a ClickAtObjectSpan on each match.
 * A tap on a mention reaches onClick(View, AtObject), which forwards it to spanAtObjectCallBack
 * and sets handlerClickEvent. onClick(View) skips the caller's own click listener while that flag
 * is set, and then clears it.
 */
package com.zalnolix.android.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.helper.AtObjectHelper;
import com.zalnolix.android.data.AtObject;
import com.zalnolix.android.data.FeedComment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 带@sth类型的TextView
 *
 */

public class MentionAtTextView extends AppCompatTextView implements SpanAtObjectCallBack, View.OnClickListener {
    public MentionAtTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionAtTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MentionAtTextView(@NonNull Context context) {
        this(context, null);
        init();
    }

    /**
     * Parsed with Color.parseColor for every span, so it must stay in a format parseColor accepts,
     * or setting text throws IllegalArgumentException.
     */
    private String atUserColor = "#467FD2";//@的用户那部分的默认颜色

    private void init() {
        setMovementMethod(ClickLinkMovementMethod.Companion.getClickLinkMovementMethodInstance());
    }

    /**
     * Mentions behind the text now shown; an empty list means the text was set without spans.
     */
    private List<AtObject> atObjectList = new ArrayList<>();

    /**
     * @param atObjectList @用户列表
     * @param text 文本内容
     */
    public void setAtText(@Nullable ArrayList<AtObject> atObjectList,@Nullable String text) {
        // Null inputs are normalized, so a null list shows plain text and null text shows as
        // empty.
        if (atObjectList == null) {
            atObjectList = new ArrayList<>();
        }
        if (text == null) {
            text = "";
        }
        // With no mentions, the text is set as is and the stored list is cleared so no stale
        // mentions remain.
        if (atObjectList.size() == 0) {
            this.atObjectList.clear();
            setText(text);
        } else {
            this.atObjectList.clear();
            // The field keeps a copy of the caller's list, so the next call's clear() leaves the
            // caller's list untouched.
            this.atObjectList = new ArrayList<>(atObjectList);
            onSpannableTextChange(text);
        }
    }

    public void setAtText(@NonNull FeedComment feedComment, @NonNull ArrayList<AtObject> atObjectList) {
        setAtText(feedComment, atObjectList, false);
    }

    public void setAtText(@NonNull FeedComment feedComment, @NonNull ArrayList<AtObject> atObjectList, boolean isCircle) {
        // The mention spans are added onto this same SpannableString, on top of whatever spans
        // AtObjectHelper already put there.
        SpannableString spannableString = AtObjectHelper.Companion.getCommentSpan(feedComment, this, isCircle);

        if (atObjectList.size() == 0) {
            this.atObjectList.clear();
            setText(spannableString);
        } else {
            this.atObjectList.clear();
            this.atObjectList = new ArrayList<>(atObjectList);
            onSpannableTextChange(spannableString);
        }
    }

    public SpanAtObjectCallBack spanAtObjectCallBack;

    public void setSpanAtObjectCallBack(SpanAtObjectCallBack spanAtObjectCallBack) {
        this.spanAtObjectCallBack = spanAtObjectCallBack;
    }

    /**
     * Set when a mention span is tapped, and consumed by the next onClick(View), so that tap does
     * not also reach the outer listener.
     */
    private boolean handlerClickEvent = false;
    private OnClickListener onClickListener;

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener = l;
        // This view registers itself as the real listener and keeps the caller's listener aside,
        // so each click passes the mention filter first.
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (onClickListener != null && !handlerClickEvent) {
            onClickListener.onClick(v);
        }
        // Reset on every view click, so a flag left by one mention tap suppresses at most one
        // outer click.
        handlerClickEvent = false;
    }

    @Override
    public void onClick(View widget, AtObject atObject) {
        // Marks this tap as a mention tap before forwarding it; onClick(View) reads the flag.
        handlerClickEvent = true;
        SpanAtObjectCallBack spanAtObjectCallBack = this.spanAtObjectCallBack;
        if (spanAtObjectCallBack != null) {
            spanAtObjectCallBack.onClick(widget, atObject);
        }
    }

    /**
     * Matches are plain substring searches, so a nickname found inside other words is also marked.
     * For example, in "hi Amy and Amy" with nickname "Amy", spans cover [3,6) and [11,14), then
     * the search from 14 returns -1 and the loop ends.
     */
    private void onSpannableTextChange(@NonNull SpannableString string) {

        if (atObjectList.size() == 0) {
            setText(string);
            return;
        }

        String textStr = string.toString();
        Iterator<AtObject> iterator = atObjectList.iterator();

        while (iterator.hasNext()) {
            AtObject atObject = iterator.next();
            String nickName = atObject.getNickName();
            int index = textStr.indexOf(nickName);//昵称在textStr中的首次开始位置

            while (index > -1) {
                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of a match join the
                // span, while text inserted at its start does not.
                string.setSpan(new ForegroundColorSpan(Color.parseColor(atUserColor)), index, index + nickName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The span calls back into this view, which reads the callback field when the
                // mention is tapped.
                string.setSpan(new ClickAtObjectSpan(atObject, Color.parseColor(atUserColor), this), index, index + nickName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //继续查找昵称在textStr中的后续位置（因为可以有多个）
                index = textStr.indexOf(nickName, index + nickName.length());
            }
        }

        setText(string);
    }

    /**
     * Same search as the SpannableString overload, but it builds the SpannableString from plain
     * text, so there are no earlier spans.
     */
    private void onSpannableTextChange(@NonNull String text) {

        if (atObjectList.size() == 0) {
            setText(text);
            return;
        }

        SpannableString spannableString = new SpannableString(text);
        Iterator<AtObject> iterator = atObjectList.iterator();
        while (iterator.hasNext()) {
            AtObject atObject = iterator.next();
            String nickName = atObject.getNickName();
            int index = text.indexOf(nickName);

            while (index > -1) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(atUserColor)), index, index + nickName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ClickAtObjectSpan(atObject, Color.parseColor(atUserColor), this), index, index + nickName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                index = text.indexOf(nickName, index + nickName.length());
            }
        }
        setText(spannableString);
    }
}
