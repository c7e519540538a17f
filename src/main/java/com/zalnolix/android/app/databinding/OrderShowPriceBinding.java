/*
 * Gives typed access to the order_show_price layout: ten HSTextView fields for its views, thirteen
 * bindable values behind abstract setters and plain getters, and static factories that inflate or
 * bind the layout. A caller gets an instance from inflate or bind and pushes values through the
 * setters. A subclass such as OrderShowPriceBindingImpl stores each value and copies it into the
 * views on its next rebind. The getters only return the stored fields and never read the views, so
 * they report the last value set, not what is on screen.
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
import com.zalnolix.android.data.Order;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSTextView;

/**
 * Only storage and factories live here; the setters are left to a subclass, which keeps the dirty
 * tracking and the rebind logic that turns the stored values into view text and visibility.
 */
public abstract class OrderShowPriceBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and keeps the same view for the life of
     * the binding; code may change these views directly, but the next rebind overwrites any text
     * or visibility the subclass binds.
     */
    public final HSTextView productAppraisals;

    public final HSTextView productAppraisalsLabel;

    public final HSTextView productAppraisalsShipping;

    public final HSTextView productAppraisalsShippingLabel;

    /**
     * Has three inputs in the subclass: its text comes from the coupon price or the commission
     * rate, setOrderSystemPrice is then applied to it with the order, and its visibility follows
     * mShowCouponsPrice.
     */
    public final HSTextView productDiscount;

    public final HSTextView productFreight;

    public final HSTextView productFreightLabel;

    public final HSTextView productPrice;

    public final HSTextView productPriceLabel;

    public final HSTextView productSystemPriceLabel;

    /**
     * These protected fields back the getters below; the subclass setters assign them before
     * marking them dirty, and its executeBindings reads them into locals at the start of each
     * pass.
     */
    @Bindable
    protected String mCouponsPrice;

    @Bindable
    protected Order mOrder;

    @Bindable
    protected Product mProduct;

    @Bindable
    protected String mProductAppraisePrice;

    /**
     * Shown in productDiscount in place of the coupon price when the product's isMyProduct returns
     * true.
     */
    @Bindable
    protected String mProductCommissionRate;

    @Bindable
    protected String mProductPrice;

    @Bindable
    protected String mProductShippingPrice;

    /**
     * A Boolean object, so it can be null; the subclass passes it unchanged to
     * DataBindingAdapter.setVisible.
     */
    @Bindable
    protected Boolean mShowCouponsPrice;

    @Bindable
    protected Boolean mShowProductAppraisePrice;

    /**
     * Holds text, not a flag: the subclass writes it into productAppraisalsShipping, whose
     * visibility follows mShowProductAppraisePrice.
     */
    @Bindable
    protected String mShowProductAppraiseShippingPrice;

    @Bindable
    protected String mSystemPriceLabel;

    @Bindable
    protected String mTotalPrice;

    @Bindable
    protected String mTotalPriceLabel;

    /**
     * Takes the views in field order; the subclass picks each one from its bindings array by slot,
     * so the two orders must stay in step. _localFieldCount is the number of observable fields the
     * base class tracks.
     */
    protected OrderShowPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    HSTextView productAppraisals, HSTextView productAppraisalsLabel,
                                    HSTextView productAppraisalsShipping, HSTextView productAppraisalsShippingLabel,
                                    HSTextView productDiscount, HSTextView productFreight,
                                    HSTextView productFreightLabel, HSTextView productPrice,
                                    HSTextView productPriceLabel, HSTextView productSystemPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productAppraisals = productAppraisals;
        this.productAppraisalsLabel = productAppraisalsLabel;
        this.productAppraisalsShipping = productAppraisalsShipping;
        this.productAppraisalsShippingLabel = productAppraisalsShippingLabel;
        this.productDiscount = productDiscount;
        this.productFreight = productFreight;
        this.productFreightLabel = productFreightLabel;
        this.productPrice = productPrice;
        this.productPriceLabel = productPriceLabel;
        this.productSystemPriceLabel = productSystemPriceLabel;
    }

    /**
     * None of the setters changes a view during the call; at most the value is stored and a rebind
     * is scheduled for later.
     */
    public abstract void setCouponsPrice(@Nullable String couponsPrice);

    public abstract void setOrder(@Nullable Order order);

    public abstract void setProduct(@Nullable Product product);

    public abstract void setProductAppraisePrice(@Nullable String productAppraisePrice);

    public abstract void setProductCommissionRate(@Nullable String productCommissionRate);

    public abstract void setProductPrice(@Nullable String productPrice);

    public abstract void setProductShippingPrice(@Nullable String productShippingPrice);

    public abstract void setShowCouponsPrice(@Nullable Boolean showCouponsPrice);

    public abstract void setShowProductAppraisePrice(@Nullable Boolean showProductAppraisePrice);

    public abstract void setShowProductAppraiseShippingPrice(
            @Nullable String showProductAppraiseShippingPrice);

    public abstract void setSystemPriceLabel(@Nullable String systemPriceLabel);

    public abstract void setTotalPrice(@Nullable String totalPrice);

    public abstract void setTotalPriceLabel(@Nullable String totalPriceLabel);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @Nullable
    public String getTotalPrice() {
        return mTotalPrice;
    }

    @Nullable
    public String getProductPrice() {
        return mProductPrice;
    }

    @Nullable
    public String getCouponsPrice() {
        return mCouponsPrice;
    }

    @Nullable
    public String getProductCommissionRate() {
        return mProductCommissionRate;
    }

    @Nullable
    public String getSystemPriceLabel() {
        return mSystemPriceLabel;
    }

    @Nullable
    public String getProductShippingPrice() {
        return mProductShippingPrice;
    }

    @Nullable
    public String getProductAppraisePrice() {
        return mProductAppraisePrice;
    }

    @Nullable
    public String getTotalPriceLabel() {
        return mTotalPriceLabel;
    }

    @Nullable
    public Boolean getShowCouponsPrice() {
        return mShowCouponsPrice;
    }

    @Nullable
    public Boolean getShowProductAppraisePrice() {
        return mShowProductAppraisePrice;
    }

    @Nullable
    public String getShowProductAppraiseShippingPrice() {
        return mShowProductAppraiseShippingPrice;
    }

    /**
     * Uses the default component from DataBindingUtil; root may be null, and attachToRoot works as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static OrderShowPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends in this method or the one below; inflateInternal inflates
     * R.layout.order_show_price and the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static OrderShowPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return (OrderShowPriceBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.order_show_price, root, attachToRoot, component);
    }

    /**
     * Passes no parent and false for attach, so the returned root has no layout params until it is
     * added to a container.
     */
    @NonNull
    public static OrderShowPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderShowPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (OrderShowPriceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.order_show_price, null, false, component);
    }

    /**
     * Wraps a root view of order_show_price that is already inflated, instead of inflating a new
     * one.
     */
    public static OrderShowPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderShowPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderShowPriceBinding) bind(component, view, R.layout.order_show_price);
    }
}
