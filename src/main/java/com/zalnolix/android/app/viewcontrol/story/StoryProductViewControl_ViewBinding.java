/*
 * Binds a layout's product selection views into a StoryProductViewControl: a count label, an
 * optional empty-state tip and the selection list. unbind nulls all three.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryProductViewControl_ViewBinding implements Unbinder {
  private StoryProductViewControl target;

  public StoryProductViewControl_ViewBinding(StoryProductViewControl target, View source) {
    this.target = target;

    target.productSelectNumber = Utils.findRequiredViewAsType(source, R.id.product_select_number, "field 'productSelectNumber'", HSTextView.class);
    // productEmptyTip may be null after binding, while the count label and the list throw if they
    // are missing.
    target.productEmptyTip = Utils.findOptionalViewAsType(source, R.id.product_empty_tip, "field 'productEmptyTip'", HSTextView.class);
    target.productSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_select_list, "field 'productSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryProductViewControl target = this.target;
    // Throws if the bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSelectNumber = null;
    target.productEmptyTip = null;
    target.productSelectRecyclerView = null;
  }
}
