/*
 * Declares the bindable product variable for the product item layout, together with static entry
 * points that inflate or bind that layout through the data-binding framework. Subclasses supply
 * setProduct, and getProduct reads back mProduct. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those deprecated overloads do the
 * actual inflation or binding for R.layout.adapter_home_product.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public abstract class AdapterHomeProductBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.zalnolix.android.data.Product mProduct;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * AdapterHomeProductBindingImpl passes 0.
     */
    protected AdapterHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setProduct(@Nullable com.zalnolix.android.data.Product Product);

    /**
     * Returns the value last stored in mProduct, or null before anything has been stored.
     */
    @Nullable
    public com.zalnolix.android.data.Product getProduct() {
        return mProduct;
    }


    @NonNull
    public static AdapterHomeProductBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // root is required here. attachToRoot decides whether the inflated item is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHomeProductBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AdapterHomeProductBinding>inflateInternal(inflater, R.layout.adapter_home_product, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AdapterHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHomeProductBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent with attach false, so the root of the returned binding is not added
        // to any view group.
        return androidx.databinding.ViewDataBinding.<AdapterHomeProductBinding>inflateInternal(inflater, R.layout.adapter_home_product, null, false, bindingComponent);
    }


    @NonNull
    public static AdapterHomeProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHomeProductBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an already inflated view using the given component, and casts the result to this
        // type.
        return (AdapterHomeProductBinding)bind(bindingComponent, view, R.layout.adapter_home_product);
    }


}
