/*
 * Connects the image-adding fragment's text box and add-image button to the fragment and sends
 * debounced taps to addImage. unbind clears both and may run only once.
 */
package com.zalnolix.android.app.appraisals;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AppraisalsAddImageFragment_ViewBinding implements Unbinder {
  private AppraisalsAddImageFragment target;

  private View appraisalsAddImageBtn;

  public AppraisalsAddImageFragment_ViewBinding(final AppraisalsAddImageFragment target,
      View source) {
    this.target = target;

    target.appraisalsContent = Utils.findRequiredViewAsType(source, R.id.appraisals_content, "field 'appraisalsContent'", AppCompatEditText.class);
    View view;
    // Only the button's listener has to be undone later, so only this view is kept. The text box
    // is reachable only through the fragment field.
    view = Utils.findRequiredView(source, R.id.appraisals_add_image_btn, "method 'addImage'");
    appraisalsAddImageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
  }

  @Override
  public void unbind() {
    AppraisalsAddImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appraisalsContent = null;

    // Detaching the listener lets the button drop the reference to target that the anonymous class
    // captured.
    appraisalsAddImageBtn.setOnClickListener(null);
    appraisalsAddImageBtn = null;
  }
}
