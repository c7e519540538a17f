/*
 * Declares the view fields and the Order variable for the order_brief_info layout. Static
 * factories create a concrete binding, either by inflating that layout or by binding a view that
 * already exists. Subclasses supply setOrder, which stores the order that getOrder returns.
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
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderBriefInfoBinding extends ViewDataBinding {


    @NonNull
    public final HSTextView productOrderCreateTimeLabel;
    @NonNull
    public final HSTextView productOrderNewTime;
    @NonNull
    public final HSTextView productOrderNo;
    @NonNull
    public final HSTextView productOrderNoCopy;
    @NonNull
    public final HSTextView productOrderNoLabel;
    /**
     * Holds the last order passed to setOrder; it is null until one is set, and getOrder returns
     * it as is.
     */
    @Bindable
    protected Order mOrder;

    /**
     * The text views come from the mapped layout and are kept final; _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    protected OrderBriefInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HSTextView productOrderCreateTimeLabel, HSTextView productOrderNewTime
        , HSTextView productOrderNo, HSTextView productOrderNoCopy, HSTextView productOrderNoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productOrderCreateTimeLabel = productOrderCreateTimeLabel;
        this.productOrderNewTime = productOrderNewTime;
        this.productOrderNo = productOrderNo;
        this.productOrderNoCopy = productOrderNoCopy;
        this.productOrderNoLabel = productOrderNoLabel;
    }

    public abstract void setOrder(@Nullable Order Order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static OrderBriefInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overloads let a caller pass one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBriefInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderBriefInfoBinding>inflateInternal(inflater, R.layout.order_brief_info, root, attachToRoot, component);
    }
    @NonNull
    public static OrderBriefInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBriefInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<OrderBriefInfoBinding>inflateInternal(inflater, R.layout.order_brief_info, null, false, component);
    }
    @NonNull
    public static OrderBriefInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBriefInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which is looked up by the order_brief_info layout id.
        return (OrderBriefInfoBinding)bind(component, view, R.layout.order_brief_info);
    }
}
