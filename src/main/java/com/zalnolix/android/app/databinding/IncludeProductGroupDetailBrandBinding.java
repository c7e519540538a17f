/*
 * Holds typed references to a brand row layout: a ConstraintLayout root with two image views and a
 * title text view. Both inflate overloads end in bind, which looks each child up by id once and
 * throws on the first one absent. No data is bound; callers set the views themselves.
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
import com.zalnolix.android.widget.HSTextView;

public final class IncludeProductGroupDetailBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView brandImage;

  @NonNull
  public final HSImageView brandImageMore;

  @NonNull
  public final HSTextView brandTitle;

  private IncludeProductGroupDetailBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView brandImage, @NonNull HSImageView brandImageMore,
      @NonNull HSTextView brandTitle) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandImageMore = brandImageMore;
    this.brandTitle = brandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }

  @NonNull
  public static IncludeProductGroupDetailBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductGroupDetailBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout itself, not the
    // parent; it is added to parent by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_product_group_detail_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductGroupDetailBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block jumps to the error code below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.brand_image;
      HSImageView brandImage = rootView.findViewById(id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_image_more;
      HSImageView brandImageMore = rootView.findViewById(id);
      if (brandImageMore == null) {
        break missingId;
      }

      id = R.id.brand_title;
      HSTextView brandTitle = rootView.findViewById(id);
      if (brandTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new IncludeProductGroupDetailBrandBinding((ConstraintLayout) rootView, brandImage,
          brandImageMore, brandTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
