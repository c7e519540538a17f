/*
 * Maps the two-step logistics header views by their ids into the superclass fields. None of them
 * has a binding expression, so there is nothing to recompute. The dirty-flag steps still run so
 * that hasPendingBindings and the library's rebind cycle behave as for any binding, but
 * executeBindings only clears the flag.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterOrderLogisticHeader2BindingImpl extends AdapterOrderLogisticHeader2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view is located by id and gets its own slot from 1 to 6. Slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.order_logistic_step_1, 1);
        sViewsWithIds.put(R.id.order_logistic_step_1_line, 2);
        sViewsWithIds.put(R.id.order_logistic_step_1_title, 3);
        sViewsWithIds.put(R.id.order_logistic_step_2, 4);
        sViewsWithIds.put(R.id.order_logistic_step_2_title, 5);
        sViewsWithIds.put(R.id.order_logistic_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderLogisticHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root LinearLayout and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterOrderLogisticHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (the line) goes first because the superclass takes its parameters in that order,
        // followed by slots 1 to 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The id-mapped views carry no lookup tag here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it marks that a binding pass is pending.
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a rebind from a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass just clears the pending bit so that
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
