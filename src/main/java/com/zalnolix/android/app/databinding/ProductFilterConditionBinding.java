/*
 * Binds the condition filter layout, a LinearLayout root holding a flexbox of conditions and its
 * label. inflate creates the view, optionally attaches it, and passes it to bind. bind looks up
 * both children by id and throws, naming the first one missing, if either is absent.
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

/**
 * All fields are final and non-null once built, since bind constructs the holder only after every
 * lookup succeeds.
 */
public final class ProductFilterConditionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FlexboxLayout productFilterCondition;
    @NonNull
    public final HSTextView productFilterConditionLabel;
    @NonNull
    public final LinearLayout productFilterConditionView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterConditionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout parameters here. The addView below does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.product_filter_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProductFilterConditionBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.product_filter_condition;
        // The flexbox is checked first, so if both children are absent the message names
        // product_filter_condition.
        FlexboxLayout productFilterCondition = (FlexboxLayout)rootView.findViewById(id);
        if (productFilterCondition != null) {
            id = R.id.product_filter_condition_label;
            HSTextView productFilterConditionLabel = (HSTextView)rootView.findViewById(id);
            if (productFilterConditionLabel != null) {
                // The root itself is cast, not searched for, and becomes both rootView and
                // productFilterConditionView.
                LinearLayout productFilterConditionView = (LinearLayout)rootView;
                return new ProductFilterConditionBinding(productFilterConditionView, productFilterCondition,
                        productFilterConditionLabel, productFilterConditionView);
            }
        }
        // Reached only when a lookup returned null. id then holds that view's id, which is turned
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ProductFilterConditionBinding(@NonNull LinearLayout rootView
            , @NonNull FlexboxLayout productFilterCondition, @NonNull HSTextView productFilterConditionLabel
            , @NonNull LinearLayout productFilterConditionView) {
        this.rootView = rootView;
        this.productFilterCondition = productFilterCondition;
        this.productFilterConditionLabel = productFilterConditionLabel;
        this.productFilterConditionView = productFilterConditionView;
    }
}
