/*
 * Abstract data-binding base for the adapter_square_topic_item layout. It exposes a container, an
 * image and a name view, and holds the bound Topic. Every inflate and bind overload gives the
 * adapter_square_topic_item resource ID to the data-binding library, which returns the concrete
 * subclass. That subclass implements setTopic and decides how the views are filled.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Topic;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterSquareTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topic1View;

  @NonNull
  public final HSImageView topicImage;

  @NonNull
  public final HSTextView topicName;

  /**
   * Holds the last Topic given to setTopic and is null until one is set. getTopic returns this
   * same reference.
   */
  @Bindable
  protected Topic mTopic;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with the base
   * class.
   */
  protected AdapterSquareTopicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topic1View, HSImageView topicImage,
      HSTextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topic1View = topic1View;
    this.topicImage = topicImage;
    this.topicName = topicName;
  }

  public abstract void setTopic(@Nullable Topic topic);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  @NonNull
  public static AdapterSquareTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, and root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSquareTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID lets the library choose the implementation class that matches this layout.
    return ViewDataBinding.<AdapterSquareTopicItemBinding>inflateInternal(inflater, R.layout.adapter_square_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSquareTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSquareTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<AdapterSquareTopicItemBinding>inflateInternal(inflater, R.layout.adapter_square_topic_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_square_topic_item, and the view must come from that
   * layout.
   */
  public static AdapterSquareTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSquareTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout, so it is cast back to this
    // type.
    return (AdapterSquareTopicItemBinding)bind(component, view, R.layout.adapter_square_topic_item);
  }
}
