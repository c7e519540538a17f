/*
 * Looks up the detail fragment's add-image card into addImageBtnLayout and routes debounced taps
 * on a separate appraisals_add_image view to appraisalsAddImage. unbind undoes both, once.
 */
package com.zalnolix.android.app.appraisals;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AppraisalsDetailFragment_ViewBinding implements Unbinder {
  private AppraisalsDetailFragment target;

  private View appraisalsAddImage;

  public AppraisalsDetailFragment_ViewBinding(final AppraisalsDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.addImageBtnLayout = Utils.findRequiredViewAsType(source, R.id.appraisals_add_image_layout, "field 'addImageBtnLayout'", CardView.class);
    // If this id is missing, the exception quotes "method 'appraisalsAddImage'". It names the
    // handler and not a field because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.appraisals_add_image, "method 'appraisalsAddImage'");
    appraisalsAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appraisalsAddImage();
      }
    });
  }

  @Override
  public void unbind() {
    AppraisalsDetailFragment target = this.target;
    // This check runs before any field is touched, so a repeated unbind reports the misuse instead
    // of failing on the nulled appraisalsAddImage.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImageBtnLayout = null;

    appraisalsAddImage.setOnClickListener(null);
    appraisalsAddImage = null;
  }
}
