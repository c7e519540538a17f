/*
 * Wraps the related-label layout, whose root is a LinearLayout with no child views referenced, and
 * offers inflate and bind helpers that return the wrapper.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class AdapterFeedStoryRelatedLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterFeedStoryRelatedLabelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedStoryRelatedLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedStoryRelatedLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets the parent's layout params, and adds it
    // only when asked; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_feed_story_related_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedStoryRelatedLabelBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new AdapterFeedStoryRelatedLabelBinding((LinearLayout) rootView);
  }
}
