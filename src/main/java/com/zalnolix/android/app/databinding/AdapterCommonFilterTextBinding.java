/*
 * Binds adapter_common_filter_text, whose root is itself the text view, so there is nothing to
 * look up: bind casts the root and stores it both as the root and as productFilterText.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterCommonFilterTextBinding implements ViewBinding {
    @NonNull
    private final HSTextView rootView;

    @NonNull
    public final HSTextView productFilterText;

    private AdapterCommonFilterTextBinding(@NonNull HSTextView rootView,
            @NonNull HSTextView productFilterText) {
        this.rootView = rootView;
        this.productFilterText = productFilterText;
    }

    @Override
    @NonNull
    public HSTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonFilterTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_common_filter_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonFilterTextBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root; it
        // throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not an HSTextView throws ClassCastException here.
        HSTextView productFilterText = (HSTextView) rootView;

        return new AdapterCommonFilterTextBinding((HSTextView) rootView, productFilterText);
    }
}
