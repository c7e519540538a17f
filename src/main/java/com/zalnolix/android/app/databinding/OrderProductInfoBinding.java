/*
 * Declares the views and the two bindable variables, a Product and an Order, of the order product
 * info layout, plus static entry points that create a binding for it. Both inflate and bind
 * resolve the order_product_info layout through the data binding library, which returns the
 * implementing subclass. The setters are left abstract so that subclass can flag which views to
 * refresh. Overloads without a component use the default component.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class OrderProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView orderProductViewStatusDes;

  @NonNull
  public final HSTextView payProductBrand;

  @NonNull
  public final HSImageView payProductImage;

  @NonNull
  public final HSTextView payProductLabel;

  @NonNull
  public final HSTextView payProductTitle;

  /**
   * Holds the last value passed to setProduct; getProduct only reads it back and never triggers a
   * rebind.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Holds the last value passed to setOrder; may be null.
   */
  @Bindable
  protected Order mOrder;

  protected OrderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView orderProductViewStatusDes, HSTextView payProductBrand, HSImageView payProductImage,
      HSTextView payProductLabel, HSTextView payProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProductViewStatusDes = orderProductViewStatusDes;
    this.payProductBrand = payProductBrand;
    this.payProductImage = payProductImage;
    this.payProductLabel = payProductLabel;
    this.payProductTitle = payProductTitle;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and the new view is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderProductInfoBinding>inflateInternal(inflater, R.layout.order_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<OrderProductInfoBinding>inflateInternal(inflater, R.layout.order_product_info, null, false, component);
  }

  public static OrderProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of the order_product_info layout.
    return (OrderProductInfoBinding)bind(component, view, R.layout.order_product_info);
  }
}
