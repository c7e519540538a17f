/*
 * Gives a ProductImageViewModel its image recycler view from a root view and nulls the field on
 * unbind. A second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductImageViewModel_ViewBinding implements Unbinder {
  private ProductImageViewModel target;

  public ProductImageViewModel_ViewBinding(ProductImageViewModel target, View source) {
    this.target = target;

    // This is an optional lookup, so the field is null when the layout does not contain this id.
    target.publishImageRecyclerView = Utils.findOptionalViewAsType(source, R.id.publish_product_image, "field 'publishImageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductImageViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishImageRecyclerView = null;
  }
}
