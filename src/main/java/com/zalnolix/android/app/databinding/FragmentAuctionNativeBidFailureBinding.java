/*
 * Declares the data-binding view of fragment_auction_native_bid_failure. It has fields for a
 * forecast text view, a progress FrameLayout and the CardView around it, plus two bindable
 * variables: a JoinUser and a bid amount string. The abstract setters are implemented by a
 * generated subclass, and the getters read back the protected fields it writes. Every inflate and
 * bind path passes this layout's ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.socket.JoinUser;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentAuctionNativeBidFailureBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView fragmentAuctionNativeBidFailureForecast;

  @NonNull
  public final FrameLayout fragmentAuctionNativeBidFailureProgressbar;

  @NonNull
  public final CardView fragmentAuctionNativeBidFailureProgressbarLayout;

  /**
   * Null until setData is called on the subclass.
   */
  @Bindable
  protected JoinUser mData;

  /**
   * The bid amount is kept as the string supplied; null until setBidMoney is called.
   */
  @Bindable
  protected String mBidMoney;

  /**
   * The subclass passes views taken from its mapped bindings array; the fields are final and set
   * only here.
   */
  protected FragmentAuctionNativeBidFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      HSTextView fragmentAuctionNativeBidFailureForecast,
      FrameLayout fragmentAuctionNativeBidFailureProgressbar,
      CardView fragmentAuctionNativeBidFailureProgressbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAuctionNativeBidFailureForecast = fragmentAuctionNativeBidFailureForecast;
    this.fragmentAuctionNativeBidFailureProgressbar = fragmentAuctionNativeBidFailureProgressbar;
    this.fragmentAuctionNativeBidFailureProgressbarLayout = fragmentAuctionNativeBidFailureProgressbarLayout;
  }

  public abstract void setData(@Nullable JoinUser data);

  @Nullable
  public JoinUser getData() {
    return mData;
  }

  public abstract void setBidMoney(@Nullable String bidMoney);

  @Nullable
  public String getBidMoney() {
    return mBidMoney;
  }

  @NonNull
  public static FragmentAuctionNativeBidFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root may be null and only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionNativeBidFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuctionNativeBidFailureBinding>inflateInternal(inflater, R.layout.fragment_auction_native_bid_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionNativeBidFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionNativeBidFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentAuctionNativeBidFailureBinding>inflateInternal(inflater, R.layout.fragment_auction_native_bid_failure, null, false, component);
  }

  public static FragmentAuctionNativeBidFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionNativeBidFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by this layout's ID; the cast holds only for views from
    // fragment_auction_native_bid_failure.
    return (FragmentAuctionNativeBidFailureBinding)bind(component, view, R.layout.fragment_auction_native_bid_failure);
  }
}
