/*
 * Binds the adapter_common_filter_label layout, a ConstraintLayout with a label, a selection text,
 * an expand text and an expand arrow, to four fields plus the root. Inflation and binding are
 * split: inflate creates the view tree and always calls bind, while bind can also wrap a view tree
 * created elsewhere. bind resolves the children in declaration order and stops at the first absent
 * one, so no instance is built with a null field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterCommonFilterLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HSTextView productFilterLabel;

    @NonNull
    public final HSTextView productFilterSelectText;

    @NonNull
    public final HSTextView productFilterSizeExpend;

    @NonNull
    public final HSImageView productFilterSizeExpendArrow;

    private AdapterCommonFilterLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull HSTextView productFilterLabel, @NonNull HSTextView productFilterSelectText,
            @NonNull HSTextView productFilterSizeExpend,
            @NonNull HSImageView productFilterSizeExpendArrow) {
        this.rootView = rootView;
        this.productFilterLabel = productFilterLabel;
        this.productFilterSelectText = productFilterSelectText;
        this.productFilterSizeExpend = productFilterSizeExpend;
        this.productFilterSizeExpendArrow = productFilterSizeExpendArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root has no parent-derived layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView afterwards yields the same tree as
        // attaching directly, but this way root is the layout's own view rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.adapter_common_filter_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonFilterLabelBinding bind(@NonNull View rootView) {
        // id holds the view looked up last; it is reported when that view is missing.
        int id;
        // Example: if product_filter_select_text is absent, id already holds that value when the
        // break runs, so the message names it and not product_filter_label.
        missingId: {
            id = R.id.product_filter_label;
            HSTextView productFilterLabel = rootView.findViewById(id);
            if (productFilterLabel == null) {
                break missingId;
            }

            id = R.id.product_filter_select_text;
            HSTextView productFilterSelectText = rootView.findViewById(id);
            if (productFilterSelectText == null) {
                break missingId;
            }

            id = R.id.product_filter_size_expend;
            HSTextView productFilterSizeExpend = rootView.findViewById(id);
            if (productFilterSizeExpend == null) {
                break missingId;
            }

            id = R.id.product_filter_size_expend_arrow;
            HSImageView productFilterSizeExpendArrow = rootView.findViewById(id);
            if (productFilterSizeExpendArrow == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new AdapterCommonFilterLabelBinding((ConstraintLayout) rootView,
                    productFilterLabel, productFilterSelectText, productFilterSizeExpend,
                    productFilterSizeExpendArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
