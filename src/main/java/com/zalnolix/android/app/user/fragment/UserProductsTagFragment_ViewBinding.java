/*
 * Stores three views from a UserProductsTagFragment layout into the fragment's fields and attaches
 * no listeners. unbind therefore only has to null those fields and clear the target.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class UserProductsTagFragment_ViewBinding implements Unbinder {
  private UserProductsTagFragment target;

  public UserProductsTagFragment_ViewBinding(UserProductsTagFragment target, View source) {
    this.target = target;

    target.productPublish = Utils.findRequiredViewAsType(source, R.id.product_publish, "field 'productPublish'", HSTextView.class);
    target.productCommentTv = Utils.findRequiredViewAsType(source, R.id.product_comment, "field 'productCommentTv'", HSTextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.publishProductFilterView = Utils.findRequiredView(source, R.id.publish_product_filter, "field 'publishProductFilterView'");
  }

  @Override
  public void unbind() {
    UserProductsTagFragment target = this.target;
    // Guards against unbinding twice; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productPublish = null;
    target.productCommentTv = null;
    target.publishProductFilterView = null;
  }
}
