/*
 * Binds ProductFilterCategoryMoreFragment to its layout. The constructor attaches three debounced
 * clicks that call fragment methods and keeps each view here. unbind detaches those listeners and
 * forgets the views. No views are stored in the fragment.
 */
package com.zalnolix.android.app.fragment.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

/**
 * Binds only the back, reset and ok clicks; the fragment gets no view fields.
 */
public final class ProductFilterCategoryMoreFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the binding as spent.
   */
  private ProductFilterCategoryMoreFragment target;

  private View filterCategoryButtonView;

  private View filterResetView;

  private View filterOkView;

  public ProductFilterCategoryMoreFragment_ViewBinding(final ProductFilterCategoryMoreFragment target, View source) {
    this.target = target;

    View view;
    // The category button acts as back and calls fragmentBackPress.
    view = Utils.findRequiredView(source, R.id.filter_category_button, "method 'fragmentBackPress'");
    filterCategoryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentBackPress();
      }
    });
    // Throws if the layout has no reset button.
    view = Utils.findRequiredView(source, R.id.filter_reset, "method 'filterReset'");
    filterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterReset();
      }
    });
    // Throws if the layout has no ok button.
    view = Utils.findRequiredView(source, R.id.filter_ok, "method 'filterOk'");
    filterOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterOk();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here.
    ProductFilterCategoryMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the fragment they capture.
    filterCategoryButtonView.setOnClickListener(null);
    filterCategoryButtonView = null;
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    filterOkView.setOnClickListener(null);
    filterOkView = null;
  }
}
