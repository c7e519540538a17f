/*
 * Wraps the guide_auction_native_first_pay_despoit layout, a ConstraintLayout with no child views
 * bound by ID. inflate builds the layout and calls bind. bind only null-checks and casts the root,
 * so the binding exposes nothing but getRoot.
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

public final class GuideAuctionNativeFirstPayDespoitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideAuctionNativeFirstPayDespoitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAuctionNativeFirstPayDespoitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAuctionNativeFirstPayDespoitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is what bind receives. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.guide_auction_native_first_pay_despoit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAuctionNativeFirstPayDespoitBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new GuideAuctionNativeFirstPayDespoitBinding((ConstraintLayout) rootView);
  }
}
