/*
 * Binds one logistics track entry (a UIOrderLogisticTrack) to a row that has date, time and title
 * texts, a connecting line and an appraisal button. setData stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. Each of these calls requestRebind, after which
 * executeBindings copies and clears the flags and recomputes every view value from the item.
 * mDirtyFlags is the only state that setters and the binding pass share, and both sides reach it
 * under a lock on this.
 */
package com.zalnolix.android.app.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterOrderLogisticAppraiseContentItemBindingImpl extends AdapterOrderLogisticAppraiseContentItemBinding  {

    /**
     * There is no included sub-layout, so this stays null and mapBindings looks for no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have no binding expression are listed here by id. The top-circle view is
        // found this way and placed in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_logistic_appraise_line_top_circle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderLogisticAppraiseContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a seven-slot array, with the root
        // ConstraintLayout in slot 0. The private constructor then casts each slot into the typed
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterOrderLogisticAppraiseContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views during mapping are cleared. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.orderLogisticAppraiseBtn.setTag(null);
        this.orderLogisticAppraiseDate.setTag(null);
        this.orderLogisticAppraiseLine.setTag(null);
        this.orderLogisticAppraiseTime.setTag(null);
        this.orderLogisticAppraiseTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills the views even if setData is
        // never called. With null data the views get the defaults computed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "invalidate all". It is assigned rather than OR-ed in, which drops
                // any other pending bits, but executeBindings handles every bit inside 0x3 the
                // same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the data variable of this layout. Any other id returns false, which
        // tells the caller that this binding has no such variable.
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
            // Bit 0x1 records that data changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 28 so that observers of this binding see the new data, then
        // schedules the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them in one locked step. A setData arriving
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLogisticAppraisalBtn = null;
        int dataFirstInfoColor = 0;
        boolean dataLastInfo = false;
        java.lang.String dataLogisticTrackDate = null;
        java.lang.String dataLogisticTrackTime = null;
        boolean appraiseBtnVisible = false;
        boolean dataFirstInfo = false;
        java.lang.String dataLogisticTrackInfo = null;
        com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack data = mData;
        boolean appraiseLineVisible = false;

        // Either dirty bit (0x1 from setData, 0x2 from invalidateAll) leads to a full recompute of
        // all values, with no tracking per view.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null every local keeps its default. The texts become null,
                // firstInfo false selects "#999999", lastInfo false leaves the line shown, and the
                // null button label hides the button.
                if (data != null) {
                    // read data.logisticTrackDate
                    dataLogisticTrackDate = data.getLogisticTrackDate();
                    // read data.firstInfo
                    dataFirstInfo = data.isFirstInfo();
                    // read data.logisticAppraisalBtn
                    dataLogisticAppraisalBtn = data.getLogisticAppraisalBtn();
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
                appraiseLineVisible = !dataLastInfo;
                // read ~(data.logisticAppraisalBtn.empty)
                appraiseBtnVisible = !TextUtils.isEmpty(dataLogisticAppraisalBtn);
        }
        // The same mask as the recompute, so the views are written only when their values were
        // just recalculated above.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticAppraiseBtn, dataLogisticAppraisalBtn);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogisticAppraiseBtn, appraiseBtnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticAppraiseDate, dataLogisticTrackDate);
            this.orderLogisticAppraiseDate.setTextColor(dataFirstInfoColor);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.orderLogisticAppraiseLine, appraiseLineVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticAppraiseTime, dataLogisticTrackTime);
            this.orderLogisticAppraiseTime.setTextColor(dataFirstInfoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLogisticAppraiseTitle, dataLogisticTrackInfo);
            this.orderLogisticAppraiseTitle.setTextColor(dataFirstInfoColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
