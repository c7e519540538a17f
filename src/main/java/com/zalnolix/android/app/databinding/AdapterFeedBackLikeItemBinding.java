/*
 * Wraps the adapter_feed_back_like_item layout, whose root is itself one HSTextView: inflate loads
 * the layout and hands it to bind, which exposes the same view as both getRoot() and
 * feedbackTitle.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterFeedBackLikeItemBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView feedbackTitle;

  private AdapterFeedBackLikeItemBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedBackLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedBackLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params; it
    // is added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_feed_back_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedBackLikeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is cast directly, so a root of any other type fails with
    // ClassCastException.
    HSTextView feedbackTitle = (HSTextView) rootView;

    return new AdapterFeedBackLikeItemBinding((HSTextView) rootView, feedbackTitle);
  }
}
