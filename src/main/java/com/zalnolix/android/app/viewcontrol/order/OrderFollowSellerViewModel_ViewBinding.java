/*
 * Binds the follow-seller block of an OrderFollowSellerViewModel. An optional layout and an
 * optional seller icon are stored as fields. The follow button is both stored as a field and wired
 * to clickFollowUserBtn. unbind nulls the three fields and detaches the button's listener.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class OrderFollowSellerViewModel_ViewBinding implements Unbinder {
  private OrderFollowSellerViewModel target;

  private View view7f1101f7;

  public OrderFollowSellerViewModel_ViewBinding(final OrderFollowSellerViewModel target,
      View source) {
    this.target = target;

    View view;
    target.productFollowSellerLayout = Utils.findOptionalViewAsType(source, R.id.product_follow_seller_layout, "field 'productFollowSellerLayout'", ConstraintLayout.class);
    // The button is fetched as a required view because it carries a click handler, then cast to
    // HSTextView for the field. A missing id and a wrong type both make construction fail with
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.product_buyer_follow_btn, "method 'clickFollowUserBtn'");
    target.productBuyerFollowBtn = Utils.castView(view, R.id.product_buyer_follow_btn, "field 'productBuyerFollowBtn'", HSTextView.class);
    // This is the same instance as productBuyerFollowBtn. It is kept separately so unbind can
    // still reach it after the field has been nulled.
    view7f1101f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickFollowUserBtn();
      }
    });
    target.productSellerIcon = Utils.findOptionalViewAsType(source, R.id.product_seller_icon, "field 'productSellerIcon'", HSImageView.class);
  }

  @Override
  public void unbind() {
    OrderFollowSellerViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productFollowSellerLayout = null;
    target.productBuyerFollowBtn = null;
    target.productSellerIcon = null;

    view7f1101f7.setOnClickListener(null);
    view7f1101f7 = null;
  }
}
