/*
 * Fills a StoryBrandSelectViewControl's view fields from an inflated layout and later clears them.
 * The constructor must run before the target touches those fields, and unbind may run only once.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryBrandSelectViewControl_ViewBinding implements Unbinder {
  private StoryBrandSelectViewControl target;

  public StoryBrandSelectViewControl_ViewBinding(StoryBrandSelectViewControl target, View source) {
    this.target = target;

    target.brandSelectNumber = Utils.findRequiredViewAsType(source, R.id.brand_select_number, "field 'brandSelectNumber'", HSTextView.class);
    // Unlike the two required lookups, this one yields null when the layout lacks the id, so the
    // target must null-check brandEmptyTip.
    target.brandEmptyTip = Utils.findOptionalViewAsType(source, R.id.brand_empty_tip, "field 'brandEmptyTip'", HSTextView.class);
    target.brandSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_select_list, "field 'brandSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryBrandSelectViewControl target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandSelectNumber = null;
    target.brandEmptyTip = null;
    target.brandSelectRecyclerView = null;
  }
}
