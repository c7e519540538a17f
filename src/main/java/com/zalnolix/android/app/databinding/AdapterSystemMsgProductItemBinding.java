/*
 * Declares the binding for the adapter_system_msg_product_item layout. It holds five final view
 * references set once by a subclass constructor: the row container, favourite container, image
 * card, price container and title text. It also holds a bindable HSProductMessage in mProduct.
 * Static inflate and bind overloads create or attach the binding for that layout id. Forms without
 * a component pass DataBindingUtil.getDefaultComponent() on to their deprecated twins. Filling the
 * views from the product is left to the subclass through setProduct.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.HSProductMessage;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterSystemMsgProductItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout messageSysProduct;

  @NonNull
  public final LinearLayout messageSysProductFavourite;

  @NonNull
  public final CardView messageSysProductImage;

  @NonNull
  public final LinearLayout messageSysProductPrice;

  @NonNull
  public final HSTextView messageSysProductTitle;

  /**
   * This field is written only by the subclass's setProduct and returned unchanged by getProduct;
   * it is null until a product is set.
   */
  @Bindable
  protected HSProductMessage mProduct;

  protected AdapterSystemMsgProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout messageSysProduct,
      LinearLayout messageSysProductFavourite, CardView messageSysProductImage,
      LinearLayout messageSysProductPrice, HSTextView messageSysProductTitle) {
    // The subclass in this document passes 0 here, because it observes no fields of the product.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageSysProduct = messageSysProduct;
    this.messageSysProductFavourite = messageSysProductFavourite;
    this.messageSysProductImage = messageSysProductImage;
    this.messageSysProductPrice = messageSysProductPrice;
    this.messageSysProductTitle = messageSysProductTitle;
  }

  /**
   * The implementation must store the product and schedule a rebind; the views update on the next
   * binding pass, not inside this call.
   */
  public abstract void setProduct(@Nullable HSProductMessage product);

  @Nullable
  public HSProductMessage getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterSystemMsgProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent still supplies layout params to the inflated root without
    // adding it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemMsgProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the deprecated variant with an explicit binding component; the public three-argument
    // inflate delegates here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_system_msg_product_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterSystemMsgProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSystemMsgProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no parent layout params and the caller must attach it.
    return ViewDataBinding.<AdapterSystemMsgProductItemBinding>inflateInternal(inflater, R.layout.adapter_system_msg_product_item, null, false, component);
  }

  public static AdapterSystemMsgProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSystemMsgProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of adapter_system_msg_product_item.
    return (AdapterSystemMsgProductItemBinding)bind(component, view, R.layout.adapter_system_msg_product_item);
  }
}
