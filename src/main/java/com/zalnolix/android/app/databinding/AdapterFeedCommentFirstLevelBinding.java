/*
 * Declares the view fields and bindable variables for a first-level feed comment row, leaving the
 * binding work to a subclass. The twelve view references are fixed in the constructor; the three
 * variables, a Feed, a FeedComment and an isStoryDetailPage flag, are set through the abstract
 * setters and read back by plain getters. Every inflate and bind overload ends in ViewDataBinding
 * with the layout adapter_feed_comment_first_level. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class AdapterFeedCommentFirstLevelBinding extends ViewDataBinding {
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
  public final ConstraintLayout layoutCommentFirstLevel;

  @NonNull
  public final LinearLayout layoutFeedCommentContent;

  @Bindable
  protected Feed mFeed;

  @Bindable
  protected FeedComment mFeedComment;

  /**
   * A boxed Boolean, so null is a valid state distinct from false; code reading
   * getIsStoryDetailPage() must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsStoryDetailPage;

  /**
   * The view arguments are stored as given with no null check, and _localFieldCount goes to the
   * superclass as the number of observable fields it tracks.
   */
  protected AdapterFeedCommentFirstLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView adapterCommentImage, HSTextView adapterFeedCommentAuthor,
      HSImageView adapterFeedCommentLikeBtn, HSTextView adapterFeedCommentLikeTip,
      LinearLayout adapterFeedCommentLikeView, HSTextView adapterFeedCommentPublishTime,
      MentionAtTextView adapterFeedCommentUserContent,
      HSTextView adapterFeedCommentUserNickname,
      EllipsizeLayout adapterFeedCommentUserNicknameView,
      HSImageView adapterFeedCommentUserPhoto, ConstraintLayout layoutCommentFirstLevel,
      LinearLayout layoutFeedCommentContent) {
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
    this.layoutCommentFirstLevel = layoutCommentFirstLevel;
    this.layoutFeedCommentContent = layoutFeedCommentContent;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setFeedComment(@Nullable FeedComment feedComment);

  @Nullable
  public FeedComment getFeedComment() {
    return mFeedComment;
  }

  public abstract void setIsStoryDetailPage(@Nullable Boolean isStoryDetailPage);

  @Nullable
  public Boolean getIsStoryDetailPage() {
    return mIsStoryDetailPage;
  }

  @NonNull
  public static AdapterFeedCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and creates the matching binding; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<AdapterFeedCommentFirstLevelBinding>inflateInternal(inflater, R.layout.adapter_feed_comment_first_level, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedCommentFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the row is inflated without parent layout params and is
    // not attached anywhere.
    return ViewDataBinding.<AdapterFeedCommentFirstLevelBinding>inflateInternal(inflater, R.layout.adapter_feed_comment_first_level, null, false, component);
  }

  public static AdapterFeedCommentFirstLevelBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFeedCommentFirstLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the superclass bind, looked up by the layout id
    // adapter_feed_comment_first_level, is cast to this type.
    return (AdapterFeedCommentFirstLevelBinding)bind(component, view, R.layout.adapter_feed_comment_first_level);
  }
}
