/*
 * Wires the classify tab's confirm button to the fragment's next method through a debounced click
 * listener and removes that listener on unbind.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class MinePreferenceTabClassifyFragment_ViewBinding implements Unbinder {
  private MinePreferenceTabClassifyFragment target;

  private View nextView;

  public MinePreferenceTabClassifyFragment_ViewBinding(final MinePreferenceTabClassifyFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a layout missing this id makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.mine_preference_tab_classify_ok_btn, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    MinePreferenceTabClassifyFragment target = this.target;
    // Unbinding twice throws here, because the first call set the target to null before detaching
    // the listener below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
