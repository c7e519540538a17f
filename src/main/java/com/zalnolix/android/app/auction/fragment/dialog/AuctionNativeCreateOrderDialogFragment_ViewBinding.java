/*
 * Connects a dialog fragment to its inflated layout. The constructor looks up two views into the
 * fragment's fields and attaches debounced click listeners to two more, which forward to
 * closeBtnClick and toPayOrderClick. unbind then clears the fields and detaches the listeners, and
 * it may be called only once.
 */
package com.zalnolix.android.app.auction.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HSCountDownView;
import com.zalnolix.android.widget.HSImageView;

public final class AuctionNativeCreateOrderDialogFragment_ViewBinding implements Unbinder {
  private AuctionNativeCreateOrderDialogFragment target;

  /**
   * Keeps the view that received a listener so unbind can detach it; the listener captures target,
   * so leaving it attached would keep the fragment reachable from the view.
   */
  private View view2131296392;

  private View view2131301124;

  public AuctionNativeCreateOrderDialogFragment_ViewBinding(
      final AuctionNativeCreateOrderDialogFragment target, View source) {
    this.target = target;

    View view;
    target.countDownTimeView = Utils.findRequiredViewAsType(source, R.id.auction_order_count_down, "field 'countDownTimeView'", HSCountDownView.class);
    target.orderProductImageView = Utils.findRequiredViewAsType(source, R.id.auction_order_product_image, "field 'orderProductImageView'", HSImageView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeBtnClick'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay_order, "method 'toPayOrderClick'");
    view2131301124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayOrderClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionNativeCreateOrderDialogFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownTimeView = null;
    target.orderProductImageView = null;

    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131301124.setOnClickListener(null);
    view2131301124 = null;
  }
}
