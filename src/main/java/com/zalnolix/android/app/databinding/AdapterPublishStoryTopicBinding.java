/*
 * Declares the binding type for adapter_publish_story_topic, holding typed references to a select
 * label, description and name labels, an image and a divider View, plus one bindable Topic.
 * Inflate and bind overloads all route through the data binding library with
 * R.layout.adapter_publish_story_topic. The library creates the concrete subclass, which passes
 * the resolved views to the protected constructor and implements setTopic. Callers assign the
 * topic with setTopic and read it back with getTopic.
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

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Topic;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterPublishStoryTopicBinding extends ViewDataBinding {
  /**
   * Holds the last Topic passed to setTopic; null until one is set.
   */
  @Bindable
  protected Topic mTopic;

  @NonNull
  public final HSTextView publishStorySelectTopic;

  @NonNull
  public final HSTextView publishStoryTopicDescription;

  @NonNull
  public final HSImageView publishStoryTopicImage;

  @NonNull
  public final HSTextView publishStoryTopicName;

  /**
   * Typed only as View because the layout element is a plain view with no text or image role here.
   */
  @NonNull
  public final View topicLine;

  protected AdapterPublishStoryTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView publishStorySelectTopic,
      HSTextView publishStoryTopicDescription, HSImageView publishStoryTopicImage,
      HSTextView publishStoryTopicName, View topicLine) {
    // Each view reference is assigned exactly once; the fields are final, so a binding never
    // switches to other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.publishStorySelectTopic = publishStorySelectTopic;
    this.publishStoryTopicDescription = publishStoryTopicDescription;
    this.publishStoryTopicImage = publishStoryTopicImage;
    this.publishStoryTopicName = publishStoryTopicName;
    this.topicLine = topicLine;
  }

  @NonNull
  public static AdapterPublishStoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, root must be non-null so the view can be
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishStoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPublishStoryTopicBinding>inflateInternal(inflater, R.layout.adapter_publish_story_topic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPublishStoryTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPublishStoryTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no parent layout params, so its own layout attributes
    // decide its size.
    return ViewDataBinding.<AdapterPublishStoryTopicBinding>inflateInternal(inflater, R.layout.adapter_publish_story_topic, null, false, component);
  }

  public static AdapterPublishStoryTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPublishStoryTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library resolves view's layout to this binding; the layout id
    // picks the binding class.
    return (AdapterPublishStoryTopicBinding)bind(component, view, R.layout.adapter_publish_story_topic);
  }

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  /**
   * Subclasses record the topic and schedule a rebind; getTopic returns the new value right away,
   * but the views update only on the next binding pass.
   */
  public abstract void setTopic(@Nullable Topic topic);
}
