/*
 * Binds the mini banner view model's header container, banner container and four card and image
 * pairs from a root view, then clears all ten fields in unbind(). The two containers are found
 * with findViewById directly. Each card and its image are found with optional typed lookups, so
 * any of them may be null when its id is absent. unbind() sets every field it assigned back to
 * null and throws if called a second time.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class HomeFoundMiniBannerViewModelV3_ViewBinding implements Unbinder {
  private HomeFoundMiniBannerViewModelV3 target;

  @UiThread
  public HomeFoundMiniBannerViewModelV3_ViewBinding(HomeFoundMiniBannerViewModelV3 target,
      View source) {
    this.target = target;

    // Plain findViewById returns null for a missing id, so both containers behave like the
    // optional lookups below.
    target.homeMiniBannerTopView = source.findViewById(R.id.home_recommend_header_container);
    target.homeMiniBannerView = source.findViewById(R.id.home_mini_banner_view);
    // Cards and images are bound in pairs, banner 1 through 4, each card id matched to the id of
    // the image it holds. A wrong view type throws with the field name in the message.
    target.homeMiniBanner1 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_1, "field 'homeMiniBanner1'", CardView.class);
    target.homeMiniImageView1 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_1_image, "field 'homeMiniImageView1'", HSImageView.class);
    target.homeMiniBanner2 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_2, "field 'homeMiniBanner2'", CardView.class);
    target.homeMiniImageView2 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_2_image, "field 'homeMiniImageView2'", HSImageView.class);
    target.homeMiniBanner3 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_3, "field 'homeMiniBanner3'", CardView.class);
    target.homeMiniImageView3 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_3_image, "field 'homeMiniImageView3'", HSImageView.class);
    target.homeMiniBanner4 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_4, "field 'homeMiniBanner4'", CardView.class);
    target.homeMiniImageView4 = Utils.findOptionalViewAsType(source, R.id.home_mini_banner_4_image, "field 'homeMiniImageView4'", HSImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets all ten fields be cleared after this.target is set to null.
    HomeFoundMiniBannerViewModelV3 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The list matches the constructor's assignments one for one, so adding a field in the
    // constructor needs a matching line here.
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
