/*
 * Declares the six view handles of the two-step logistics header and the ways to inflate or attach
 * its binding. The layout has no bindable variable, so users reach the views only through these
 * fields. Every inflate and bind overload passes the same layout resource to the library. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public abstract class AdapterOrderLogisticHeader2Binding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from its mapped views and final after that.
     */
    @NonNull
    public final android.widget.FrameLayout orderLogisticLine;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticStep1;
    @NonNull
    public final android.widget.FrameLayout orderLogisticStep1Line;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticStep1Title;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticStep2;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticStep2Title;

    /**
     * _localFieldCount is the number of observed fields; the subclass in this package passes 0.
     */
    protected AdapterOrderLogisticHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout orderLogisticLine, com.zalnolix.android.widget.HSTextView orderLogisticStep1, android.widget.FrameLayout orderLogisticStep1Line, com.zalnolix.android.widget.HSTextView orderLogisticStep1Title, com.zalnolix.android.widget.HSTextView orderLogisticStep2, com.zalnolix.android.widget.HSTextView orderLogisticStep2Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLogisticLine = orderLogisticLine;
        this.orderLogisticStep1 = orderLogisticStep1;
        this.orderLogisticStep1Line = orderLogisticStep1Line;
        this.orderLogisticStep1Title = orderLogisticStep1Title;
        this.orderLogisticStep2 = orderLogisticStep2;
        this.orderLogisticStep2Title = orderLogisticStep2Title;
    }

    @NonNull
    public static AdapterOrderLogisticHeader2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderLogisticHeader2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects the binding class built for this header layout.
        return ViewDataBinding.<AdapterOrderLogisticHeader2Binding>inflateInternal(inflater, R.layout.adapter_order_logistic_header_2, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOrderLogisticHeader2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderLogisticHeader2Binding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Created without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<AdapterOrderLogisticHeader2Binding>inflateInternal(inflater, R.layout.adapter_order_logistic_header_2, null, false, component);
    }

    public static AdapterOrderLogisticHeader2Binding bind(@NonNull View view) {
        // Works on a header view that is already inflated, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterOrderLogisticHeader2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this binding family.
        return (AdapterOrderLogisticHeader2Binding)bind(component, view, R.layout.adapter_order_logistic_header_2);
    }
}
