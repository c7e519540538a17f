/*
 * Declares the data-binding holder for adapter_feed_follow_user. It holds description and nickname
 * text views, a user photo, a CardView and a nested AdapterFeedHeadItemBinding for an included
 * header, plus a bindable Feed. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding.inflateInternal or
 * the base bind with this layout id. setFeed is abstract, so how the Feed reaches the views
 * depends on the subclass; getFeed returns the stored value.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView adapterFeedFollowUserDescription;

  @NonNull
  public final HSTextView adapterFeedFollowUserNickname;

  /**
   * This field is a whole binding for the included header, not a view; reach the header's views
   * through its own fields.
   */
  @NonNull
  public final AdapterFeedHeadItemBinding adapterFeedHeadItem;

  @NonNull
  public final CardView adapterFeedUserFollowUser;

  @NonNull
  public final HSImageView adapterFeedUserPhoto;

  /**
   * The last Feed passed to setFeed; null is allowed.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * A subclass passes views in this parameter order. The two HSTextView arguments share a type, so
   * swapping them still compiles but binds the wrong view to each field.
   */
  protected AdapterFeedFollowUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView adapterFeedFollowUserDescription,
      HSTextView adapterFeedFollowUserNickname, AdapterFeedHeadItemBinding adapterFeedHeadItem,
      CardView adapterFeedUserFollowUser, HSImageView adapterFeedUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedFollowUserDescription = adapterFeedFollowUserDescription;
    this.adapterFeedFollowUserNickname = adapterFeedFollowUserNickname;
    this.adapterFeedHeadItem = adapterFeedHeadItem;
    this.adapterFeedUserFollowUser = adapterFeedUserFollowUser;
    this.adapterFeedUserPhoto = adapterFeedUserPhoto;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static AdapterFeedFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root, as with LayoutInflater.
    return ViewDataBinding.<AdapterFeedFollowUserBinding>inflateInternal(inflater, R.layout.adapter_feed_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedFollowUserBinding>inflateInternal(inflater, R.layout.adapter_feed_follow_user, null, false, component);
  }

  @NonNull
  public static AdapterFeedFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_feed_follow_user.
    return (AdapterFeedFollowUserBinding)bind(component, view, R.layout.adapter_feed_follow_user);
  }
}
