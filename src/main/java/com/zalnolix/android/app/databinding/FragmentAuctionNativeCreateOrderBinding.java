/*
 * Gives typed access to an order-creation layout whose root is an HSLoadingView. The layout holds
 * a countdown, an icon, a product image, tip and title texts, a close button and a pay button.
 * inflate creates the tree and passes it to bind. bind resolves each child by id in a fixed order
 * and stops at the first absent one, throwing with that id's resource name, so only a complete set
 * yields an instance.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HSCountDownView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAuctionNativeCreateOrderBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSCountDownView auctionOrderCountDown;

  @NonNull
  public final HSTextView auctionOrderCountdownTip;

  @NonNull
  public final HSImageView auctionOrderIcon;

  @NonNull
  public final HSImageView auctionOrderProductImage;

  @NonNull
  public final HSTextView auctionOrderTip;

  @NonNull
  public final HSTextView auctionOrderTitle;

  @NonNull
  public final HSImageView closeBtn;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSTextView toPayOrder;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentAuctionNativeCreateOrderBinding(@NonNull HSLoadingView rootView,
      @NonNull HSCountDownView auctionOrderCountDown, @NonNull HSTextView auctionOrderCountdownTip,
      @NonNull HSImageView auctionOrderIcon, @NonNull HSImageView auctionOrderProductImage,
      @NonNull HSTextView auctionOrderTip, @NonNull HSTextView auctionOrderTitle,
      @NonNull HSImageView closeBtn, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSTextView toPayOrder) {
    this.rootView = rootView;
    this.auctionOrderCountDown = auctionOrderCountDown;
    this.auctionOrderCountdownTip = auctionOrderCountdownTip;
    this.auctionOrderIcon = auctionOrderIcon;
    this.auctionOrderProductImage = auctionOrderProductImage;
    this.auctionOrderTip = auctionOrderTip;
    this.auctionOrderTitle = auctionOrderTitle;
    this.closeBtn = closeBtn;
    this.commentLoadingView = commentLoadingView;
    this.toPayOrder = toPayOrder;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionNativeCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionNativeCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_auction_native_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionNativeCreateOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup can jump straight to the error path, and at that moment id holds the id that was
    // just searched.
    missingId: {
      id = R.id.auction_order_count_down;
      HSCountDownView auctionOrderCountDown = rootView.findViewById(id);
      if (auctionOrderCountDown == null) {
        break missingId;
      }

      id = R.id.auction_order_countdown_tip;
      HSTextView auctionOrderCountdownTip = rootView.findViewById(id);
      if (auctionOrderCountdownTip == null) {
        break missingId;
      }

      id = R.id.auction_order_icon;
      HSImageView auctionOrderIcon = rootView.findViewById(id);
      if (auctionOrderIcon == null) {
        break missingId;
      }

      id = R.id.auction_order_product_image;
      HSImageView auctionOrderProductImage = rootView.findViewById(id);
      if (auctionOrderProductImage == null) {
        break missingId;
      }

      id = R.id.auction_order_tip;
      HSTextView auctionOrderTip = rootView.findViewById(id);
      if (auctionOrderTip == null) {
        break missingId;
      }

      id = R.id.auction_order_title;
      HSTextView auctionOrderTitle = rootView.findViewById(id);
      if (auctionOrderTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      HSImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root itself serves as this view and needs no lookup. The cast throws
      // ClassCastException if the root is not an HSLoadingView, a case the missing-id path does
      // not report.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.to_pay_order;
      HSTextView toPayOrder = rootView.findViewById(id);
      if (toPayOrder == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The three HSImageView and four
      // HSTextView arguments share types, so a swap would still compile but bind the wrong views.
      return new FragmentAuctionNativeCreateOrderBinding((HSLoadingView) rootView,
          auctionOrderCountDown, auctionOrderCountdownTip, auctionOrderIcon,
          auctionOrderProductImage, auctionOrderTip, auctionOrderTitle, closeBtn,
          commentLoadingView, toPayOrder);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    // For example, a layout lacking close_btn stops there, and the message ends with that entry
    // name, even if later views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
