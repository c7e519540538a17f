/*
 * Binds the price filter layout, a LinearLayout root with a label and two AppCompatEditText fields
 * for the from and to ends of the range. inflate builds the view, may add it to a parent, and
 * hands it to bind. bind finds the three children by id in the order from, label, to, and builds
 * the holder only when all of them exist.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductFilterPriceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText productFilterPriceFrom;
    @NonNull
    public final HSTextView productFilterPriceLabel;
    @NonNull
    public final AppCompatEditText productFilterPriceTo;
    @NonNull
    public final LinearLayout productFilterPriceView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFilterPriceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters and the addView below attaches, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.product_filter_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProductFilterPriceBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.product_filter_price_from;
        // The from field is looked up before the label, so when both are missing the message names
        // product_filter_price_from.
        AppCompatEditText productFilterPriceFrom = (AppCompatEditText)rootView.findViewById(id);
        if (productFilterPriceFrom != null) {
            id = R.id.product_filter_price_label;
            HSTextView productFilterPriceLabel = (HSTextView)rootView.findViewById(id);
            if (productFilterPriceLabel != null) {
                id = R.id.product_filter_price_to;
                // A view under this id that is not an AppCompatEditText throws ClassCastException
                // rather than being reported as missing.
                AppCompatEditText productFilterPriceTo = (AppCompatEditText)rootView.findViewById(id);
                if (productFilterPriceTo != null) {
                    // The root is cast directly and stored twice, as rootView and as
                    // productFilterPriceView.
                    LinearLayout productFilterPriceView = (LinearLayout)rootView;
                    return new ProductFilterPriceBinding(productFilterPriceView, productFilterPriceFrom,
                            productFilterPriceLabel, productFilterPriceTo, productFilterPriceView);
                }
            }
        }
        // Example: if only the to field is absent, id is product_filter_price_to, and the message
        // ends in its full package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ProductFilterPriceBinding(@NonNull LinearLayout rootView
            , @NonNull AppCompatEditText productFilterPriceFrom, @NonNull HSTextView productFilterPriceLabel
            , @NonNull AppCompatEditText productFilterPriceTo, @NonNull LinearLayout productFilterPriceView) {
        this.rootView = rootView;
        this.productFilterPriceFrom = productFilterPriceFrom;
        this.productFilterPriceLabel = productFilterPriceLabel;
        this.productFilterPriceTo = productFilterPriceTo;
        this.productFilterPriceView = productFilterPriceView;
    }
}
