/*
 * Declares the nine view handles of the three-step logistics header and the static ways to inflate
 * or attach its binding. Steps 1 and 2 each have a number view, a title and a line that follows
 * them, while step 3 has a number view and a title only. There is also a separate line view. The
 * header has no bindable variable, so callers set the views directly through these fields. Every
 * inflate and bind overload hands the same layout resource to the library. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterOrderLogisticHeader3Binding extends ViewDataBinding {
    /**
     * These handles are filled once through the constructor and are final, so they stay valid for
     * the binding's life.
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
    /**
     * Step 2 has a following line, as step 1 does. Step 3 has no such line field.
     */
    @NonNull
    public final android.widget.FrameLayout orderLogisticStep2Line;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticStep2Title;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticStep3;
    @NonNull
    public final com.zalnolix.android.widget.HSTextView orderLogisticStep3Title;

    /**
     * _localFieldCount is how many observable fields the subclass registers.
     */
    protected AdapterOrderLogisticHeader3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout orderLogisticLine, com.zalnolix.android.widget.HSTextView orderLogisticStep1, android.widget.FrameLayout orderLogisticStep1Line, com.zalnolix.android.widget.HSTextView orderLogisticStep1Title, com.zalnolix.android.widget.HSTextView orderLogisticStep2, android.widget.FrameLayout orderLogisticStep2Line, com.zalnolix.android.widget.HSTextView orderLogisticStep2Title, com.zalnolix.android.widget.HSTextView orderLogisticStep3, com.zalnolix.android.widget.HSTextView orderLogisticStep3Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLogisticLine = orderLogisticLine;
        this.orderLogisticStep1 = orderLogisticStep1;
        this.orderLogisticStep1Line = orderLogisticStep1Line;
        this.orderLogisticStep1Title = orderLogisticStep1Title;
        this.orderLogisticStep2 = orderLogisticStep2;
        this.orderLogisticStep2Line = orderLogisticStep2Line;
        this.orderLogisticStep2Title = orderLogisticStep2Title;
        this.orderLogisticStep3 = orderLogisticStep3;
        this.orderLogisticStep3Title = orderLogisticStep3Title;
    }

    @NonNull
    public static AdapterOrderLogisticHeader3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderLogisticHeader3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects which binding class the library builds for this header.
        return ViewDataBinding.<AdapterOrderLogisticHeader3Binding>inflateInternal(inflater, R.layout.adapter_order_logistic_header_3, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOrderLogisticHeader3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterOrderLogisticHeader3Binding inflate(LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the header detached, so the caller must attach the root.
        return ViewDataBinding.<AdapterOrderLogisticHeader3Binding>inflateInternal(inflater, R.layout.adapter_order_logistic_header_3, null, false, component);
    }

    public static AdapterOrderLogisticHeader3Binding bind(@NonNull View view) {
        // Binds a header view that already exists, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterOrderLogisticHeader3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the given layout id maps to this binding family.
        return (AdapterOrderLogisticHeader3Binding)bind(component, view, R.layout.adapter_order_logistic_header_3);
    }
}
