/*
 * Holds the views of the story tag follower item and the UserBean shown in it, and offers inflate
 * and bind entry points that create or attach such a binding. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * adapter_story_tag_user_follower to inflateInternal or bind. The subclass that implements setUser
 * receives the five views through the protected constructor and moves user data into them.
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

public abstract class AdapterStoryTagUserFollowerBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView searchUserDisplayId;

  @NonNull
  public final HSTextView searchUserNickname;

  @NonNull
  public final HSImageView searchUserPhoto;

  @NonNull
  public final HSTextView searchUserSaleNumber;

  @NonNull
  public final HSImageView userContentImage;

  /**
   * User currently shown. It is null until setUser is called, and getUser returns it.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * The views are stored as given, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected AdapterStoryTagUserFollowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView searchUserDisplayId, HSTextView searchUserNickname,
      HSImageView searchUserPhoto, HSTextView searchUserSaleNumber, HSImageView userContentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchUserDisplayId = searchUserDisplayId;
    this.searchUserNickname = searchUserNickname;
    this.searchUserPhoto = searchUserPhoto;
    this.searchUserSaleNumber = searchUserSaleNumber;
    this.userContentImage = userContentImage;
  }

  /**
   * Implementations store the user and schedule the views to be refreshed. Null is accepted.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static AdapterStoryTagUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root, when given, lends layout parameters, and attachToRoot decides whether the item is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryTagUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStoryTagUserFollowerBinding>inflateInternal(inflater, R.layout.adapter_story_tag_user_follower, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoryTagUserFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoryTagUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStoryTagUserFollowerBinding>inflateInternal(inflater, R.layout.adapter_story_tag_user_follower, null, false, component);
  }

  public static AdapterStoryTagUserFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStoryTagUserFollowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AdapterStoryTagUserFollowerBinding)bind(component, view, R.layout.adapter_story_tag_user_follower);
  }
}
