/*
 * Wraps the tab strip and view pager of fragment_good_recommend under their LinearLayout root.
 * Inflation goes through bind. bind fails with NullPointerException naming whichever view is
 * missing first, checking the tabs before the pager.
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

public final class FragmentGoodRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout goodsRecommendTabs;

  @NonNull
  public final HSViewPager goodsRecommendViewpager;

  private FragmentGoodRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout goodsRecommendTabs, @NonNull HSViewPager goodsRecommendViewpager) {
    this.rootView = rootView;
    this.goodsRecommendTabs = goodsRecommendTabs;
    this.goodsRecommendViewpager = goodsRecommendViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached by addView below so bind gets
    // the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_good_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so the exception after the block names the missing view.
    missingId: {
      id = R.id.goods_recommend_tabs;
      TabLayout goodsRecommendTabs = rootView.findViewById(id);
      if (goodsRecommendTabs == null) {
        break missingId;
      }

      id = R.id.goods_recommend_viewpager;
      HSViewPager goodsRecommendViewpager = rootView.findViewById(id);
      if (goodsRecommendViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentGoodRecommendBinding((LinearLayout) rootView, goodsRecommendTabs,
          goodsRecommendViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises this exception, so no binding is built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
