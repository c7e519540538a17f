/*
 * Fills the view model's brandSelectNumber and brandSelectRecyclerView fields from a root view and
 * sets them back to null in unbind(). Both lookups are required, so binding throws if either id is
 * missing or holds a view of another type. A second unbind() call throws.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class SelectAttentaionBrandViewModel_ViewBinding implements Unbinder {
  private SelectAttentaionBrandViewModel target;

  @UiThread
  public SelectAttentaionBrandViewModel_ViewBinding(SelectAttentaionBrandViewModel target,
      View source) {
    this.target = target;

    target.brandSelectNumber = Utils.findRequiredViewAsType(source, R.id.attention_brand_select_number, "field 'brandSelectNumber'", HSTextView.class);
    target.brandSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.attention_brand_select_list, "field 'brandSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after this.target is set to null.
    SelectAttentaionBrandViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.brandSelectNumber = null;
    target.brandSelectRecyclerView = null;
  }
}
