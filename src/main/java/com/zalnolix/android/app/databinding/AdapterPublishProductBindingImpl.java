/*
 * Implements the publish-product binding by forwarding its Product to an included
 * adapter_common_product binding inside a FrameLayout root. setProduct records the value, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits under the lock
 * and passes the product to the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all cover both this binding and the included one.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class AdapterPublishProductBindingImpl extends AdapterPublishProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the FrameLayout root, which includes adapter_common_product
        // as binding slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_common_product"},
            new int[] {1},
            new int[] {com.zalnolix.android.app.R.layout.adapter_common_product});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterCommonProductBinding mboundView01;

    public AdapterPublishProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPublishProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker so the root can later carry this
        // binding's tag.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalnolix.android.app.databinding.AdapterCommonProductBinding) bindings[1];
        // Registering the included binding ties it to this one so it runs with this binding's
        // rebinds.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but the executeBindings mask 0x3 covers it, so a full
                // invalidate still pushes the product.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it redraws its own views on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers wait for both levels.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The flag is OR-ed in under the lock, so a set racing with executeBindings is kept
            // for the next pass instead of lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means later setProduct calls build a new dirty
        // set. For example, flags 0x1 become 0 here and then pass the 0x3 test once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null product is passed through as well, leaving its handling to the included
            // binding.
            mboundView01.setProduct((product));
        }
        // Runs the included binding's pending work now, so both levels are updated in the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
