/*
 * Inflates or wraps the guide_publish_product_topped layout and holds only its ConstraintLayout
 * root, with no child views bound. Both inflate overloads pass the new view to bind, which checks
 * for null and casts.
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

public final class GuidePublishProductToppedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuidePublishProductToppedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePublishProductToppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePublishProductToppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; addView below attaches, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_publish_product_topped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePublishProductToppedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a ConstraintLayout this cast throws ClassCastException.
    return new GuidePublishProductToppedBinding((ConstraintLayout) rootView);
  }
}
