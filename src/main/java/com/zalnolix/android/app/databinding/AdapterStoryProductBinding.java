/*
 * Declares a product row binding that owns no views of its own, only a product property, plus
 * factory methods that inflate or bind the adapter_story_product layout. The concrete subclass
 * implements setProduct and forwards the value into an included product layout. Overloads without
 * a component use DataBindingUtil's default.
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

public abstract class AdapterStoryProductBinding extends ViewDataBinding {
  /**
   * The subclass sets this field; getProduct returns the last value set, or null before any set.
   */
  @Bindable
  protected Product mProduct;

  protected AdapterStoryProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the subclass instance for adapter_story_product through ViewDataBinding.
    return ViewDataBinding.<AdapterStoryProductBinding>inflateInternal(inflater, R.layout.adapter_story_product, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStoryProductBinding>inflateInternal(inflater, R.layout.adapter_story_product, null, false, component);
  }

  @NonNull
  public static AdapterStoryProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_story_product for the cast to hold.
    return (AdapterStoryProductBinding)bind(component, view, R.layout.adapter_story_product);
  }
}
