/*
 * Provides view binding for the custom toast layout: a LinearLayout root holding one HSTextView
 * for the message. The inflate overloads call bind, which requires the toastMessage child and
 * throws an error naming it when it is absent.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSTextView;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView toastMessage;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull HSTextView toastMessage) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a given parent supplies the layout params while the inflated view is
    // returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs; if it returns null, the block is left and id still holds
    // R.id.toastMessage for the message below.
    missingId: {
      id = R.id.toastMessage;
      HSTextView toastMessage = rootView.findViewById(id);
      if (toastMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomToastBinding((LinearLayout) rootView, toastMessage);
    }
    // Converts the id to its resource name so the error reads as the view's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
