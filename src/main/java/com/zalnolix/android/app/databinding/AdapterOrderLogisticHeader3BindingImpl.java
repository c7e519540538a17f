/*
 * Binds a layout whose root is a LinearLayout holding nine child views located by resource id. It
 * carries no data variable. The constructor maps the inflated tree into ten slots, passes nine of
 * them to the parent, marks everything dirty and requests a rebind. executeBindings then just
 * clears the flag, since no view receives a bound value. The dirty flag is read and written only
 * inside the instance lock.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterOrderLogisticHeader3BindingImpl extends AdapterOrderLogisticHeader3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is tied to a fixed slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so the ids use slots 1 to 9 and the array holds 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_logistic_step_1, 1);
        sViewsWithIds.put(R.id.order_logistic_step_1_line, 2);
        sViewsWithIds.put(R.id.order_logistic_step_1_title, 3);
        sViewsWithIds.put(R.id.order_logistic_step_2, 4);
        sViewsWithIds.put(R.id.order_logistic_step_2_line, 5);
        sViewsWithIds.put(R.id.order_logistic_step_2_title, 6);
        sViewsWithIds.put(R.id.order_logistic_step_3, 7);
        sViewsWithIds.put(R.id.order_logistic_step_3_title, 8);
        sViewsWithIds.put(R.id.order_logistic_line, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderLogisticHeader3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterOrderLogisticHeader3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order, so slot 9 comes
        // first. Swapping these casts would hand a field the wrong view or fail the cast, since
        // FrameLayout and HSTextView slots are mixed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flag to all ones by this point. invalidateAll
        // narrows it to 0x1, and hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
