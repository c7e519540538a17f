/*
 * Holds a layout whose root is itself a MentionAtTextView, so the root and the single content
 * field are the same view. inflate inflates adapter_feed_comment_simple and passes the root to
 * bind, which casts it instead of searching by id.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;

public final class AdapterFeedCommentSimpleBinding implements ViewBinding {
  @NonNull
  private final MentionAtTextView rootView;

  @NonNull
  public final MentionAtTextView adapterFeedCommentUserContent;

  private AdapterFeedCommentSimpleBinding(@NonNull MentionAtTextView rootView,
      @NonNull MentionAtTextView adapterFeedCommentUserContent) {
    this.rootView = rootView;
    this.adapterFeedCommentUserContent = adapterFeedCommentUserContent;
  }

  @Override
  @NonNull
  public MentionAtTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedCommentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedCommentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_feed_comment_simple, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedCommentSimpleBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before the
    // cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById lookup; this cast throws ClassCastException if the root is not a
    // MentionAtTextView.
    MentionAtTextView adapterFeedCommentUserContent = (MentionAtTextView) rootView;

    return new AdapterFeedCommentSimpleBinding((MentionAtTextView) rootView,
        adapterFeedCommentUserContent);
  }
}
