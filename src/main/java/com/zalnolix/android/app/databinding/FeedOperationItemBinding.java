/*
 * Declares the view fields and the feed variable for the feed_operation_item layout, leaving
 * setFeed abstract for a concrete subclass. The static inflate and bind methods all go through
 * ViewDataBinding helpers with layout feed_operation_item and return the binding as this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. The fields are assigned once in the constructor and expose
 * the like, comment and forward buttons, three user images, a tip text and two frames.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FeedOperationItemBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView adapterFeedCommentBtn;

  @NonNull
  public final HSImageView adapterFeedForwardBtn;

  @NonNull
  public final HSImageView adapterFeedLikeBtn;

  @NonNull
  public final HSImageView adapterFeedShareUserImage1;

  @NonNull
  public final HSImageView adapterFeedShareUserImage2;

  @NonNull
  public final HSImageView adapterFeedShareUserImage3;

  @NonNull
  public final FrameLayout adapterFeedShareUserImageView;

  @NonNull
  public final HSTextView adapterFeedShareUserTip;

  @NonNull
  public final FrameLayout adapterFeedViewShareUser;

  @Bindable
  protected Feed mFeed;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views follow in
   * the order of the fields above.
   */
  protected FeedOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView adapterFeedCommentBtn, HSImageView adapterFeedForwardBtn,
      HSImageView adapterFeedLikeBtn, HSImageView adapterFeedShareUserImage1,
      HSImageView adapterFeedShareUserImage2, HSImageView adapterFeedShareUserImage3,
      FrameLayout adapterFeedShareUserImageView, HSTextView adapterFeedShareUserTip,
      FrameLayout adapterFeedViewShareUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedCommentBtn = adapterFeedCommentBtn;
    this.adapterFeedForwardBtn = adapterFeedForwardBtn;
    this.adapterFeedLikeBtn = adapterFeedLikeBtn;
    this.adapterFeedShareUserImage1 = adapterFeedShareUserImage1;
    this.adapterFeedShareUserImage2 = adapterFeedShareUserImage2;
    this.adapterFeedShareUserImage3 = adapterFeedShareUserImage3;
    this.adapterFeedShareUserImageView = adapterFeedShareUserImageView;
    this.adapterFeedShareUserTip = adapterFeedShareUserTip;
    this.adapterFeedViewShareUser = adapterFeedViewShareUser;
  }

  /**
   * getFeed returns mFeed, so an implementation must store the feed in that field for it to be
   * visible there.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static FeedOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FeedOperationItemBinding>inflateInternal(inflater, R.layout.feed_operation_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<FeedOperationItemBinding>inflateInternal(inflater, R.layout.feed_operation_item, null, false, component);
  }

  public static FeedOperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedOperationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts it to this
    // class.
    return (FeedOperationItemBinding)bind(component, view, R.layout.feed_operation_item);
  }
}
