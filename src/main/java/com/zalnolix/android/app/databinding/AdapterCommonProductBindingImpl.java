/*
 * Implements the product binding for a layout whose root CardView includes
 * adapter_common_product_content. Setting a product marks a dirty bit and requests a rebind.
 * executeBindings later clears the bits, pushes the product into the included binding, then runs
 * that binding's own pending work. Lifecycle owner, invalidation and pending checks are forwarded
 * to the included binding as well.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterCommonProductBindingImpl extends AdapterCommonProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and slot 1 is the included layout that
        // setIncludes declares on it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_common_product_content"},
            new int[] {1},
            new int[] {R.layout.adapter_common_product_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AdapterCommonProductContentBinding mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView01;

    // pending change bits
    private long mDirtyFlags = -1L;
    public AdapterCommonProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the two-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterCommonProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // mboundView0 is the included binding from slot 1, and setContainedBinding registers it as
        // a child of this binding.
        this.mboundView0 = (com.zalnolix.android.app.databinding.AdapterCommonProductContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that marked the root card for mapping once its slot has been read.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this binding's monitor because setters and executeBindings
        // each read and write it as separate steps.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the id of the "product" variable
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            // Any other variable id is reported as not set and leaves state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;
        // The mask 0x3 covers both bits, so the product is pushed after setProduct or after
        // invalidateAll, even when mProduct is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setProduct(product);
        }
        // Runs the included binding's pending bindings now, in the same pass.
        executeBindingsOn(mboundView0);
    }
}
