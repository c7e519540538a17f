/*
 * Binds the required RecyclerView of the product state screen into the fragment and releases it on
 * unbind(). Binding throws if the id is absent or the view is not a RecyclerView.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public class ProductStateFragment_ViewBinding implements Unbinder {
  private ProductStateFragment target;

  public ProductStateFragment_ViewBinding(ProductStateFragment target, View source) {
    this.target = target;

    target.rvProductState = Utils.findRequiredViewAsType(source, R.id.rv_product_state, "field 'rvProductState'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductStateFragment target = this.target;
    // Only one unbind() per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductState = null;
  }
}
