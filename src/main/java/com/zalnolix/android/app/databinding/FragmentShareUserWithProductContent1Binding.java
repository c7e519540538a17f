/*
 * Gives typed access to the fragment_share_user_with_product_content_1 layout, whose root must be
 * a ConstraintLayout containing a FrameLayout with id share_publish_product_image_1. inflate
 * builds the tree and hands it to bind, which looks that view up and throws a NullPointerException
 * naming the id when it is absent.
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

public final class FragmentShareUserWithProductContent1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sharePublishProductImage1;

  private FragmentShareUserWithProductContent1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout sharePublishProductImage1) {
    this.rootView = rootView;
    this.sharePublishProductImage1 = sharePublishProductImage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareUserWithProductContent1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareUserWithProductContent1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_user_with_product_content_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareUserWithProductContent1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump out while id still holds the resource it was
    // looking for.
    missingId: {
      id = R.id.share_publish_product_image_1;
      FrameLayout sharePublishProductImage1 = rootView.findViewById(id);
      if (sharePublishProductImage1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentShareUserWithProductContent1Binding((ConstraintLayout) rootView, sharePublishProductImage1);
    }
    // Converts the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
