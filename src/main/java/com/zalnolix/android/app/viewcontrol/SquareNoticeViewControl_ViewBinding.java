/*
 * Attaches debounced click listeners to two required views of a notice: a close image that calls
 * closeNotice and the notice image that calls clickNoticeImage. Neither view is stored on
 * SquareNoticeViewControl; both are kept only in this binding's fields so unbind can detach their
 * listeners.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class SquareNoticeViewControl_ViewBinding implements Unbinder {
  private SquareNoticeViewControl target;

  private View viewNoticeImageClose;

  private View viewNoticeImage;

  public SquareNoticeViewControl_ViewBinding(final SquareNoticeViewControl target, View source) {
    this.target = target;

    View view;
    // No castView follows, so this view's type is never checked; only its presence is required.
    view = Utils.findRequiredView(source, R.id.square_notice_image_close, "method 'closeNotice'");
    viewNoticeImageClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.square_notice_image, "method 'clickNoticeImage'");
    viewNoticeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNoticeImage();
      }
    });
  }

  @Override
  public void unbind() {
    SquareNoticeViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no target fields bound, detaching these two listeners is unbind's only work.
    viewNoticeImageClose.setOnClickListener(null);
    viewNoticeImageClose = null;
    viewNoticeImage.setOnClickListener(null);
    viewNoticeImage = null;
  }
}
