/*
 * Gives a PublishProductDetailImageViewModel its image recycler view from a root view and clears
 * it on unbind. A second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class PublishProductDetailImageViewModel_ViewBinding implements Unbinder {
  private PublishProductDetailImageViewModel target;

  public PublishProductDetailImageViewModel_ViewBinding(PublishProductDetailImageViewModel target,
      View source) {
    this.target = target;

    // The field has the same name as in the main-image binding, but it is read from the detail
    // image selector id. An absent id leaves it null.
    target.publishImageRecyclerView = Utils.findOptionalViewAsType(source, R.id.product_detail_image_selector, "field 'publishImageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishProductDetailImageViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishImageRecyclerView = null;
  }
}
