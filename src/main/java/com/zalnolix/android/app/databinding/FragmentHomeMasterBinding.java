/*
 * Holds typed references to four children of the home master layout, whose root is a FrameLayout:
 * an image flag, a tab bar, a view pager and a status bar view. inflate builds the view and
 * delegates to bind. bind looks each child up in a fixed order and either returns a complete
 * binding or throws, naming the first child it could not find. getRoot returns the FrameLayout for
 * the caller to place on screen.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSStatusBarView;
import com.zalnolix.android.widget.HSViewPager;

public final class FragmentHomeMasterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView ivVideoFlag;

  @NonNull
  public final TabLayout masterMasterTab;

  @NonNull
  public final HSViewPager masterViewPager;

  @NonNull
  public final HSStatusBarView statusBarView;

  private FragmentHomeMasterBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView ivVideoFlag, @NonNull TabLayout masterMasterTab,
      @NonNull HSViewPager masterViewPager, @NonNull HSStatusBarView statusBarView) {
    this.rootView = rootView;
    this.ivVideoFlag = ivVideoFlag;
    this.masterMasterTab = masterMasterTab;
    this.masterViewPager = masterViewPager;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only shapes the layout
    // params. The explicit addView below attaches when asked, which requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_home_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMasterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and landing on the throw with
    // id still holding the missing view's id.
    missingId: {
      id = R.id.iv_video_flag;
      HSImageView ivVideoFlag = rootView.findViewById(R.id.iv_video_flag);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.master_master_tab;
      TabLayout masterMasterTab = rootView.findViewById(R.id.master_master_tab);
      if (masterMasterTab == null) {
        break missingId;
      }

      id = R.id.master_view_pager;
      HSViewPager masterViewPager = rootView.findViewById(R.id.master_view_pager);
      if (masterViewPager == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      HSStatusBarView statusBarView = rootView.findViewById(R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // FrameLayout therefore fails with ClassCastException rather than the missing-view error.
      return new FragmentHomeMasterBinding((FrameLayout) rootView, ivVideoFlag, masterMasterTab,
          masterViewPager, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
