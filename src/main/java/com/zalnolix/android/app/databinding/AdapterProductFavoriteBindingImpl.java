/*
 * Binds a product to a favorite item whose frame layout includes the common product layout. The
 * product set here is forwarded to that included binding, which does the actual view work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to the child.
 * executeBindings passes the product down and then flushes the child's pending bindings in the
 * same pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterProductFavoriteBindingImpl extends AdapterProductFavoriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are used; the include inside root slot 0 is registered in slot 1 with layout
        // adapter_common_product.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_common_product"},
            new int[] {1},
            new int[] {R.layout.adapter_common_product});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // include
    @Nullable
    private final com.zalnolix.android.app.databinding.AdapterCommonProductBinding commonProductBinding;

    public AdapterProductFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterProductFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 holds the child binding created for the include.
        this.commonProductBinding = (com.zalnolix.android.app.databinding.AdapterCommonProductBinding) bindings[1];
        // Registering the child ties it to this binding's rebind cycle.
        setContainedBinding(this.commonProductBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the included views.
        commonProductBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (commonProductBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 63 is the product; any other id returns false.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else {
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
        // The included views observe through the same lifecycle owner as this binding.
        commonProductBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Product product = mProduct;
        // The child receives the product only when it changed or after a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            this.commonProductBinding.setProduct(product);
        }
        // Runs on every pass, so changes queued directly on the child are also written now.
        executeBindingsOn(commonProductBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
