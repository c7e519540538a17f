/*
 * Binds the part shared by product detail screens: an optional scroller layout and a required view
 * whose click calls userProhibitTipsHide. The ProductDetailFragment binding calls this constructor
 * before its own lookups and calls this unbind after clearing its own bindings.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.zalnolix.android.app.R;

/**
 * This class is not final, unlike the other bindings here, so a subclass binding can extend it.
 * Its private target is separate from any copy the subclass keeps.
 */
public class BaseProductDetailFragment_ViewBinding implements Unbinder {
  private BaseProductDetailFragment target;

  private View view2131298220;

  public BaseProductDetailFragment_ViewBinding(final BaseProductDetailFragment target,
                                               View source) {
    this.target = target;

    // An optional lookup: a layout without this id leaves the field null, while the click view
    // below is required.
    target.consecutiveScrollerLayout = Utils.findOptionalViewAsType(source, R.id.consecutive_scroller_layout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.user_prohibit_tips_hide, "method 'userProhibitTipsHide'");
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProhibitTipsHide();
      }
    });
  }

  @Override
  public void unbind() {
    BaseProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consecutiveScrollerLayout = null;

    view2131298220.setOnClickListener(null);
    view2131298220 = null;
  }
}
