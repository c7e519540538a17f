/*
 * Binds the fragment_login_oneclick layout, whose only bound view is its HSLoadingView root: bind
 * does no child lookups, checks the root for null, casts it and stores it as both rootView and
 * commentLoadingView.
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

public final class FragmentLoginOneclickBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  private FragmentLoginOneclickBinding(@NonNull HSLoadingView rootView,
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
  public static FragmentLoginOneclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOneclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_oneclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOneclickBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since no findViewById call
    // touches it here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The loading view is the root itself, so both fields refer to one object.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;

    return new FragmentLoginOneclickBinding((HSLoadingView) rootView, commentLoadingView);
  }
}
