/*
 * Declares the data-binding holder for a discussion card: seven child views as public fields, plus
 * a bindable DiscussionData that the subclass pushes into the views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with adapter_feed_discussion.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * setDiscussion is abstract; AdapterFeedDiscussionBindingImpl stores the value and requests a
 * rebind, while getDiscussion returns the last stored value.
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
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.data.DiscussionData;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class AdapterFeedDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuView danmaView;

  @NonNull
  public final HSImageView discussionImage;

  @NonNull
  public final HSTextView discussionNumber;

  @NonNull
  public final HSTextView discussionTitle;

  @NonNull
  public final ConstraintLayout layoutJoinDiscussion;

  @NonNull
  public final MentionAtTextView tvEditHint;

  @NonNull
  public final HSTextView tvJoinDiscussion;

  /**
   * Written only through setDiscussion and read by executeBindings in the subclass. It may be
   * null, in which case the views get null text and default visibilities.
   */
  @Bindable
  protected DiscussionData mDiscussion;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks;
   * AdapterFeedDiscussionBindingImpl passes 0.
   */
  protected AdapterFeedDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmakuView danmaView, HSImageView discussionImage, HSTextView discussionNumber,
      HSTextView discussionTitle, ConstraintLayout layoutJoinDiscussion,
      MentionAtTextView tvEditHint, HSTextView tvJoinDiscussion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmaView = danmaView;
    this.discussionImage = discussionImage;
    this.discussionNumber = discussionNumber;
    this.discussionTitle = discussionTitle;
    this.layoutJoinDiscussion = layoutJoinDiscussion;
    this.tvEditHint = tvEditHint;
    this.tvJoinDiscussion = tvJoinDiscussion;
  }

  public abstract void setDiscussion(@Nullable DiscussionData discussion);

  @Nullable
  public DiscussionData getDiscussion() {
    return mDiscussion;
  }

  @NonNull
  public static AdapterFeedDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so attachToRoot true needs a non-null
    // root.
    return ViewDataBinding.<AdapterFeedDiscussionBinding>inflateInternal(inflater, R.layout.adapter_feed_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedDiscussionBinding>inflateInternal(inflater, R.layout.adapter_feed_discussion, null, false, component);
  }

  @NonNull
  public static AdapterFeedDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_feed_discussion; a view from another layout
    // yields a binding of another type and fails here.
    return (AdapterFeedDiscussionBinding)bind(component, view, R.layout.adapter_feed_discussion);
  }
}
