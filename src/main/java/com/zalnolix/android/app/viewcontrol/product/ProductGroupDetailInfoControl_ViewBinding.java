/*
 * Binds the product group info RecyclerView into the target and nulls it on unbind. Because the
 * lookup is required, a layout lacking product_group_info, or holding a non-RecyclerView under
 * that id, fails during construction. Unbinding twice throws IllegalStateException.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductGroupDetailInfoControl_ViewBinding implements Unbinder {
  private ProductGroupDetailInfoControl target;

  public ProductGroupDetailInfoControl_ViewBinding(ProductGroupDetailInfoControl target,
      View source) {
    this.target = target;

    target.productGroupInfo = Utils.findRequiredViewAsType(source, R.id.product_group_info, "field 'productGroupInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductGroupDetailInfoControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productGroupInfo = null;
  }
}
