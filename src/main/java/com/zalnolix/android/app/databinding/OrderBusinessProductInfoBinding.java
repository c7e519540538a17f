/*
 * Holds the eleven views of the order_business_product_info layout and three bindable variables:
 * an Order, a Product and a String named selectSkuNum. Concrete subclasses implement the three
 * setters, and the getters here return whatever was last stored. Static factories inflate the
 * layout or bind an existing view. Each factory uses either the default component or one supplied
 * by the caller.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderBusinessProductInfoBinding extends ViewDataBinding {


    @NonNull
    public final HSTextView orderBusinessProductNumber;
    @NonNull
    public final HSTextView orderBusinessProductPrice;
    @NonNull
    public final HSImageView payBusinessAdd;
    @NonNull
    public final HSImageView payBusinessDecrease;
    @NonNull
    public final HSTextView payBusinessProductBrand;
    /**
     * The only editable view among the fields; the others are text views, image views and one
     * ConstraintLayout.
     */
    @NonNull
    public final AppCompatEditText payBusinessProductBuyNumber;
    @NonNull
    public final HSTextView payBusinessProductBuyNums;
    @NonNull
    public final ConstraintLayout payBusinessProductInfo;
    @NonNull
    public final HSTextView payBusinessProductSize;
    @NonNull
    public final HSTextView payBusinessProductTitle;
    @NonNull
    public final HSImageView payProductImage;
    /**
     * Each of the three bindable fields is written by its matching abstract setter; all three are
     * nullable.
     */
    @Bindable
    protected Order mOrder;
    /**
     * Kept as a String, so a subclass receives exactly the text the caller passes, including null.
     */
    @Bindable
    protected String mSelectSkuNum;
    @Bindable
    protected Product mProduct;

    /**
     * Views are passed in the same order the fields are declared, and each is stored unchanged in
     * the final field of the same name; subclasses must keep that order.
     */
    protected OrderBusinessProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HSTextView orderBusinessProductNumber, HSTextView orderBusinessProductPrice
        , HSImageView payBusinessAdd, HSImageView payBusinessDecrease
        , HSTextView payBusinessProductBrand, AppCompatEditText payBusinessProductBuyNumber
        , HSTextView payBusinessProductBuyNums, ConstraintLayout payBusinessProductInfo
        , HSTextView payBusinessProductSize, HSTextView payBusinessProductTitle
        , HSImageView payProductImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderBusinessProductNumber = orderBusinessProductNumber;
        this.orderBusinessProductPrice = orderBusinessProductPrice;
        this.payBusinessAdd = payBusinessAdd;
        this.payBusinessDecrease = payBusinessDecrease;
        this.payBusinessProductBrand = payBusinessProductBrand;
        this.payBusinessProductBuyNumber = payBusinessProductBuyNumber;
        this.payBusinessProductBuyNums = payBusinessProductBuyNums;
        this.payBusinessProductInfo = payBusinessProductInfo;
        this.payBusinessProductSize = payBusinessProductSize;
        this.payBusinessProductTitle = payBusinessProductTitle;
        this.payProductImage = payProductImage;
    }

    /**
     * Left to the subclass, which decides how a new order marks the binding for rebinding.
     */
    public abstract void setOrder(@Nullable Order Order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    /**
     * Abstract like the other setters; getSelectSkuNum only returns the stored value.
     */
    public abstract void setSelectSkuNum(@Nullable String SelectSkuNum);

    @Nullable
    public String getSelectSkuNum() {
        return mSelectSkuNum;
    }

    public abstract void setProduct(@Nullable Product Product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static OrderBusinessProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBusinessProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderBusinessProductInfoBinding>inflateInternal(inflater, R.layout.order_business_product_info, root, attachToRoot, component);
    }
    @NonNull
    public static OrderBusinessProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBusinessProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach inflates a detached view that carries no container layout
        // params.
        return ViewDataBinding.<OrderBusinessProductInfoBinding>inflateInternal(inflater, R.layout.order_business_product_info, null, false, component);
    }
    @NonNull
    public static OrderBusinessProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderBusinessProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks the binding up by the order_business_product_info layout id, and the
        // cast narrows it to this type.
        return (OrderBusinessProductInfoBinding)bind(component, view, R.layout.order_business_product_info);
    }
}
