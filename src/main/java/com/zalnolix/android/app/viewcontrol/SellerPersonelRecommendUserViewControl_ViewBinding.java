/*
 * Binds SellerPersonelRecommendUserViewControl to three views, each looked up with a different
 * strictness: a text view through plain findViewById, an optional SlidingHorizontalRecyclerView,
 * and a required image whose debounced clicks call clickShowRecommendImage. unbind nulls all three
 * fields and detaches the image's listener.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSImageView;

public final class SellerPersonelRecommendUserViewControl_ViewBinding implements Unbinder {
  private SellerPersonelRecommendUserViewControl target;

  private View viewUnFollowedIcon;

  public SellerPersonelRecommendUserViewControl_ViewBinding(
      final SellerPersonelRecommendUserViewControl target, View source) {
    this.target = target;

    View view;
    // Unlike the Utils lookups, plain findViewById raises no error, so a missing view just leaves
    // this field null.
    target.mineRecommendUserText = source.findViewById(R.id.mine_recommend_user_text);
    target.mineRecommendUserRecyclerview = Utils.findOptionalViewAsType(source, R.id.mine_recommend_user_recyclerview, "field 'mineRecommendUserRecyclerview'", SlidingHorizontalRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.un_followed_icon, "method 'clickShowRecommendImage'");
    // castView throws IllegalStateException if the view under un_followed_icon is not an
    // HSImageView.
    target.showRecommendUserLayout = Utils.castView(view, R.id.un_followed_icon, "field 'showRecommendUserLayout'", HSImageView.class);
    viewUnFollowedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShowRecommendImage();
      }
    });
  }

  @Override
  public void unbind() {
    SellerPersonelRecommendUserViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineRecommendUserText = null;
    target.mineRecommendUserRecyclerview = null;
    target.showRecommendUserLayout = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // anonymous listener that captures target.
    viewUnFollowedIcon.setOnClickListener(null);
    viewUnFollowedIcon = null;
  }
}
