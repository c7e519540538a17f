/*
 * Declares the data-binding type for the zalnolix_user_credits layout, holding two child views and
 * a bindable UserBean. Each static inflate or bind overload resolves a binding component, using
 * the default from DataBindingUtil when none is given, and passes it to ViewDataBinding, which
 * creates the concrete subclass for this layout id. The subclass's setUser is expected to store
 * the user in mUser, which getUser then reads back.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSTextView;

/**
 * Data-binding class for zalnolix_user_credits; it binds a UserBean and exposes the heshiSaleSign
 * layout and the mineHsxy text view, and a concrete subclass supplies setUser.
 */
public abstract class ZalnolixUserCreditsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout heshiSaleSign;

  @NonNull
  public final HSTextView mineHsxy;

  @Bindable
  protected UserBean mUser;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding along with the component and root; the two
   * view references are stored as final fields and never change afterwards.
   */
  protected ZalnolixUserCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout heshiSaleSign, HSTextView mineHsxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heshiSaleSign = heshiSaleSign;
    this.mineHsxy = mineHsxy;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ZalnolixUserCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalnolixUserCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ZalnolixUserCreditsBinding>inflateInternal(inflater, R.layout.zalnolix_user_credits, root, attachToRoot, component);
  }

  @NonNull
  public static ZalnolixUserCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalnolixUserCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attach false, the view is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ZalnolixUserCreditsBinding>inflateInternal(inflater, R.layout.zalnolix_user_credits, null, false, component);
  }

  @NonNull
  public static ZalnolixUserCreditsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZalnolixUserCreditsBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind call creates the binding for the given view against this layout id;
    // the result is cast back to this abstract type.
    return (ZalnolixUserCreditsBinding)bind(component, view, R.layout.zalnolix_user_credits);
  }
}
