/*
 * Binds a rich-text control to its title group and recycler view on construction and clears both
 * references on unbind; no click handlers are involved.
 */
package com.zalnolix.android.app.businessbc.control;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSRecyclerView;

public final class BusinessProductRichTextControl_ViewBinding implements Unbinder {
  private BusinessProductRichTextControl target;

  public BusinessProductRichTextControl_ViewBinding(BusinessProductRichTextControl target,
      View source) {
    this.target = target;

    // Stored as a plain View with no type cast; the lookup throws IllegalStateException if the id
    // is missing.
    target.productDetailTitleGroup = Utils.findRequiredView(source, R.id.product_detail_title_group, "field 'productDetailTitleGroup'");
    target.productDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_detail_rich_text, "field 'productDetailRecyclerView'", HSRecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessProductRichTextControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws at the guard above.
    this.target = null;

    target.productDetailTitleGroup = null;
    target.productDetailRecyclerView = null;
  }
}
