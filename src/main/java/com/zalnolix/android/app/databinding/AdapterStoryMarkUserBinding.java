/*
 * Declares the public face of a user row in the story mark list: three view references, a user
 * property, and factory methods that inflate or bind the adapter_story_mark_user layout. The
 * concrete subclass supplies setUser and the binding logic, and the factories route through
 * ViewDataBinding, which creates that subclass. Each shorter overload fills in the default binding
 * component from DataBindingUtil.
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

public abstract class AdapterStoryMarkUserBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView markUserPhoto;

  @NonNull
  public final HSImageView markUserPhotoCheck;

  @NonNull
  public final HSTextView searchUserNickname;

  /**
   * The subclass's setUser writes this field; getUser returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Subclasses pass their own count of observed local fields through to ViewDataBinding.
   */
  protected AdapterStoryMarkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView markUserPhoto, HSImageView markUserPhotoCheck, HSTextView searchUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markUserPhoto = markUserPhoto;
    this.markUserPhotoCheck = markUserPhotoCheck;
    this.searchUserNickname = searchUserNickname;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterStoryMarkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryMarkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding made for it.
    return ViewDataBinding.<AdapterStoryMarkUserBinding>inflateInternal(inflater, R.layout.adapter_story_mark_user, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoryMarkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryMarkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<AdapterStoryMarkUserBinding>inflateInternal(inflater, R.layout.adapter_story_mark_user, null, false, component);
  }

  @NonNull
  public static AdapterStoryMarkUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryMarkUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from adapter_story_mark_user.
    return (AdapterStoryMarkUserBinding)bind(component, view, R.layout.adapter_story_mark_user);
  }
}
