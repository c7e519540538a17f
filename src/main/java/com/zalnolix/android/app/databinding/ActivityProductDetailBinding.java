/*
 * Binds the activity_product_detail layout. Its LinearLayout root is also exposed as
 * commentSwipeBackLayout, and a FrameLayout page container and an HSStatusBarView are found
 * beneath it by id. The inflate overloads feed the inflated root to bind, which checks both
 * children in order and throws a NullPointerException naming the first one missing.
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

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout commentSwipeBackLayout;

  @NonNull
  public final FrameLayout fragmentPage;

  @NonNull
  public final HSStatusBarView statusBarView;

  private ActivityProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentSwipeBackLayout, @NonNull FrameLayout fragmentPage,
      @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.commentSwipeBackLayout = commentSwipeBackLayout;
    this.fragmentPage = fragmentPage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind sees the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a root that is not a LinearLayout throws
    // ClassCastException even if both children exist.
    LinearLayout commentSwipeBackLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // fragment_page is checked first; if it and status_bar_view are both absent, only
      // fragment_page appears in the message.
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

      // rootView is passed twice, as the root and as commentSwipeBackLayout, which makes the two
      // fields refer to one view.
      return new ActivityProductDetailBinding((LinearLayout) rootView, commentSwipeBackLayout,
          fragmentPage, statusBarView);
    }
    // The failing id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
