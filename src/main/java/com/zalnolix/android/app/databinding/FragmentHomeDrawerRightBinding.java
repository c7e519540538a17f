/*
 * Binds a layout whose FrameLayout root holds one required FrameLayout child,
 * homeDrawerFragmentPage. inflate builds the tree and passes it to bind, which throws if that
 * child is absent.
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

public final class FragmentHomeDrawerRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeDrawerFragmentPage;

  private FragmentHomeDrawerRightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeDrawerFragmentPage) {
    this.rootView = rootView;
    this.homeDrawerFragmentPage = homeDrawerFragmentPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDrawerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added afterwards only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeDrawerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_drawer_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view there is no labeled block: a failed lookup throws at once with
   * that ID's resource name. A root that is not a FrameLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentHomeDrawerRightBinding bind(@NonNull View rootView) {
    FrameLayout homeDrawerFragmentPage = rootView.findViewById(R.id.home_drawer_fragment_page);
    if (homeDrawerFragmentPage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_drawer_fragment_page);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHomeDrawerRightBinding((FrameLayout) rootView, homeDrawerFragmentPage);
  }
}
