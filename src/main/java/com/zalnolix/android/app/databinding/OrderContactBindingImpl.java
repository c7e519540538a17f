/*
 * Binds the contact row layout to one string, which goes into the label's text. setContactTips
 * stores the value, sets bit 0x1 under the object lock, notifies listeners and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings clears the flags in one locked step and
 * rewrites the label when either bit was set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class OrderContactBindingImpl extends OrderContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon and arrow are found by id in slots 2 and 3; executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pay_contact_icon, 2);
        sViewsWithIds.put(R.id.order_contact_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, indices 0 to 3, from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; slot 1 is the label, the only view
        // that receives an expression.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payPostsaleLabel.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (19 == variableId) {
            setContactTips((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactTips(@Nullable java.lang.String ContactTips) {
        this.mContactTips = ContactTips;
        // Bit 0x1 is set under the lock so the read-and-clear in executeBindings cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactTips = mContactTips;

        // 0x3 is the tips bit 0x1 plus the full-refresh bit 0x2; for example, setContactTips(null)
        // leaves flags 0x1, which matches, so the label receives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPostsaleLabel, contactTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactTips
        flag 1 (0x2L): null
    flag mapping end*/
}
