/*
 * Holds typed references to the image area of a product detail view: a sliding pager, a dots
 * indicator and an index label. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds all three views by ID, or throws a NullPointerException naming the first one
 * missing. The root is cast to ConstraintLayout, so the layout's root must be of that type.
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
import com.zalnolix.android.app.widget.SlidingViewPager;
import com.zalnolix.android.widget.HSTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class IncludeLiveProductDetailImageBinding implements ViewBinding {
  /**
   * Root of the image layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator liveProductImageDotsIndicator;

  @NonNull
  public final HSTextView liveProductImageIndex;

  @NonNull
  public final SlidingViewPager liveProductImageViewPager;

  /**
   * Private, so instances only come from bind, after all three views have been found.
   */
  private IncludeLiveProductDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator liveProductImageDotsIndicator,
      @NonNull HSTextView liveProductImageIndex,
      @NonNull SlidingViewPager liveProductImageViewPager) {
    this.rootView = rootView;
    this.liveProductImageDotsIndicator = liveProductImageDotsIndicator;
    this.liveProductImageIndex = liveProductImageIndex;
    this.liveProductImageViewPager = liveProductImageViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_live_product_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveProductDetailImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves id set to that view's ID. For example, if only the view pager is
    // missing, the first two checks pass and the message names R.id.live_product_image_view_pager.
    missingId: {
      id = R.id.live_product_image_dots_indicator;
      DotsIndicator liveProductImageDotsIndicator = rootView.findViewById(id);
      if (liveProductImageDotsIndicator == null) {
        break missingId;
      }

      id = R.id.live_product_image_index;
      HSTextView liveProductImageIndex = rootView.findViewById(id);
      if (liveProductImageIndex == null) {
        break missingId;
      }

      id = R.id.live_product_image_view_pager;
      SlidingViewPager liveProductImageViewPager = rootView.findViewById(id);
      if (liveProductImageViewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludeLiveProductDetailImageBinding((ConstraintLayout) rootView,
          liveProductImageDotsIndicator, liveProductImageIndex, liveProductImageViewPager);
    }
    // Converts the numeric ID into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
