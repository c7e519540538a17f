/*
 * Typed view holder for the auction message row: it exposes the four views of
 * adapter_auction_native_message_item, keeps one UIAuctionMessage, and provides inflate and bind
 * factories. The subclass implements setData to push the message's photo and text into the views;
 * getData only returns the last value stored.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.viewcontrol.auction.UIAuctionMessage;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Fields are assigned once in the constructor; the row's container itself is exposed as
 * adapterAuctionNativeMessageLayout.
 */
public abstract class AdapterAuctionNativeMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adapterAuctionNativeMessageLayout;

  @NonNull
  public final HSImageView auctionJoinUserHeadPhoto;

  @NonNull
  public final HSImageView auctionJoinUserHeadPhotoBackground;

  @NonNull
  public final HSTextView auctionJoinUserMessage;

  /**
   * Message currently bound to the row; null is allowed and leaves the photo and text without a
   * value.
   */
  @Bindable
  protected UIAuctionMessage mData;

  /**
   * Views arrive already resolved from the inflated hierarchy, in field order.
   */
  protected AdapterAuctionNativeMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adapterAuctionNativeMessageLayout,
      HSImageView auctionJoinUserHeadPhoto, HSImageView auctionJoinUserHeadPhotoBackground,
      HSTextView auctionJoinUserMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterAuctionNativeMessageLayout = adapterAuctionNativeMessageLayout;
    this.auctionJoinUserHeadPhoto = auctionJoinUserHeadPhoto;
    this.auctionJoinUserHeadPhotoBackground = auctionJoinUserHeadPhotoBackground;
    this.auctionJoinUserMessage = auctionJoinUserMessage;
  }

  public abstract void setData(@Nullable UIAuctionMessage data);

  @Nullable
  public UIAuctionMessage getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterAuctionNativeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuctionNativeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionNativeMessageItemBinding>inflateInternal(inflater, R.layout.adapter_auction_native_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAuctionNativeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, so the root gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static AdapterAuctionNativeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionNativeMessageItemBinding>inflateInternal(inflater, R.layout.adapter_auction_native_message_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterAuctionNativeMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAuctionNativeMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from adapter_auction_native_message_item, whose id is passed
    // so the base class picks the matching binding.
    return (AdapterAuctionNativeMessageItemBinding)bind(component, view, R.layout.adapter_auction_native_message_item);
  }
}
