/*
 * Binds the same three layout ids as the brand-select binding to a StoryBrandViewControl and
 * stores the views in its fields. unbind drops them again, so the control no longer holds the view
 * tree.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryBrandViewControl_ViewBinding implements Unbinder {
  private StoryBrandViewControl target;

  public StoryBrandViewControl_ViewBinding(StoryBrandViewControl target, View source) {
    this.target = target;

    // A required lookup throws an IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.brandSelectNumber = Utils.findRequiredViewAsType(source, R.id.brand_select_number, "field 'brandSelectNumber'", HSTextView.class);
    target.brandEmptyTip = Utils.findOptionalViewAsType(source, R.id.brand_empty_tip, "field 'brandEmptyTip'", HSTextView.class);
    target.brandSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_select_list, "field 'brandSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryBrandViewControl target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandSelectNumber = null;
    target.brandEmptyTip = null;
    target.brandSelectRecyclerView = null;
  }
}
