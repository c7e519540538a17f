/*
 * Wraps the guide_auction_native_second_pay_despoit layout, whose ConstraintLayout root is the
 * only view held. inflate builds the layout and defers to bind. bind checks the root for null and
 * casts it, and performs no ID lookups, so there is no missing-view path.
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

public final class GuideAuctionNativeSecondPayDespoitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideAuctionNativeSecondPayDespoitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAuctionNativeSecondPayDespoitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAuctionNativeSecondPayDespoitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. Attaching is then done by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_auction_native_second_pay_despoit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAuctionNativeSecondPayDespoitBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so this check fails early with a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new GuideAuctionNativeSecondPayDespoitBinding((ConstraintLayout) rootView);
  }
}
