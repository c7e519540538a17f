/*
 * Declares the abstract binding for the second product-info layout. It holds public final
 * references to the layout's views, three bindable variables (a show flag, a SKU count string and
 * a goods object) and static factories. Subclasses implement the setters, which store the variable
 * and schedule a rebind; the getters only return the stored field. The inflate overloads inflate
 * R.layout.order_business_product_info_v2 and return its binding. The bind overloads attach a
 * binding to a view already inflated from that layout, using the default component when none is
 * passed.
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
import com.zalnolix.android.data.Goods;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderBusinessProductInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final HSTextView orderBusinessProductNumber;

  @NonNull
  public final HSTextView orderBusinessProductPrice;

  /**
   * The add and decrease images, the count label and the info container are held only as
   * references; the implementation binds no expression to them.
   */
  @NonNull
  public final HSImageView payBusinessAdd;

  @NonNull
  public final HSImageView payBusinessDecrease;

  @NonNull
  public final HSTextView payBusinessProductBrand;

  /**
   * The one editable view; the implementation writes the goods' selected number into it on each
   * goods refresh, replacing what the user typed.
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
   * Boxed, so it may be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mShowSelectNumLayout;

  @Bindable
  protected String mSelectSkuNum;

  @Bindable
  protected Goods mGoods;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored in the field of the same name.
   */
  protected OrderBusinessProductInfoV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView orderBusinessProductNumber,
      HSTextView orderBusinessProductPrice, HSImageView payBusinessAdd,
      HSImageView payBusinessDecrease, HSTextView payBusinessProductBrand,
      AppCompatEditText payBusinessProductBuyNumber, HSTextView payBusinessProductBuyNums,
      ConstraintLayout payBusinessProductInfo, HSTextView payBusinessProductSize,
      HSTextView payBusinessProductTitle, HSImageView payProductImage) {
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
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setShowSelectNumLayout(@Nullable Boolean showSelectNumLayout);

  @Nullable
  public Boolean getShowSelectNumLayout() {
    return mShowSelectNumLayout;
  }

  public abstract void setSelectSkuNum(@Nullable String selectSkuNum);

  @Nullable
  public String getSelectSkuNum() {
    return mSelectSkuNum;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static OrderBusinessProductInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBusinessProductInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderBusinessProductInfoV2Binding>inflateInternal(inflater, R.layout.order_business_product_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBusinessProductInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBusinessProductInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderBusinessProductInfoV2Binding>inflateInternal(inflater, R.layout.order_business_product_info_v2, null, false, component);
  }

  /**
   * The view must be the root of an order_business_product_info_v2 layout; the result of the
   * inherited bind is cast to this type.
   */
  public static OrderBusinessProductInfoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBusinessProductInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (OrderBusinessProductInfoV2Binding)bind(component, view, R.layout.order_business_product_info_v2);
  }
}
