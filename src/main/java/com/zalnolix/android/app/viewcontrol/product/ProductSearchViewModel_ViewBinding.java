/*
 * Binds the search frame, search icon, keyword text and seller info views into the target, and
 * routes clicks on the search frame to the target. Unbind nulls the fields and detaches the
 * listener. All lookups are required, so any missing id throws during construction. The frame view
 * is also kept in this binding's own field, because unbind needs it after the target reference is
 * gone.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductSearchViewModel_ViewBinding implements Unbinder {
  private ProductSearchViewModel target;

  private View productSearchEditFrameView;

  public ProductSearchViewModel_ViewBinding(final ProductSearchViewModel target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a FrameLayout, and throws with the field description if it is not.
    view = Utils.findRequiredView(source, R.id.product_search_edit_frame, "field 'productSearchEditFrame' and method 'clickProductDetailToSearch'");
    target.productSearchEditFrame = Utils.castView(view, R.id.product_search_edit_frame, "field 'productSearchEditFrame'", FrameLayout.class);
    productSearchEditFrameView = view;
    // The debouncing listener drops rapid repeat taps, so quick double taps on the frame reach
    // clickProductDetailToSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProductDetailToSearch();
      }
    });
    target.productSearchIcon = Utils.findRequiredViewAsType(source, R.id.product_search_icon, "field 'productSearchIcon'", HSImageView.class);
    target.productSearchKeyWord = Utils.findRequiredViewAsType(source, R.id.product_search_key_word, "field 'productSearchKeyWord'", HSTextView.class);
    target.productUserNickname = Utils.findRequiredViewAsType(source, R.id.product_user_nickname, "field 'productUserNickname'", HSTextView.class);
    target.productUserLastOnlineTime = Utils.findRequiredViewAsType(source, R.id.product_user_last_online_time, "field 'productUserLastOnlineTime'", HSTextView.class);
    target.productUserPhoto = Utils.findRequiredViewAsType(source, R.id.product_user_photo, "field 'productUserPhoto'", HSImageView.class);
    target.productTitleUserFollowBtn = Utils.findRequiredViewAsType(source, R.id.product_title_user_follow_btn, "field 'productTitleUserFollowBtn'", HSTextView.class);
  }

  @Override
  public void unbind() {
    ProductSearchViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSearchEditFrame = null;
    target.productSearchIcon = null;
    target.productSearchKeyWord = null;
    target.productUserNickname = null;
    target.productUserLastOnlineTime = null;
    target.productUserPhoto = null;
    target.productTitleUserFollowBtn = null;

    // The listener captures the target, so it is removed here; otherwise the frame view would keep
    // the released target reachable.
    productSearchEditFrameView.setOnClickListener(null);
    productSearchEditFrameView = null;
  }
}
