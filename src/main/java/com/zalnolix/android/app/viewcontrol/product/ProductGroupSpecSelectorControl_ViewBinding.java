/*
 * Binds the product group spec RecyclerView into the target and clears it on unbind. The lookup is
 * required, so a missing product_group_spec id or a view of another type throws while binding. A
 * second unbind throws IllegalStateException.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class ProductGroupSpecSelectorControl_ViewBinding implements Unbinder {
  private ProductGroupSpecSelectorControl target;

  public ProductGroupSpecSelectorControl_ViewBinding(ProductGroupSpecSelectorControl target,
      View source) {
    this.target = target;

    target.productGroupSpec = Utils.findRequiredViewAsType(source, R.id.product_group_spec, "field 'productGroupSpec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductGroupSpecSelectorControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productGroupSpec = null;
  }
}
