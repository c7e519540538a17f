/*
 * Inflates or wraps the guide_user_edit_info layout and holds just its ConstraintLayout root, as
 * no child views are looked up. The inflate overloads create the view and hand it to bind for the
 * null check and cast.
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

public final class GuideUserEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideUserEditInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideUserEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches afterwards and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_user_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideUserEditInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown if the root is not a ConstraintLayout.
    return new GuideUserEditInfoBinding((ConstraintLayout) rootView);
  }
}
