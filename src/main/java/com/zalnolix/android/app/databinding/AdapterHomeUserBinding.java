/*
 * Declares the binding type for a home user row. It holds three views (name, photo and sale count)
 * and two bindable inputs: a UserBean and a Boolean activity flag. The setters are abstract and
 * implemented in AdapterHomeUserBindingImpl; the getters return the stored values, null until set.
 * Static inflate and bind methods resolve adapter_home_user and use DataBindingUtil's default
 * component when none is given.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;

public abstract class AdapterHomeUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zalnolix.android.widget.HSTextView homeUserName;

  @NonNull
  public final com.zalnolix.android.widget.HSImageView homeUserPhoto;

  @NonNull
  public final com.zalnolix.android.widget.HSTextView homeUserSaleNumber;

  @Bindable
  protected Boolean mActivityEnable;

  @Bindable
  protected UserBean mUser;

  /**
   * The view references come from the subclass, which casts them from its mapped view array.
   */
  protected AdapterHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalnolix.android.widget.HSTextView homeUserName,
      com.zalnolix.android.widget.HSImageView homeUserPhoto,
      com.zalnolix.android.widget.HSTextView homeUserSaleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeUserName = homeUserName;
    this.homeUserPhoto = homeUserPhoto;
    this.homeUserSaleNumber = homeUserSaleNumber;
  }

  /**
   * AdapterHomeUserBindingImpl stores the flag, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setActivityEnable(@Nullable Boolean ActivityEnable);

  /**
   * AdapterHomeUserBindingImpl stores the user, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setUser(@Nullable UserBean User);

  @Nullable
  public Boolean getActivityEnable() {
    return mActivityEnable;
  }

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; the cast assumes that the layout
    // maps to this type.
    return (AdapterHomeUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is returned detached.
    return (AdapterHomeUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_user, null, false, component);
  }

  public static AdapterHomeUserBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from adapter_home_user instead of inflating a new one.
    return (AdapterHomeUserBinding)bind(component, view, R.layout.adapter_home_user);
  }
}
