/*
 * Wraps the tag user label item, a ConstraintLayout root with one label text view found by id in
 * bind. Every inflate path calls bind, which throws a NullPointerException naming the id if the
 * label is missing.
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
import com.zalnolix.android.widget.HSTextView;

public final class AdapterStoryTagUserLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView labelText;

  private AdapterStoryTagUserLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryTagUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryTagUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind runs first. With attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_story_tag_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryTagUserLabelBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return, leaving id for the message.
    missingId: {
      id = R.id.label_text;
      HSTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new AdapterStoryTagUserLabelBinding((ConstraintLayout) rootView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
