/*
 * Binds the brand bubbles layout, a LinearLayout root holding two recycler views, and exposes them
 * as fields. The inflate overloads inflate the layout and hand the result to bind. bind resolves
 * the two children in a fixed order and throws on the first one that is missing. This layout is
 * also bound as a nested part of the brands master layout.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class FragmentUserFollowBrandBubblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandFollowRecycleView;

  @NonNull
  public final RecyclerView categoryRecycleView;

  private FragmentUserFollowBrandBubblesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandFollowRecycleView, @NonNull RecyclerView categoryRecycleView) {
    this.rootView = rootView;
    this.brandFollowRecycleView = brandFollowRecycleView;
    this.categoryRecycleView = categoryRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFollowBrandBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFollowBrandBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true the view is added by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_follow_brand_bubbles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFollowBrandBubblesBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in order, and id is reassigned before each one. If both views were missing,
      // only brand_follow_recycle_view would be reported.
      id = R.id.brand_follow_recycle_view;
      RecyclerView brandFollowRecycleView = rootView.findViewById(id);
      if (brandFollowRecycleView == null) {
        break missingId;
      }

      // This lookup is reached only after the first view was found, so a failure here can only
      // name category_recycle_view.
      id = R.id.category_recycle_view;
      RecyclerView categoryRecycleView = rootView.findViewById(id);
      if (categoryRecycleView == null) {
        break missingId;
      }

      return new FragmentUserFollowBrandBubblesBinding((LinearLayout) rootView,
          brandFollowRecycleView, categoryRecycleView);
    }
    // id holds whichever lookup broke out. getResourceName turns it into the full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
