/*
 * Binds the same four loading and empty-data views as the comment variant, targeting
 * CouponEmptyDataViewModel, with the loading view taken from comment_loading_view. Required
 * lookups throw on a missing id, and unbind nulls each field and may run only once.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class CouponEmptyDataViewModel_ViewBinding implements Unbinder {
  private CouponEmptyDataViewModel target;

  public CouponEmptyDataViewModel_ViewBinding(CouponEmptyDataViewModel target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from source.
    target.commentLoadingView = Utils.findRequiredView(source, R.id.comment_loading_view, "field 'commentLoadingView'");
    target.layoutEmptyData = Utils.findRequiredView(source, R.id.layout_empty_data, "field 'layoutEmptyData'");
    // Typed lookups cast the found view and fail if it has the wrong class.
    target.layoutEmptyImage = Utils.findRequiredViewAsType(source, R.id.layout_empty_image, "field 'layoutEmptyImage'", HSImageView.class);
    target.layoutEmptyText = Utils.findRequiredViewAsType(source, R.id.layout_empty_text, "field 'layoutEmptyText'", HSTextView.class);
  }

  @Override
  public void unbind() {
    CouponEmptyDataViewModel target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentLoadingView = null;
    target.layoutEmptyData = null;
    target.layoutEmptyImage = null;
    target.layoutEmptyText = null;
  }
}
