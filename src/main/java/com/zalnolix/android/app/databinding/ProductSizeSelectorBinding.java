/*
 * Binds the product_size_selector layout, a LinearLayout with a single RecyclerView, to a typed
 * field. inflate builds the tree and calls bind, which checks the one required ID and throws
 * NullPointerException with its name if absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class ProductSizeSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView productSizeSelector;

    private ProductSizeSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView productSizeSelector) {
        this.rootView = rootView;
        this.productSizeSelector = productSizeSelector;
    }

    /**
     * Returns the LinearLayout root, which callers add to the screen unless inflate already
     * attached it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSizeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSizeSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent lets its layout params apply to the root while attachment stays
        // under the flag below.
        View root = inflater.inflate(R.layout.product_size_selector, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductSizeSelectorBinding bind(@NonNull View rootView) {
        // With only one child there is no labelled block; the check and the error are inline.
        int id = R.id.product_size_selector;
        RecyclerView productSizeSelector = rootView.findViewById(id);
        if (productSizeSelector == null) {
            // For a layout without the selector, the message is "Missing required view with ID: "
            // followed by the resource's full name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new ProductSizeSelectorBinding((LinearLayout) rootView, productSizeSelector);
    }
}
