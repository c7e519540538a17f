/*
 * Holds typed references to the views of layout fragment_order_new: a LinearLayout root that is
 * also exposed as commentSwipeRefresh, a TabLayout and an HSViewPager. inflate creates the layout
 * unattached and calls bind, which looks up the tabs and then the pager, throwing
 * NullPointerException with the name of the first id it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

/**
 * A view binding class for the layout:<br>
 * <code>layout/fragment_order_new</code><br>
 * A new instance can be acquired from:<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater,android.view.ViewGroup,boolean)}<br>
 * &emsp;• {@link #inflate(android.view.LayoutInflater)}<br>
 * Or from a single view using:<br>
 * &emsp;• {@link #bind(android.view.View)}<br>
 */
public final class FragmentOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout commentSwipeRefresh;

  @NonNull
  public final TabLayout mineTabs;

  @NonNull
  public final HSViewPager mineViewPager;

  private FragmentOrderNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentSwipeRefresh, @NonNull TabLayout mineTabs,
      @NonNull HSViewPager mineViewPager) {
    this.rootView = rootView;
    this.commentSwipeRefresh = commentSwipeRefresh;
    this.mineTabs = mineTabs;
    this.mineViewPager = mineViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root with no id lookup, so id is still unset here; a root of another type
      // throws ClassCastException, not the missing-id error.
      LinearLayout commentSwipeRefresh = (LinearLayout) rootView;

      id = R.id.mine_tabs;
      TabLayout mineTabs = rootView.findViewById(id);
      // A null breaks out with id holding R.id.mine_tabs, which the message below resolves to its
      // resource name.
      if (mineTabs == null) {
        break missingId;
      }

      id = R.id.mine_view_pager;
      HSViewPager mineViewPager = rootView.findViewById(id);
      if (mineViewPager == null) {
        break missingId;
      }

      return new FragmentOrderNewBinding((LinearLayout) rootView, commentSwipeRefresh, mineTabs,
          mineViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
