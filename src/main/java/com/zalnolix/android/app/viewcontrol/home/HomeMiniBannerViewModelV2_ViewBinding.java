/*
 * Binds the home mini-banner block into a HomeMiniBannerViewModelV2: a top view, the banner
 * container, and four card slots, each paired with its image view. The slots follow a fixed id
 * scheme, banner_N for the card and banner_N_image for its image, with N from 1 to 4. Every lookup
 * is optional, so a layout with fewer slots leaves the missing pairs null. unbind runs once and
 * clears all ten fields.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class HomeMiniBannerViewModelV2_ViewBinding implements Unbinder {
  private HomeMiniBannerViewModelV2 target;

  public HomeMiniBannerViewModelV2_ViewBinding(HomeMiniBannerViewModelV2 target, View source) {
    this.target = target;

    // Both container views use plain findViewById, so absence yields null and no field-named type
    // check applies.
    target.homeMiniBannerTopView = source.findViewById(R.id.home_mini_banner_top_view);
    target.homeMiniBannerView = source.findViewById(R.id.home_product_mini_banner_view);
    // Card and image for slot 1; a wrong view class under either id throws IllegalStateException
    // naming the field.
    target.homeMiniBanner1 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_1, "field 'homeMiniBanner1'", CardView.class);
    target.homeMiniImageView1 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_1_image, "field 'homeMiniImageView1'", HSImageView.class);
    target.homeMiniBanner2 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_2, "field 'homeMiniBanner2'", CardView.class);
    target.homeMiniImageView2 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_2_image, "field 'homeMiniImageView2'", HSImageView.class);
    target.homeMiniBanner3 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_3, "field 'homeMiniBanner3'", CardView.class);
    target.homeMiniImageView3 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_3_image, "field 'homeMiniImageView3'", HSImageView.class);
    // Slot 4 follows the same pattern; each card or image may be null on its own when the layout
    // omits its id.
    target.homeMiniBanner4 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_4, "field 'homeMiniBanner4'", CardView.class);
    target.homeMiniImageView4 = Utils.findOptionalViewAsType(source, R.id.home_product_mini_banner_4_image, "field 'homeMiniImageView4'", HSImageView.class);
  }

  @Override
  public void unbind() {
    HomeMiniBannerViewModelV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is spent once this reference is cleared; later calls throw.
    this.target = null;

    target.homeMiniBannerTopView = null;
    target.homeMiniBannerView = null;
    target.homeMiniBanner1 = null;
    target.homeMiniImageView1 = null;
    target.homeMiniBanner2 = null;
    target.homeMiniImageView2 = null;
    target.homeMiniBanner3 = null;
    target.homeMiniImageView3 = null;
    target.homeMiniBanner4 = null;
    target.homeMiniImageView4 = null;
  }
}
