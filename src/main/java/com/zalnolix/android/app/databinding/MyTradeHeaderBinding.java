/*
 * Abstract data-binding base for the my_trade_header layout: it holds ten views, the binding of an
 * included account header, and two bindable inputs, a user and a seller-page flag. The setters are
 * abstract, so the concrete class that ViewDataBinding builds for this layout decides how a new
 * value marks itself dirty and reaches the views. Every static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the overloads
 * without a component pass DataBindingUtil's default one. The getters return only what a setter
 * last stored, with no rebinding.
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

public abstract class MyTradeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView myTradeActivityGo;

  @NonNull
  public final CardView myTradeActivityLayout;

  @NonNull
  public final HSTextView myTradeActivityText;

  @NonNull
  public final HSImageView myTradeBusinessGo;

  @NonNull
  public final CardView myTradeBusinessLayout;

  @NonNull
  public final HSTextView myTradeBusinessText;

  @NonNull
  public final HSImageView myTradeCreditGo;

  @NonNull
  public final CardView myTradeCreditLayout;

  @NonNull
  public final HSTextView myTradeCreditText;

  @NonNull
  public final HSImageView myTradeSellerCenter;

  /**
   * Binding of the included account-header layout; the concrete class forwards user and
   * isSellerPage into it.
   */
  @NonNull
  public final MineHeaderAccountBinding userTradeInfo;

  /**
   * Holds the last value given to setUser; null until set.
   */
  @Bindable
  protected UserBean mUser;

  /**
   * Boxed, so it can be null when no value was given, which differs from false.
   */
  @Bindable
  protected Boolean mIsSellerPage;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the views arrive
   * already cast from the mapped bindings array.
   */
  protected MyTradeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView myTradeActivityGo, CardView myTradeActivityLayout, HSTextView myTradeActivityText,
      HSImageView myTradeBusinessGo, CardView myTradeBusinessLayout,
      HSTextView myTradeBusinessText, HSImageView myTradeCreditGo, CardView myTradeCreditLayout,
      HSTextView myTradeCreditText, HSImageView myTradeSellerCenter,
      MineHeaderAccountBinding userTradeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTradeActivityGo = myTradeActivityGo;
    this.myTradeActivityLayout = myTradeActivityLayout;
    this.myTradeActivityText = myTradeActivityText;
    this.myTradeBusinessGo = myTradeBusinessGo;
    this.myTradeBusinessLayout = myTradeBusinessLayout;
    this.myTradeBusinessText = myTradeBusinessText;
    this.myTradeCreditGo = myTradeCreditGo;
    this.myTradeCreditLayout = myTradeCreditLayout;
    this.myTradeCreditText = myTradeCreditText;
    this.myTradeSellerCenter = myTradeSellerCenter;
    this.userTradeInfo = userTradeInfo;
  }

  /**
   * Implemented by the concrete class, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setIsSellerPage(@Nullable Boolean isSellerPage);

  @Nullable
  public Boolean getIsSellerPage() {
    return mIsSellerPage;
  }

  @NonNull
  public static MyTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class registered for this layout
    // id.
    return ViewDataBinding.<MyTradeHeaderBinding>inflateInternal(inflater, R.layout.my_trade_header, root, attachToRoot, component);
  }

  @NonNull
  public static MyTradeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTradeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<MyTradeHeaderBinding>inflateInternal(inflater, R.layout.my_trade_header, null, false, component);
  }

  public static MyTradeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTradeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on an already inflated view;
    // the cast assumes the view was inflated from my_trade_header.
    return (MyTradeHeaderBinding)bind(component, view, R.layout.my_trade_header);
  }
}
