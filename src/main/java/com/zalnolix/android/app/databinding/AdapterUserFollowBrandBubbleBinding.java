/*
 * Binds the views of the adapter_user_follow_brand_bubble layout. The layout has a LinearLayout
 * root holding two HSImageViews, a FrameLayout and an HSTextView, and each is exposed as a final
 * field. Callers either inflate the layout, which passes the new root on to bind, or call bind on
 * a view they already have. bind looks up each child by id and builds the object only when all
 * four are found.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterUserFollowBrandBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView brandBubbleCheckImage;

  @NonNull
  public final HSImageView brandBubbleImage;

  @NonNull
  public final FrameLayout brandBubbleImageLayout;

  @NonNull
  public final HSTextView brandBubbleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterUserFollowBrandBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView brandBubbleCheckImage, @NonNull HSImageView brandBubbleImage,
      @NonNull FrameLayout brandBubbleImageLayout, @NonNull HSTextView brandBubbleText) {
    this.rootView = rootView;
    this.brandBubbleCheckImage = brandBubbleCheckImage;
    this.brandBubbleImage = brandBubbleImage;
    this.brandBubbleImageLayout = brandBubbleImageLayout;
    this.brandBubbleText = brandBubbleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserFollowBrandBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and layout params declared on it are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserFollowBrandBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attachment happens
    // separately below. When attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.adapter_user_follow_brand_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserFollowBrandBubbleBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so the error names only
      // that one id even if several are missing.
      id = R.id.brand_bubble_check_image;
      HSImageView brandBubbleCheckImage = rootView.findViewById(id);
      if (brandBubbleCheckImage == null) {
        break missingId;
      }

      id = R.id.brand_bubble_image;
      HSImageView brandBubbleImage = rootView.findViewById(id);
      if (brandBubbleImage == null) {
        break missingId;
      }

      id = R.id.brand_bubble_image_layout;
      FrameLayout brandBubbleImageLayout = rootView.findViewById(id);
      if (brandBubbleImageLayout == null) {
        break missingId;
      }

      id = R.id.brand_bubble_text;
      HSTextView brandBubbleText = rootView.findViewById(id);
      if (brandBubbleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterUserFollowBrandBubbleBinding((LinearLayout) rootView, brandBubbleCheckImage,
          brandBubbleImage, brandBubbleImageLayout, brandBubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
