/*
 * Binds the activity_login layout. Its root is an HSLoadingView that is also exposed as
 * commentLoadingView, and beneath it a FrameLayout page container and an HSStatusBarView are found
 * by id. The inflate overloads pass the inflated root to bind. bind casts the root, then checks
 * the two children in order, throwing on the first one that is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityLoginBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull FrameLayout fragmentPage,
      @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.fragmentPage = fragmentPage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind casts the layout's own root, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not an HSLoadingView fails with
    // ClassCastException before the missing-id checks are reached.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;

    int id;
    missingId: {
      // fragment_page is checked before status_bar_view, so when both are missing only
      // fragment_page is named.
      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(R.id.fragment_page);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as commentLoadingView, which is why
      // the two fields refer to one view.
      return new ActivityLoginBinding((HSLoadingView) rootView, commentLoadingView, fragmentPage,
          statusBarView);
    }
    // getResourceName maps the id that failed to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
