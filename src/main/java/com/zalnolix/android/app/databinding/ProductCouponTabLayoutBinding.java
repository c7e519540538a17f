/*
 * Wraps a layout whose root is itself the tab title text view. inflate builds the view and
 * optionally attaches it, then bind casts the root, so rootView and couponTabTitle hold the same
 * object.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

import java.util.Objects;

public final class ProductCouponTabLayoutBinding implements ViewBinding {

    @NonNull
    private final HSTextView rootView;
    @NonNull
    public final HSTextView couponTabTitle;

    @Override
    @NonNull
    public HSTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attaching happens below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.product_coupon_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ProductCouponTabLayoutBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // There is no child lookup: a root that is not an HSTextView fails here with
        // ClassCastException.
        HSTextView couponTabTitle = (HSTextView)rootView;
        return new ProductCouponTabLayoutBinding(couponTabTitle, couponTabTitle);
    }

    private ProductCouponTabLayoutBinding(@NonNull HSTextView rootView, @NonNull HSTextView couponTabTitle) {
        this.rootView = rootView;
        this.couponTabTitle = couponTabTitle;
    }
}
