// Stand-in for Android-PickerView's TimePickerView (library not served): a panel with cancel and
// confirm above one number column for each shown part of the date (year, month, day, hours,
// minutes, seconds). Turning a column moves the date, kept inside the range and to real days of
// the month, and reports it to the change listener; confirm hands the date to the select
// listener, with the view given to show(View), and closes. Shown in a dialog when built with
// isDialog(true), otherwise over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar date = Calendar.getInstance();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final FrameLayout root;
    private final LinearLayout container;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Dialog dialog;
    private View clickedView;

    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, final View.OnClickListener cancelListener,
                          boolean[] type, boolean asDialog, Calendar initial, Calendar rangeStart, Calendar rangeEnd) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (rangeStart != null) start.setTimeInMillis(rangeStart.getTimeInMillis());
        if (rangeEnd != null) end.setTimeInMillis(rangeEnd.getTimeInMillis());
        if (initial != null) date.setTimeInMillis(initial.getTimeInMillis());
        clampToRange();

        root = new FrameLayout(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dismiss();
        });
        TextView confirm = button("确定");
        confirm.setOnClickListener(v -> {
            if (this.selectListener != null) this.selectListener.onTimeSelect(date.getTime(), clickedView);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        container.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            // With a null type no column is shown here. The library's options default to showing
            // year, month and day.
            if (type == null || i >= type.length || !type[i]) continue;
            final int column = i;
            // A NumberPicker wraps around by default once its range is wider than its shown wheel,
            // so these columns loop (for example 59 minutes on to 0). The library's wheels do not
            // loop unless they are set cyclic.
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(column, newVal));
            pickers[i] = picker;
            // Columns here carry no unit labels. The library labels each wheel (year, month, day
            // and so on) by default.
            columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(v -> dismiss());
        refreshColumns();

        if (asDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    private TextView button(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show(View clickedView) {
        this.clickedView = clickedView;
        if (dialog != null) {
            dialog.show();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (context instanceof Activity && root.getParent() == null) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            // The panel appears here at once. The library slides it in from the bottom.
            content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // Closing removes the panel at once, without the library's slide-out animation.
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    private void onColumnChanged(int column, int value) {
        int year = date.get(Calendar.YEAR), month = date.get(Calendar.MONTH), day = date.get(Calendar.DAY_OF_MONTH);
        if (column == 0) year = value;
        else if (column == 1) month = value - 1;
        else if (column == 2) day = value;
        else date.set(FIELDS[column], value);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clampToRange();
        refreshColumns();
        if (changeListener != null) changeListener.onTimeSelectChanged(date.getTime());
    }

    private void clampToRange() {
        if (date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (date.after(end)) date.setTimeInMillis(end.getTimeInMillis());
    }

    private static boolean same(Calendar a, Calendar b, int... fields) {
        for (int f : fields) if (a.get(f) != b.get(f)) return false;
        return true;
    }

    private void refreshColumns() {
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        if (same(date, start, Calendar.YEAR)) min[1] = start.get(Calendar.MONTH) + 1;
        if (same(date, end, Calendar.YEAR)) max[1] = end.get(Calendar.MONTH) + 1;
        if (same(date, start, Calendar.YEAR, Calendar.MONTH)) min[2] = start.get(Calendar.DAY_OF_MONTH);
        if (same(date, end, Calendar.YEAR, Calendar.MONTH)) max[2] = end.get(Calendar.DAY_OF_MONTH);
        int[] value = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            p.setMinValue(0);
            p.setMaxValue(max[i]);
            p.setMinValue(min[i]);
            p.setValue(value[i]);
        }
    }
}
