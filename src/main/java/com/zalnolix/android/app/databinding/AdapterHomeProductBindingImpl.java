/*
 * Pushes the product held by this binding into an included common product layout and keeps the two
 * bindings in step. The outer FrameLayout contains the included layout. Its binding is registered
 * as a child, so invalidation, pending-binding checks, the lifecycle owner and executeBindings all
 * reach it too. setProduct marks bit 0x1 and requests a rebind. executeBindings then forwards the
 * product to the child and runs the child's own pending bindings.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AdapterHomeProductBindingImpl extends AdapterHomeProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots. Slot 0 is the root, and it includes adapter_common_product
        // at slot 1. These are the indexes the constructor reads back from the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_common_product"},
            new int[] {1},
            new int[] {com.zalnolix.android.app.R.layout.adapter_common_product});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterCommonProductBinding commonProductView;
    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): full rebind
    flag mapping end*/

    public AdapterHomeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterHomeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // setContainedBinding registers the included binding as a child of this one.
        this.commonProductView = (com.zalnolix.android.app.databinding.AdapterCommonProductBinding) bindings[1];
        setContainedBinding(this.commonProductView);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also rebinds the included layout, not
        // only the product passed to it.
        commonProductView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (commonProductView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the generated id of the "product" variable
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            // Unknown ids are ignored and reported as not set.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // ORed so that a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a setProduct arriving after this point sets its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;

        // Mask 0x3 is the product bit plus the full-rebind bit. The constructor leaves 0x2, so the
        // first pass forwards the product even if setProduct was never called, in which case it
        // passes null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.commonProductView.setProduct(product);
        }
        // Runs outside the mask check, so changes pending inside the child are applied even when
        // the product itself is unchanged.
        executeBindingsOn(commonProductView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this one.
        commonProductView.setLifecycleOwner(lifecycleOwner);
    }
}
