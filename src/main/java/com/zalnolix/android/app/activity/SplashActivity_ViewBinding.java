/*
 * Finds the splash views in the activity's window, or in a given root, and stores three of them in
 * the activity's fields. The ad image and the skip timer also get debounced click handlers. A
 * missing view or a wrong type fails at once. unbind clears those fields and listeners and can run
 * only once.
 */
package com.zalnolix.android.app.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SplashSkipTimeView;
import com.zalnolix.android.widget.HSImageView;

/**
 * Binds the splash ad image, the default background and the skip timer; the ad image and the
 * timer also get their click handlers.
 */
public final class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View adImageViewClickView;

  private View splashSkipTimeViewClickView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.splash_ad_image, "field 'adImageView' and method 'splashAdViewClick'");
    // castView checks the view's type and throws if it is not an HSImageView; the same view then
    // gets the click listener.
    target.adImageView = Utils.castView(view, R.id.splash_ad_image, "field 'adImageView'", HSImageView.class);
    adImageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splashAdViewClick();
      }
    });
    // Bound only for the field; it has no click handler.
    target.splashDefaultBackground = Utils.findRequiredViewAsType(source, R.id.splash_default_background, "field 'splashDefaultBackground'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.splash_skip_time, "field 'splashSkipTimeView' and method 'splashSkipTimeViewClick'");
    target.splashSkipTimeView = Utils.castView(view, R.id.splash_skip_time, "field 'splashSkipTimeView'", SplashSkipTimeView.class);
    splashSkipTimeViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splashSkipTimeViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImageView = null;
    target.splashDefaultBackground = null;
    target.splashSkipTimeView = null;

    // Only the two clickable views need their listeners removed; the field nulls above release the
    // rest.
    adImageViewClickView.setOnClickListener(null);
    adImageViewClickView = null;
    splashSkipTimeViewClickView.setOnClickListener(null);
    splashSkipTimeViewClickView = null;
  }
}
