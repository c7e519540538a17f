/*
 * Wraps the header 0 layout, whose root is a LinearLayout, and exposes only that root, since the
 * layout has no other views. The inflate overloads inflate the layout and then call bind, which
 * checks for null and casts.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class AdapterOrderLogisticHeader0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterOrderLogisticHeader0Binding(@NonNull LinearLayout rootView
            ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderLogisticHeader0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderLogisticHeader0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.adapter_order_logistic_header_0, parent, false);
        // If attachToParent is true, parent must be non-null, because the root is added to it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderLogisticHeader0Binding bind(@NonNull View rootView) {
        // Fails fast with the name of the argument, even though the parameter is marked NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view's root is not a LinearLayout.
        return new AdapterOrderLogisticHeader0Binding((LinearLayout) rootView
        );
    }
}
