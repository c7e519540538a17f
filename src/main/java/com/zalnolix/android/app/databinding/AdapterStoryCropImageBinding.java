/*
 * Wraps the crop-image layout, made of a FrameLayout root holding a mask view and an image view
 * found by id. inflate creates the views and passes the root to bind. bind checks maskView first
 * and story_crop_image second, and throws with the resource name of the first one missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.ZalnoLixMaskView;

public final class AdapterStoryCropImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZalnoLixMaskView maskView;

  @NonNull
  public final HSImageView storyCropImage;

  private AdapterStoryCropImageBinding(@NonNull FrameLayout rootView,
      @NonNull ZalnoLixMaskView maskView, @NonNull HSImageView storyCropImage) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.storyCropImage = storyCropImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. It must be non-null if attachToParent is true,
    // because the view is then added to it by hand.
    View root = inflater.inflate(R.layout.adapter_story_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryCropImageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction, with id naming the lookup that returned null.
    missingId: {
      id = R.id.maskView;
      ZalnoLixMaskView maskView = rootView.findViewById(R.id.maskView);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.story_crop_image;
      HSImageView storyCropImage = rootView.findViewById(R.id.story_crop_image);
      if (storyCropImage == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded, and the root must be a FrameLayout.
      return new AdapterStoryCropImageBinding((FrameLayout) rootView, maskView, storyCropImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
