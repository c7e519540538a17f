/*
 * Declares the binding type for adapter_publish_product, exposing one bindable Product variable
 * through getProduct and the abstract setProduct. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_publish_product, so the data
 * binding library picks the concrete subclass. The non-deprecated overloads use
 * DataBindingUtil.getDefaultComponent as the component.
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

public abstract class AdapterPublishProductBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter; getProduct returns it as is, so it may be null until a
   * product is set.
   */
  @Bindable
  protected Product mProduct;

  @NonNull
  public static AdapterPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding for this layout created through the data binding library, optionally
    // attached to root when attachToRoot is true.
    return ViewDataBinding.<AdapterPublishProductBinding>inflateInternal(inflater, R.layout.adapter_publish_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPublishProductBinding>inflateInternal(inflater, R.layout.adapter_publish_product, null, false, component);
  }

  public static AdapterPublishProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPublishProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_publish_product; the layout id tells the
    // library which binding class to create.
    return (AdapterPublishProductBinding)bind(component, view, R.layout.adapter_publish_product);
  }

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  /**
   * Subclasses store the product, mark it dirty and schedule a rebind, so the views update on the
   * next binding pass, not at once.
   */
  public abstract void setProduct(@Nullable Product product);

  protected AdapterPublishProductBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed fields the subclass tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
