/*
 * Declares the views and variables of a second-level comment row binding, along with the static
 * entry points that create it. The twelve view fields are set once in the constructor from the
 * array a subclass builds. The three @Bindable fields hold the current Feed, FeedComment and
 * story-detail flag, which subclasses set through the abstract setters and read while binding.
 * Every inflate and bind overload goes through ViewDataBinding with the
 * adapter_feed_comment_second_level layout, using DataBindingUtil's default component unless one
 * is passed.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.data.FeedComment;
import com.zalnolix.android.widget.EllipsizeLayout;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterFeedCommentSecondLevelBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView adapterCommentImage;

  @NonNull
  public final HSTextView adapterFeedCommentAuthor;

  @NonNull
  public final HSImageView adapterFeedCommentLikeBtn;

  @NonNull
  public final HSTextView adapterFeedCommentLikeTip;

  @NonNull
  public final LinearLayout adapterFeedCommentLikeView;

  @NonNull
  public final HSTextView adapterFeedCommentPublishTime;

  @NonNull
  public final MentionAtTextView adapterFeedCommentUserContent;

  @NonNull
  public final HSTextView adapterFeedCommentUserNickname;

  @NonNull
  public final EllipsizeLayout adapterFeedCommentUserNicknameView;

  @NonNull
  public final HSImageView adapterFeedCommentUserPhoto;

  @NonNull
  public final ConstraintLayout layoutCommentSecondLevel;

  @NonNull
  public final LinearLayout layoutFeedCommentSecondContent;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected FeedComment mFeedComment;

  @Bindable
  protected Boolean mIsStoryDetailPage;

  /**
   * The parameter order is the contract with subclasses. AdapterFeedCommentSecondLevelBindingImpl
   * passes slots 4, 3, 6, 7, 11, 5, 10, 2, 9, 1, 0 and 8 in this order. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected AdapterFeedCommentSecondLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView adapterCommentImage, HSTextView adapterFeedCommentAuthor,
      HSImageView adapterFeedCommentLikeBtn, HSTextView adapterFeedCommentLikeTip,
      LinearLayout adapterFeedCommentLikeView, HSTextView adapterFeedCommentPublishTime,
      MentionAtTextView adapterFeedCommentUserContent, HSTextView adapterFeedCommentUserNickname,
      EllipsizeLayout adapterFeedCommentUserNicknameView, HSImageView adapterFeedCommentUserPhoto,
      ConstraintLayout layoutCommentSecondLevel, LinearLayout layoutFeedCommentSecondContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterCommentImage = adapterCommentImage;
    this.adapterFeedCommentAuthor = adapterFeedCommentAuthor;
    this.adapterFeedCommentLikeBtn = adapterFeedCommentLikeBtn;
    this.adapterFeedCommentLikeTip = adapterFeedCommentLikeTip;
    this.adapterFeedCommentLikeView = adapterFeedCommentLikeView;
    this.adapterFeedCommentPublishTime = adapterFeedCommentPublishTime;
    this.adapterFeedCommentUserContent = adapterFeedCommentUserContent;
    this.adapterFeedCommentUserNickname = adapterFeedCommentUserNickname;
    this.adapterFeedCommentUserNicknameView = adapterFeedCommentUserNicknameView;
    this.adapterFeedCommentUserPhoto = adapterFeedCommentUserPhoto;
    this.layoutCommentSecondLevel = layoutCommentSecondLevel;
    this.layoutFeedCommentSecondContent = layoutFeedCommentSecondContent;
  }

  /**
   * In AdapterFeedCommentSecondLevelBindingImpl this stores the feed, sets dirty bit 0x1 and
   * requests a rebind.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    // Returns the last value given to setFeed, or null before any call.
    return mFeed;
  }

  /**
   * In AdapterFeedCommentSecondLevelBindingImpl this sets bit 0x2, which refreshes every bound
   * view.
   */
  public abstract void setFeedComment(@Nullable FeedComment feedComment);

  @Nullable
  public FeedComment getFeedComment() {
    return mFeedComment;
  }

  /**
   * The shown implementation only stores the value and schedules no rebind.
   */
  public abstract void setIsStoryDetailPage(@Nullable Boolean isStoryDetailPage);

  @Nullable
  public Boolean getIsStoryDetailPage() {
    return mIsStoryDetailPage;
  }

  @NonNull
  public static AdapterFeedCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, inflateInternal adds the new row to parent.
    return ViewDataBinding.<AdapterFeedCommentSecondLevelBinding>inflateInternal(inflater, R.layout.adapter_feed_comment_second_level, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterFeedCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedCommentSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedCommentSecondLevelBinding>inflateInternal(inflater, R.layout.adapter_feed_comment_second_level, null, false, component);
  }

  public static AdapterFeedCommentSecondLevelBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedCommentSecondLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_feed_comment_second_level.
    return (AdapterFeedCommentSecondLevelBinding)bind(component, view, R.layout.adapter_feed_comment_second_level);
  }
}
