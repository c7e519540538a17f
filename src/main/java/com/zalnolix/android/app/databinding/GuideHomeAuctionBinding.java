/*
 * Inflates or wraps the guide_home_auction layout and holds only its ConstraintLayout root, since
 * no child views are looked up. The inflate overloads hand the new view to bind, which does the
 * null check and the cast.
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

public final class GuideHomeAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideHomeAuctionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but never attaches; addView below does that, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.guide_home_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeAuctionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new GuideHomeAuctionBinding((ConstraintLayout) rootView);
  }
}
