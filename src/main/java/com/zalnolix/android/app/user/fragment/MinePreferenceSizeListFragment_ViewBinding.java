/*
 * Wires the add-more button of the size-list fragment to its next method without storing the view
 * on the fragment, and removes that listener on unbind.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class MinePreferenceSizeListFragment_ViewBinding implements Unbinder {
  private MinePreferenceSizeListFragment target;

  private View addMoreBtnView;

  public MinePreferenceSizeListFragment_ViewBinding(final MinePreferenceSizeListFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without add_more_btn makes construction throw; the view
    // is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.add_more_btn, "method 'next'");
    addMoreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    MinePreferenceSizeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addMoreBtnView.setOnClickListener(null);
    addMoreBtnView = null;
  }
}
