/*
 * Declares the three views of the adapter_black_list row (a photo, a nickname and a button) and
 * the UserBean the row shows, with inflate and bind factories. A concrete subclass implements
 * setUser and fills the views from the user.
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

public abstract class AdapterBlackListBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView blacklistBtn;

  @NonNull
  public final HSTextView blacklistNickname;

  @NonNull
  public final HSImageView blacklistPhoto;

  /**
   * Backing value for getUser, written by the subclass's setUser.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Views are stored by parameter position, so a subclass must pass them in exactly this order.
   */
  protected AdapterBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView blacklistBtn, HSTextView blacklistNickname, HSImageView blacklistPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blacklistBtn = blacklistBtn;
    this.blacklistNickname = blacklistNickname;
    this.blacklistPhoto = blacklistPhoto;
  }

  /**
   * An implementation stores the user and schedules a rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_black_list through the given component and returns the binding
    // typed as this class.
    return ViewDataBinding.<AdapterBlackListBinding>inflateInternal(inflater, R.layout.adapter_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdapterBlackListBinding>inflateInternal(inflater, R.layout.adapter_black_list, null, false, component);
  }

  public static AdapterBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_black_list.
    return (AdapterBlackListBinding)bind(component, view, R.layout.adapter_black_list);
  }
}
