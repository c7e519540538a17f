/*
 * Binds the fragment_business_product_manager layout, whose root is a CoordinatorLayout. It
 * exposes an AppBarLayout, a TabLayout and an HSViewPager found inside that root. inflate builds
 * the tree and passes it to bind, which resolves those three children by ID and throws a
 * NullPointerException naming the first one absent. The businessManagerSwipeRefresh field is not a
 * separate view: it holds the root itself.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentBusinessProductManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout businessManagerAppbar;

  /**
   * Set from the root cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout businessManagerSwipeRefresh;

  @NonNull
  public final TabLayout businessManagerTabs;

  @NonNull
  public final HSViewPager businessManagerViewPager;

  private FragmentBusinessProductManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout businessManagerAppbar,
      @NonNull CoordinatorLayout businessManagerSwipeRefresh,
      @NonNull TabLayout businessManagerTabs, @NonNull HSViewPager businessManagerViewPager) {
    this.rootView = rootView;
    this.businessManagerAppbar = businessManagerAppbar;
    this.businessManagerSwipeRefresh = businessManagerSwipeRefresh;
    this.businessManagerTabs = businessManagerTabs;
    this.businessManagerViewPager = businessManagerViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; with attachToParent true, a non-null parent is
    // required.
    View root = inflater.inflate(R.layout.fragment_business_product_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessProductManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order appbar, tabs, pager. The root cast sits between the first two
    // and does not change id, so a failure always reports one of the three searched IDs.
    missingId: {
      id = R.id.business_manager_appbar;
      AppBarLayout businessManagerAppbar = rootView.findViewById(R.id.business_manager_appbar);
      if (businessManagerAppbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, before the tabs or
      // pager are looked up.
      CoordinatorLayout businessManagerSwipeRefresh = (CoordinatorLayout) rootView;

      id = R.id.business_manager_tabs;
      TabLayout businessManagerTabs = rootView.findViewById(R.id.business_manager_tabs);
      if (businessManagerTabs == null) {
        break missingId;
      }

      id = R.id.business_manager_view_pager;
      HSViewPager businessManagerViewPager = rootView.findViewById(R.id.business_manager_view_pager);
      if (businessManagerViewPager == null) {
        break missingId;
      }

      return new FragmentBusinessProductManagerBinding((CoordinatorLayout) rootView,
          businessManagerAppbar, businessManagerSwipeRefresh, businessManagerTabs,
          businessManagerViewPager);
    }
    // Example: with the tab layout absent, id holds R.id.business_manager_tabs when the block
    // breaks, and the message ends with its full resource name of the form
    // package:id/business_manager_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
