/*
 * Declares the data-binding type for a hot-topic item: the title, hot icon, participant number,
 * detail arrow, flex container and story list, plus the bindable topic. Subclasses supply setTopic
 * and the binding logic. The static inflate and bind methods create or attach a binding for the
 * hot-story layout, and the shorter overloads fill in the default binding component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Topic;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterTopicHotStoryBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView topicDetailArrow;

  @NonNull
  public final HSImageView topicHotIcon;

  @NonNull
  public final HSTextView topicHotNumber;

  @NonNull
  public final RecyclerView topicHotStoryRecyclerview;

  @NonNull
  public final FlexboxLayout topicLayout;

  @NonNull
  public final HSTextView topicTitle;

  /**
   * Read through getTopic and changed only by the subclass's setTopic, which also schedules the
   * view update.
   */
  @Bindable
  protected Topic mTopic;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given.
   */
  protected AdapterTopicHotStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView topicDetailArrow, HSImageView topicHotIcon, HSTextView topicHotNumber,
      RecyclerView topicHotStoryRecyclerview, FlexboxLayout topicLayout, HSTextView topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicDetailArrow = topicDetailArrow;
    this.topicHotIcon = topicHotIcon;
    this.topicHotNumber = topicHotNumber;
    this.topicHotStoryRecyclerview = topicHotStoryRecyclerview;
    this.topicLayout = topicLayout;
    this.topicTitle = topicTitle;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static AdapterTopicHotStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTopicHotStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the hot-story layout into root, attaching it only if attachToRoot is true, and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<AdapterTopicHotStoryBinding>inflateInternal(inflater, R.layout.adapter_topic_hot_story, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTopicHotStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTopicHotStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned view carries no parent-supplied layout
    // parameters.
    return ViewDataBinding.<AdapterTopicHotStoryBinding>inflateInternal(inflater, R.layout.adapter_topic_hot_story, null, false, component);
  }

  public static AdapterTopicHotStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTopicHotStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the library which binding type to build,
    // and the cast assumes the view came from this layout.
    return (AdapterTopicHotStoryBinding)bind(component, view, R.layout.adapter_topic_hot_story);
  }
}
