/*
 * Binds the activity_setting layout, whose FrameLayout root doubles as activityFrameView and
 * contains a required fragment_page container. inflate builds the tree, and bind checks that
 * container and wraps both.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private root, set in bind by casting rootView without any lookup.
   */
  @NonNull
  public final FrameLayout activityFrameView;

  @NonNull
  public final FrameLayout fragmentPage;

  private ActivitySettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityFrameView, @NonNull FrameLayout fragmentPage) {
    this.rootView = rootView;
    this.activityFrameView = activityFrameView;
    this.fragmentPage = fragmentPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. If attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before the fragment_page check. A non-FrameLayout root therefore throws
      // ClassCastException before any missing-ID error can be reported.
      FrameLayout activityFrameView = (FrameLayout) rootView;

      id = R.id.fragment_page;
      FrameLayout fragmentPage = rootView.findViewById(id);
      if (fragmentPage == null) {
        break missingId;
      }

      return new ActivitySettingBinding((FrameLayout) rootView, activityFrameView, fragmentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
