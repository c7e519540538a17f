/*
 * Binds a LivebcOperationViewControl's controls: two required views become debounced click
 * targets, calling auctionNativeInputText and userViewAuctionProductClick, and two others are
 * looked up optionally. unbind nulls the four target fields and then detaches both listeners.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class LivebcOperationViewControl_ViewBinding implements Unbinder {
  private LivebcOperationViewControl target;

  /**
   * Held here so unbind can detach the input text's listener without going through the target.
   */
  private View auctionNativeInputTextView;

  /**
   * Likewise held to remove the shopping card layout's listener on unbind.
   */
  private View shoppingCardLayoutView;

  public LivebcOperationViewControl_ViewBinding(final LivebcOperationViewControl target,
      View source) {
    this.target = target;

    View view;
    // Required because of its click handler; then cast to TextView, which throws on a different
    // type.
    view = Utils.findRequiredView(source, R.id.auction_native_input_text, "method 'auctionNativeInputText'");
    target.auctionNativeInputText = Utils.castView(view, R.id.auction_native_input_text, "field 'auctionNativeInputText'", TextView.class);
    auctionNativeInputTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auctionNativeInputText();
      }
    });
    // Optional: null when absent.
    target.shoppingCardNumberText = Utils.findOptionalViewAsType(source, R.id.shopping_card_number_text, "field 'shoppingCardNumberText'", TextView.class);
    // The layout is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.shopping_card_layout, "method 'userViewAuctionProductClick'");
    target.shoppingCardLayout = view;
    shoppingCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userViewAuctionProductClick();
      }
    });
    // Plain findViewById: null with no error when the id is missing.
    target.activityCloseButton = source.findViewById(R.id.activity_close_button);
  }

  @Override
  public void unbind() {
    LivebcOperationViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auctionNativeInputText = null;
    target.shoppingCardNumberText = null;
    target.shoppingCardLayout = null;
    target.activityCloseButton = null;

    // Both listeners are cleared so neither click can reach the unbound target.
    auctionNativeInputTextView.setOnClickListener(null);
    auctionNativeInputTextView = null;
    shoppingCardLayoutView.setOnClickListener(null);
    shoppingCardLayoutView = null;
  }
}
