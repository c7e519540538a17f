/*
 * Fills an order row from one order: it reads the order's status and final price, then the order's
 * product for the small image URL, title and brand. setData and invalidateAll record bits in
 * mDirtyFlags and request a rebind, and executeBindings turns a snapshot of those bits into a
 * single pass over five views. Null is handled at two levels: with no order, or with an order that
 * has no product, the matching values stay null and are passed on as null.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterOrderListItemBindingImpl extends AdapterOrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no bound values, so they are registered by id and occupy slots 6
        // to 9.
        sViewsWithIds.put(R.id.product_order_left_operation, 6);
        sViewsWithIds.put(R.id.product_order_right_operation, 7);
        sViewsWithIds.put(R.id.product_order_operation_more_btn_view, 8);
        sViewsWithIds.put(R.id.product_order_operation_more_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterOrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten-slot array holds the root in 0, the bound views in 1 to 5 and the id-only views
        // in 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterOrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the mapping: image=1, brand=2, left op=6, inner frame=9, outer frame=8,
        // price=5, right op=7, state=4, title=3. A wrong index here shows data in the wrong view.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the five bound views carry binding tags to clear; the id-only views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.orderProductImage.setTag(null);
        this.productOrderBrand.setTag(null);
        this.productOrderPrice.setTag(null);
        this.productOrderState.setTag(null);
        this.productOrderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. It replaces the old flags because that pass
                // rebinds everything anyway.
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
        // Only id 28, the id passed to notifyPropertyChanged, sets the order; any other id is
        // rejected with false.
        if (28 == variableId) {
            setData((com.zalnolix.android.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalnolix.android.data.Order Data) {
        this.mData = Data;
        synchronized(this) {
            // The dirty bit is raised under the lock before the rebind request, so the scheduled
            // pass sees this order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is zero), so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRealProductBrandJavaLangObjectNullOrderRealProductBrandString = null;
        java.lang.String dataRealProductImageSmallUrlJavaLangObjectNullOrderRealProductImageSmallUrlString = null;
        java.lang.String dataOrderStatusJavaLangObjectNullOrderOrderStatusString = null;
        java.lang.String dataOrderFinalPriceJavaLangObjectNullOrderOrderFinalPriceString = null;
        com.zalnolix.android.data.Order data = mData;
        java.lang.String dataRealProductTitleJavaLangObjectNullOrderRealProductTitleString = null;
        com.zalnolix.android.data.Product dataRealProduct = null;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 = 1, so the order is
        // re-read; with flags 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reading the product here lets the next check handle a null order and a null
                // product in the same way.
                if (data != null) {
                    // read data.getOrderStatus()
                    dataOrderStatusJavaLangObjectNullOrderOrderStatusString = data.getOrderStatus();
                    // read data.getRealProduct()
                    dataRealProduct = data.getRealProduct();
                    // read data.getOrderFinalPrice()
                    dataOrderFinalPriceJavaLangObjectNullOrderOrderFinalPriceString = data.getOrderFinalPrice();
                }


                // Reached with a null product whenever the order is null, so image, title and
                // brand stay null in both cases.
                if (dataRealProduct != null) {
                    // read data.getRealProduct().imageSmallUrl()
                    dataRealProductImageSmallUrlJavaLangObjectNullOrderRealProductImageSmallUrlString = dataRealProduct.imageSmallUrl();
                    // read data.getRealProduct().getTitle()
                    dataRealProductTitleJavaLangObjectNullOrderRealProductTitleString = dataRealProduct.getTitle();
                    // read data.getRealProduct().getBrand()
                    dataRealProductBrandJavaLangObjectNullOrderRealProductBrandString = dataRealProduct.getBrand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the small image URL plus null for the three other arguments of the project's
            // image adapter.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.orderProductImage, dataRealProductImageSmallUrlJavaLangObjectNullOrderRealProductImageSmallUrlString, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderBrand, dataRealProductBrandJavaLangObjectNullOrderRealProductBrandString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderPrice, dataOrderFinalPriceJavaLangObjectNullOrderOrderFinalPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderState, dataOrderStatusJavaLangObjectNullOrderOrderStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderTitle, dataRealProductTitleJavaLangObjectNullOrderRealProductTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
