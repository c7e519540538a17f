/*
 * Binds a single required empty-state text view to the at-user list fragment and nulls it on
 * unbind; a layout without common_recycler_view_empty makes construction throw
 * IllegalStateException.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryAtUserListFragment_ViewBinding implements Unbinder {
  private StoryAtUserListFragment target;

  public StoryAtUserListFragment_ViewBinding(StoryAtUserListFragment target, View source) {
    this.target = target;

    target.commonRecyclerViewEmpty = Utils.findRequiredViewAsType(source, R.id.common_recycler_view_empty, "field 'commonRecyclerViewEmpty'", HSTextView.class);
  }

  @Override
  public void unbind() {
    StoryAtUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecyclerViewEmpty = null;
  }
}
