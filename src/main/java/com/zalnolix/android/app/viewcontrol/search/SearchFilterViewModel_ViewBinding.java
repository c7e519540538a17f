package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Binds the brand filter strip and the filter label of a SearchFilterViewModel; a tap on the label
 * opens the filter page.
 */
public final class SearchFilterViewModel_ViewBinding implements Unbinder {
  private SearchFilterViewModel target;

  private View searchFilterClickView;

  public SearchFilterViewModel_ViewBinding(final SearchFilterViewModel target, View source) {
    this.target = target;

    View view;
    // Direct findViewById, so the field is null when the layout has no search_filter_layout.
    target.searchFilterLayout = source.findViewById(R.id.search_filter_layout);
    target.searchProductFilterRecyclerView = Utils.findOptionalViewAsType(source, R.id.search_filter_brand_recyclerview, "field 'searchProductFilterRecyclerView'", SlidingHorizontalRecyclerView.class);
    target.searchProductFilterTextView = Utils.findOptionalViewAsType(source, R.id.search_filter, "field 'searchProductFilterTextView'", HSTextView.class);
    // The label again, required because it carries the click handler. This view is kept only so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.search_filter, "method 'searchFilterViewClick'");
    searchFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFilterViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFilterViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchFilterLayout = null;
    target.searchProductFilterRecyclerView = null;
    target.searchProductFilterTextView = null;

    searchFilterClickView.setOnClickListener(null);
    searchFilterClickView = null;
  }
}
