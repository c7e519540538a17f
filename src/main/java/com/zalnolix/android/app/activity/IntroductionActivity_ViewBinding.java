/*
 * Finds the introduction page's three views in the activity's window, or in a given root, and
 * stores them in the activity's fields. unbind clears those fields and the stored target, and it
 * can run only once per binding.
 */
package com.zalnolix.android.app.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnolix.android.app.R;

/**
 * Binds the animation view, the pager and its board; all three are required.
 */
public final class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    // The search root is the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is missing or the view has another type, so
    // a layout change shows up at bind time.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerBoard = Utils.findRequiredViewAsType(source, R.id.view_pager_board, "field 'viewPagerBoard'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IntroductionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.viewPager = null;
    target.viewPagerBoard = null;
  }
}
