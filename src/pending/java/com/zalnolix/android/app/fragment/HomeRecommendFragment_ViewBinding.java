/*
 * Finds the AppBarLayout with id home_recommend_appbar in the given layout and stores it in
 * HomeRecommendFragment's appBarLayout field; unbind clears that field and can run only once.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;

public final class HomeRecommendFragment_ViewBinding implements Unbinder {
  private HomeRecommendFragment fragment;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment fragment, View source) {
    this.fragment = fragment;

    fragment.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_recommend_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecommendFragment fragment = this.fragment;
    // A repeat unbind throws here because the first call nulled this.fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.appBarLayout = null;
  }
}
