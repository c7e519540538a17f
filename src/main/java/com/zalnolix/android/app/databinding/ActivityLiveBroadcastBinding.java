/*
 * Binds the activity_live_broadcast layout: a LinearLayout root with a FrameLayout page container
 * and an HSStatusBarView beneath it. The two inflate overloads inflate the layout and hand its
 * root to bind, which finds both children by id and throws a NullPointerException naming the first
 * one absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityLiveBroadcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityLiveBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentPage, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind needs;
    // attaching is done by hand, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump straight to the shared error path, with id
    // recording which one failed.
    missingId: {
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

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException after both lookups have passed.
      return new ActivityLiveBroadcastBinding((LinearLayout) rootView, fragmentPage, statusBarView);
    }
    // For example, if status_bar_view is absent, id holds R.id.status_bar_view and the message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
