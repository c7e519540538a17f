/*
 * Binds three views found inside a source view onto LiveProductImageControl's fields: the image
 * pager, the index text and the dots indicator. The constructor looks up each one by id and casts
 * it to its widget class. unbind nulls the same three fields. The constructor must run before
 * unbind, and unbind works only once.
 */
package com.zalnolix.android.app.livebc.control;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LiveProductImageControl_ViewBinding implements Unbinder {
  private LiveProductImageControl target;

  /**
   * Each lookup is required, so a missing view, or one of another class, makes the constructor
   * throw before the later fields are set.
   */
  public LiveProductImageControl_ViewBinding(LiveProductImageControl target, View source) {
    this.target = target;

    target.productImageViewPager = Utils.findRequiredViewAsType(source, R.id.live_product_image_view_pager, "field 'productImageViewPager'", HSViewPager.class);
    target.productImageIndex = Utils.findRequiredViewAsType(source, R.id.live_product_image_index, "field 'productImageIndex'", HSTextView.class);
    target.productImageDotsIndicator = Utils.findRequiredViewAsType(source, R.id.live_product_image_dots_indicator, "field 'productImageDotsIndicator'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
    LiveProductImageControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageViewPager = null;
    target.productImageIndex = null;
    target.productImageDotsIndicator = null;
  }
}
