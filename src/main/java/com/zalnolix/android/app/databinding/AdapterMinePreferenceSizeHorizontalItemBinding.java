/*
 * Wraps the adapter_mine_preference_size_horizontal_item layout, whose root is itself the single
 * text view. As a result, getRoot and minePreferenceSizeHorizontalItemText refer to the same
 * HSTextView.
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

public final class AdapterMinePreferenceSizeHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final HSTextView rootView;

  @NonNull
  public final HSTextView minePreferenceSizeHorizontalItemText;

  private AdapterMinePreferenceSizeHorizontalItemBinding(@NonNull HSTextView rootView,
      @NonNull HSTextView minePreferenceSizeHorizontalItemText) {
    this.rootView = rootView;
    this.minePreferenceSizeHorizontalItemText = minePreferenceSizeHorizontalItemText;
  }

  @Override
  @NonNull
  public HSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMinePreferenceSizeHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMinePreferenceSizeHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false for the parent's layout params, then adds the view only when
    // attachToParent is true; a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.adapter_mine_preference_size_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMinePreferenceSizeHorizontalItemBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the text view; the cast fails if the view is any
    // other type.
    HSTextView minePreferenceSizeHorizontalItemText = (HSTextView) rootView;

    return new AdapterMinePreferenceSizeHorizontalItemBinding((HSTextView) rootView, minePreferenceSizeHorizontalItemText);
  }
}
