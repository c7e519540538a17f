/*
 * Declares the view fields and the Product variable for the adapter_feed_follow_user_item layout,
 * along with the static entry points that create a binding from it. Every inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or bind with that layout id. The object
 * returned is the subclass that the data-binding library maps to that layout, and that subclass
 * supplies setProduct and the refresh logic.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedFollowUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutFeedTitle;

  @NonNull
  public final HSTextView productPublishTime;

  @NonNull
  public final HSImageView publishProductImage;

  @NonNull
  public final HSTextView publishProductName;

  @NonNull
  public final HSTextView publishProductPrice;

  @NonNull
  public final HSImageView publishProductUserAvatar;

  /**
   * Holds the last Product passed to setProduct, possibly null; getProduct returns it as stored.
   */
  @Bindable
  protected Product mProduct;

  /**
   * The view arguments arrive already cast from the mapped binding array. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected AdapterFeedFollowUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutFeedTitle, HSTextView productPublishTime,
      HSImageView publishProductImage, HSTextView publishProductName, HSTextView publishProductPrice,
      HSImageView publishProductUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFeedTitle = layoutFeedTitle;
    this.productPublishTime = productPublishTime;
    this.publishProductImage = publishProductImage;
    this.publishProductName = publishProductName;
    this.publishProductPrice = publishProductPrice;
    this.publishProductUserAvatar = publishProductUserAvatar;
  }

  /**
   * The implementation stores the product and schedules a rebind, so the views change on the next
   * binding pass and not inside this call.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static AdapterFeedFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must not be null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedFollowUserItemBinding>inflateInternal(inflater, R.layout.adapter_feed_follow_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedFollowUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedFollowUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not resolved against a container, and
    // the view is returned unattached.
    return ViewDataBinding.<AdapterFeedFollowUserItemBinding>inflateInternal(inflater, R.layout.adapter_feed_follow_user_item, null, false, component);
  }

  public static AdapterFeedFollowUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedFollowUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an adapter_feed_follow_user_item layout, because the binding found
    // for it is cast to this type.
    return (AdapterFeedFollowUserItemBinding)bind(component, view, R.layout.adapter_feed_follow_user_item);
  }
}
