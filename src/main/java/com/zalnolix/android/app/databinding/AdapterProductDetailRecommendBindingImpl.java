/*
 * Data binding for the recommend layout: a FrameLayout that includes the common product layout and
 * forwards its Product to that included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the two stay in step. executeBindings
 * passes the product down when it or the whole binding is dirty, then runs the child's own pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterProductDetailRecommendBindingImpl extends AdapterProductDetailRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots match the two entries mapBindings fills: the root FrameLayout and the included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside view 0, and its binding is stored at slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"adapter_common_product"},
            new int[] {1},
            new int[] {R.layout.adapter_common_product});
        // No plain views with ids need to be kept, so no id table is given.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterCommonProductBinding mboundView01;

    public AdapterProductDetailRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterProductDetailRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.zalnolix.android.app.databinding.AdapterCommonProductBinding) bindings[1];
        // Registers the child so it takes part in this binding's rebind handling.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which lies inside mask 0x3, so the next pass hands the product
                // down even if it did not change. The child is invalidated too, so it redraws
                // fully.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 is the only variable id this layout accepts; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        com.zalnolix.android.data.Product product = mProduct;

        // After setProduct the flags are 0x1, and 0x1 & 0x3 is non-zero, so the product, possibly
        // null, goes to the included binding.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView01.setProduct(product);
        }
        // Runs on every pass, not only when the product changed, so the child's own pending
        // changes are flushed as well.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
