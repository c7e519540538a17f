/*
 * Holds the view fields and the bindable ClassifyUIData slot for the
 * adapter_classify_second_content_style2 layout, which is an image inside a ConstraintLayout.
 * Every inflate and bind overload ends in a ViewDataBinding helper with that layout id. Overloads
 * called without a component pass DataBindingUtil.getDefaultComponent(). The Impl subclass
 * supplies setData, which stores the value into mData and schedules a rebind.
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
import com.zalnolix.android.app.fragment.ClassifyUIData;

public abstract class AdapterClassifySecondContentStyle2Binding extends ViewDataBinding {

    @NonNull
    public final com.zalnolix.android.widget.HSImageView classifyIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout classifyLayout;

    @Bindable
    protected ClassifyUIData mData;

    protected AdapterClassifySecondContentStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnolix.android.widget.HSImageView classifyIcon
        , androidx.constraintlayout.widget.ConstraintLayout classifyLayout
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyIcon = classifyIcon;
        this.classifyLayout = classifyLayout;
    }
    public abstract void setData(@Nullable ClassifyUIData data);
    @Nullable
    public ClassifyUIData getData() {
        return mData;
    }

    @NonNull
    public static AdapterClassifySecondContentStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterClassifySecondContentStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params, and the returned
        // binding's root is the inflated layout's own root.
        return ViewDataBinding.<AdapterClassifySecondContentStyle2Binding>inflateInternal(inflater, R.layout.adapter_classify_second_content_style2, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterClassifySecondContentStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterClassifySecondContentStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<AdapterClassifySecondContentStyle2Binding>inflateInternal(inflater, R.layout.adapter_classify_second_content_style2, null, false, component);
    }
    public static AdapterClassifySecondContentStyle2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterClassifySecondContentStyle2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from adapter_classify_second_content_style2; the layout id
        // selects which binding class is built.
        return (AdapterClassifySecondContentStyle2Binding)bind(component, view, R.layout.adapter_classify_second_content_style2);
    }
}
