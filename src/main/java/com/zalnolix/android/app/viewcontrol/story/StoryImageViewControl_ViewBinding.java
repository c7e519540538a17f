/*
 * Looks up the required publish_story_image RecyclerView in the source layout and stores it in a
 * StoryImageViewControl field. unbind clears that field and the reference to the target.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class StoryImageViewControl_ViewBinding implements Unbinder {
  private StoryImageViewControl target;

  public StoryImageViewControl_ViewBinding(StoryImageViewControl target, View source) {
    this.target = target;

    target.publishStoryImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.publish_story_image, "field 'publishStoryImageRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryImageViewControl target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishStoryImageRecyclerView = null;
  }
}
