/*
 * Declares the view handles and the bindable data item for the logistics content row layout, plus
 * the static ways to inflate or attach such a binding. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with the same layout resource. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses implement setData so that it
 * stores into mData and schedules the views to refresh.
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

public abstract class AdapterOrderLogisticContentItemBinding extends ViewDataBinding {
    /**
     * These references are handed in once by the subclass constructor and never reassigned, so
     * holders may cache them for the binding's lifetime.
     */
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticDate;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticInfo;
    @NonNull
    public final android.widget.FrameLayout orderLogisticLine;
    @NonNull
    public final android.widget.FrameLayout orderLogisticLineTopCircle;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticTime;
    /**
     * Written by the subclass setData. Until the first call it is null, and getData returns that
     * null.
     */
    @Bindable
    protected com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack mData;

    /**
     * _localFieldCount is the number of observable fields that the binding watches; the concrete
     * subclass in this package passes 0.
     */
    protected AdapterOrderLogisticContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zalnolix.android.widget.HSTextView orderLogisticDate, com.zalnolix.android.widget.HSTextView orderLogisticInfo, android.widget.FrameLayout orderLogisticLine, android.widget.FrameLayout orderLogisticLineTopCircle, com.zalnolix.android.widget.HSTextView orderLogisticTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLogisticDate = orderLogisticDate;
        this.orderLogisticInfo = orderLogisticInfo;
        this.orderLogisticLine = orderLogisticLine;
        this.orderLogisticLineTopCircle = orderLogisticLineTopCircle;
        this.orderLogisticTime = orderLogisticTime;
    }

    /**
     * Implementations must store the value and request a rebind. Passing null is allowed and makes
     * the row show default values.
     */
    public abstract void setData(@Nullable com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack Data);

    @Nullable
    public com.zalnolix.android.app.order.fragment.UIOrderLogisticTrack getData() {
        return mData;
    }

    @NonNull
    public static AdapterOrderLogisticContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderLogisticContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id decides which concrete binding class the library creates, so the
        // generic result can be typed as this class.
        return ViewDataBinding.<AdapterOrderLogisticContentItemBinding>inflateInternal(inflater, R.layout.adapter_order_logistic_content_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOrderLogisticContentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderLogisticContentItemBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the row detached, so the caller must add it to a
        // container.
        return ViewDataBinding.<AdapterOrderLogisticContentItemBinding>inflateInternal(inflater, R.layout.adapter_order_logistic_content_item, null, false, component);
    }

    public static AdapterOrderLogisticContentItemBinding bind(@NonNull View view) {
        // Works on a view that already came from this layout, so the layout is not inflated a
        // second time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterOrderLogisticContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the given layout id selects this binding family.
        return (AdapterOrderLogisticContentItemBinding)bind(component, view, R.layout.adapter_order_logistic_content_item);
    }
}
