/*
 * Binds the brand filter layout, a ConstraintLayout root holding nine required children: a flexbox
 * of brands, an edit frame, icons, labels, a more button and a select text. inflate creates the
 * view from the layout resource, optionally adds it to a parent, and always passes it to bind.
 * bind looks up each child by id in a fixed order and builds the immutable holder only when all of
 * them are found. The root appears twice, as rootView for getRoot and as productFilterBrandView.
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

/**
 * Each field is final and set once in the private constructor, so a holder either has every view
 * or is never built.
 */
public final class ProductFilterBrandBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FlexboxLayout productFilterBrand;
    @NonNull
    public final FrameLayout productFilterBrandEditFrame;
    @NonNull
    public final HSImageView productFilterBrandIcon;
    @NonNull
    public final HSTextView productFilterBrandKeyWord;
    @NonNull
    public final HSTextView productFilterBrandLabel;
    @NonNull
    public final FrameLayout productFilterBrandMoreBtn;
    @NonNull
    public final HSImageView productFilterBrandMoreIcon;
    @NonNull
    public final HSTextView productFilterBrandMoreText;
    @NonNull
    public final HSTextView productFilterBrandSelectText;
    @NonNull
    public final ConstraintLayout productFilterBrandView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterBrandBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout parameters, while
        // the addView call below controls attachment. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.product_filter_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProductFilterBrandBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.product_filter_brand;
        // Each step overwrites id before its lookup, so when a lookup returns null the nesting
        // falls through with id naming that view.
        FlexboxLayout productFilterBrand = (FlexboxLayout)rootView.findViewById(id);
        if (productFilterBrand != null) {
            id = R.id.product_filter_brand_edit_frame;
            // The casts assume each id maps to the stated view type. A mismatch throws
            // ClassCastException instead of reaching the null check.
            FrameLayout productFilterBrandEditFrame = (FrameLayout)rootView.findViewById(id);
            if (productFilterBrandEditFrame != null) {
                id = R.id.product_filter_brand_icon;
                HSImageView productFilterBrandIcon = (HSImageView)rootView.findViewById(id);
                if (productFilterBrandIcon != null) {
                    id = R.id.product_filter_brand_key_word;
                    HSTextView productFilterBrandKeyWord = (HSTextView)rootView.findViewById(id);
                    if (productFilterBrandKeyWord != null) {
                        id = R.id.product_filter_brand_label;
                        HSTextView productFilterBrandLabel = (HSTextView)rootView.findViewById(id);
                        if (productFilterBrandLabel != null) {
                            id = R.id.product_filter_brand_more_btn;
                            FrameLayout productFilterBrandMoreBtn = (FrameLayout)rootView.findViewById(id);
                            if (productFilterBrandMoreBtn != null) {
                                id = R.id.product_filter_brand_more_icon;
                                HSImageView productFilterBrandMoreIcon = (HSImageView)rootView.findViewById(id);
                                if (productFilterBrandMoreIcon != null) {
                                    id = R.id.product_filter_brand_more_text;
                                    HSTextView productFilterBrandMoreText = (HSTextView)rootView.findViewById(id);
                                    if (productFilterBrandMoreText != null) {
                                        id = R.id.product_filter_brand_select_text;
                                        HSTextView productFilterBrandSelectText = (HSTextView)rootView.findViewById(id);
                                        if (productFilterBrandSelectText != null) {
                                            // The root needs no lookup; it is only cast, so a root
                                            // that is not a ConstraintLayout fails here.
                                            ConstraintLayout productFilterBrandView = (ConstraintLayout)rootView;
                                            return new ProductFilterBrandBinding(productFilterBrandView, productFilterBrand,
                                                    productFilterBrandEditFrame, productFilterBrandIcon, productFilterBrandKeyWord,
                                                    productFilterBrandLabel, productFilterBrandMoreBtn, productFilterBrandMoreIcon,
                                                    productFilterBrandMoreText, productFilterBrandSelectText, productFilterBrandView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only the select text is absent, id still holds
        // product_filter_brand_select_text, and getResourceName returns its full package:id/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers see it at
        // inflate or bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Parameters follow the order in which bind passes them; rootView and productFilterBrandView
     * receive the same view.
     */
    private ProductFilterBrandBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout productFilterBrand
            , @NonNull FrameLayout productFilterBrandEditFrame, @NonNull HSImageView productFilterBrandIcon
            , @NonNull HSTextView productFilterBrandKeyWord, @NonNull HSTextView productFilterBrandLabel
            , @NonNull FrameLayout productFilterBrandMoreBtn, @NonNull HSImageView productFilterBrandMoreIcon
            , @NonNull HSTextView productFilterBrandMoreText, @NonNull HSTextView productFilterBrandSelectText
            , @NonNull ConstraintLayout productFilterBrandView) {
        this.rootView = rootView;
        this.productFilterBrand = productFilterBrand;
        this.productFilterBrandEditFrame = productFilterBrandEditFrame;
        this.productFilterBrandIcon = productFilterBrandIcon;
        this.productFilterBrandKeyWord = productFilterBrandKeyWord;
        this.productFilterBrandLabel = productFilterBrandLabel;
        this.productFilterBrandMoreBtn = productFilterBrandMoreBtn;
        this.productFilterBrandMoreIcon = productFilterBrandMoreIcon;
        this.productFilterBrandMoreText = productFilterBrandMoreText;
        this.productFilterBrandSelectText = productFilterBrandSelectText;
        this.productFilterBrandView = productFilterBrandView;
    }
}
