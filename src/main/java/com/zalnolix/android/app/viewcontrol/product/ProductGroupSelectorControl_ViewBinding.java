/*
 * Binds the selector list and its empty-state tip text into the target, and clears both on unbind.
 * Both lookups are required, so the layout must contain a RecyclerView and an HSTextView under
 * these ids, or construction throws. The fields are nulled in the same order they were set. A
 * second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductGroupSelectorControl_ViewBinding implements Unbinder {
  private ProductGroupSelectorControl target;

  public ProductGroupSelectorControl_ViewBinding(ProductGroupSelectorControl target, View source) {
    this.target = target;

    target.productSelectorList = Utils.findRequiredViewAsType(source, R.id.product_selector_list, "field 'productSelectorList'", RecyclerView.class);
    target.productSelectorEmptyTips = Utils.findRequiredViewAsType(source, R.id.product_selector_empty_tips, "field 'productSelectorEmptyTips'", HSTextView.class);
  }

  @Override
  public void unbind() {
    ProductGroupSelectorControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSelectorList = null;
    target.productSelectorEmptyTips = null;
  }
}
