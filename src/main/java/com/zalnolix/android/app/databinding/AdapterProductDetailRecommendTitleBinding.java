/*
 * Declares the binding for the recommendation title layout: one text view, productUsername, and a
 * bindable title string that the concrete class writes into it. Instances come from the inflate
 * overloads for R.layout.adapter_product_detail_recommend_title or from bind on an existing root.
 * The overloads without a component use DataBindingUtil's default one.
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
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterProductDetailRecommendTitleBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView productUsername;

  /**
   * Holds the last title passed to setTitle, null until one is set. getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected AdapterProductDetailRecommendTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView productUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productUsername = productUsername;
  }

  /**
   * Implementations store the title and schedule a rebind. The text view changes on the next pass,
   * and a null title is passed on as null text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AdapterProductDetailRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductDetailRecommendTitleBinding>inflateInternal(inflater, R.layout.adapter_product_detail_recommend_title, null, false, component);
  }

  @NonNull
  public static AdapterProductDetailRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProductDetailRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<AdapterProductDetailRecommendTitleBinding>inflateInternal(inflater, R.layout.adapter_product_detail_recommend_title, root, attachToRoot, component);
  }

  public static AdapterProductDetailRecommendTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductDetailRecommendTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws if the lookup for this layout id yields a binding of another type.
    return (AdapterProductDetailRecommendTitleBinding)bind(component, view, R.layout.adapter_product_detail_recommend_title);
  }
}
