/*
 * Binds the order filter layout, a LinearLayout root holding a flexbox and its label. inflate
 * creates the view from the layout resource, may attach it to a parent, and always passes it to
 * bind. bind looks up both children by id and either builds the holder or throws with the name of
 * the first absent id.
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

public final class ProductFilterOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlexboxLayout productFilterOrder;
    @NonNull
    public final HSTextView productFilterOrderLabel;
    @NonNull
    public final LinearLayout productFilterOrderView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the view is detached and lacks
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterOrderBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent, while attaching is left to the addView below;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.product_filter_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProductFilterOrderBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.product_filter_order;
        // Lookups run flexbox first, then label, and this order decides which id is reported when
        // both are missing.
        FlexboxLayout productFilterOrder = (FlexboxLayout)rootView.findViewById(id);
        if (productFilterOrder != null) {
            id = R.id.product_filter_order_label;
            HSTextView productFilterOrderLabel = (HSTextView)rootView.findViewById(id);
            if (productFilterOrderLabel != null) {
                LinearLayout productFilterOrderView = (LinearLayout)rootView;
                // The same root view fills both rootView and productFilterOrderView.
                return new ProductFilterOrderBinding(productFilterOrderView, productFilterOrder,
                        productFilterOrderLabel, productFilterOrderView);
            }
        }
        // id holds whichever lookup failed, and getResourceName turns it into package:id/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ProductFilterOrderBinding(@NonNull LinearLayout rootView
            , @NonNull FlexboxLayout productFilterOrder, @NonNull HSTextView productFilterOrderLabel
            , @NonNull LinearLayout productFilterOrderView) {
        this.rootView = rootView;
        this.productFilterOrder = productFilterOrder;
        this.productFilterOrderLabel = productFilterOrderLabel;
        this.productFilterOrderView = productFilterOrderView;
    }
}
