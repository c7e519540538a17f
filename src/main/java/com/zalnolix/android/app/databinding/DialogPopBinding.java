/*
 * Binds the dialog_pop layout, whose root view is the HSTextView itself. popText and getRoot
 * therefore return the same object, and bind works by a cast alone, with no search of child IDs.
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

public final class DialogPopBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView popText;

  private DialogPopBinding(@NonNull HSTextView rootView, @NonNull HSTextView popText) {
    this.rootView = rootView;
    this.popText = popText;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means this overload returns a root that is never attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's layout params here; attaching happens in the next
    // step if requested.
    View root = inflater.inflate(R.layout.dialog_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopBinding bind(@NonNull View rootView) {
    // An explicit check is needed here, since no findViewById call runs and a cast of null would
    // not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HSTextView popText = (HSTextView) rootView;

    // Both constructor arguments are the same view, cast twice from the one root.
    return new DialogPopBinding((HSTextView) rootView, popText);
  }
}
