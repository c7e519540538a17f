/*
 * Butter Knife binding for the story guide fragment. It wires the required known button so that
 * each debounced click calls the fragment's onNoPromptButtonClick, and unbind removes that wiring.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class StoryDetailGuideFragment_ViewBinding implements Unbinder {
  private StoryDetailGuideFragment target;

  private View view7f0904d5;

  public StoryDetailGuideFragment_ViewBinding(final StoryDetailGuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.story_detail_guide_known, "method 'onNoPromptButtonClick'");
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoPromptButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listener releases the anonymous listener and, through it, the fragment it
    // captured.
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
  }
}
