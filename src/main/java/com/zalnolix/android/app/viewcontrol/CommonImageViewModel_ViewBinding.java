/*
 * Binds the optional image RecyclerView of CommonImageViewModel and clears it on unbind.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class CommonImageViewModel_ViewBinding implements Unbinder {
  private CommonImageViewModel target;

  public CommonImageViewModel_ViewBinding(CommonImageViewModel target, View source) {
    this.target = target;

    // Optional lookup: when source lacks the id the field becomes null instead of throwing, so the
    // target must null-check it.
    target.publishImageRecyclerView = Utils.findOptionalViewAsType(source, R.id.common_image_recycler_view, "field 'publishImageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonImageViewModel target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishImageRecyclerView = null;
  }
}
