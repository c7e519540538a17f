/*
 * Binds four views of the home category banner view model from a root view and releases them in
 * unbind(). Every lookup is optional, so any of the fields may be null when its id is absent from
 * the layout. The first three go through Utils, which reports a wrong view type with the field
 * name. The last uses findViewById directly. unbind() nulls every field and throws on a second
 * call.
 */
package com.zalnolix.android.app.viewcontrol.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class HomeCategoriesBannerViewModel_ViewBinding implements Unbinder {
  private HomeCategoriesBannerViewModel target;

  @UiThread
  public HomeCategoriesBannerViewModel_ViewBinding(HomeCategoriesBannerViewModel target,
      View source) {
    this.target = target;

    target.categoryBannerRecyclerView = Utils.findOptionalViewAsType(source, R.id.home_tabs_category_banner, "field 'categoryBannerRecyclerView'", RecyclerView.class);
    target.homeCategoryFilterContentView = Utils.findOptionalViewAsType(source, R.id.home_category_filter_content_view, "field 'homeCategoryFilterContentView'", LinearLayout.class);
    target.homeCategoryFilter = Utils.findOptionalViewAsType(source, R.id.home_category_filter, "field 'homeCategoryFilter'", HSTextView.class);
    // This lookup carries no field description, so a type mismatch here is not reported with the
    // field's name the way the Utils lookups above report it.
    target.homeCategoryBannerView = source.findViewById(R.id.home_category_banner_view);
  }

  @Override
  public void unbind() {
    HomeCategoriesBannerViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.categoryBannerRecyclerView = null;
    target.homeCategoryFilterContentView = null;
    target.homeCategoryFilter = null;
    target.homeCategoryBannerView = null;
  }
}
