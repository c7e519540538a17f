/*
 * Binds the category filter layout, a ConstraintLayout root with six required children: a flexbox
 * of categories, a label, a more button with its icon and text, and a select text. inflate builds
 * the view from the layout resource, may add it to a parent, and always hands it to bind. bind
 * finds each child by id in order and constructs the holder only if none is missing. The root is
 * stored twice, as rootView and as productFilterCategoryView.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductFilterCategoryBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FlexboxLayout productFilterCategory;
    @NonNull
    public final HSTextView productFilterCategoryLabel;
    @NonNull
    public final FrameLayout productFilterCategoryMoreBtn;
    @NonNull
    public final HSImageView productFilterCategoryMoreIcon;
    @NonNull
    public final HSTextView productFilterCategoryMoreText;
    @NonNull
    public final HSTextView productFilterCategorySelectText;
    @NonNull
    public final ConstraintLayout productFilterCategoryView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is inflated detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterCategoryBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, and the addView below does the attaching. So
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.product_filter_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProductFilterCategoryBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.product_filter_category;
        // id is reassigned before each lookup, so after the first null result the code skips to
        // the end with id still naming the absent view.
        FlexboxLayout productFilterCategory = (FlexboxLayout)rootView.findViewById(id);
        if (productFilterCategory != null) {
            id = R.id.product_filter_category_label;
            // A view found under the id but of another type throws ClassCastException at the cast
            // instead of being reported as missing.
            HSTextView productFilterCategoryLabel = (HSTextView)rootView.findViewById(id);
            if (productFilterCategoryLabel != null) {
                id = R.id.product_filter_category_more_btn;
                FrameLayout productFilterCategoryMoreBtn = (FrameLayout)rootView.findViewById(id);
                if (productFilterCategoryMoreBtn != null) {
                    id = R.id.product_filter_category_more_icon;
                    HSImageView productFilterCategoryMoreIcon = (HSImageView)rootView.findViewById(id);
                    if (productFilterCategoryMoreIcon != null) {
                        id = R.id.product_filter_category_more_text;
                        HSTextView productFilterCategoryMoreText = (HSTextView)rootView.findViewById(id);
                        if (productFilterCategoryMoreText != null) {
                            id = R.id.product_filter_category_select_text;
                            HSTextView productFilterCategorySelectText = (HSTextView)rootView.findViewById(id);
                            if (productFilterCategorySelectText != null) {
                                // The root is cast, not looked up, so a root of another type
                                // throws ClassCastException here.
                                ConstraintLayout productFilterCategoryView = (ConstraintLayout)rootView;
                                // Reached only after all six lookups passed, so every final field
                                // gets a non-null view.
                                return new ProductFilterCategoryBinding(productFilterCategoryView, productFilterCategory,
                                        productFilterCategoryLabel, productFilterCategoryMoreBtn, productFilterCategoryMoreIcon,
                                        productFilterCategoryMoreText, productFilterCategorySelectText, productFilterCategoryView);
                            }
                        }
                    }
                }
            }
        }
        // Example: with the label absent, id is product_filter_category_label, and the message
        // ends in that id's full package:id/name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parameters follow the order used in bind; rootView and productFilterCategoryView are the
     * same view.
     */
    private ProductFilterCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout productFilterCategory
            , @NonNull HSTextView productFilterCategoryLabel, @NonNull FrameLayout productFilterCategoryMoreBtn
            , @NonNull HSImageView productFilterCategoryMoreIcon, @NonNull HSTextView productFilterCategoryMoreText
            , @NonNull HSTextView productFilterCategorySelectText, @NonNull ConstraintLayout productFilterCategoryView) {
        this.rootView = rootView;
        this.productFilterCategory = productFilterCategory;
        this.productFilterCategoryLabel = productFilterCategoryLabel;
        this.productFilterCategoryMoreBtn = productFilterCategoryMoreBtn;
        this.productFilterCategoryMoreIcon = productFilterCategoryMoreIcon;
        this.productFilterCategoryMoreText = productFilterCategoryMoreText;
        this.productFilterCategorySelectText = productFilterCategorySelectText;
        this.productFilterCategoryView = productFilterCategoryView;
    }
}
