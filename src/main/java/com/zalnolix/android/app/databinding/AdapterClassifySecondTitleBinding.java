/*
 * Holds the title text view and the bindable ClassifyUIData slot for the
 * adapter_classify_second_title layout. Each inflate and bind overload reaches a ViewDataBinding
 * helper with that layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

public abstract class AdapterClassifySecondTitleBinding extends ViewDataBinding {

    @NonNull
    public final com.zalnolix.android.widget.HSTextView classifyTitle;

    @Bindable
    protected ClassifyUIData mData;

    protected AdapterClassifySecondTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalnolix.android.widget.HSTextView classifyTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view reference is fixed at construction; the Impl passes the view from slot 1 of its
        // bindings array.
        this.classifyTitle = classifyTitle;
    }
    public abstract void setData(@Nullable ClassifyUIData data);
    @Nullable
    public ClassifyUIData getData() {
        return mData;
    }

    @NonNull
    public static AdapterClassifySecondTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterClassifySecondTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If a parent root is given it supplies layout params, and attachToRoot decides whether
        // the view is also added to it.
        return ViewDataBinding.<AdapterClassifySecondTitleBinding>inflateInternal(inflater, R.layout.adapter_classify_second_title, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterClassifySecondTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterClassifySecondTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<AdapterClassifySecondTitleBinding>inflateInternal(inflater, R.layout.adapter_classify_second_title, null, false, component);
    }
    public static AdapterClassifySecondTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterClassifySecondTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from adapter_classify_second_title, choosing the binding
        // by that layout id.
        return (AdapterClassifySecondTitleBinding)bind(component, view, R.layout.adapter_classify_second_title);
    }
}
