/*
 * Wraps the product_filter_seller_label layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and passes the root to
 * bind. bind looks up each required child by ID, stops at the first one absent, and only then
 * calls the private constructor. getRoot returns the top-level ConstraintLayout for the caller to
 * place on screen.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductFilterSellerLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout productFilterSeller;

    @NonNull
    public final HSTextView productFilterSellerLabel;

    @NonNull
    public final Space productFilterSellerLabelAnchorView;

    @NonNull
    public final HSImageView productFilterSellerLabelTip;

    /**
     * Holds the same ConstraintLayout object as rootView, because bind fills it by casting the
     * root rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout productFilterSellerLabelView;

    private ProductFilterSellerLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout productFilterSeller,
            @NonNull HSTextView productFilterSellerLabel,
            @NonNull Space productFilterSellerLabelAnchorView,
            @NonNull HSImageView productFilterSellerLabelTip,
            @NonNull ConstraintLayout productFilterSellerLabelView) {
        this.rootView = rootView;
        this.productFilterSeller = productFilterSeller;
        this.productFilterSellerLabel = productFilterSellerLabel;
        this.productFilterSellerLabelAnchorView = productFilterSellerLabelAnchorView;
        this.productFilterSellerLabelTip = productFilterSellerLabelTip;
        this.productFilterSellerLabelView = productFilterSellerLabelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductFilterSellerLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflated root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterSellerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without adding the view; the add happens just below, and only when asked.
        View root = inflater.inflate(R.layout.product_filter_seller_label, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductFilterSellerLabelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id naming the
        // view that was not found. For example, if only the tip image is absent, the first three
        // lookups pass, id holds R.id.product_filter_seller_label_tip, and the message below
        // reports that name.
        missingId: {
            id = R.id.product_filter_seller;
            FlexboxLayout productFilterSeller = rootView.findViewById(id);
            if (productFilterSeller == null) {
                break missingId;
            }

            id = R.id.product_filter_seller_label;
            HSTextView productFilterSellerLabel = rootView.findViewById(id);
            if (productFilterSellerLabel == null) {
                break missingId;
            }

            id = R.id.product_filter_seller_label_anchor_view;
            Space productFilterSellerLabelAnchorView = rootView.findViewById(id);
            if (productFilterSellerLabelAnchorView == null) {
                break missingId;
            }

            id = R.id.product_filter_seller_label_tip;
            HSImageView productFilterSellerLabelTip = rootView.findViewById(id);
            if (productFilterSellerLabelTip == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other type makes this cast throw
            // ClassCastException.
            ConstraintLayout productFilterSellerLabelView = (ConstraintLayout) rootView;

            return new ProductFilterSellerLabelBinding((ConstraintLayout) rootView, productFilterSeller,
                    productFilterSellerLabel, productFilterSellerLabelAnchorView,
                    productFilterSellerLabelTip, productFilterSellerLabelView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
