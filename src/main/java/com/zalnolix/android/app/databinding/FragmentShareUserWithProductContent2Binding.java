/*
 * Gives typed access to the fragment_share_user_with_product_content_2 layout, whose
 * ConstraintLayout root must contain two FrameLayouts with ids share_publish_product_image_1 and
 * share_publish_product_image_2. inflate passes the new tree to bind, which finds both views in
 * that order. bind builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class FragmentShareUserWithProductContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sharePublishProductImage1;

  @NonNull
  public final FrameLayout sharePublishProductImage2;

  private FragmentShareUserWithProductContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sharePublishProductImage1, @NonNull FrameLayout sharePublishProductImage2) {
    this.rootView = rootView;
    this.sharePublishProductImage1 = sharePublishProductImage1;
    this.sharePublishProductImage2 = sharePublishProductImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareUserWithProductContent2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareUserWithProductContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_user_with_product_content_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareUserWithProductContent2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, only share_publish_product_image_1 is reported, since the search
      // stops at the first miss.
      id = R.id.share_publish_product_image_1;
      FrameLayout sharePublishProductImage1 = rootView.findViewById(id);
      if (sharePublishProductImage1 == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the message after the block names whichever view
      // was not found.
      id = R.id.share_publish_product_image_2;
      FrameLayout sharePublishProductImage2 = rootView.findViewById(id);
      if (sharePublishProductImage2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentShareUserWithProductContent2Binding((ConstraintLayout) rootView,
          sharePublishProductImage1, sharePublishProductImage2);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
