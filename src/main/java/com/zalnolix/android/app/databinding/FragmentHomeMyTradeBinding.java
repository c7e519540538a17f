/*
 * Declares the binding contract for the my-trade layout. It exposes no view fields, only two
 * bindable variables, a UserBean and a View, with getters here and setters left to a subclass. Its
 * inflate and bind overloads route to ViewDataBinding's inflateInternal or bind with
 * fragment_home_my_trade, substituting DataBindingUtil's default component when none is given.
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

@SuppressWarnings("unchecked")
public abstract class FragmentHomeMyTradeBinding extends ViewDataBinding {
  @Bindable
  protected UserBean mUser;

  @Bindable
  protected View mView;

  /**
   * No view references are passed up; the root and the included header are held by the concrete
   * subclass.
   */
  protected FragmentHomeMyTradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomeMyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_my_trade, attaches it to root only when attachToRoot
    // is true, and returns the library-created binding typed as this class.
    return ViewDataBinding.<FragmentHomeMyTradeBinding>inflateInternal(inflater, R.layout.fragment_home_my_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMyTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyTradeBinding>inflateInternal(inflater, R.layout.fragment_home_my_trade, null, false, component);
  }

  public static FragmentHomeMyTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_home_my_trade, whose id selects the
    // implementation the library builds.
    return (FragmentHomeMyTradeBinding)bind(component, view, R.layout.fragment_home_my_trade);
  }
}
