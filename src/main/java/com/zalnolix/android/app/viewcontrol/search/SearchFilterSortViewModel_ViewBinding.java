/*
 * Wires the sort and filter bar of a SearchFilterSortViewModel. The constructor stores views in
 * the target's fields and attaches debounced clicks to four views: default, new default, filter
 * and price sort. Each click calls a matching target method. Those four views are also kept in
 * this object's own fields, so unbind can first null every target field and then remove each
 * listener. Fields and listeners do not match one to one: the price sort view gets a listener but
 * is never stored in the target.
 */
package com.zalnolix.android.app.viewcontrol.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class SearchFilterSortViewModel_ViewBinding implements Unbinder {
  private SearchFilterSortViewModel target;

  /**
   * This field and the next three hold the four clickable views only so that unbind can detach
   * their listeners.
   */
  private View categoryDefaultClickView;

  private View categoryNewDefaultClickView;

  private View categoryFilterClickView;

  private View categorySortPriceClickView;

  public SearchFilterSortViewModel_ViewBinding(final SearchFilterSortViewModel target,
      View source) {
    this.target = target;

    View view;
    // This is a plain platform lookup with no type check or error message. A missing id leaves the
    // field null rather than throwing.
    target.orderFilterLayout = source.findViewById(R.id.search_filter_order_layout);
    // This lookup is required because a click handler must attach to the view. castView then
    // checks that it is an HSTextView before it becomes categoryDefaultText.
    view = Utils.findRequiredView(source, R.id.category_default, "method 'onCategoryDefaultViewClick'");
    target.categoryDefaultText = Utils.castView(view, R.id.category_default, "field 'categoryDefaultText'", HSTextView.class);
    categoryDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryDefaultViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_new_default, "method 'onCategoryNewDefaultViewClick'");
    target.categoryNewDefaultText = Utils.castView(view, R.id.category_new_default, "field 'categoryNewDefaultText'", HSTextView.class);
    categoryNewDefaultClickView = view;
    // Debounced clicks are ignored until the main thread re-enables them, so a fast double tap on
    // this view calls onCategoryNewDefaultViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryNewDefaultViewClick();
      }
    });
    // The price sort text and icon are optional lookups and may be null. Taps on them are not
    // bound here; only the sort container view further down gets a listener.
    target.categorySortPriceTextView = Utils.findOptionalViewAsType(source, R.id.category_sort_text, "field 'categorySortPriceTextView'", HSTextView.class);
    target.categorySortPriceImageView = Utils.findOptionalViewAsType(source, R.id.category_sort_icon, "field 'categorySortPriceImageView'", HSImageView.class);
    // The filter container is stored as a plain View, so no type check applies. Its text and icon,
    // looked up next, are optional.
    view = Utils.findRequiredView(source, R.id.category_filter_view, "method 'onCategoryFilterViewClick'");
    target.categoryFilterView = view;
    categoryFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryFilterViewClick();
      }
    });
    target.categoryFilterTextView = Utils.findOptionalViewAsType(source, R.id.category_filter_text, "field 'categoryFilterTextView'", HSTextView.class);
    target.categoryFilterImageView = Utils.findOptionalViewAsType(source, R.id.category_filter_icon, "field 'categoryFilterImageView'", HSImageView.class);
    // This view is required because it carries the price sort click. It is kept only here, not in
    // any target field.
    view = Utils.findRequiredView(source, R.id.category_sort_view, "method 'onCategorySortPriceViewClick'");
    categorySortPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategorySortPriceViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFilterSortViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderFilterLayout = null;
    target.categoryDefaultText = null;
    target.categoryNewDefaultText = null;
    target.categorySortPriceTextView = null;
    target.categorySortPriceImageView = null;
    target.categoryFilterView = null;
    target.categoryFilterTextView = null;
    target.categoryFilterImageView = null;

    // The listeners are removed after the target fields are nulled. All four click views come from
    // required lookups, so none is null on the first unbind.
    categoryDefaultClickView.setOnClickListener(null);
    categoryDefaultClickView = null;
    categoryNewDefaultClickView.setOnClickListener(null);
    categoryNewDefaultClickView = null;
    categoryFilterClickView.setOnClickListener(null);
    categoryFilterClickView = null;
    categorySortPriceClickView.setOnClickListener(null);
    categorySortPriceClickView = null;
  }
}
