/*
 * Stores a layout's user tag label, follow label and tag-history list in a
 * StoryUserTagMarkViewControl. Every lookup is required, so a layout lacking any of these ids
 * fails at construction with an IllegalStateException. unbind clears the three fields and the
 * target reference.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryUserTagMarkViewControl_ViewBinding implements Unbinder {
  private StoryUserTagMarkViewControl target;

  public StoryUserTagMarkViewControl_ViewBinding(StoryUserTagMarkViewControl target,
      View source) {
    this.target = target;

    target.userTagLabel = Utils.findRequiredViewAsType(source, R.id.user_tag_label, "field 'userTagLabel'", HSTextView.class);
    target.userFollowLabel = Utils.findRequiredViewAsType(source, R.id.user_follow_label, "field 'userFollowLabel'", HSTextView.class);
    target.userTagHistoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_tag_history, "field 'userTagHistoryRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoryUserTagMarkViewControl target = this.target;
    // The target reference doubles as a flag: null means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userTagLabel = null;
    target.userFollowLabel = null;
    target.userTagHistoryRecyclerview = null;
  }
}
