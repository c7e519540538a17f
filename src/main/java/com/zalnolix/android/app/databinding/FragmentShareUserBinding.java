/*
 * Declares the abstract data-binding type for the fragment_share_user layout, which holds two
 * included child bindings and three bindable values: a user and two product flags. Concrete
 * subclasses implement the setters, and the getters here only return the stored fields. The static
 * factories either inflate that layout or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class FragmentShareUserBinding extends ViewDataBinding {
  /**
   * Child binding for the included with-product layout. The subclass supplies it from its mapped
   * bindings, and the field is final, so it is fixed after construction.
   */
  @NonNull
  public final FragmentShareUserWithProductBinding fragmentShareUserWithProduct;

  @NonNull
  public final FragmentShareUserWithoutProductBinding fragmentShareUserWithoutProduct;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected Boolean mProductEmpty;

  @Bindable
  protected Boolean mProductNotEmpty;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the two child bindings are stored
   * exactly as given.
   */
  protected FragmentShareUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentShareUserWithProductBinding fragmentShareUserWithProduct,
      FragmentShareUserWithoutProductBinding fragmentShareUserWithoutProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentShareUserWithProduct = fragmentShareUserWithProduct;
    this.fragmentShareUserWithoutProduct = fragmentShareUserWithoutProduct;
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

  public abstract void setProductNotEmpty(@Nullable Boolean productNotEmpty);

  @Nullable
  public Boolean getProductNotEmpty() {
    return mProductNotEmpty;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Either way the result is bound to
   * R.layout.fragment_share_user.
   */
  @NonNull
  public static FragmentShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUserBinding>inflateInternal(inflater, R.layout.fragment_share_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view somewhere
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUserBinding>inflateInternal(inflater, R.layout.fragment_share_user, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentShareUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareUserBinding)bind(component, view, R.layout.fragment_share_user);
  }
}
