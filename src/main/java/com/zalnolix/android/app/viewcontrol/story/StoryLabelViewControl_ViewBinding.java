/*
 * Copies the story category tab list and the story and feed ViewPagers from an inflated layout
 * into a StoryLabelViewControl, and unbind nulls them again.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;

public final class StoryLabelViewControl_ViewBinding implements Unbinder {
  private StoryLabelViewControl target;

  public StoryLabelViewControl_ViewBinding(StoryLabelViewControl target, View source) {
    this.target = target;

    // All three lookups here are optional: a layout without one of these ids leaves that field
    // null, so the target must check each field before use.
    target.storyLabelRecyclerView = Utils.findOptionalViewAsType(source, R.id.story_category_tabs, "field 'storyLabelRecyclerView'", SlidingHorizontalRecyclerView.class);
    target.storyViewPager = Utils.findOptionalViewAsType(source, R.id.story_view_pager, "field 'storyViewPager'", ViewPager.class);
    target.feedViewPager = Utils.findOptionalViewAsType(source, R.id.feed_view_pager, "field 'feedViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoryLabelViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail fast.
    this.target = null;

    target.storyLabelRecyclerView = null;
    target.storyViewPager = null;
    target.feedViewPager = null;
  }
}
