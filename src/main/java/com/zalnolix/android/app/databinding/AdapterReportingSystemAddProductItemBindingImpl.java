/*
 * Implements the reporting-system product item binding, nesting an included
 * adapter_common_product_content binding that receives the product. Each setter stores its value,
 * sets its own dirty bit (0x1 selection, 0x2 product, 0x4 position) and queues a rebind;
 * invalidateAll sets 0x8 and invalidates the child too. executeBindings then writes only the views
 * whose input changed and finally lets the child run its own pending work, while
 * hasPendingBindings and setLifecycleOwner also pass through to the child.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterReportingSystemAddProductItemBindingImpl extends AdapterReportingSystemAddProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root card at 0, the image frame at 1, the number text at 2 and
        // the included product layout at 3, attached under the root (include index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_common_product_content"},
            new int[] {3},
            new int[] {R.layout.adapter_common_product_content});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView01;
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterCommonProductContentBinding mboundView0;

    public AdapterReportingSystemAddProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterReportingSystemAddProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        // The included binding is registered as contained under this one; it must be assigned
        // before invalidateAll below, which calls into it.
        this.mboundView0 = (com.zalnolix.android.app.databinding.AdapterCommonProductContentBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView01.setTag(null);
        this.productImageFrame.setTag(null);
        this.productRadioNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets only the 0x8 bit, which all three masks in executeBindings
                // include, so one full refresh rewrites every view; the child is invalidated
                // separately because its flags are its own.
                mDirtyFlags = 0x8L;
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
        // A child with work queued counts as pending even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45, 63 and 61 map to the three setters; the cast throws if the value has the wrong
        // type, and any other id returns false.
        if (45 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setProduct((com.zalnolix.android.data.Product) variable);
        }
        else if (61 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.zalnolix.android.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included product layout on the same lifecycle as this
        // item.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Boolean isSelected = mIsSelected;
        com.zalnolix.android.data.Product product = mProduct;
        java.lang.String position = mPosition;
        // Each mask combines one input bit with the full-refresh bit 0x8. Example:
        // setPosition("3") alone leaves 0x4, so only 0xc matches and just the number text is
        // rewritten; the product and selection writes are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // read product
                mboundView0.setProduct(product);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read isSelected
                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productImageFrame, isSelected);
                com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.productRadioNumber, isSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read position
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRadioNumber, position);
        }
        // Runs last so the child applies the product just handed to it in this same pass rather
        // than waiting for its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
