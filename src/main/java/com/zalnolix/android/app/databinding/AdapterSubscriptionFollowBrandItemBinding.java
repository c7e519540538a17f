/*
 * Declares the binding for the adapter_subscription_follow_brand_item layout. It holds three final
 * view references, supplied once by a subclass constructor, and a bindable Brand in mData. Static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or attach to an
 * already inflated view through bind. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin. Writing the Brand into the
 * views is left to the subclass through the abstract setData.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Brand;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterSubscriptionFollowBrandItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final HSTextView subscriptionFollowBrandsName;

  @NonNull
  public final HSImageView subscriptionFollowBrandsPhoto;

  @NonNull
  public final FrameLayout subscriptionFollowBrandsPhotoBackground;

  /**
   * Only the subclass's setData writes this field, and getData returns it as stored. It is null
   * until a brand is set, or again after setData(null).
   */
  @Bindable
  protected Brand mData;

  protected AdapterSubscriptionFollowBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView subscriptionFollowBrandsName,
      HSImageView subscriptionFollowBrandsPhoto, FrameLayout subscriptionFollowBrandsPhotoBackground) {
    // The subclass in this document passes 0 as the local field count, because it observes no
    // fields of the Brand.
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionFollowBrandsName = subscriptionFollowBrandsName;
    this.subscriptionFollowBrandsPhoto = subscriptionFollowBrandsPhoto;
    this.subscriptionFollowBrandsPhotoBackground = subscriptionFollowBrandsPhotoBackground;
  }

  /**
   * The implementation must store the brand in mData, mark the binding dirty and request a rebind;
   * the views change only on the next binding pass.
   */
  public abstract void setData(@Nullable Brand data);

  @Nullable
  public Brand getData() {
    return mData;
  }

  @NonNull
  public static AdapterSubscriptionFollowBrandItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // only supplies layout params, which suits list item adapters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubscriptionFollowBrandItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // This is the deprecated variant that takes an explicit binding component; all four inflate
    // paths end either here or in the parentless form below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscription_follow_brand_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterSubscriptionFollowBrandItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubscriptionFollowBrandItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the root has no layout params from a parent, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<AdapterSubscriptionFollowBrandItemBinding>inflateInternal(inflater, R.layout.adapter_subscription_follow_brand_item, null, false, component);
  }

  public static AdapterSubscriptionFollowBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubscriptionFollowBrandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of adapter_subscription_follow_brand_item.
    return (AdapterSubscriptionFollowBrandItemBinding)bind(component, view, R.layout.adapter_subscription_follow_brand_item);
  }
}
