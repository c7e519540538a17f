/*
 * Gives a PublishProductMainImageViewModel its image recycler view from a root view and clears it
 * on unbind. A second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class PublishProductMainImageViewModel_ViewBinding implements Unbinder {
  private PublishProductMainImageViewModel target;

  public PublishProductMainImageViewModel_ViewBinding(PublishProductMainImageViewModel target,
      View source) {
    this.target = target;

    // This is read from the main image selector id with an optional lookup, so the field is null
    // if the layout lacks that id.
    target.publishImageRecyclerView = Utils.findOptionalViewAsType(source, R.id.product_main_image_selector, "field 'publishImageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishProductMainImageViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishImageRecyclerView = null;
  }
}
