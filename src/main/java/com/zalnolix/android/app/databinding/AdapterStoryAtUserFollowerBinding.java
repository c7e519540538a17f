/*
 * Base binding for a row that shows one user's photo, nickname, display id and a follower text. It
 * holds the four views as public fields and keeps the bound UserBean in a @Bindable field. Callers
 * get an instance through the static inflate or bind methods. All of them resolve to the same
 * layout, and they fall back to the default binding component when none is given. Storing the user
 * is left to the subclass; the Impl in this document puts it in mUser, which getUser returns.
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

public abstract class AdapterStoryAtUserFollowerBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView searchUserDisplayId;

  @NonNull
  public final HSTextView searchUserNickname;

  @NonNull
  public final HSImageView searchUserPhoto;

  @NonNull
  public final HSTextView searchUserSaleNumber;

  @Bindable
  protected UserBean mUser;

  /**
   * The subclass has already located these views. _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected AdapterStoryAtUserFollowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView searchUserDisplayId, HSTextView searchUserNickname,
      HSImageView searchUserPhoto, HSTextView searchUserSaleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchUserDisplayId = searchUserDisplayId;
    this.searchUserNickname = searchUserNickname;
    this.searchUserPhoto = searchUserPhoto;
    this.searchUserSaleNumber = searchUserSaleNumber;
  }

  /**
   * Implementations store the user and schedule a rebind. getUser only returns the stored value,
   * and it is null before any set.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterStoryAtUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryAtUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<AdapterStoryAtUserFollowerBinding>inflateInternal(inflater, R.layout.adapter_story_at_user_follower, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoryAtUserFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryAtUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterStoryAtUserFollowerBinding>inflateInternal(inflater, R.layout.adapter_story_at_user_follower, null, false, component);
  }

  public static AdapterStoryAtUserFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoryAtUserFollowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by this layout id, so the cast holds only for a view inflated from
    // this layout.
    return (AdapterStoryAtUserFollowerBinding)bind(component, view, R.layout.adapter_story_at_user_follower);
  }
}
