/*
 * Binds the size-edit fragment's brand label and done button and sends done taps to its next
 * method; unbind clears the fields and detaches the listener.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class MinePreferenceSizeEditFragment_ViewBinding implements Unbinder {
  private MinePreferenceSizeEditFragment target;

  private View doneBtnView;

  public MinePreferenceSizeEditFragment_ViewBinding(final MinePreferenceSizeEditFragment target,
      View source) {
    this.target = target;

    View view;
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brandName'", HSTextView.class);
    // The done button is both stored on the fragment and given a debounced listener, and the same
    // view is kept here for unbind; a missing id or a view that is not an HSTextView throws.
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'doneBtn' and method 'next'");
    target.doneBtn = Utils.castView(view, R.id.done_btn, "field 'doneBtn'", HSTextView.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    MinePreferenceSizeEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
    target.doneBtn = null;

    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
