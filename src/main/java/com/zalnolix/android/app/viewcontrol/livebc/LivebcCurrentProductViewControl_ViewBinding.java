/*
 * Wires a LivebcCurrentProductViewControl to its layout: one required view is stored and also made
 * clickable to call onClickBuyBtn, and four optional product views are looked up. unbind nulls
 * every target field and detaches the click listener, so it must follow the constructor exactly
 * once.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcCurrentProductViewControl_ViewBinding implements Unbinder {
  private LivebcCurrentProductViewControl target;

  /**
   * Kept apart from the target so unbind can still reach the clicked view to remove its listener
   * after the target's fields are cleared.
   */
  private View livebcProductSimpleClickView;

  public LivebcCurrentProductViewControl_ViewBinding(final LivebcCurrentProductViewControl target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws, and the message names the click method that needs the
    // view.
    view = Utils.findRequiredView(source, R.id.livebc_product_simple_view, "method 'onClickBuyBtn'");
    target.livebcProductSimpleView = view;
    livebcProductSimpleClickView = view;
    // The debouncing listener drops a second tap that arrives before the next frame, so a quick
    // double tap calls onClickBuyBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyBtn();
      }
    });
    // Optional lookups return null when the layout lacks the id, so the target must null-check
    // these four fields before using them.
    target.livebcSimpleProductView = Utils.findOptionalViewAsType(source, R.id.livebc_simple_product_view, "field 'livebcSimpleProductView'", HSImageView.class);
    target.livebcSimpleProductTitleView = Utils.findOptionalViewAsType(source, R.id.livebc_simple_product_title_text_view, "field 'livebcSimpleProductTitleView'", HSTextView.class);
    target.livebcSimpleBuyBtnView = Utils.findOptionalViewAsType(source, R.id.livebc_simple_buy_btn_view, "field 'livebcSimpleBuyBtnView'", HSTextView.class);
    target.livebcSimpleProductPriceView = Utils.findOptionalViewAsType(source, R.id.livebc_simple_product_price_text_view, "field 'livebcSimpleProductPriceView'", HSTextView.class);
  }

  @Override
  public void unbind() {
    LivebcCurrentProductViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livebcProductSimpleView = null;
    target.livebcSimpleProductView = null;
    target.livebcSimpleProductTitleView = null;
    target.livebcSimpleBuyBtnView = null;
    target.livebcSimpleProductPriceView = null;

    // Removing the listener keeps the view from calling back into a target that has already been
    // unbound.
    livebcProductSimpleClickView.setOnClickListener(null);
    livebcProductSimpleClickView = null;
  }
}
