/*
 * Declares the data-binding view of fragment_auction_native_bid_success. It has fields for a close
 * button, a follow-user button, the bid amount text, a title row and the user's photo. It also has
 * the same two bindable variables as the failure screen: a JoinUser and a bid amount string. The
 * setters are abstract, left to a generated subclass that writes mData and mBidMoney, and the
 * getters return those fields. All inflate and bind overloads go through ViewDataBinding with this
 * layout's ID, filling in DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.zalnolix.android.socket.JoinUser;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentAuctionNativeBidSuccessBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView auctionBidCloseBtn;

  @NonNull
  public final HSTextView auctionBidSuccessFollowUserBtn;

  @NonNull
  public final HSTextView auctionBidSuccessMoney;

  @NonNull
  public final LinearLayout auctionBidSuccessTitle;

  @NonNull
  public final HSImageView auctionBidSuccessUserPhoto;

  /**
   * Null until the subclass's setData stores a user.
   */
  @Bindable
  protected JoinUser mData;

  /**
   * Held as a string; nothing here parses or formats the amount.
   */
  @Bindable
  protected String mBidMoney;

  /**
   * The fields are final and set once here from views the subclass has mapped.
   */
  protected FragmentAuctionNativeBidSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView auctionBidCloseBtn,
      HSTextView auctionBidSuccessFollowUserBtn, HSTextView auctionBidSuccessMoney,
      LinearLayout auctionBidSuccessTitle, HSImageView auctionBidSuccessUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionBidCloseBtn = auctionBidCloseBtn;
    this.auctionBidSuccessFollowUserBtn = auctionBidSuccessFollowUserBtn;
    this.auctionBidSuccessMoney = auctionBidSuccessMoney;
    this.auctionBidSuccessTitle = auctionBidSuccessTitle;
    this.auctionBidSuccessUserPhoto = auctionBidSuccessUserPhoto;
  }

  /**
   * Implemented by the generated subclass; the value it stores is what getData returns.
   */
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
  public static FragmentAuctionNativeBidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionNativeBidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuctionNativeBidSuccessBinding>inflateInternal(inflater, R.layout.fragment_auction_native_bid_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionNativeBidSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionNativeBidSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentAuctionNativeBidSuccessBinding>inflateInternal(inflater, R.layout.fragment_auction_native_bid_success, null, false, component);
  }

  public static FragmentAuctionNativeBidSuccessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionNativeBidSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is resolved from the layout ID, so the view must come from
    // fragment_auction_native_bid_success for the cast to hold.
    return (FragmentAuctionNativeBidSuccessBinding)bind(component, view, R.layout.fragment_auction_native_bid_success);
  }
}
