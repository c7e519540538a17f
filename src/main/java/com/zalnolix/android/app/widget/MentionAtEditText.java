/*
 * EditText that keeps a list of mentioned AtObjects and treats each mention's nickname text as one
 * colored, indivisible unit. The text watcher calls onSpannableTextChange after every edit; it
 * finds each nickname in the text, rebuilds spanRangeList and the color spans, and drops mentions
 * whose name is gone, reporting them to OnAtUserListener. onKey and selectChanged read
 * spanRangeList so backspace selects a whole name and cursor moves skip over names. Code that
 * edits the text itself detaches the watcher and reattaches it afterwards, because the rebuild
 * itself calls setText.
 */
package com.zalnolix.android.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.AtObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MentionAtEditText extends AppCompatEditText implements View.OnKeyListener {

    private String atUserColor = "#467FD2";

    /**
     * Mentions in list order; each rebuild replaces this reference with a filtered list, so
     * callers re-read getAtObjectList rather than keep the list they passed in.
     */
    private ArrayList<AtObject> atObjectList = new ArrayList<>();
    /**
     * Rebuilt from the text on every change: one range per mention still found.
     */
    private List<SpanRange> spanRangeList = new ArrayList<>();
    private OnMentionInputListener onMentionInputListener;
    private OnAtUserListener onAtUserListener;
    private int oldSelStart;
    private int oldSelEnd;
    /**
     * Snapped selection this class last applied; when onSelectionChanged reports exactly this pair
     * it is the echo of its own setSelection and is ignored.
     */
    private int newSelStart;
    private int newSelEnd;
    /**
     * While true, selection snapping is skipped. It starts true and onKey sets it false on every
     * key event, so snapping begins after the first key and pauses again after backspace selects a
     * mention.
     */
    private boolean codeSetSelection = true;

    private MentionTextWatcher mentionTextWatcher;

    public MentionAtEditText(Context context) {
        this(context, null);
    }

    public MentionAtEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public MentionAtEditText(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setOnKeyListener(this);
        addTextChangedListener();
    }

    public void setOnMentionInputListener(
            OnMentionInputListener onMentionInputListener) {
        this.onMentionInputListener = onMentionInputListener;
    }

    public void setOnAtUserListener(OnAtUserListener onAtUserListener) {
        this.onAtUserListener = onAtUserListener;
    }

    /**
     * Creates and adds a new watcher; remove the previous one first, since
     * removeTextChangedListener only knows the newest watcher.
     */
    public void addTextChangedListener() {
        mentionTextWatcher = new MentionTextWatcher();
        this.addTextChangedListener(mentionTextWatcher);
    }

    public void removeTextChangedListener() {
        this.removeTextChangedListener(mentionTextWatcher);
    }

    private void onSpannableTextChange() {
        Editable text = getText();
        // With no text or no mentions there is nothing to color, so both lists are cleared and the
        // text is left as is.
        if (text == null || TextUtils.isEmpty(text.toString()) || atObjectList.size() == 0) {
            spanRangeList.clear();
            atObjectList.clear();
            return;
        }
        spanRangeList.clear();
        String text_str = getText().toString();

        SpannableString spannableString = new SpannableString(text_str);
        HashMap<Object, Integer> findAtCurrentIndexMap = new HashMap<>();

        // Each nickname starts searching at 0. Example: two entries with nickname "Tom" in "Tom and Tom"
        // match at 0 and then, searching from 3, at 8.
        for (AtObject atFriendBean : atObjectList) {
            findAtCurrentIndexMap.put(atFriendBean.getNickName(), 0);
            atFriendBean.setAfterTextChangedLive(false);
        }
        for (AtObject atFriendBean : atObjectList) {
            String mentionText = atFriendBean.getNickName();
            // A result of -1 means this entry's name, or another copy of it, is no longer in the
            // text, so the entry stays not live and is dropped below. Example: "Hi Tom" losing its
            // m no longer contains "Tom", and onAtUserDelete receives that entry.
            int beginInt = text_str.indexOf(mentionText, findAtCurrentIndexMap.get(mentionText));
            int end;
            if (beginInt > -1) {
                end = beginInt + mentionText.length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(atUserColor)),
                        beginInt, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                SpanRange spanRange = new SpanRange(atFriendBean, beginInt);
                // Ranges compare by nickname, start and end through toString; an entry whose range
                // is already listed is dropped as a duplicate.
                int repeatIndex = indexObject(spanRange);
                if (repeatIndex == -1) {
                    atFriendBean.setAfterTextChangedLive(true);
                    spanRangeList.add(spanRange);
                }
                findAtCurrentIndexMap.put(mentionText, beginInt + mentionText.length());
            }
        }
        // Detached because setText below would otherwise run this method again from onTextChanged.
        removeTextChangedListener();
        ArrayList<AtObject> deleteAtUsers = new ArrayList<>();
        ArrayList<AtObject> atUserList = new ArrayList<>();
        for (int i = 0; i < atObjectList.size(); i++) {
            AtObject atFriendBean = atObjectList.get(i);
            if (atFriendBean.getAfterTextChangedLive()) {
                atUserList.add(atFriendBean);
            } else {
                deleteAtUsers.add(atFriendBean);
            }
        }
        atObjectList = atUserList;
        if (deleteAtUsers.size() > 0 && onAtUserListener != null) {
            onAtUserListener.onAtUserDelete(deleteAtUsers);
        }
        // setText resets the cursor, so the selection is saved and restored; -1 means there was
        // none.
        int selStart = getSelectionStart();
        int selEnd = getSelectionEnd();
        setText(spannableString);
        if (selStart >= 0 && selEnd >= 0) {
            setSelection(selStart, selEnd);
        }
        addTextChangedListener();
    }

    /**
     * setText runs with the watcher attached, so the mentions found in atContentText are colored
     * before the cursor moves to the end.
     */
    public void setAtText(ArrayList<AtObject> atObjectList, String atContentText) {
        if (atObjectList.size() == 0) {
            this.atObjectList.clear();
            setText(atContentText);
            setSelection(atContentText.length());
        } else {
            // A different list is passed, so the old list object is cleared in place, which also
            // empties any reference a caller got from getAtObjectList.
            if (this.atObjectList != atObjectList) {
                this.atObjectList.clear();
            }
            this.atObjectList = atObjectList;
            setText(atContentText);
            setSelection(atContentText.length());
        }
    }

    public ArrayList<AtObject> getAtObjectList() {
        return atObjectList;
    }

    /**
     * With isDeleteAt, an '@' just before the cursor is removed and the nickname takes its place;
     * otherwise it goes in at the cursor. Example: "Hi @" with cursor 4 and nickname "Tom" deletes
     * index 3, inserts at 3 giving "Hi Tom", colors it and leaves the cursor at 6.
     */
    public void addUser(AtObject user, boolean isDeleteAt) {
        int index;
        if (isDeleteAt) {
            if (getSelectionEnd() == 0) {
                index = getSelectionEnd();
            } else {
                int findIndex = getText().toString().length() < getSelectionEnd() ? -1 :
                        (TextUtils.equals(getText().toString().substring(getSelectionEnd() - 1, getSelectionEnd()), "@") ? getSelectionEnd() - 1 : -1);
                if (findIndex == -1) {
                    index = getSelectionEnd();
                } else {
                    index = findIndex;
                    removeTextChangedListener();
                    getText().delete(findIndex, findIndex + 1);
                    addTextChangedListener();
                }
            }
        } else {
            index = getSelectionEnd();
        }
        // In the plain insert path getSelectionEnd is -1 when the text has no cursor, and then
        // nothing is added.
        if (index != -1) {
            atObjectList.add(user);
            // The insert runs with the watcher off; the single direct rebuild below then colors it
            // with user already in the list.
            removeTextChangedListener();
            getText().insert(index, user.getNickName());
            addTextChangedListener();
            onSpannableTextChange();
            setSelection(index + user.getNickName().length());
        }
    }

    private int indexObject(SpanRange spanRange) {
        for (int i = 0; i < spanRangeList.size(); i++) {
            if (TextUtils.equals(spanRangeList.get(i).toString(), spanRange.toString())) {
                return i;
            }
        }
        return -1;
    }

    public static class SpanRange implements Serializable {
        public AtObject atObject;
        public int start;
        public int end;

        public SpanRange(AtObject atId, int start) {
            this.atObject = atId;
            this.start = start;
            end = start + atId.getNickName().length();
        }

        @Override
        public String toString() {
            return "SpanRange{" +
                    "atObjectID=" + atObject.getNickName() +
                    ", start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

    /**
     * Backspace with a collapsed cursor right after a mention selects the whole mention and
     * consumes the key, so the next backspace deletes the name. Example: "Hi Tom" with range 3 to
     * 6 and cursor 6 selects 3 to 6.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean deleteOneChar = false;
        codeSetSelection = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && getSelectionStart() == getSelectionEnd() && atObjectList.size() > 0
                        && spanRangeList.size() > 0) {
                    int selectionStart = getSelectionStart();
                    int start = getAtSelectionSpanRangeStart(selectionStart);
                    if (start != -1) {
                        deleteOneChar = true;
                        // Set before setSelection so the change it causes is not snapped.
                        codeSetSelection = true;
                        setSelection(start, selectionStart);
                    }
                }
                break;
            default:
                break;
        }
        return deleteOneChar;
    }

    /**
     * Only an exact match on end counts; any other cursor position falls through to a normal
     * delete.
     */
    private int getAtSelectionSpanRangeStart(int selectionIndex) {
        for (SpanRange spanRange : spanRangeList) {
            if (spanRange.end == selectionIndex) {
                return spanRange.start;
            }
        }
        return -1;
    }

    /**
     * hasBoundary includes both edges in the match; without it only positions strictly inside a
     * mention match.
     */
    private SpanRange getAtSelectionSpanRange(int selectionIndex, boolean hasBoundary) {
        for (SpanRange spanRange : spanRangeList) {
            if (hasBoundary) {
                if (spanRange.end >= selectionIndex && spanRange.start <= selectionIndex) {
                    return spanRange;
                }
            } else {
                if (spanRange.end > selectionIndex && spanRange.start < selectionIndex) {
                    return spanRange;
                }
            }

        }
        return null;
    }

    /**
     * An exception from the snapping is printed and swallowed, and super is then skipped for that
     * change.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        try {
            if (!codeSetSelection) {
                selectChanged(selStart, selEnd);
            }
            super.onSelectionChanged(selStart, selEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Snaps the selection so it never cuts through a mention, then applies it with setSelection,
     * which re-enters here and stops at the echo check.
     */
    private void selectChanged(int selStart, int selEnd) {
        if (selStart == 0 && selEnd == 0) {
            oldSelStart = selStart;
            oldSelEnd = selEnd;
            return;
        }
        int start = selStart;
        int end = selEnd;
        if (selStart == newSelStart && selEnd == newSelEnd) {
            oldSelStart = selStart;
            oldSelEnd = selEnd;
            return;
        }
        //跳到at末尾
        if (selStart == selEnd && Math.abs(selStart - oldSelStart) > 1) {
            // A collapsed cursor that jumped more than one position, as from a tap, and landed
            // strictly inside a mention goes to its end; the strict test keeps that end from being
            // snapped again.
            SpanRange atSelectionSpanRange = getAtSelectionSpanRange(selStart, false);
            if (atSelectionSpanRange != null) {
                setSelection(atSelectionSpanRange.end, atSelectionSpanRange.end);
                return;
            }
        } else {
            //右移
            if (oldSelStart < selStart) {
                // Moving right onto or into a mention pushes the edge to its end, moving left
                // pulls it to the start. Example: with range 3 to 6, cursor 3 stepping right to 4
                // becomes 6, and 6 stepping left to 5 becomes 3.
                SpanRange atSelectionSpanRange = getAtSelectionSpanRange(selStart, true);
                if (atSelectionSpanRange != null) {
                    start = atSelectionSpanRange.end;
                }
            } else if (oldSelStart > selStart) {//左移
                String text_str = getText().toString();
                int selectionIndex = selStart < text_str.length() ? selStart : text_str.length();
                SpanRange atSelectionSpanRange = getAtSelectionSpanRange(selectionIndex, true);
                if (atSelectionSpanRange != null) {
                    start = atSelectionSpanRange.start;
                }
            }
            // The end edge snaps the same way on its own, so a drag selection grows or shrinks by
            // whole mentions.
            if (oldSelEnd < selEnd) {
                SpanRange atSelectionSpanRange = getAtSelectionSpanRange(selEnd, true);
                if (atSelectionSpanRange != null) {
                    end = atSelectionSpanRange.end;
                }
            } else if (oldSelEnd > selEnd) {
                SpanRange atSelectionSpanRange = getAtSelectionSpanRange(selEnd, true);
                if (atSelectionSpanRange != null) {
                    end = atSelectionSpanRange.start;
                }
            }
        }
        // old keeps the raw positions for the next direction test; new keeps the snapped ones for
        // the echo check.
        oldSelStart = selStart;
        oldSelEnd = selEnd;
        newSelStart = start;
        newSelEnd = end;
        setSelection(start, end);
    }

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String str);
    }

    public interface OnAtUserListener {
        void onAtUserDelete(List<AtObject> deleteAtUsers);
    }

    private class MentionTextWatcher implements TextWatcher {

        /**
         * Reports only a one-character insert that is '@', so pasted text containing '@' is not
         * reported; every edit, deletions included, then rebuilds the mentions.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char input = s.toString().charAt(start);
                if (("@").equals(String.valueOf(input)) && onMentionInputListener != null) {
                    onMentionInputListener.onMentionCharacterInput(String
                            .valueOf(input));
                }
            }

            onSpannableTextChange();

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Removing before adding keeps exactly one watcher, since the constructor already added one.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeTextChangedListener();
        addTextChangedListener();
        setOnKeyListener(this);
    }

    /**
     * While detached no watcher or key listener runs, so edits made then are not rebuilt until a
     * later edit after reattaching.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener();
        setOnKeyListener(null);
    }
}
