/*
 * Binds a StoryTopicViewControl's count label, topic list and selected-topic text, and routes taps
 * on the topic_select_view area to its selectTopic method. The clicked view is kept here only so
 * that unbind can remove its listener after the target's fields are nulled.
 */
package com.zalnolix.android.app.viewcontrol.story;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class StoryTopicViewControl_ViewBinding implements Unbinder {
  private StoryTopicViewControl target;

  /**
   * No target field points at this view, so this is the only handle for removing its listener.
   */
  private View selectTopicView;

  public StoryTopicViewControl_ViewBinding(StoryTopicViewControl target, View source) {
    this.target = target;

    target.topicSelectNumber = Utils.findRequiredViewAsType(source, R.id.topic_select_number, "field 'topicSelectNumber'", HSTextView.class);
    target.topicSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_select_list, "field 'topicSelectRecyclerView'", RecyclerView.class);
    target.storySelectTopicText = Utils.findRequiredViewAsType(source, R.id.story_select_topic_text, "field 'storySelectTopicText'", HSTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.topic_select_view, "method 'selectTopic'");
    selectTopicView = view;
    // Debounced: taps that arrive before the listener re-enables are ignored, so one double tap
    // does not run selectTopic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTopic();
      }
    });
  }

  @Override
  public void unbind() {
    StoryTopicViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicSelectNumber = null;
    target.topicSelectRecyclerView = null;
    target.storySelectTopicText = null;

    selectTopicView.setOnClickListener(null);
    selectTopicView = null;
  }
}
