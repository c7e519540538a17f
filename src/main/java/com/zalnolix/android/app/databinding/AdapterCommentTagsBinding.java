/*
 * Plain view binding for a tag layout whose root is itself the single HSTextView, so the root and
 * commentTagTitle are the same view object.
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

public final class AdapterCommentTagsBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView commentTagTitle;

  private AdapterCommentTagsBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView commentTagTitle) {
    this.rootView = rootView;
    this.commentTagTitle = commentTagTitle;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not the parent;
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_comment_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentTagsBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given is not an HSTextView.
    HSTextView commentTagTitle = (HSTextView) rootView;

    return new AdapterCommentTagsBinding((HSTextView) rootView, commentTagTitle);
  }
}
