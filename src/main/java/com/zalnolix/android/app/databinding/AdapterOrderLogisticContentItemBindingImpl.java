/*
 * Binds a UIOrderLogisticTrack item onto a content row with date, time and info texts and a
 * connecting line, with no appraisal button. setData sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. Each schedules a rebind, after which executeBindings clears the flags and rewrites every
 * view from the item. The text color depends on firstInfo and the line's visibility on lastInfo.
 */
package com.zalnolix.android.app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterOrderLogisticContentItemBindingImpl extends AdapterOrderLogisticContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The top circle carries no expression, so it is found by id and kept in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.order_logistic_line_top_circle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderLogisticContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, with the root ConstraintLayout in slot 0 and the
        // expression views and the top circle in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterOrderLogisticContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order: 1 is date, 3 is info, 4 is line, 5 is
        // top circle and 2 is time.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each mapped view's lookup tag. The top circle is skipped because it was found by
        // id.
        this.mboundView0.setTag(null);
        this.orderLogisticDate.setTag(null);
        this.orderLogisticInfo.setTag(null);
        this.orderLogisticLine.setTag(null);
        this.orderLogisticTime.setTag(null);
        // Stores this binding on the root so that it can be found again from the view.
        setRootTag(root);
        // Forces a first pass so the row is filled even if no data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings checks it through the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28, the data item, is accepted. A false return tells generic callers
        // that the variable does not belong to this layout.
        if (28 == variableId) {
            setData((com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps it from racing with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 28 before the views refresh.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so there is never a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a concurrent setData leaves a bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataFirstInfoColor = 0;
        java.lang.String dataLogisticTrackDate = null;
        java.lang.String dataLogisticTrackInfo = null;
        boolean dataLastInfo = false;
        boolean lineVisible = false;
        com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack data = mData;
        java.lang.String dataLogisticTrackTime = null;
        boolean dataFirstInfo = false;

        // Bits 0x1 and 0x2 both recompute every value, so either one refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data keeps the defaults: null texts, firstInfo false with "#999999", and
                // lastInfo false, which shows the line.
                if (data != null) {
                    // read data.logisticTrackDate
                    dataLogisticTrackDate = data.getLogisticTrackDate();
                    // read data.firstInfo
                    dataFirstInfo = data.isFirstInfo();
                    // read data.lastInfo
                    dataLastInfo = data.isLastInfo();
                    // read data.logisticTrackTime
                    dataLogisticTrackTime = data.getLogisticTrackTime();
                    // read data.logisticTrackInfo
                    dataLogisticTrackInfo = data.getLogisticTrackInfo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFirstInfo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read Color.parseColor(data.firstInfo ? "#333333" : "#999999")
                dataFirstInfoColor = Color.parseColor((dataFirstInfo) ? "#333333" : "#999999");
                // read ~(data.lastInfo)
                lineVisible = !dataLastInfo;
        }
        // Views are written only in the pass where the values above were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticDate, dataLogisticTrackDate);
            this.orderLogisticDate.setTextColor(dataFirstInfoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticInfo, dataLogisticTrackInfo);
            this.orderLogisticInfo.setTextColor(dataFirstInfoColor);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogisticLine, lineVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticTime, dataLogisticTrackTime);
            this.orderLogisticTime.setTextColor(dataFirstInfoColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
