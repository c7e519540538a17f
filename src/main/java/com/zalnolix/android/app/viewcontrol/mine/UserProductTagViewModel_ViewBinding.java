/*
 * Binds the publish and comment text views and the publish tag image as required views, each with
 * a debouncing click listener that calls the matching target method. It also binds the publish tag
 * layout as a required plain view. clickShowMoreAlert is the only handler that receives the
 * clicked view, which is the tag image itself. Construction fails with IllegalStateException if
 * any of the four ids is absent or, for the three cast views, of the wrong type.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class UserProductTagViewModel_ViewBinding implements Unbinder {
  private UserProductTagViewModel target;

  private View view7f090a44;
  private View view7f090a45;
  private View view7f090960;

  public UserProductTagViewModel_ViewBinding(UserProductTagViewModel target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.product_publish, "field 'productPublish' and method 'tvPublishBtnClick'");
    target.productPublish = Utils.castView(view, R.id.product_publish, "field 'productPublish'", HSTextView.class);
    view7f090a44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvPublishBtnClick();
      }
    });
    // Stored as a plain View with no cast and no listener, so no reference to it is kept for
    // listener removal.
    target.layoutPublishProductTag = Utils.findRequiredView(source, R.id.layout_publish_product_tag, "field 'layoutPublishProductTag'");
    view = Utils.findRequiredView(source, R.id.product_publish_tag, "field 'productPublishTag' and method 'clickShowMoreAlert'");
    target.productPublishTag = Utils.castView(view, R.id.product_publish_tag, "field 'productPublishTag'", HSImageView.class);
    view7f090a45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes along the clicked view, which is the same object already stored in
        // productPublishTag.
        target.clickShowMoreAlert(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_comment, "field 'productComment' and method 'tvCommentBtnClick'");
    target.productComment = Utils.castView(view, R.id.product_comment, "field 'productComment'", HSTextView.class);
    view7f090960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvCommentBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserProductTagViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields and listeners, so any later unbind throws.
    this.target = null;

    target.productPublish = null;
    target.layoutPublishProductTag = null;
    target.productPublishTag = null;
    target.productComment = null;

    // Each of the three kept views loses its listener and its reference here.
    view7f090a44.setOnClickListener(null);
    view7f090a44 = null;
    view7f090a45.setOnClickListener(null);
    view7f090a45 = null;
    view7f090960.setOnClickListener(null);
    view7f090960 = null;
  }
}
