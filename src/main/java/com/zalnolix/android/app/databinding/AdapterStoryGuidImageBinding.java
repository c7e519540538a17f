/*
 * Wraps a layout whose root is itself the only needed view, an HSImageView, and exposes it both as
 * the root and as storyGuidImage. inflate never attaches during inflation; it adds the view to the
 * parent itself only when asked, then hands the root to bind.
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

public final class AdapterStoryGuidImageBinding implements ViewBinding {
  @NonNull
  private final HSImageView rootView;

  @NonNull
  public final HSImageView storyGuidImage;

  private AdapterStoryGuidImageBinding(@NonNull HSImageView rootView,
      @NonNull HSImageView storyGuidImage) {
    this.rootView = rootView;
    this.storyGuidImage = storyGuidImage;
  }

  @Override
  @NonNull
  public HSImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryGuidImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryGuidImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterward keeps bind working on the inflated root itself;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_story_guid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryGuidImageBinding bind(@NonNull View rootView) {
    // The check is explicit because the parameter annotation alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is cast directly; a root of another type throws
    // ClassCastException.
    HSImageView storyGuidImage = (HSImageView) rootView;

    return new AdapterStoryGuidImageBinding((HSImageView) rootView, storyGuidImage);
  }
}
