/*
 * Binds the size tab's confirm button and tips text to the fragment and routes confirm taps to
 * next; unbind clears both fields and the listener.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class MinePreferenceTabSizeFragment_ViewBinding implements Unbinder {
  private MinePreferenceTabSizeFragment target;

  private View minePreferenceSizeOkBtnView;

  public MinePreferenceTabSizeFragment_ViewBinding(final MinePreferenceTabSizeFragment target,
      View source) {
    this.target = target;

    View view;
    // The button is looked up and given its listener before the tips view, so if the tips id is
    // missing the constructor throws after the listener is already attached.
    view = Utils.findRequiredView(source, R.id.mine_preference_size_ok_btn, "field 'minePreferenceSizeOkBtn' and method 'next'");
    target.minePreferenceSizeOkBtn = Utils.castView(view, R.id.mine_preference_size_ok_btn, "field 'minePreferenceSizeOkBtn'", HSTextView.class);
    minePreferenceSizeOkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.minePreferenceSizeTips = Utils.findRequiredViewAsType(source, R.id.mine_preference_size_tips, "field 'minePreferenceSizeTips'", HSTextView.class);
  }

  @Override
  public void unbind() {
    MinePreferenceTabSizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are reset even though only the button carries a listener, so the fragment keeps
    // no view after unbind.
    target.minePreferenceSizeOkBtn = null;
    target.minePreferenceSizeTips = null;

    minePreferenceSizeOkBtnView.setOnClickListener(null);
    minePreferenceSizeOkBtnView = null;
  }
}
