/*
 * Holds the view references and the Story variable for the adapter_common_story layout, along with
 * static factories that produce a binding for it. Every inflate overload ends in inflateInternal
 * with R.layout.adapter_common_story, falling back to DataBindingUtil.getDefaultComponent() when
 * no component is given. bind wraps a view that already exists. The concrete subclass that comes
 * back implements setStory and the actual binding pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Story;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterCommonStoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardCurrentLimitingMask;

  @NonNull
  public final HSTextView currentLimitingStoryText;

  @NonNull
  public final HSImageView storyCareChoseIcon;

  @NonNull
  public final ConstraintLayout storyFeedLikeBtn;

  @NonNull
  public final HSImageView storyFeedLikeIcon;

  @NonNull
  public final HSTextView storyFeedLikeNumber;

  @NonNull
  public final HSImageView storyGifIcon;

  @NonNull
  public final HSImageView storyImage;

  @NonNull
  public final FrameLayout storyImageFrame;

  @NonNull
  public final HSImageView storyProductIcon;

  @NonNull
  public final HSTextView storyShelve;

  @NonNull
  public final HSTextView storyTitle;

  @NonNull
  public final HSImageView storyUserImage;

  @NonNull
  public final HSTextView storyUserNickname;

  @NonNull
  public final HSImageView storyVideoIcon;

  @NonNull
  public final FrameLayout supportStoryFrame;

  @Bindable
  protected Story mStory;

  /**
   * Only stores the views it is given; the generated subclass finds and casts them.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AdapterCommonStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardCurrentLimitingMask, HSTextView currentLimitingStoryText,
      HSImageView storyCareChoseIcon, ConstraintLayout storyFeedLikeBtn,
      HSImageView storyFeedLikeIcon, HSTextView storyFeedLikeNumber, HSImageView storyGifIcon,
      HSImageView storyImage, FrameLayout storyImageFrame, HSImageView storyProductIcon,
      HSTextView storyShelve, HSTextView storyTitle, HSImageView storyUserImage,
      HSTextView storyUserNickname, HSImageView storyVideoIcon, FrameLayout supportStoryFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrentLimitingMask = cardCurrentLimitingMask;
    this.currentLimitingStoryText = currentLimitingStoryText;
    this.storyCareChoseIcon = storyCareChoseIcon;
    this.storyFeedLikeBtn = storyFeedLikeBtn;
    this.storyFeedLikeIcon = storyFeedLikeIcon;
    this.storyFeedLikeNumber = storyFeedLikeNumber;
    this.storyGifIcon = storyGifIcon;
    this.storyImage = storyImage;
    this.storyImageFrame = storyImageFrame;
    this.storyProductIcon = storyProductIcon;
    this.storyShelve = storyShelve;
    this.storyTitle = storyTitle;
    this.storyUserImage = storyUserImage;
    this.storyUserNickname = storyUserNickname;
    this.storyVideoIcon = storyVideoIcon;
    this.supportStoryFrame = supportStoryFrame;
  }

  /**
   * The subclass stores the story, marks its bindings dirty and requests a rebind.
   */
  public abstract void setStory(@Nullable Story story);

  @Nullable
  public Story getStory() {
    return mStory;
  }

  @NonNull
  public static AdapterCommonStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root supplies only layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommonStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding for adapter_common_story, whose
    // binding class extends this one.
    return (AdapterCommonStoryBinding)inflateInternal(inflater, R.layout.adapter_common_story, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCommonStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommonStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // params.
    return (AdapterCommonStoryBinding)inflateInternal(inflater, R.layout.adapter_common_story, null, false, component);
  }

  public static AdapterCommonStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommonStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from adapter_common_story. The cast fails if
    // the view came from another layout.
    return (AdapterCommonStoryBinding)bind(component, view, R.layout.adapter_common_story);
  }
}
