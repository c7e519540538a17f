/*
 * Gives typed access to a layout whose root is a FrameLayout holding one show-more HSTextView. The
 * inflate overloads build the view tree, and bind looks that text view up by id. A missing view
 * fails with a NullPointerException naming its id, never a partial binding.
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
import com.zalnolix.android.widget.HSTextView;

public final class AdapterFeedCommentFirstLevelMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView adapterFeedCommentShowMore;

  private AdapterFeedCommentFirstLevelMoreBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView adapterFeedCommentShowMore) {
    this.rootView = rootView;
    this.adapterFeedCommentShowMore = adapterFeedCommentShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedCommentFirstLevelMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedCommentFirstLevelMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates detached and lets addView decide. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_feed_comment_first_level_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedCommentFirstLevelMoreBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.adapter_feed_comment_show_more;
      HSTextView adapterFeedCommentShowMore = rootView.findViewById(id);
      if (adapterFeedCommentShowMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; otherwise it throws
      // ClassCastException.
      return new AdapterFeedCommentFirstLevelMoreBinding((FrameLayout) rootView, adapterFeedCommentShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
