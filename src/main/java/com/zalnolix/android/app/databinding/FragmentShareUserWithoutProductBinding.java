/*
 * Declares the typed handle for the fragment_share_user_without_product layout. It holds eight
 * view references, fixed at construction, and two bindable variables: a UserBean and a Boolean
 * productEmpty. The setters for those variables are abstract, so a concrete subclass stores the
 * values and reacts to them. The static inflate and bind methods are the entry points. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one, which calls inflateInternal or ViewDataBinding.bind
 * with this layout's resource id and casts the result to this type.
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
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentShareUserWithoutProductBinding extends ViewDataBinding {

  @NonNull
  public final HSTextView shareApplicationQrCodeHit;

  @NonNull
  public final HSTextView shareUserIntroduction;

  @NonNull
  public final HSTextView shareUserIntroductionPrefix;

  @NonNull
  public final HSTextView shareUserIntroductionSuffix;

  @NonNull
  public final HSTextView shareUserNickname;

  @NonNull
  public final HSImageView shareUserPhoto;

  @NonNull
  public final HSImageView shareUserPublishProductQrCodeBitmap;

  @NonNull
  public final CardView shareUserView;

  /**
   * Backing field returned by getUser; the subclass implementation of the abstract setUser is what
   * stores into it.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Boxed Boolean, so besides true and false it can hold null, which getProductEmpty returns
   * unchanged.
   */
  @Bindable
  protected Boolean mProductEmpty;

  /**
   * Only subclasses can call this; _localFieldCount goes straight to ViewDataBinding, and each
   * view argument is stored once in its final field.
   */
  protected FragmentShareUserWithoutProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView shareApplicationQrCodeHit, HSTextView shareUserIntroduction,
      HSTextView shareUserIntroductionPrefix, HSTextView shareUserIntroductionSuffix,
      HSTextView shareUserNickname, HSImageView shareUserPhoto,
      HSImageView shareUserPublishProductQrCodeBitmap, CardView shareUserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareApplicationQrCodeHit = shareApplicationQrCodeHit;
    this.shareUserIntroduction = shareUserIntroduction;
    this.shareUserIntroductionPrefix = shareUserIntroductionPrefix;
    this.shareUserIntroductionSuffix = shareUserIntroductionSuffix;
    this.shareUserNickname = shareUserNickname;
    this.shareUserPhoto = shareUserPhoto;
    this.shareUserPublishProductQrCodeBitmap = shareUserPublishProductQrCodeBitmap;
    this.shareUserView = shareUserView;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setProductEmpty(@Nullable Boolean productEmpty);

  @Nullable
  public Boolean getProductEmpty() {
    return mProductEmpty;
  }

  @NonNull
  public static FragmentShareUserWithoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and, through the deprecated overload, inflates with no
    // root and attachToRoot false, so the returned tree is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUserWithoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentShareUserWithoutProductBinding)inflateInternal(inflater, R.layout.fragment_share_user_without_product, null, false, component));
  }

  @NonNull
  public static FragmentShareUserWithoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form but passes root and attachToRoot through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUserWithoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for this layout id, which is cast back to this
    // type before returning.
    return ((FragmentShareUserWithoutProductBinding)inflateInternal(inflater, R.layout.fragment_share_user_without_product, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentShareUserWithoutProductBinding bind(@NonNull View view) {
    // Unlike inflate, this binds a view tree that already exists instead of building a new one
    // from the layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUserWithoutProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareUserWithoutProductBinding)bind(component, view, R.layout.fragment_share_user_without_product);
  }
}
