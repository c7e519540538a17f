/*
 * Holds typed references to the image and text views of a brand content row, obtained by inflating
 * the layout or by binding an already inflated view. inflate always ends in bind, which resolves
 * each view by id in a fixed order and throws on the first one that is missing.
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

public final class AdapterBrandContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView bannerContentImage;

  @NonNull
  public final HSTextView bannerContentText;

  private AdapterBrandContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView bannerContentImage, @NonNull HSTextView bannerContentText) {
    this.rootView = rootView;
    this.bannerContentImage = bannerContentImage;
    this.bannerContentText = bannerContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attachToParent is honoured by
    // the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_brand_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_content_image;
      HSImageView bannerContentImage = rootView.findViewById(id);
      if (bannerContentImage == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path names the exact view that failed,
      // for example banner_content_text when only the image exists.
      id = R.id.banner_content_text;
      HSTextView bannerContentText = rootView.findViewById(id);
      if (bannerContentText == null) {
        break missingId;
      }

      return new AdapterBrandContentBinding((ConstraintLayout) rootView, bannerContentImage,
          bannerContentText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
