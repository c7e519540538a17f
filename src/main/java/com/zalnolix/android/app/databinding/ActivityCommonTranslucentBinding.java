/*
 * Binds the activity_common_translucent layout. Its FrameLayout root is also exposed as
 * commonTranslucentLayout, and a child FrameLayout page container is found by id. The inflate
 * overloads hand the inflated root to bind, which throws a NullPointerException naming
 * fragment_page if that child is absent.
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

public final class ActivityCommonTranslucentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout commonTranslucentLayout;

  @NonNull
  public final FrameLayout fragmentPage;

  private ActivityCommonTranslucentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonTranslucentLayout, @NonNull FrameLayout fragmentPage) {
    this.rootView = rootView;
    this.commonTranslucentLayout = commonTranslucentLayout;
    this.fragmentPage = fragmentPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching happens by hand below, so bind gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.activity_common_translucent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTranslucentBinding bind(@NonNull View rootView) {
    // The root is taken directly as commonTranslucentLayout, so getRoot() and
    // commonTranslucentLayout return the same object and this step has no id that could be
    // missing.
    FrameLayout commonTranslucentLayout = (FrameLayout) rootView;

    int id;
    // With a single lookup, the only id that can reach the exception is fragment_page.
    missingId: {
      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(R.id.fragment_page);
      if (fragmentPage == null) {
        break missingId;
      }

      return new ActivityCommonTranslucentBinding((FrameLayout) rootView, commonTranslucentLayout,
          fragmentPage);
    }
    // The failing id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
