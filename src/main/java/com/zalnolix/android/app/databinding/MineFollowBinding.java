/*
 * Declares the data binding type for the mine_follow layout: the user photo, username and follower
 * button views plus a bindable user variable. All inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind,
 * so the data binding library chooses and builds the concrete subclass. That subclass sets the
 * fields once in the constructor and implements setUser to store the user and refresh the views.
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

public abstract class MineFollowBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView mineUserPhoto;

  @NonNull
  public final HSTextView mineUsername;

  @NonNull
  public final HSTextView userFollowerBtn;

  /**
   * Holds the last value passed to setUser; getUser reads it directly and returns null until one
   * is set.
   */
  @Bindable
  protected UserBean mUser;

  protected MineFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView mineUserPhoto, HSTextView mineUsername, HSTextView userFollowerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineUserPhoto = mineUserPhoto;
    this.mineUsername = mineUsername;
    this.userFollowerBtn = userFollowerBtn;
  }

  /**
   * Implementations store the user and schedule a rebind, so views change on the next binding
   * pass, not within this call.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static MineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component taken from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mine_follow and builds the binding for it; the generic argument
    // types the result without a cast.
    return ViewDataBinding.<MineFollowBinding>inflateInternal(inflater, R.layout.mine_follow, root, attachToRoot, component);
  }

  @NonNull
  public static MineFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MineFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFollowBinding>inflateInternal(inflater, R.layout.mine_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from mine_follow, again using the default binding component.
   */
  public static MineFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MineFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so a view not inflated from mine_follow does not
    // yield a MineFollowBinding here.
    return (MineFollowBinding)bind(component, view, R.layout.mine_follow);
  }
}
