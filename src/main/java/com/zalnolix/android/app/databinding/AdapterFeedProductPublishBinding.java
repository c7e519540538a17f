/*
 * Typed holder and factory for the adapter_feed_product_publish layout. It keeps one final
 * reference for each view the layout exposes, and it holds the current Feed. Its static inflate
 * and bind methods return a concrete subclass through the data binding library. Callers inflate or
 * bind first, then pass a Feed to setFeed, and the subclass fills the views from it when bindings
 * run. Each overload without a component passes DataBindingUtil's default component on to the
 * deprecated overload that does the work.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedProductPublishBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView feedUserPhoto;

  @NonNull
  public final HSTextView productUsername;

  @NonNull
  public final HSTextView publishProductAlreadySell;

  /**
   * Brand, Image and Price come in three parallel sets, one for each product slot: the unsuffixed
   * field is slot one, and suffixes 2 and 3 are slots two and three.
   */
  @NonNull
  public final HSTextView publishProductBrand;

  @NonNull
  public final HSTextView publishProductBrand2;

  @NonNull
  public final HSTextView publishProductBrand3;

  @NonNull
  public final HSImageView publishProductImage;

  @NonNull
  public final HSImageView publishProductImage2;

  @NonNull
  public final HSImageView publishProductImage3;

  @NonNull
  public final HSTextView publishProductNew;

  /**
   * Looked up by id only; the subclass never writes to it.
   */
  @NonNull
  public final FrameLayout publishProductNumberLine;

  @NonNull
  public final HSTextView publishProductPrice;

  @NonNull
  public final HSTextView publishProductPrice2;

  @NonNull
  public final HSTextView publishProductPrice3;

  /**
   * Container row for product slot one. The subclass hides it with GONE, which frees its space,
   * while slots two and three use INVISIBLE, which keeps theirs.
   */
  @NonNull
  public final LinearLayout publishProductProductOne;

  @NonNull
  public final LinearLayout publishProductProductThree;

  @NonNull
  public final LinearLayout publishProductProductTwo;

  @NonNull
  public final HSTextView publishProductSellingNumber;

  @NonNull
  public final HSTextView publishProductTotal;

  @NonNull
  public final LinearLayout publishProductUserNicknameView;

  /**
   * Last value passed to setFeed, read back by getFeed and by the subclass when it binds; it stays
   * null until a feed is set.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Stores views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding watches and is passed unchanged to ViewDataBinding.
   */
  protected AdapterFeedProductPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView feedUserPhoto, HSTextView productUsername, HSTextView publishProductAlreadySell,
      HSTextView publishProductBrand, HSTextView publishProductBrand2, HSTextView publishProductBrand3,
      HSImageView publishProductImage, HSImageView publishProductImage2, HSImageView publishProductImage3,
      HSTextView publishProductNew, FrameLayout publishProductNumberLine, HSTextView publishProductPrice,
      HSTextView publishProductPrice2, HSTextView publishProductPrice3, LinearLayout publishProductProductOne,
      LinearLayout publishProductProductThree, LinearLayout publishProductProductTwo,
      HSTextView publishProductSellingNumber, HSTextView publishProductTotal,
      LinearLayout publishProductUserNicknameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedUserPhoto = feedUserPhoto;
    this.productUsername = productUsername;
    this.publishProductAlreadySell = publishProductAlreadySell;
    this.publishProductBrand = publishProductBrand;
    this.publishProductBrand2 = publishProductBrand2;
    this.publishProductBrand3 = publishProductBrand3;
    this.publishProductImage = publishProductImage;
    this.publishProductImage2 = publishProductImage2;
    this.publishProductImage3 = publishProductImage3;
    this.publishProductNew = publishProductNew;
    this.publishProductNumberLine = publishProductNumberLine;
    this.publishProductPrice = publishProductPrice;
    this.publishProductPrice2 = publishProductPrice2;
    this.publishProductPrice3 = publishProductPrice3;
    this.publishProductProductOne = publishProductProductOne;
    this.publishProductProductThree = publishProductProductThree;
    this.publishProductProductTwo = publishProductProductTwo;
    this.publishProductSellingNumber = publishProductSellingNumber;
    this.publishProductTotal = publishProductTotal;
    this.publishProductUserNicknameView = publishProductUserNicknameView;
  }

  /**
   * The subclass stores the feed and requests a rebind. Null is accepted, and the next pass then
   * leaves the texts empty and hides the product rows.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
    // is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AdapterFeedProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedProductPublishBinding>inflateInternal(inflater, R.layout.adapter_feed_product_publish, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedProductPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static AdapterFeedProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<AdapterFeedProductPublishBinding>inflateInternal(inflater, R.layout.adapter_feed_product_publish, null, false, component);
  }

  public static AdapterFeedProductPublishBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static AdapterFeedProductPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_feed_product_publish.
    return (AdapterFeedProductPublishBinding)bind(component, view, R.layout.adapter_feed_product_publish);
  }
}
