/*
 * Abstract data-binding base for the adapter_seller_personel_recommend layout. It exposes the four
 * views that carry IDs and holds the bound UserBean. Every factory method ends in the data-binding
 * library's inflateInternal or bind with this layout's resource ID, and those calls produce the
 * concrete subclass. That subclass implements setUser and writes user data into the views.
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
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterSellerPersonelRecommendBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView recommendUserAvatar;

  @NonNull
  public final HSTextView recommendUserFollow;

  @NonNull
  public final HSTextView recommendUserId;

  @NonNull
  public final HSTextView recommendUserName;

  /**
   * Last value given to setUser, and null until one is set. getUser returns it without any
   * copying.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected AdapterSellerPersonelRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView recommendUserAvatar, HSTextView recommendUserFollow,
      HSTextView recommendUserId, HSTextView recommendUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendUserAvatar = recommendUserAvatar;
    this.recommendUserFollow = recommendUserFollow;
    this.recommendUserId = recommendUserId;
    this.recommendUserName = recommendUserName;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterSellerPersonelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads use the default component from DataBindingUtil and delegate to
    // the overloads that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSellerPersonelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is what lets the library pick the matching implementation class. root and
    // attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<AdapterSellerPersonelRecommendBinding>inflateInternal(inflater, R.layout.adapter_seller_personel_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSellerPersonelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSellerPersonelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root to a container.
    return ViewDataBinding.<AdapterSellerPersonelRecommendBinding>inflateInternal(inflater, R.layout.adapter_seller_personel_recommend, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and that view must come from this same layout.
   */
  public static AdapterSellerPersonelRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSellerPersonelRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout ID, so it is cast back to this
    // type.
    return (AdapterSellerPersonelRecommendBinding)bind(component, view, R.layout.adapter_seller_personel_recommend);
  }
}
