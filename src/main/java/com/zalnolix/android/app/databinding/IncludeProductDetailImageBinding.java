/*
 * View binding for the product image section. inflate or bind finds the dots indicator, the index
 * text and the sliding view pager under a ConstraintLayout root and keeps them as final fields.
 * bind fails with a NullPointerException naming the first view it cannot find.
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

public final class IncludeProductDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator productImageDotsIndicator;

  @NonNull
  public final HSTextView productImageIndex;

  @NonNull
  public final SlidingViewPager productImageViewPager;

  private IncludeProductDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator productImageDotsIndicator, @NonNull HSTextView productImageIndex,
      @NonNull SlidingViewPager productImageViewPager) {
    this.rootView = rootView;
    this.productImageDotsIndicator = productImageDotsIndicator;
    this.productImageIndex = productImageIndex;
    this.productImageViewPager = productImageViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent so layout params can be resolved, but never lets the inflater attach. When
   * attachToParent is true the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static IncludeProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_product_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order: dots indicator, index, then pager. id is set before each
   * lookup, so breaking out of the labeled block leaves it holding the id of the first missing
   * view; for example, a layout lacking only the pager reports product_image_view_pager.
   */
  @NonNull
  public static IncludeProductDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_image_dots_indicator;
      DotsIndicator productImageDotsIndicator = rootView.findViewById(id);
      if (productImageDotsIndicator == null) {
        break missingId;
      }

      id = R.id.product_image_index;
      HSTextView productImageIndex = rootView.findViewById(id);
      if (productImageIndex == null) {
        break missingId;
      }

      id = R.id.product_image_view_pager;
      SlidingViewPager productImageViewPager = rootView.findViewById(id);
      if (productImageViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new IncludeProductDetailImageBinding((ConstraintLayout) rootView,
          productImageDotsIndicator, productImageIndex, productImageViewPager);
    }
    // getResourceName turns the id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
