/*
 * Declares the typed view holder for the auction list item: it exposes each view of
 * adapter_auction_item as a final field, keeps the two bound model objects, and offers static
 * factories that inflate that layout or attach to an existing copy of it. Callers get an instance
 * through inflate or bind, then push an Auction and an AuctionUserServiceData through the abstract
 * setters, which a subclass implements to refresh the views. The getters only return what the last
 * setter stored.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HSCountDownView;
import com.zalnolix.android.app.widget.HSRecordTimeView;
import com.zalnolix.android.data.Auction;
import com.zalnolix.android.data.AuctionUserServiceData;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.WaveView;

/**
 * Abstract so the concrete binding decides how changes to the two bound objects reach the views;
 * every view field is set once in the constructor and never reassigned.
 */
public abstract class AdapterAuctionItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout auctionBtn;

  @NonNull
  public final HSCountDownView auctionCountDownTime;

  @NonNull
  public final FrameLayout auctionDynamicTimeView;

  @NonNull
  public final LinearLayout auctionEntryDetail;

  @NonNull
  public final HSImageView auctionImage;

  @NonNull
  public final FrameLayout auctionImageMask;

  @NonNull
  public final LinearLayout auctionNotRemind;

  @NonNull
  public final HSRecordTimeView auctionRecordTime;

  @NonNull
  public final HSImageView auctionReminded;

  @NonNull
  public final HSImageView auctionShareBtn;

  @NonNull
  public final HSTextView auctionStatus;

  @NonNull
  public final WaveView auctionStatusIcon;

  @NonNull
  public final LinearLayout auctionStatusView;

  @NonNull
  public final HSTextView auctionTime;

  @NonNull
  public final HSTextView auctionTimePrefix;

  @NonNull
  public final HSTextView auctionTitle;

  /**
   * Last Auction passed to setData; null is allowed, and the implementation then computes empty
   * text and false flags.
   */
  @Bindable
  protected Auction mData;

  /**
   * Last join-user data passed to setAuctionUser; null is allowed and leaves the avatars and the
   * count without values.
   */
  @Bindable
  protected AuctionUserServiceData mAuctionUser;

  /**
   * Receives the views already resolved from the inflated hierarchy, in the same order as the
   * fields; _localFieldCount is handed to the base class, which uses it to track observable
   * fields.
   */
  protected AdapterAuctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout auctionBtn, HSCountDownView auctionCountDownTime,
      FrameLayout auctionDynamicTimeView, LinearLayout auctionEntryDetail,
      HSImageView auctionImage, FrameLayout auctionImageMask, LinearLayout auctionNotRemind,
      HSRecordTimeView auctionRecordTime, HSImageView auctionReminded, HSImageView auctionShareBtn,
      HSTextView auctionStatus, WaveView auctionStatusIcon, LinearLayout auctionStatusView,
      HSTextView auctionTime, HSTextView auctionTimePrefix, HSTextView auctionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionBtn = auctionBtn;
    this.auctionCountDownTime = auctionCountDownTime;
    this.auctionDynamicTimeView = auctionDynamicTimeView;
    this.auctionEntryDetail = auctionEntryDetail;
    this.auctionImage = auctionImage;
    this.auctionImageMask = auctionImageMask;
    this.auctionNotRemind = auctionNotRemind;
    this.auctionRecordTime = auctionRecordTime;
    this.auctionReminded = auctionReminded;
    this.auctionShareBtn = auctionShareBtn;
    this.auctionStatus = auctionStatus;
    this.auctionStatusIcon = auctionStatusIcon;
    this.auctionStatusView = auctionStatusView;
    this.auctionTime = auctionTime;
    this.auctionTimePrefix = auctionTimePrefix;
    this.auctionTitle = auctionTitle;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind so the views catch up.
   */
  public abstract void setData(@Nullable Auction data);

  @Nullable
  public Auction getData() {
    return mData;
  }

  public abstract void setAuctionUser(@Nullable AuctionUserServiceData auctionUser);

  @Nullable
  public AuctionUserServiceData getAuctionUser() {
    return mAuctionUser;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new root is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AdapterAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionItemBinding>inflateInternal(inflater, R.layout.adapter_auction_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAuctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static AdapterAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionItemBinding>inflateInternal(inflater, R.layout.adapter_auction_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_auction_item instead of inflating a new one.
   */
  public static AdapterAuctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAuctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from adapter_auction_item; the layout id is passed
    // so the base class can pick the matching binding.
    return (AdapterAuctionItemBinding)bind(component, view, R.layout.adapter_auction_item);
  }
}
