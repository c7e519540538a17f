/*
 * Declares the views and two bindable variables, a Feed and a Story, for the
 * feed_operation_item_v2 layout, with both setters left abstract for a concrete subclass. Its
 * static inflate and bind methods mirror those of the other operation-item binding. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and all of them go through
 * ViewDataBinding helpers with feed_operation_item_v2 and return the result as this class. The
 * view fields are set once in the constructor and cover a comment-input hint plus like, comment
 * and collect rows, each with a layout, an icon and a count text.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtTextView;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FeedOperationItemV2Binding extends ViewDataBinding {
  @NonNull
  public final MentionAtTextView feedCommentInputHint;

  @NonNull
  public final HSImageView feedCommentInputHintIcon;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final HSTextView storyCollectCount;

  @NonNull
  public final LinearLayout storyCollectLayout;

  @NonNull
  public final HSImageView storyCollectStatus;

  @NonNull
  public final HSImageView storyCommentBt;

  @NonNull
  public final HSTextView storyCommentCount;

  @NonNull
  public final LinearLayout storyCommentLayout;

  @NonNull
  public final HSImageView storyFeedLikeBtn;

  @NonNull
  public final HSTextView storyLikeCount;

  @NonNull
  public final LinearLayout storyLikeLayout;

  /**
   * Both variables are null until their setters run; getFeed and getStory return them as stored,
   * and each is set independently of the other.
   */
  @Bindable
  protected Feed mFeed;

  @Bindable
  protected Story mStory;

  /**
   * Views arrive in the same order as the fields are declared; _localFieldCount is handed to the
   * base class unchanged.
   */
  protected FeedOperationItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MentionAtTextView feedCommentInputHint, HSImageView feedCommentInputHintIcon,
      LinearLayout layoutComment, HSTextView storyCollectCount, LinearLayout storyCollectLayout,
      HSImageView storyCollectStatus, HSImageView storyCommentBt, HSTextView storyCommentCount,
      LinearLayout storyCommentLayout, HSImageView storyFeedLikeBtn, HSTextView storyLikeCount,
      LinearLayout storyLikeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedCommentInputHint = feedCommentInputHint;
    this.feedCommentInputHintIcon = feedCommentInputHintIcon;
    this.layoutComment = layoutComment;
    this.storyCollectCount = storyCollectCount;
    this.storyCollectLayout = storyCollectLayout;
    this.storyCollectStatus = storyCollectStatus;
    this.storyCommentBt = storyCommentBt;
    this.storyCommentCount = storyCommentCount;
    this.storyCommentLayout = storyCommentLayout;
    this.storyFeedLikeBtn = storyFeedLikeBtn;
    this.storyLikeCount = storyLikeCount;
    this.storyLikeLayout = storyLikeLayout;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * getStory returns mStory, so an implementation must write that field for the story to be
   * visible there.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static FeedOperationItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOperationItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates feed_operation_item_v2 under root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<FeedOperationItemV2Binding>inflateInternal(inflater, R.layout.feed_operation_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FeedOperationItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOperationItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places getRoot() into a hierarchy
    // itself.
    return ViewDataBinding.<FeedOperationItemV2Binding>inflateInternal(inflater, R.layout.feed_operation_item_v2, null, false, component);
  }

  public static FeedOperationItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedOperationItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this
    // class.
    return (FeedOperationItemV2Binding)bind(component, view, R.layout.feed_operation_item_v2);
  }
}
