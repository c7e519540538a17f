/*
 * Binds the product_filter_size layout, a LinearLayout holding a label text view and a
 * FlexboxLayout, to typed fields. The inflate methods create the views and forward the root to
 * bind. bind checks both children by ID in order and throws NullPointerException naming the first
 * missing one, before any binding object exists.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductFilterSizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout productFilterSize;

    @NonNull
    public final HSTextView productFilterSizeLabel;

    /**
     * Holds the same object as the root; bind casts rootView for it rather than searching by ID.
     */
    @NonNull
    public final LinearLayout productFilterSizeView;

    private ProductFilterSizeBinding(@NonNull LinearLayout rootView,
            @NonNull FlexboxLayout productFilterSize, @NonNull HSTextView productFilterSizeLabel,
            @NonNull LinearLayout productFilterSizeView) {
        this.rootView = rootView;
        this.productFilterSize = productFilterSize;
        this.productFilterSizeLabel = productFilterSizeLabel;
        this.productFilterSizeView = productFilterSizeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductFilterSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but not attaching lets the root take layout params
        // fitting that parent, while the attach below stays optional.
        View root = inflater.inflate(R.layout.product_filter_size, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductFilterSizeBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets either failed lookup jump to the shared error path with id still
        // holding the ID that was being searched.
        missingId: {
            id = R.id.product_filter_size;
            FlexboxLayout productFilterSize = rootView.findViewById(id);
            if (productFilterSize == null) {
                break missingId;
            }

            id = R.id.product_filter_size_label;
            HSTextView productFilterSizeLabel = rootView.findViewById(id);
            if (productFilterSizeLabel == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayout; otherwise this cast throws
            // ClassCastException.
            LinearLayout productFilterSizeView = (LinearLayout) rootView;

            return new ProductFilterSizeBinding((LinearLayout) rootView, productFilterSize,
                    productFilterSizeLabel, productFilterSizeView);
        }
        // If the FlexboxLayout is absent, id is still R.id.product_filter_size and the label is
        // never looked up, so only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
