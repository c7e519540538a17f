/*
 * Declares the data-binding type for adapter_common_product: the product variable held in
 * mProduct, an abstract setter for subclasses, and static entry points that inflate or bind the
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding's internal inflate or
 * bind with the layout id, which resolves the concrete binding for that layout.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;

public abstract class AdapterCommonProductBinding extends ViewDataBinding {
    @Bindable
    protected Product mProduct;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected AdapterCommonProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static AdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterCommonProductBinding>inflateInternal(inflater, R.layout.adapter_common_product, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterCommonProductBinding>inflateInternal(inflater, R.layout.adapter_common_product, null, false, component);
    }

    public static AdapterCommonProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCommonProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding lookup choose the class for this layout, and the result
        // is cast to this type.
        return (AdapterCommonProductBinding)bind(component, view, R.layout.adapter_common_product);
    }
}
