/*
 * Declares the typed view fields and the discussion variable for the discussion_detail_header
 * layout, on top of the data binding ViewDataBinding base. setDiscussion is left abstract for a
 * subclass to implement, while getDiscussion reads the shared mDiscussion field. The static
 * inflate and bind overloads either pass DataBindingUtil's default component or take one
 * explicitly. They create or attach the binding through ViewDataBinding's own inflateInternal and
 * bind helpers.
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
import com.zalnolix.android.data.DiscussionData;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class DiscussionDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView discussionDescription;

  @NonNull
  public final HSImageView discussionImage;

  @NonNull
  public final HSTextView discussionTitle;

  @NonNull
  public final LinearLayout layoutDiscussionContent;

  /**
   * The bound DiscussionData. A subclass sets it in setDiscussion, and getDiscussion returns it;
   * it is null until set.
   */
  @Bindable
  protected DiscussionData mDiscussion;

  /**
   * _localFieldCount is handed to ViewDataBinding and is the number of observable fields the
   * subclass tracks.
   */
  protected DiscussionDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView discussionDescription, HSImageView discussionImage, HSTextView discussionTitle,
      LinearLayout layoutDiscussionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussionDescription = discussionDescription;
    this.discussionImage = discussionImage;
    this.discussionTitle = discussionTitle;
    this.layoutDiscussionContent = layoutDiscussionContent;
  }

  /**
   * Implementations store the value in mDiscussion and schedule a rebind; null is accepted.
   */
  public abstract void setDiscussion(@Nullable DiscussionData discussion);

  @Nullable
  public DiscussionData getDiscussion() {
    return mDiscussion;
  }

  @NonNull
  public static DiscussionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.discussion_detail_header under root, attaching if asked,
    // and returns the binding typed to this class.
    return ViewDataBinding.<DiscussionDetailHeaderBinding>inflateInternal(inflater, R.layout.discussion_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static DiscussionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<DiscussionDetailHeaderBinding>inflateInternal(inflater, R.layout.discussion_detail_header, null, false, component);
  }

  @NonNull
  public static DiscussionDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussionDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from discussion_detail_header. ViewDataBinding.bind picks
    // the binding by that layout id.
    return (DiscussionDetailHeaderBinding)bind(component, view, R.layout.discussion_detail_header);
  }
}
