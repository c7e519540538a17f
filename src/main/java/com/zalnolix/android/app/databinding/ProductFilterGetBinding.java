/*
 * Binds the get filter layout, a LinearLayout root with a flexbox and a label. inflate builds the
 * view, optionally adds it to a parent, then calls bind. bind finds both children by id and builds
 * the holder, or throws NullPointerException naming the missing one.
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

public final class ProductFilterGetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlexboxLayout productFilterGet;
    @NonNull
    public final HSTextView productFilterGetLabel;
    @NonNull
    public final LinearLayout productFilterGetView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductFilterGetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root has no layout parameters from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterGetBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The addView below does the attaching, so a true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.product_filter_get, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProductFilterGetBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.product_filter_get;
        FlexboxLayout productFilterGet = (FlexboxLayout)rootView.findViewById(id);
        if (productFilterGet != null) {
            // id is reassigned before the lookup so that, if the label is missing, the error
            // message names the label rather than the flexbox.
            id = R.id.product_filter_get_label;
            HSTextView productFilterGetLabel = (HSTextView)rootView.findViewById(id);
            if (productFilterGetLabel != null) {
                // The root is cast rather than looked up, so a root that is not a LinearLayout
                // throws ClassCastException.
                LinearLayout productFilterGetView = (LinearLayout)rootView;
                return new ProductFilterGetBinding(productFilterGetView, productFilterGet,
                        productFilterGetLabel, productFilterGetView);
            }
        }
        // Example: with the flexbox missing, id is still product_filter_get, and getResourceName
        // yields its full package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ProductFilterGetBinding(@NonNull LinearLayout rootView
            , @NonNull FlexboxLayout productFilterGet, @NonNull HSTextView productFilterGetLabel
            , @NonNull LinearLayout productFilterGetView) {
        this.rootView = rootView;
        this.productFilterGet = productFilterGet;
        this.productFilterGetLabel = productFilterGetLabel;
        this.productFilterGetView = productFilterGetView;
    }
}
