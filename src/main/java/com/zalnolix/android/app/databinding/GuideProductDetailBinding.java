/*
 * Inflates or wraps the guide_product_detail layout, binding its ConstraintLayout root and two
 * required HSImageViews, guideOrderLeft and guideOrderRight. inflate delegates to bind, which
 * looks the two views up in turn and stops at the first one missing. The binding is built only
 * when both lookups succeed; otherwise an exception names the id that failed.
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

public final class GuideProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView guideOrderLeft;

  @NonNull
  public final HSImageView guideOrderRight;

  private GuideProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView guideOrderLeft, @NonNull HSImageView guideOrderRight) {
    this.rootView = rootView;
    this.guideOrderLeft = guideOrderLeft;
    this.guideOrderRight = guideOrderRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lets the inflater produce fitting layout params without attaching; addView attaches
    // and requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideProductDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The left view is checked first, so if both views are missing the message names
      // guide_order_left and the right lookup never runs.
      id = R.id.guide_order_left;
      HSImageView guideOrderLeft = rootView.findViewById(id);
      if (guideOrderLeft == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so on failure it holds exactly the id that was not
      // found.
      id = R.id.guide_order_right;
      HSImageView guideOrderRight = rootView.findViewById(id);
      if (guideOrderRight == null) {
        break missingId;
      }

      return new GuideProductDetailBinding((ConstraintLayout) rootView, guideOrderLeft,
          guideOrderRight);
    }
    // For a missing right view the message reads like Missing required view with ID:
    // package:id/guide_order_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
