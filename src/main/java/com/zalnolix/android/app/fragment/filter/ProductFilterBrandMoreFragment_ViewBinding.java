/*
 * Binds ProductFilterBrandMoreFragment to its layout. The constructor stores the letter index view
 * in the fragment and wires four debounced clicks that call fragment methods, keeping each clicked
 * view here. unbind clears the fragment's field, detaches the four listeners and forgets the
 * views. A second unbind throws.
 */
package com.zalnolix.android.app.fragment.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;

/**
 * Binds the letter index and the close, search, reset and ok clicks.
 */
public final class ProductFilterBrandMoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private ProductFilterBrandMoreFragment target;

  private View fragmentCloseLayoutView;

  private View brandSearchLayoutView;

  private View filterResetView;

  private View filterOkView;

  public ProductFilterBrandMoreFragment_ViewBinding(final ProductFilterBrandMoreFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a LetterView.
    target.letterView = Utils.findRequiredViewAsType(source, R.id.recycler_letter_view, "field 'letterView'", LetterView.class);
    // The whole close layout, not just an icon, receives the close tap.
    view = Utils.findRequiredView(source, R.id.fragment_close_layout, "method 'fragmentClose'");
    fragmentCloseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentClose();
      }
    });
    // The search layout's tap goes to brandSearchBtnClick.
    view = Utils.findRequiredView(source, R.id.brand_search_layout, "method 'brandSearchBtnClick'");
    brandSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brandSearchBtnClick();
      }
    });
    // The reset and ok ids are the same ones the other filter pages use, each calling the
    // fragment's own method.
    view = Utils.findRequiredView(source, R.id.filter_reset, "method 'filterReset'");
    filterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterReset();
      }
    });
    // Tapping ok calls filterOk on the fragment.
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
    // Throws on a second call, since target is already null.
    ProductFilterBrandMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;

    // Each anonymous listener captures target, so detaching it releases the fragment.
    fragmentCloseLayoutView.setOnClickListener(null);
    fragmentCloseLayoutView = null;
    brandSearchLayoutView.setOnClickListener(null);
    brandSearchLayoutView = null;
    filterResetView.setOnClickListener(null);
    filterResetView = null;
    filterOkView.setOnClickListener(null);
    filterOkView = null;
  }
}
