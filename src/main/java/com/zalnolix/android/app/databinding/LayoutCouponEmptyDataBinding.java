/*
 * Wraps the layout_coupon_empty_data layout, rooted at a NestedScrollView, in a holder for an
 * HSImageView and an HSTextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind returns the holder when both views are found and otherwise throws
 * NullPointerException naming the first one missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LayoutCouponEmptyDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HSImageView layoutEmptyImage;

  @NonNull
  public final HSTextView layoutEmptyText;

  private LayoutCouponEmptyDataBinding(@NonNull NestedScrollView rootView,
      @NonNull HSImageView layoutEmptyImage, @NonNull HSTextView layoutEmptyText) {
    this.rootView = rootView;
    this.layoutEmptyImage = layoutEmptyImage;
    this.layoutEmptyText = layoutEmptyText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. A null parent combined with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_coupon_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponEmptyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // These ID names match those in LayoutBusinessProductEmptyDataBinding, but the lookups are
    // scoped to this rootView. The image is looked up before the text, so it is the one reported
    // when both are absent.
    missingId: {
      id = R.id.layout_empty_image;
      HSImageView layoutEmptyImage = rootView.findViewById(id);
      if (layoutEmptyImage == null) {
        break missingId;
      }

      id = R.id.layout_empty_text;
      HSTextView layoutEmptyText = rootView.findViewById(id);
      if (layoutEmptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new LayoutCouponEmptyDataBinding((NestedScrollView) rootView, layoutEmptyImage,
          layoutEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
