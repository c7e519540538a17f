/*
 * Binds the brand selection screen's count label, title and list into a
 * ProductBrandSelectViewControl. Unlike the filter bindings, all three lookups are required.
 * Binding against a layout missing any of these ids throws IllegalStateException naming the field.
 * unbind clears them once.
 */
package com.zalnolix.android.app.viewcontrol.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ProductBrandSelectViewControl_ViewBinding implements Unbinder {
  private ProductBrandSelectViewControl target;

  public ProductBrandSelectViewControl_ViewBinding(ProductBrandSelectViewControl target,
      View source) {
    this.target = target;

    // Required typed lookup: throws if the id is absent or if the view is not an HSTextView.
    target.brandSelectNumber = Utils.findRequiredViewAsType(source, R.id.brand_select_number, "field 'brandSelectNumber'", HSTextView.class);
    target.brandSelectTitle = Utils.findRequiredViewAsType(source, R.id.brand_select_title, "field 'brandSelectTitle'", HSTextView.class);
    target.brandSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_select_list, "field 'brandSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductBrandSelectViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields makes any later unbind fail fast instead of clearing
    // twice.
    this.target = null;

    target.brandSelectNumber = null;
    target.brandSelectTitle = null;
    target.brandSelectRecyclerView = null;
  }
}
