/*
 * Binds a SellerProductListFragment to its layout by attaching a single debounced click listener
 * that calls clickFollowSellerInfo; no fragment fields are set. unbind must follow the constructor
 * exactly once and removes that listener.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class SellerProductListFragment_ViewBinding implements Unbinder {
  private SellerProductListFragment target;

  private View followSellerInfoClickView;

  public SellerProductListFragment_ViewBinding(final SellerProductListFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, with the handler named in the
    // message.
    view = Utils.findRequiredView(source, R.id.layout_follow_seller_info, "method 'clickFollowSellerInfo'");
    followSellerInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFollowSellerInfo();
      }
    });
  }

  @Override
  public void unbind() {
    SellerProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener releases the fragment reference captured by the anonymous listener.
    followSellerInfoClickView.setOnClickListener(null);
    followSellerInfoClickView = null;
  }
}
