/*
 * Binds the header layout and drives its nested content binding, passing the header's product down
 * to it. setProduct and invalidateAll set bits in mDirtyFlags; executeBindings snapshots those
 * bits under the lock. It forwards the product only when the product or invalidate bit is set, and
 * then always runs the nested binding's own pending work in the same pass. The nested binding is
 * registered as an observed local field, so a change reported by it marks this binding dirty too.
 * Lifecycle owner, invalidation and pending-state checks are each passed on to the nested binding
 * as well.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class IncludeLiveProductDetailHeaderBindingImpl extends IncludeLiveProductDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the NestedScrollView root, 1 the LinearLayout, 2 the image include's
        // root and 3 the content binding. setIncludes(1, ...) tells mapBindings that the content
        // include sits inside slot 1 and that its binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_live_product_detail_content"},
            new int[] {3},
            new int[] {com.zalnolix.android.app.R.layout.include_live_product_detail_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image include is found by ID as a plain view, because its binding is a view binding
        // and not a nested data binding.
        sViewsWithIds.put(R.id.include_live_product_detail_image, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IncludeLiveProductDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeLiveProductDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observed through setContainedBinding. The image binding is
        // built only if its view was found, and otherwise the field is null.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.app.databinding.IncludeLiveProductDetailContentBinding) bindings[3]
            , (bindings[2] != null) ? com.zalnolix.android.app.databinding.IncludeLiveProductDetailImageBinding.bind((android.view.View) bindings[2]) : null
            );
        // Registers the nested binding as local field 0, which routes its change reports to
        // onFieldChange.
        setContainedBinding(this.includeLiveProductDetailContent);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping other pending bits; the nested binding is invalidated too,
                // so both redraw fully on the next pass.
                mDirtyFlags = 0x4L;
        }
        includeLiveProductDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it as part of this binding's pass.
        if (includeLiveProductDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 63 is accepted; any other ID returns false with no state change.
        if (63 == variableId) {
            setProduct((com.zalnolix.android.data.LivebcProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.zalnolix.android.data.LivebcProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Sets bit 0x2 so the next pass forwards the product; the nested views update only
            // when that pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner so both react to the same lifecycle.
        includeLiveProductDetailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLiveProductDetailContent((com.zalnolix.android.app.databinding.IncludeLiveProductDetailContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLiveProductDetailContent(com.zalnolix.android.app.databinding.IncludeLiveProductDetailContentBinding IncludeLiveProductDetailContent, int fieldId) {
        // fieldId 0 marks a change of the nested binding as a whole; setting 0x1 and returning
        // true leads the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.LivebcProduct product = mProduct;

        // Mask 0x6 covers the product and invalidate bits. After invalidateAll, 0x4 & 0x6 is 4, so
        // the product, even null, is pushed down; bit 0x1 alone skips this line.
        if ((dirtyFlags & 0x6L) != 0) {
            includeLiveProductDetailContent.setProduct(product);
        }
        // Runs the nested binding's pending bindings inside this pass, so content views update
        // together with the header.
        executeBindingsOn(includeLiveProductDetailContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLiveProductDetailContent
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
