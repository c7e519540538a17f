/*
 * Binds the topic-search list: a search editor, a delete icon that is both a field and a click
 * target, and two more click handlers for cancelling and choosing the empty topic. Every lookup is
 * required; unbind clears the two fields and the three listeners.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class PublishStoryTopicListFragment_ViewBinding implements Unbinder {
  private PublishStoryTopicListFragment target;

  private View view7f090c01;

  private View view7f090bf7;

  private View view7f090c31;

  public PublishStoryTopicListFragment_ViewBinding(final PublishStoryTopicListFragment target,
      View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", AppCompatEditText.class);
    View view;
    // The delete icon is fetched once and used twice: castView stores it as an HSImageView, and
    // the same uncast reference receives the listener.
    view = Utils.findRequiredView(source, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn' and method 'searchDelete'");
    target.searchEditDeleteBtn = Utils.castView(view, R.id.search_edit_delete_icon, "field 'searchEditDeleteBtn'", HSImageView.class);
    view7f090c01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'searchCancel'");
    view7f090bf7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCancel();
      }
    });
    // A click target only; no field is set, so the fragment reaches this view only through
    // onSelectEmptyTopic.
    view = Utils.findRequiredView(source, R.id.select_empty_topic, "method 'onSelectEmptyTopic'");
    view7f090c31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEmptyTopic();
      }
    });
  }

  @Override
  public void unbind() {
    PublishStoryTopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchEditDeleteBtn = null;

    view7f090c01.setOnClickListener(null);
    view7f090c01 = null;
    view7f090bf7.setOnClickListener(null);
    view7f090bf7 = null;
    view7f090c31.setOnClickListener(null);
    view7f090c31 = null;
  }
}
