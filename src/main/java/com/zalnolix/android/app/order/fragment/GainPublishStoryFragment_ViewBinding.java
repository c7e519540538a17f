/*
 * Gives a GainPublishStoryFragment two debounced click actions: publishing the story and closing
 * the screen. No views are stored in the fragment's fields. unbind only detaches the two listeners
 * and throws if it runs twice.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class GainPublishStoryFragment_ViewBinding implements Unbinder {
  private GainPublishStoryFragment target;

  private View publishStoryView;

  private View deleteView;

  public GainPublishStoryFragment_ViewBinding(final GainPublishStoryFragment target, View source) {
    this.target = target;

    View view;
    // The fragment needs no field for this view, so only the local variable and publishStoryView
    // hold it.
    view = Utils.findRequiredView(source, R.id.gain_publish_story_publish, "method 'publishStory'");
    publishStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // publishStory takes no arguments, so the clicked view p0 is dropped.
        target.publishStory();
      }
    });
    view = Utils.findRequiredView(source, R.id.gain_publish_story_delete, "method 'closeActivity'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The delete view's tap is routed to closeActivity, not to a method named after the view.
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    GainPublishStoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    publishStoryView.setOnClickListener(null);
    publishStoryView = null;
    // Both listeners are nulled so that neither anonymous class keeps the fragment reachable.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
