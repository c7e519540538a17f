/*
 * Provides view binding for the circular progress dialog layout: a LinearLayout root with a
 * MaterialProgressBar spinner and an HSTextView for a message. The inflate overloads call bind,
 * which looks up the spinner first and then the message. It builds the binding only when both are
 * found; otherwise it throws an error naming the first missing id.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogCircularProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialProgressBar loadingProgressbar;

  @NonNull
  public final HSTextView progressbarMsg;

  private DialogCircularProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialProgressBar loadingProgressbar, @NonNull HSTextView progressbarMsg) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.progressbarMsg = progressbarMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircularProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircularProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a given parent supplies the layout params while the inflated view is
    // returned; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_circular_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircularProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // If loading_progressbar is missing, the block is left at once and progressbar_msg is never
    // looked up, so the error names only the progress bar.
    missingId: {
      id = R.id.loading_progressbar;
      MaterialProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // Reached only after the progress bar was found.
      id = R.id.progressbar_msg;
      HSTextView progressbarMsg = rootView.findViewById(id);
      if (progressbarMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCircularProgressbarBinding((LinearLayout) rootView, loadingProgressbar,
          progressbarMsg);
    }
    // Converts the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
