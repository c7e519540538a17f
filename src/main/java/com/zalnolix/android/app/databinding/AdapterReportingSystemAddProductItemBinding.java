/*
 * Declares the data-binding contract for a reporting-system product item: three bindable inputs
 * (selection flag, product, position label), the two views it exposes in public fields, and static
 * factories. Every inflate and bind path uses DataBindingUtil's default component unless a
 * component is passed to a deprecated overload, and all of them resolve the same
 * adapter_reporting_system_add_product_item layout. The setters are abstract, so a subclass
 * decides how each value reaches the views; the getters return the last value stored.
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
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterReportingSystemAddProductItemBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mIsSelected;

    @Bindable
    protected Product mProduct;

    @Bindable
    protected String mPosition;

    public final FrameLayout productImageFrame;

    public final HSTextView productRadioNumber;

    protected AdapterReportingSystemAddProductItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout productImageFrame,
            HSTextView productRadioNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImageFrame = productImageFrame;
        this.productRadioNumber = productRadioNumber;
    }

    /**
     * Null is allowed for all three setters; the matching getter returns whatever was last stored,
     * including null.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public abstract void setPosition(@Nullable String position);

    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @NonNull
    public static AdapterReportingSystemAddProductItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterReportingSystemAddProductItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterReportingSystemAddProductItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component argument is an untyped Object here; the non-deprecated inflate overloads
        // funnel into this one or its sibling with the default component.
        return ViewDataBinding.<AdapterReportingSystemAddProductItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_add_product_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdapterReportingSystemAddProductItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterReportingSystemAddProductItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_add_product_item, null, false, component);
    }

    public static AdapterReportingSystemAddProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterReportingSystemAddProductItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view, and the result
        // is cast to this type.
        return (AdapterReportingSystemAddProductItemBinding)bind(component, view, R.layout.adapter_reporting_system_add_product_item);
    }
}
