/*
 * Wires the close and drop-price buttons of a favourite product list fragment to its methods. No
 * views are stored on the fragment; the two clicked views are kept here only so unbind can detach
 * their listeners.
 */
package com.zalnolix.android.app.conversation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AddFavouriteProductListFragment_ViewBinding implements Unbinder {
  private AddFavouriteProductListFragment target;

  /**
   * Held only for unbind; the fragment never receives this view.
   */
  private View addFavouriteCloseClickView;

  private View addFavouriteDropPriceClickView;

  public AddFavouriteProductListFragment_ViewBinding(
      final AddFavouriteProductListFragment target, View source) {
    this.target = target;

    View view;
    // The same local view variable is reused for each lookup, and its value is copied to a field
    // before being overwritten.
    view = Utils.findRequiredView(source, R.id.add_favourite_close, "method 'addFavouriteClose'");
    addFavouriteCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavouriteClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_favourite_drop_price, "method 'addFavouriteDropPrice'");
    addFavouriteDropPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavouriteDropPrice();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears the field directly with no local copy, since no fragment fields need
    // resetting here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addFavouriteCloseClickView.setOnClickListener(null);
    addFavouriteCloseClickView = null;
    addFavouriteDropPriceClickView.setOnClickListener(null);
    addFavouriteDropPriceClickView = null;
  }
}
