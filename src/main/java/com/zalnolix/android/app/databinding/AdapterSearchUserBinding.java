package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Binding for adapter_search_user, one row of the user search results: photo, nickname, display
 * id and follower text of the user.
 */
public abstract class AdapterSearchUserBinding extends ViewDataBinding {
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

  protected AdapterSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView searchUserDisplayId, HSTextView searchUserNickname,
      HSImageView searchUserPhoto, HSTextView searchUserSaleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchUserDisplayId = searchUserDisplayId;
    this.searchUserNickname = searchUserNickname;
    this.searchUserPhoto = searchUserPhoto;
    this.searchUserSaleNumber = searchUserSaleNumber;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }
}
