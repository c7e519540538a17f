/*
 * Gives typed access to the order_show_price_v2 layout: six HSTextView fields for its views and
 * four bindable values, namely coupon price, product, product price and shipping price. A caller
 * gets an instance from inflate or bind and feeds values through the abstract setters. A subclass
 * such as OrderShowPriceV2BindingImpl writes them into the views on its next rebind, and the
 * getters return the last value stored.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderShowPriceV2Binding extends ViewDataBinding {

    /**
     * In the subclass this view shows the coupon price text and, together with
     * productSystemPriceLabel, is hidden when that text is null or empty.
     */
    public final HSTextView productDiscount;

    public final HSTextView productFreight;

    public final HSTextView productFreightLabel;

    public final HSTextView productPrice;

    public final HSTextView productPriceLabel;

    public final HSTextView productSystemPriceLabel;

    /**
     * Sets both the text and the visibility of the discount row in the subclass, so null and an
     * empty string both hide it.
     */
    @Bindable
    protected String mCouponPrice;

    /**
     * The shown subclass only stores this for getProduct; no view reads it.
     */
    @Bindable
    protected Product mProduct;

    @Bindable
    protected String mProductPrice;

    @Bindable
    protected String mProductShippingPrice;

    /**
     * Takes the views in field order; the subclass picks each one from its bindings array by slot,
     * so the two orders must match.
     */
    protected OrderShowPriceV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                      HSTextView productDiscount, HSTextView productFreight,
                                      HSTextView productFreightLabel, HSTextView productPrice,
                                      HSTextView productPriceLabel,
                                      HSTextView productSystemPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productDiscount = productDiscount;
        this.productFreight = productFreight;
        this.productFreightLabel = productFreightLabel;
        this.productPrice = productPrice;
        this.productPriceLabel = productPriceLabel;
        this.productSystemPriceLabel = productSystemPriceLabel;
    }

    public abstract void setCouponPrice(@Nullable String couponPrice);

    public abstract void setProduct(@Nullable Product product);

    public abstract void setProductPrice(@Nullable String productPrice);

    public abstract void setProductShippingPrice(@Nullable String productShippingPrice);

    @Nullable
    public String getProductPrice() {
        return mProductPrice;
    }

    @Nullable
    public String getProductShippingPrice() {
        return mProductShippingPrice;
    }

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @Nullable
    public String getCouponPrice() {
        return mCouponPrice;
    }

    /**
     * Uses the default component from DataBindingUtil; root may be null, and attachToRoot works as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static OrderShowPriceV2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static OrderShowPriceV2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // Inflates R.layout.order_show_price_v2 and casts the result to this type; every inflate
        // overload ends here or below.
        return (OrderShowPriceV2Binding) ViewDataBinding
                .inflateInternal(inflater, R.layout.order_show_price_v2, root, attachToRoot,
                        component);
    }

    @NonNull
    public static OrderShowPriceV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static OrderShowPriceV2Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Passes no parent and false for attach, so the root has no layout params until it is
        // added to a container.
        return (OrderShowPriceV2Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_show_price_v2, null, false, component);
    }

    /**
     * Wraps a root view of order_show_price_v2 that is already inflated, instead of inflating a
     * new one.
     */
    public static OrderShowPriceV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static OrderShowPriceV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (OrderShowPriceV2Binding) bind(component, view, R.layout.order_show_price_v2);
    }
}
