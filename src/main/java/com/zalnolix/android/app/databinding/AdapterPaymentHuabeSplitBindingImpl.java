/*
 * Implements the split-row binding. The constructor maps the inflated tree into a five-slot array,
 * assigns the typed views and schedules a first bind. setData stores the value, sets dirty bit 0x1
 * and requests a rebind. executeBindings then snapshots and clears the dirty bits and, if bit 0x1
 * or 0x2 was set, copies the split description and split number from the data into the two text
 * views. Every method reads and writes mDirtyFlags under the instance lock.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterPaymentHuabeSplitBindingImpl extends AdapterPaymentHuabeSplitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the space and radio views are entered here by id, at slots 3 and 4. Slot 0 is the
        // root and slots 1 and 2 are the two text views, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_huabe_space, 3);
        sViewsWithIds.put(R.id.pay_huabe_radio, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AdapterPaymentHuabeSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPaymentHuabeSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (android.widget.Space) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the two text views are reset to null, and setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.payHuabeSplitFy.setTag(null);
        this.payHuabeSplitNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0x2. That bit still falls
                // inside the 0x3 mask checked by executeBindings, so the next pass rewrites both
                // texts even if no data has been set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.HuaBeSplit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.data.HuaBeSplit Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setData that runs during this
            // pass marks the binding dirty again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSplitDescription = null;
        com.zalnolix.android.data.HuaBeSplit data = mData;
        java.lang.String dataSplitNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, so the two text views are cleared rather
                // than keeping their old text.
                if (data != null) {
                    // read data.splitDescription
                    dataSplitDescription = data.getSplitDescription();
                    // read data.splitNumber
                    dataSplitNumber = data.getSplitNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payHuabeSplitFy, dataSplitDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payHuabeSplitNumber, dataSplitNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
