/*
 * Wraps a layout whose root view is itself an HSTextView, so this binding holds that single view
 * and returns it from getRoot. Both inflate overloads end in bind, which only checks for null and
 * casts the root.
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

public final class CountdownItemTextviewBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  private CountdownItemTextviewBinding(@NonNull HSTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.countdown_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownItemTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new CountdownItemTextviewBinding((HSTextView) rootView);
  }
}
