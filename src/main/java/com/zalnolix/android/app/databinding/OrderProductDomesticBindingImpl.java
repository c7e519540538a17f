/*
 * Binds two values onto the domestic-product row: a Boolean passed to the project's visibility
 * adapter for the root ConstraintLayout, and a String shown in the value text view. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the bits under the instance lock and updates only the views whose bits were set. The
 * constructor ends with invalidateAll so the first pass writes both views.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class OrderProductDomesticBindingImpl extends OrderProductDomesticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are filled by id lookup; slots 0 and 1 are the root and the value text
        // view, which the constructor reads as mboundView0 and orderProductDomesticValue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_product_domestic, 2);
        sViewsWithIds.put(R.id.order_product_domestic_label, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderProductDomesticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover every slot index the constructor reads, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderProductDomesticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderProductDomesticValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both visibility and text even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x4 is part of both
                // masks in executeBindings, so it alone forces every view update.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so the caller can tell the variable is not part of this
        // layout; a non-null value of the wrong class throws ClassCastException at the cast.
        if (33 == variableId) {
            setDomestic((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setShowLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDomestic(@Nullable java.lang.String Domestic) {
        this.mDomestic = Domestic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setShowLayout(@Nullable java.lang.Boolean ShowLayout) {
        this.mShowLayout = ShowLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
            // Clearing while the lock is held means a setter that runs after this point sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String domestic = mDomestic;
        java.lang.Boolean showLayout = mShowLayout;

        // Example: after only setDomestic, dirtyFlags is 0x1; 0x1 & 0x6 is 0 so visibility is
        // skipped, while 0x1 & 0x5 is 1 so the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, showLayout);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductDomesticValue, domestic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): domestic
        flag 1 (0x2L): showLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
