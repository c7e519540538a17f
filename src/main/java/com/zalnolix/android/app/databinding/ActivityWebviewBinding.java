/*
 * Binds the activity_webview layout to typed fields for its root ConstraintLayout, the
 * fragment_page FrameLayout and the status bar view. inflate builds the view tree and then calls
 * bind, which finds both children by id and fails at once if either is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentPage, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView attaches the root exactly once,
    // while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it looked for, so the exception
    // names the first missing one, checked in the order fragment_page then status_bar_view.
    missingId: {
      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(id);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ConstraintLayout) rootView, fragmentPage, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
