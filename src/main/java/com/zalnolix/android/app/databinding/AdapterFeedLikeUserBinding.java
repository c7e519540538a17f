/*
 * Declares the handle for a user item row: an avatar, a nickname, an introduction and a follow
 * button, plus a bindable UserBean. Factories inflate or bind the adapter_feed_like_user layout
 * through ViewDataBinding, which supplies the concrete subclass that copies user fields into these
 * views. setUser is the only way a user reaches them.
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

public abstract class AdapterFeedLikeUserBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView feedLikeUserFollowBtn;

  @NonNull
  public final HSTextView feedLikeUserIntroduction;

  @NonNull
  public final HSTextView feedLikeUserNickname;

  @NonNull
  public final HSImageView feedLikeUserPhoto;

  /**
   * Set by the subclass's setUser and returned by getUser; while it is null, the next pass writes
   * null text and a null avatar URL.
   */
  @Bindable
  protected UserBean mUser;

  protected AdapterFeedLikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView feedLikeUserFollowBtn, HSTextView feedLikeUserIntroduction,
      HSTextView feedLikeUserNickname, HSImageView feedLikeUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedLikeUserFollowBtn = feedLikeUserFollowBtn;
    this.feedLikeUserIntroduction = feedLikeUserIntroduction;
    this.feedLikeUserNickname = feedLikeUserNickname;
    this.feedLikeUserPhoto = feedLikeUserPhoto;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Both overloads that take a parent end in inflateInternal with this layout id; this one fills
   * in the default binding component.
   */
  @NonNull
  public static AdapterFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedLikeUserBinding>inflateInternal(inflater, R.layout.adapter_feed_like_user, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static AdapterFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedLikeUserBinding>inflateInternal(inflater, R.layout.adapter_feed_like_user, null, false, component);
  }

  /**
   * For a view already inflated from adapter_feed_like_user, because the result is cast to this
   * type.
   */
  public static AdapterFeedLikeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedLikeUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFeedLikeUserBinding)bind(component, view, R.layout.adapter_feed_like_user);
  }
}
