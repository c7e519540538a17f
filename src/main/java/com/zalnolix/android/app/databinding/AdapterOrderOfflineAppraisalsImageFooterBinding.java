/*
 * Declares the binding type for the image footer layout, which has no variables and no named
 * views. Its factories either inflate R.layout.adapter_order_offline_appraisals_image_footer or
 * bind an existing view of it, using DataBindingUtil's default component unless a component is
 * given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public abstract class AdapterOrderOfflineAppraisalsImageFooterBinding extends ViewDataBinding {
    /**
     * Takes only the root and local field count, since there are no view fields to store.
     */
    protected AdapterOrderOfflineAppraisalsImageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static AdapterOrderOfflineAppraisalsImageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the footer is added to root, and when
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderOfflineAppraisalsImageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterOrderOfflineAppraisalsImageFooterBinding>inflateInternal(inflater, R.layout.adapter_order_offline_appraisals_image_footer, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterOrderOfflineAppraisalsImageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderOfflineAppraisalsImageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no parent layout parameters are applied.
        return ViewDataBinding.<AdapterOrderOfflineAppraisalsImageFooterBinding>inflateInternal(inflater, R.layout.adapter_order_offline_appraisals_image_footer, null, false, component);
    }
    @NonNull
    public static AdapterOrderOfflineAppraisalsImageFooterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderOfflineAppraisalsImageFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the footer layout so the matching binding class is used.
        return (AdapterOrderOfflineAppraisalsImageFooterBinding)bind(component, view, R.layout.adapter_order_offline_appraisals_image_footer);
    }
}
