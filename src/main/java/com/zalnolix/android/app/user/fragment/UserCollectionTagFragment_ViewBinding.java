/*
 * Attaches one debounced click handler, clickClearCollectionProduct, to the clear-product view of
 * a UserCollectionTagFragment layout. The view is kept so unbind can detach the handler; a second
 * unbind throws.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class UserCollectionTagFragment_ViewBinding implements Unbinder {
  private UserCollectionTagFragment target;

  private View clearProductClickView;

  public UserCollectionTagFragment_ViewBinding(final UserCollectionTagFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException; the fragment gets no field for this view, only
    // the callback.
    view = Utils.findRequiredView(source, R.id.collection_clear_product, "method 'clickClearCollectionProduct'");
    clearProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearCollectionProduct();
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectionTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener breaks the link from the view back to the fragment captured by the
    // anonymous listener.
    clearProductClickView.setOnClickListener(null);
    clearProductClickView = null;
  }
}
