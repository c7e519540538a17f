/*
 * Wraps the adapter_feed_comment_click_load_more layout, a single HSTextView at its root, exposed
 * as both getRoot() and adapterClickLoadMore; each inflate call ends in bind.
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

public final class AdapterFeedCommentClickLoadMoreBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView adapterClickLoadMore;

  private AdapterFeedCommentClickLoadMoreBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView adapterClickLoadMore) {
    this.rootView = rootView;
    this.adapterClickLoadMore = adapterClickLoadMore;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedCommentClickLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedCommentClickLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_feed_comment_click_load_more, parent, false);
    if (attachToParent) {
      // The inflater never attaches the view itself, so the inflated view is what reaches bind in
      // both cases; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedCommentClickLoadMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the load-more text view itself, so it is cast rather than searched for.
    HSTextView adapterClickLoadMore = (HSTextView) rootView;

    return new AdapterFeedCommentClickLoadMoreBinding((HSTextView) rootView, adapterClickLoadMore);
  }
}
