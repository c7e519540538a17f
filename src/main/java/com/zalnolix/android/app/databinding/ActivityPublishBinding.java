/*
 * Binds the activity_publish layout, whose root is a ConstraintLayout, to a status bar, a fragment
 * container and a nested CustomCommonToolbarBinding for the toolbar. inflate creates the tree
 * unattached, optionally adds it to the parent, then calls bind. bind resolves the views in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the toolbar subtree through its own binding class rather than exposing the raw view;
   * callers reach the toolbar's children through it.
   */
  @NonNull
  public final CustomCommonToolbarBinding commonToolbar;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCommonToolbarBinding commonToolbar, @NonNull FrameLayout fragmentPage,
      @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.fragmentPage = fragmentPage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below so bind gets the layout
    // root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // Looked up as a plain View because it is only checked for presence here.
      // CustomCommonToolbarBinding.bind then turns it into the nested binding.
      View commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs before fragment_page and status_bar_view are checked. The toolbar binding is
      // therefore built even when a later lookup fails and the whole call throws.
      CustomCommonToolbarBinding binding_commonToolbar = CustomCommonToolbarBinding.bind(commonToolbar);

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

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only after every ID was found.
      return new ActivityPublishBinding((ConstraintLayout) rootView, binding_commonToolbar,
          fragmentPage, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
