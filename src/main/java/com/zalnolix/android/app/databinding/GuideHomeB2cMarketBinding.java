/*
 * Inflates or wraps the guide_home_b2c_market layout, binding its ConstraintLayout root and the
 * required HSImageView guideRight. inflate creates the view and delegates to bind, which either
 * finds guideRight and constructs the binding or throws with the resource name of the missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class GuideHomeB2cMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView guideRight;

  private GuideHomeB2cMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView guideRight) {
    this.rootView = rootView;
    this.guideRight = guideRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeB2cMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeB2cMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attaching left to addView; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.guide_home_b2c_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeB2cMarketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_right;
      HSImageView guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        // Leaving the labeled block skips the constructor and falls through to the error path with
        // id still set to guide_right.
        break missingId;
      }

      return new GuideHomeB2cMarketBinding((ConstraintLayout) rootView, guideRight);
    }
    // The message reads like Missing required view with ID: package:id/guide_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
