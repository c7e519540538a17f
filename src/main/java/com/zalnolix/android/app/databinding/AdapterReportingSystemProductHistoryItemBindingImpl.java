/*
 * Concrete binding for the product history list item: it maps the inflated views and copies a
 * ReportSystemProduct's texts, image URL, approval flag and status into them. setData stores the
 * value, sets bit 0x1, notifies observers and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the object lock. Both bits fall inside its
 * single test mask 0x3, so every pass refreshes every bound view.
 */
package com.zalnolix.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.ReportSystemProduct;

public class AdapterReportingSystemProductHistoryItemBindingImpl extends AdapterReportingSystemProductHistoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two price labels and the frame layout have ids but no expressions, so they get fixed
        // slots 9 to 11; slots 0 to 8 hold the root and the eight tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reporting_system_product_scale_price_label, 9);
        sViewsWithIds.put(R.id.reporting_system_product_shipping_price_label, 10);
        sViewsWithIds.put(R.id.product_click_item_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so a binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public AdapterReportingSystemProductHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 12 views: the root, eight tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterReportingSystemProductHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example productClickItemView comes
        // from slot 11 and reportingSystemProductImage from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate bound views during mapping; the three id-only views are
        // not touched.
        this.mboundView0.setTag(null);
        this.reportingSystemProductDescription.setTag(null);
        this.reportingSystemProductImage.setTag(null);
        this.reportingSystemProductRejectedReason.setTag(null);
        this.reportingSystemProductScalePrice.setTag(null);
        this.reportingSystemProductShippingPrice.setTag(null);
        this.reportingSystemProductStatus.setTag(null);
        this.reportingSystemProductStock.setTag(null);
        this.reportingSystemProductTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, filling the views from a still-null product.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, inside the 0x3 mask used by executeBindings.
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
        // Only id 28 is accepted; other ids return false, and a value that is not a
        // ReportSystemProduct fails the cast.
        if (28 == variableId) {
            setData((ReportSystemProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ReportSystemProduct Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the product as changed; there is no finer split, so any change
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Copying and clearing the mask in one locked step keeps a concurrent setData for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportSystemProduct data = mData;
        boolean dataProductRejectedReasonNotEmpty = false;
        java.lang.String dataProductRejectedReason = null;
        java.lang.String dataProductDescription = null;
        java.lang.String dataProductImageUrl = null;
        java.lang.String dataProductStockString = null;
        java.lang.String dataProductBrand = null;
        java.lang.String dataProductActivityPrice = null;
        java.lang.String dataProductShippingPrice = null;
        java.lang.String dataProductStatusString = null;
        boolean dataProductApproved = false;

        // Either bit triggers the reads; with null data every string stays null and
        // productApproved stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.productRejectedReason()
                    dataProductRejectedReason = data.productRejectedReason();
                    // read data.productDescription()
                    dataProductDescription = data.productDescription();
                    // read data.productImageUrl()
                    dataProductImageUrl = data.productImageUrl();
                    // read data.productStock()
                    dataProductStockString = data.productStock();
                    // read data.productBrand()
                    dataProductBrand = data.productBrand();
                    // read data.productActivityPrice()
                    dataProductActivityPrice = data.productActivityPrice();
                    // read data.productShippingPrice()
                    dataProductShippingPrice = data.productShippingPrice();
                    // read data.productStatus()
                    dataProductStatusString = data.productStatus();
                    // read data.productApproved()
                    dataProductApproved = data.productApproved();
                }

                // the rejected reason is only shown when there is one
                dataProductRejectedReasonNotEmpty = !TextUtils.isEmpty(dataProductRejectedReason);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductDescription, dataProductDescription);
            // Loads the URL into the image through the app's rounded-rectangle adapter; the
            // constant 3 and the two null arguments are the same for every row.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.reportingSystemProductImage, dataProductImageUrl, 3, (java.lang.Integer) null, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductRejectedReason, dataProductRejectedReason);
            // Visibility comes from TextUtils.isEmpty, so a null or empty reason yields false
            // while the view still receives that text.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.reportingSystemProductRejectedReason, dataProductRejectedReasonNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductScalePrice, dataProductActivityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductShippingPrice, dataProductShippingPrice);
            // The status view is disabled whenever the product is not approved or data is null.
            this.reportingSystemProductStatus.setEnabled(dataProductApproved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductStatus, dataProductStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductStock, dataProductStockString);
            // The title view shows the product brand.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportingSystemProductTitle, dataProductBrand);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
