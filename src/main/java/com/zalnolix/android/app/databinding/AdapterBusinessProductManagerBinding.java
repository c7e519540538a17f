/*
 * Declares the views and the bindable Product of the business product manager row, and leaves
 * setProduct to a subclass that moves product data into the views. Every inflate and bind overload
 * ends in ViewDataBinding, passing this layout's resource id and either the given component or
 * DataBindingUtil's default. The overloads that take no component are the non-deprecated entry
 * points. The constructor only stores the view references it receives and passes the local field
 * count to the base class.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterBusinessProductManagerBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView businessProductCollect;

  @NonNull
  public final HSTextView businessProductDescription;

  @NonNull
  public final HSTextView businessProductPrice;

  @NonNull
  public final HSTextView businessProductStock;

  @NonNull
  public final HSImageView businessProductThumb;

  /**
   * Holds the last product stored by the binding; getProduct returns it unchanged, so it is null
   * until a product is set.
   */
  @Bindable
  protected Product mProduct;

  protected AdapterBusinessProductManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView businessProductCollect,
      HSTextView businessProductDescription, HSTextView businessProductPrice,
      HSTextView businessProductStock, HSImageView businessProductThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessProductCollect = businessProductCollect;
    this.businessProductDescription = businessProductDescription;
    this.businessProductPrice = businessProductPrice;
    this.businessProductStock = businessProductStock;
    this.businessProductThumb = businessProductThumb;
  }

  /**
   * This method is abstract, so the concrete binding decides how a product is stored and shown.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterBusinessProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBusinessProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBusinessProductManagerBinding>inflateInternal(inflater, R.layout.adapter_business_product_manager, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBusinessProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBusinessProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBusinessProductManagerBinding>inflateInternal(inflater, R.layout.adapter_business_product_manager, null, false, component);
  }

  public static AdapterBusinessProductManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBusinessProductManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class method bind(Object, View, int) does the lookup; the cast assumes the view was
    // inflated from adapter_business_product_manager.
    return (AdapterBusinessProductManagerBinding)bind(component, view, R.layout.adapter_business_product_manager);
  }
}
