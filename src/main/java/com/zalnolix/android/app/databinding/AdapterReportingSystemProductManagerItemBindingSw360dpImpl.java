/*
 * Binds a UIReportSystemProduct into the sw360dp variant of the manager item layout, with the same
 * LinearLayout root, slot indices and flag handling as
 * AdapterReportingSystemProductManagerItemBindingImpl. Construction maps 13 slots, passes twelve
 * views to the base class and ends in invalidateAll, which leaves flag 0x2 and schedules the first
 * pass. setData ORs in 0x1 and requests a rebind. executeBindings takes and clears the flags
 * atomically, then writes the data whenever bit 0x1 or 0x2 is set, and the strike line only for
 * 0x2.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.reportingsystem.UIReportSystemProduct;

public class AdapterReportingSystemProductManagerItemBindingSw360dpImpl extends AdapterReportingSystemProductManagerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 come from view ids; the lower slots come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reporting_system_product_select_status_view, 7);
        sViewsWithIds.put(R.id.reporting_system_product_select_status, 8);
        sViewsWithIds.put(R.id.reporting_system_product_delete, 9);
        sViewsWithIds.put(R.id.reporting_system_product_scale_price_label, 10);
        sViewsWithIds.put(R.id.reporting_system_product_stock_label, 11);
        sViewsWithIds.put(R.id.product_click_item_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterReportingSystemProductManagerItemBindingSw360dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots, covering indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterReportingSystemProductManagerItemBindingSw360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[9] becomes reportingSystemProductDelete and bindings[8]
        // reportingSystemProductSelectStatus, matching the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags mapBindings used to locate the bound views before the root is tagged
        // with this binding.
        this.mboundView0.setTag(null);
        this.reportingSystemProductDescription.setTag(null);
        this.reportingSystemProductImage.setTag(null);
        this.reportingSystemProductPrice.setTag(null);
        this.reportingSystemProductScalePrice.setTag(null);
        this.reportingSystemProductStock.setTag(null);
        this.reportingSystemProductTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2 alone; this bit drives both the data writes
                // and the strike line on the next pass.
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
        // Any id other than 28 returns false, and a value that is not a UIReportSystemProduct
        // throws ClassCastException.
        if (28 == variableId) {
            setData((UIReportSystemProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UIReportSystemProduct Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks only the data bit, so a pass started by setData does not reapply the strike
            // line.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 28, then asks for executeBindings to run.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding was built with zero observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a concurrent setData marks new work
        // for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCurrentProductPrice = null;
        com.zalnolix.android.app.reportingsystem.UIReportSystemProduct data = mData;
        java.lang.String dataProductBrand = null;
        com.zalnolix.android.data.ReportSystemProduct dataReportSystemProduct = null;
        java.lang.String dataProductPriceDataProductShowPrice = null;
        java.lang.String dataCurrentStock = null;
        java.lang.String dataReportSystemProductProductImageUrl = null;
        java.lang.String dataReportSystemProductProductDescription = null;

        // With flags 0x1 or 0x2 the mask 0x3 yields a nonzero value, so either a new item or a
        // full invalidation causes the values to be reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item every value stays null, and the texts and image URL are then
                // written as null.
                if (data != null) {
                    // read data.currentProductPrice
                    dataCurrentProductPrice = data.getCurrentProductPrice();
                    // read data.reportSystemProduct
                    dataReportSystemProduct = data.getReportSystemProduct();
                    // read data.currentStock
                    dataCurrentStock = data.getCurrentStock();
                }


                // Without a product, whether because the item is null or because it holds none,
                // the title, shown price, image URL and description are written as null.
                if (dataReportSystemProduct != null) {
                    // read data.reportSystemProduct.productBrand()
                    dataProductBrand = dataReportSystemProduct.productBrand();
                    // read data.reportSystemProduct.showPrice()
                    dataProductPriceDataProductShowPrice = dataReportSystemProduct.showPrice();
                    // read data.reportSystemProduct.productImageUrl()
                    dataReportSystemProductProductImageUrl = dataReportSystemProduct.productImageUrl();
                    // read data.reportSystemProduct.productDescription()
                    dataReportSystemProductProductDescription = dataReportSystemProduct.productDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductDescription, dataReportSystemProductProductDescription);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.reportingSystemProductImage, dataReportSystemProductProductImageUrl, 3, (java.lang.Integer)null, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductPrice, dataProductPriceDataProductShowPrice);
            // The scale price and stock edit texts receive fresh values on each data pass,
            // discarding user input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductScalePrice, dataCurrentProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductStock, dataCurrentStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductTitle, dataProductBrand);
        }
        // Reached after invalidateAll but not after setData alone, because only invalidateAll sets
        // 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setStrikeLine(this.reportingSystemProductPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
