/*
 * View binding for fragment_activity_message, whose whole layout is a single HSLoadingView exposed
 * both as the root and as commentLoadingView. inflate inflates without attaching and adds the root
 * to the parent when asked. bind only checks the view for null and casts it.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;

import java.util.Objects;

public final class FragmentActivityMessageBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  /**
   * When built through bind, both arguments are the same view.
   */
  private FragmentActivityMessageBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityMessageBinding bind(@NonNull View rootView) {
    // Checks for null first, so a null view fails here with the message rootView instead of
    // producing a binding that holds null.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another type throws ClassCastException.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;

    return new FragmentActivityMessageBinding((HSLoadingView) rootView, commentLoadingView);
  }
}
