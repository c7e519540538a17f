/*
 * Inflates or wraps the guide_my_product_detail_edit layout, binding its ConstraintLayout root and
 * the required HSImageView guideRight. inflate delegates to bind, which looks up guideRight by id
 * and throws naming that id if the layout lacks it. A successfully returned binding therefore
 * always has a non-null guideRight.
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

public final class GuideMyProductDetailEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView guideRight;

  private GuideMyProductDetailEditBinding(@NonNull ConstraintLayout rootView,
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
  public static GuideMyProductDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMyProductDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach; attaching is done by
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_my_product_detail_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMyProductDetailEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_right;
      HSImageView guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        // Jumping out of the block goes straight to the exception, with id holding guide_right for
        // the message.
        break missingId;
      }

      return new GuideMyProductDetailEditBinding((ConstraintLayout) rootView, guideRight);
    }
    // getResourceName turns the id into a name like package:id/guide_right for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
