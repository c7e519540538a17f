/*
 * Holds the four views of the product_buy_postsale layout, two HSImageView and two HSTextView, and
 * offers the static ways to get a binding for it. It declares no bindable variable, so the only
 * state it adds to ViewDataBinding is these four final view references. inflate overloads end in
 * inflateInternal with R.layout.product_buy_postsale, attached or detached as asked, and bind
 * adopts a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class ProductBuyPostsaleBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView payPostsaleArrowIcon;

  @NonNull
  public final HSImageView payPostsaleIcon;

  @NonNull
  public final HSTextView payPostsaleLabel;

  @NonNull
  public final HSTextView productPayPostsaleKnow;

  protected ProductBuyPostsaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView payPostsaleArrowIcon, HSImageView payPostsaleIcon, HSTextView payPostsaleLabel,
      HSTextView productPayPostsaleKnow) {
    // _localFieldCount sizes the base class's table of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.payPostsaleArrowIcon = payPostsaleArrowIcon;
    this.payPostsaleIcon = payPostsaleIcon;
    this.payPostsaleLabel = payPostsaleLabel;
    this.productPayPostsaleKnow = productPayPostsaleKnow;
  }

  public static ProductBuyPostsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ProductBuyPostsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the root is only used for layout params and the new tree is not
    // added to it.
    return ViewDataBinding.<ProductBuyPostsaleBinding>inflateInternal(inflater, R.layout.product_buy_postsale, root, attachToRoot, component);
  }

  public static ProductBuyPostsaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ProductBuyPostsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductBuyPostsaleBinding>inflateInternal(inflater, R.layout.product_buy_postsale, null, false, component);
  }

  public static ProductBuyPostsaleBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ProductBuyPostsaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.product_buy_postsale, whose binding
    // the base bind looks up.
    return (ProductBuyPostsaleBinding)bind(component, view, R.layout.product_buy_postsale);
  }
}
