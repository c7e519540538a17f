/*
 * Binds the featured filter of a SearchFilterFeatureViewModel. A required layout view is stored in
 * the target and gets a debounced click that calls onFeaturedViewClick, and an optional text view
 * is stored alongside it. unbind nulls both fields and removes the click listener through the view
 * kept here.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SearchFilterFeatureViewModel_ViewBinding implements Unbinder {
  private SearchFilterFeatureViewModel target;

  private View featuredLayoutView;

  public SearchFilterFeatureViewModel_ViewBinding(final SearchFilterFeatureViewModel target,
      View source) {
    this.target = target;

    View view;
    // This lookup is required because the click handler must attach to it. It is stored as a plain
    // View, so no type check applies.
    view = Utils.findRequiredView(source, R.id.search_filter_feature_layout, "method 'onFeaturedViewClick'");
    target.orderFeaturedLayout = view;
    // Keeping a second reference is what lets unbind remove the listener after it has already
    // nulled orderFeaturedLayout on the target.
    featuredLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeaturedViewClick();
      }
    });
    target.filterFeatured = Utils.findOptionalViewAsType(source, R.id.search_filter_featured, "field 'filterFeatured'", HSTextView.class);
  }

  @Override
  public void unbind() {
    SearchFilterFeatureViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderFeaturedLayout = null;
    target.filterFeatured = null;

    // This view is non-null on the first unbind because the required lookup in the constructor
    // would have thrown otherwise.
    featuredLayoutView.setOnClickListener(null);
    featuredLayoutView = null;
  }
}
