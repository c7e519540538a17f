/*
 * Binds the dialog_publish_product_altert_pop layout, whose root is a single HSTextView. popText
 * and getRoot refer to that one view, so bind only checks for null and casts; it searches no child
 * IDs.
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

public final class DialogPublishProductAltertPopBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView popText;

  private DialogPublishProductAltertPopBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView popText) {
    this.rootView = rootView;
    this.popText = popText;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishProductAltertPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishProductAltertPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching through addView keeps attaching in one place; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_publish_product_altert_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishProductAltertPopBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding holding only
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an HSTextView throws ClassCastException here, before any binding is
    // built.
    HSTextView popText = (HSTextView) rootView;

    return new DialogPublishProductAltertPopBinding((HSTextView) rootView, popText);
  }
}
