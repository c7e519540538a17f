/*
 * Wraps a layout whose root is itself an HSImageView, so storyImage and getRoot return the same
 * view object. Inflation always passes false to the inflater and adds the view to the parent in a
 * separate step, then hands the root to bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class AdapterFeedImageItemBinding implements ViewBinding {
  @NonNull
  private final HSImageView rootView;

  @NonNull
  public final HSImageView storyImage;

  private AdapterFeedImageItemBinding(@NonNull HSImageView rootView,
      @NonNull HSImageView storyImage) {
    this.rootView = rootView;
    this.storyImage = storyImage;
  }

  @Override
  @NonNull
  public HSImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.adapter_feed_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedImageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an HSImageView; no child lookup is
    // needed because the root is the image.
    HSImageView storyImage = (HSImageView) rootView;

    return new AdapterFeedImageItemBinding((HSImageView) rootView, storyImage);
  }
}
