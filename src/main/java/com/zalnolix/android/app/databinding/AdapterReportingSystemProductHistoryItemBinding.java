/*
 * Holds typed references to the views of the product history list item: a frame layout, a product
 * image and nine text views, plus one bindable ReportSystemProduct. Instances come from the static
 * inflate and bind factories. Passing a product to setData makes the concrete subclass schedule a
 * rebind that fills the views from it. getData returns the last value stored, not anything read
 * back from the views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.ReportSystemProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterReportingSystemProductHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout productClickItemView;
    @NonNull
    public final HSTextView reportingSystemProductDescription;
    @NonNull
    public final HSImageView reportingSystemProductImage;
    @NonNull
    public final HSTextView reportingSystemProductRejectedReason;
    @NonNull
    public final HSTextView reportingSystemProductScalePrice;
    @NonNull
    public final HSTextView reportingSystemProductScalePriceLabel;
    @NonNull
    public final HSTextView reportingSystemProductShippingPrice;
    @NonNull
    public final HSTextView reportingSystemProductShippingPriceLabel;
    @NonNull
    public final HSTextView reportingSystemProductStatus;
    @NonNull
    public final HSTextView reportingSystemProductStock;
    @NonNull
    public final HSTextView reportingSystemProductTitle;
    /**
     * Last value passed to setData, null until set; with null, the subclass leaves every bound
     * text null.
     */
    @Bindable
    protected ReportSystemProduct mData;

    /**
     * Receives views already located in the inflated hierarchy; the subclass passes 0 for
     * _localFieldCount because it observes no fields.
     */
    protected AdapterReportingSystemProductHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout productClickItemView, HSTextView reportingSystemProductDescription, HSImageView reportingSystemProductImage, HSTextView reportingSystemProductRejectedReason, HSTextView reportingSystemProductScalePrice, HSTextView reportingSystemProductScalePriceLabel, HSTextView reportingSystemProductShippingPrice, HSTextView reportingSystemProductShippingPriceLabel, HSTextView reportingSystemProductStatus, HSTextView reportingSystemProductStock, HSTextView reportingSystemProductTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productClickItemView = productClickItemView;
        this.reportingSystemProductDescription = reportingSystemProductDescription;
        this.reportingSystemProductImage = reportingSystemProductImage;
        this.reportingSystemProductRejectedReason = reportingSystemProductRejectedReason;
        this.reportingSystemProductScalePrice = reportingSystemProductScalePrice;
        this.reportingSystemProductScalePriceLabel = reportingSystemProductScalePriceLabel;
        this.reportingSystemProductShippingPrice = reportingSystemProductShippingPrice;
        this.reportingSystemProductShippingPriceLabel = reportingSystemProductShippingPriceLabel;
        this.reportingSystemProductStatus = reportingSystemProductStatus;
        this.reportingSystemProductStock = reportingSystemProductStock;
        this.reportingSystemProductTitle = reportingSystemProductTitle;
    }

    @NonNull
    public static AdapterReportingSystemProductHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AdapterReportingSystemProductHistoryItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReportingSystemProductHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_reporting_system_product_history_item and lets the base class build the
        // binding registered for it.
        return ViewDataBinding.<AdapterReportingSystemProductHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_product_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterReportingSystemProductHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return AdapterReportingSystemProductHistoryItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReportingSystemProductHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the item detached and without parent
        // layout parameters.
        return ViewDataBinding.<AdapterReportingSystemProductHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_product_history_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static AdapterReportingSystemProductHistoryItemBinding bind(@NonNull View view) {
        return AdapterReportingSystemProductHistoryItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReportingSystemProductHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from adapter_reporting_system_product_history_item.
        return (AdapterReportingSystemProductHistoryItemBinding)bind(component, view, R.layout.adapter_reporting_system_product_history_item);
    }

    @Nullable
    public ReportSystemProduct getData() {
        return mData;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; the views change
     * later, not inside this call.
     */
    public abstract void setData(@Nullable ReportSystemProduct data);
}
