/*
 * Binds five views of the generic empty-data layout into EmptyDataViewModel: the loading and empty
 * views plus the content view. All lookups are required, so construction fails on the first
 * missing id, and unbind reverses every assignment exactly once.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class EmptyDataViewModel_ViewBinding implements Unbinder {
  private EmptyDataViewModel target;

  public EmptyDataViewModel_ViewBinding(EmptyDataViewModel target, View source) {
    this.target = target;

    target.commentLoadingView = Utils.findRequiredView(source, R.id.comment_loading_view, "field 'commentLoadingView'");
    target.layoutEmptyData = Utils.findRequiredView(source, R.id.layout_empty_data, "field 'layoutEmptyData'");
    // Cast lookups throw if the found view has another type.
    target.layoutEmptyImage = Utils.findRequiredViewAsType(source, R.id.layout_empty_image, "field 'layoutEmptyImage'", HSImageView.class);
    target.layoutEmptyText = Utils.findRequiredViewAsType(source, R.id.layout_empty_text, "field 'layoutEmptyText'", HSTextView.class);
    // commonContentView is the one field here that the comment and coupon variants do not bind.
    target.commonContentView = Utils.findRequiredView(source, R.id.common_content_view, "field 'commonContentView'");
  }

  @Override
  public void unbind() {
    EmptyDataViewModel target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentLoadingView = null;
    target.layoutEmptyData = null;
    target.layoutEmptyImage = null;
    target.layoutEmptyText = null;
    target.commonContentView = null;
  }
}
