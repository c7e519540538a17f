/*
 * Wires an AppraisalsImageViewModel to its layout by storing one optional RecyclerView from the
 * root, and undoes the binding in unbind.
 */
package com.zalnolix.android.app.viewcontrol.appraisals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class AppraisalsImageViewModel_ViewBinding implements Unbinder {
  private AppraisalsImageViewModel target;

  public AppraisalsImageViewModel_ViewBinding(AppraisalsImageViewModel target, View source) {
    this.target = target;

    target.publishAppraisalsRecyclerView = Utils.findOptionalViewAsType(source, R.id.appraisals_product_recycler_view, "field 'publishAppraisalsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppraisalsImageViewModel target = this.target;
    // The line below nulls this.target, so any second call to unbind fails this check and a
    // repeated release is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishAppraisalsRecyclerView = null;
  }
}
