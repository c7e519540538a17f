/*
 * Binds one required HSTextView onto StoryWhitelistOperationViewModel as storyActionRefining and
 * routes its debounced clicks to onStoryOperate. unbind clears the field and the listener, and it
 * throws if run twice.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryWhitelistOperationViewModel_ViewBinding implements Unbinder {
  private StoryWhitelistOperationViewModel target;

  private View viewActionRefining;

  public StoryWhitelistOperationViewModel_ViewBinding(final StoryWhitelistOperationViewModel target,
      View source) {
    this.target = target;

    View view;
    // A missing story_action_refining makes binding fail with an IllegalStateException that names
    // onStoryOperate, because this lookup is required for the click method.
    view = Utils.findRequiredView(source, R.id.story_action_refining, "method 'onStoryOperate'");
    target.storyActionRefining = Utils.castView(view, R.id.story_action_refining, "field 'storyActionRefining'", HSTextView.class);
    viewActionRefining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoryOperate();
      }
    });
  }

  @Override
  public void unbind() {
    StoryWhitelistOperationViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyActionRefining = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // target.
    viewActionRefining.setOnClickListener(null);
    viewActionRefining = null;
  }
}
