/*
 * Binds the activity_splash layout: a ConstraintLayout root, also exposed as splashAdBackground,
 * with an ad image, a default background frame and a SplashSkipTimeView. inflate creates the tree
 * without attaching it and passes the root to bind. bind casts the root first, then resolves the
 * three children in order, throwing a NullPointerException that names the first ID not found.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SplashSkipTimeView;
import com.zalnolix.android.widget.HSImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name. There is no separate lookup for it, so it can never be
   * the missing view.
   */
  @NonNull
  public final ConstraintLayout splashAdBackground;

  @NonNull
  public final HSImageView splashAdImage;

  @NonNull
  public final FrameLayout splashDefaultBackground;

  /**
   * Typed as SplashSkipTimeView, so the view under splash_skip_time must be that class or a
   * subclass. Otherwise bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final SplashSkipTimeView splashSkipTime;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashAdBackground, @NonNull HSImageView splashAdImage,
      @NonNull FrameLayout splashDefaultBackground, @NonNull SplashSkipTimeView splashSkipTime) {
    this.rootView = rootView;
    this.splashAdBackground = splashAdBackground;
    this.splashAdImage = splashAdImage;
    this.splashDefaultBackground = splashDefaultBackground;
    this.splashSkipTime = splashSkipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done below so bind sees the layout root,
    // and it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails with ClassCastException ahead of any
      // missing-ID check.
      ConstraintLayout splashAdBackground = (ConstraintLayout) rootView;

      id = R.id.splash_ad_image;
      HSImageView splashAdImage = rootView.findViewById(id);
      if (splashAdImage == null) {
        break missingId;
      }

      id = R.id.splash_default_background;
      FrameLayout splashDefaultBackground = rootView.findViewById(id);
      if (splashDefaultBackground == null) {
        break missingId;
      }

      id = R.id.splash_skip_time;
      SplashSkipTimeView splashSkipTime = rootView.findViewById(id);
      if (splashSkipTime == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, splashAdBackground,
          splashAdImage, splashDefaultBackground, splashSkipTime);
    }
    // Example: with splash_ad_image present and splash_default_background absent, id is
    // R.id.splash_default_background and splash_skip_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
