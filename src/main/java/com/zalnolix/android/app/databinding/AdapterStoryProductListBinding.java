/*
 * Holds the views of the story product list item and the StoryProduct shown in it, and provides
 * the static entry points that create or attach such a binding. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Those hand the layout id to ViewDataBinding.inflateInternal, or to bind for a view already
 * inflated. The subclass that implements setProduct receives the views through the protected
 * constructor and decides how the product reaches them.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.StoryProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.ZalnoLixMaskView;

public abstract class AdapterStoryProductListBinding extends ViewDataBinding {
  @NonNull
  public final View collectionDiv;

  @NonNull
  public final ZalnoLixMaskView collectionMaskView;

  @NonNull
  public final HSTextView productCollectionCount;

  @NonNull
  public final HSImageView productCollectionState;

  @NonNull
  public final HSImageView productShopAvatar;

  @NonNull
  public final Barrier shopBarrier;

  @NonNull
  public final HSTextView shopName;

  @NonNull
  public final HSTextView storyProductDescription;

  @NonNull
  public final HSTextView storyProductPrice;

  @NonNull
  public final HSImageView storyProductThumb;

  /**
   * Product currently shown. It is null until setProduct is called, and the subclass reads it
   * during its bind pass.
   */
  @Bindable
  protected StoryProduct mProduct;

  /**
   * Stores each view as given, without checking. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected AdapterStoryProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View collectionDiv, ZalnoLixMaskView collectionMaskView, HSTextView productCollectionCount,
      HSImageView productCollectionState, HSImageView productShopAvatar, Barrier shopBarrier,
      HSTextView shopName, HSTextView storyProductDescription, HSTextView storyProductPrice,
      HSImageView storyProductThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionDiv = collectionDiv;
    this.collectionMaskView = collectionMaskView;
    this.productCollectionCount = productCollectionCount;
    this.productCollectionState = productCollectionState;
    this.productShopAvatar = productShopAvatar;
    this.shopBarrier = shopBarrier;
    this.shopName = shopName;
    this.storyProductDescription = storyProductDescription;
    this.storyProductPrice = storyProductPrice;
    this.storyProductThumb = storyProductThumb;
  }

  /**
   * Implementations store the product and arrange for the views to be refreshed. Null is accepted.
   */
  public abstract void setProduct(@Nullable StoryProduct product);

  @Nullable
  public StoryProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterStoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root, when given, supplies layout parameters for the item, and attachToRoot decides whether
    // the item is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStoryProductListBinding>inflateInternal(inflater, R.layout.adapter_story_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the item gets no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStoryProductListBinding>inflateInternal(inflater, R.layout.adapter_story_product_list, null, false, component);
  }

  public static AdapterStoryProductListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from adapter_story_product_list instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoryProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed so the
    // superclass can pick the binding.
    return (AdapterStoryProductListBinding)bind(component, view, R.layout.adapter_story_product_list);
  }
}
