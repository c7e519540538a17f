/*
 * Binds the product_stock_selector layout, a LinearLayout with one RecyclerView, to a typed field.
 * Both inflate paths end in bind, which finds that RecyclerView by ID or throws
 * NullPointerException naming the missing ID.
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

public final class ProductStockSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView productStockSelector;

    private ProductStockSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView productStockSelector) {
        this.rootView = rootView;
        this.productStockSelector = productStockSelector;
    }

    /**
     * Gives back the root LinearLayout that bind received, not a copy or a new view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductStockSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root is neither attached nor given parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductStockSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; whether the root is attached is decided by
        // the flag check below.
        View root = inflater.inflate(R.layout.product_stock_selector, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductStockSelectorBinding bind(@NonNull View rootView) {
        // One required view, so a single null check replaces the labelled block used for layouts
        // with several children.
        int id = R.id.product_stock_selector;
        RecyclerView productStockSelector = rootView.findViewById(id);
        if (productStockSelector == null) {
            // Converts the ID to its resource name so the failure points at product_stock_selector
            // rather than a raw number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new ProductStockSelectorBinding((LinearLayout) rootView, productStockSelector);
    }
}
