/*
 * Gives typed access to the views of the story-or-publish layout, whose root must be a
 * ConstraintLayout. The inflate methods create the view tree and pass it to bind, which finds each
 * of eight required ids in order and throws on the first absent one. A result is returned only
 * after all eight are found, so each field is non-null from then on.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentStoryOrPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView closePublish;

  /**
   * Typed as plain View, so any kind of view with this id is accepted; the other fields need their
   * exact widget class.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final HSImageView iconAd;

  @NonNull
  public final HSImageView ivPublishProduct;

  @NonNull
  public final HSImageView ivPublishStory;

  @NonNull
  public final HSImageView ivPublishVideo;

  @NonNull
  public final HSImageView publishBlurBackground;

  @NonNull
  public final HSTextView tvPublishTitle;

  /**
   * Private; bind calls it only when every required view has been found.
   */
  private FragmentStoryOrPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView closePublish, @NonNull View divLine, @NonNull HSImageView iconAd,
      @NonNull HSImageView ivPublishProduct, @NonNull HSImageView ivPublishStory,
      @NonNull HSImageView ivPublishVideo, @NonNull HSImageView publishBlurBackground,
      @NonNull HSTextView tvPublishTitle) {
    this.rootView = rootView;
    this.closePublish = closePublish;
    this.divLine = divLine;
    this.iconAd = iconAd;
    this.ivPublishProduct = ivPublishProduct;
    this.ivPublishStory = ivPublishStory;
    this.ivPublishVideo = ivPublishVideo;
    this.publishBlurBackground = publishBlurBackground;
    this.tvPublishTitle = tvPublishTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryOrPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes cannot be resolved, so sizing comes from
    // whichever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryOrPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the layout root; the parent still supplies
    // the layout params type.
    View root = inflater.inflate(R.layout.fragment_story_or_publish, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrPublishBinding bind(@NonNull View rootView) {
    // Updated before each lookup and left as is on break, so the error names the first missing id.
    // For example, with icon_ad absent, close_publish and div_line pass and id still equals
    // R.id.icon_ad.
    int id;
    missingId: {
      id = R.id.close_publish;
      // The typed assignment casts the found view, so a wrong widget class under this id throws
      // ClassCastException here.
      HSImageView closePublish = rootView.findViewById(id);
      if (closePublish == null) {
        break missingId;
      }

      id = R.id.div_line;
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      id = R.id.icon_ad;
      HSImageView iconAd = rootView.findViewById(id);
      if (iconAd == null) {
        break missingId;
      }

      id = R.id.iv_publish_product;
      HSImageView ivPublishProduct = rootView.findViewById(id);
      if (ivPublishProduct == null) {
        break missingId;
      }

      id = R.id.iv_publish_story;
      HSImageView ivPublishStory = rootView.findViewById(id);
      if (ivPublishStory == null) {
        break missingId;
      }

      id = R.id.iv_publish_video;
      HSImageView ivPublishVideo = rootView.findViewById(id);
      if (ivPublishVideo == null) {
        break missingId;
      }

      id = R.id.publish_blur_background;
      HSImageView publishBlurBackground = rootView.findViewById(id);
      if (publishBlurBackground == null) {
        break missingId;
      }

      id = R.id.tv_publish_title;
      HSTextView tvPublishTitle = rootView.findViewById(id);
      if (tvPublishTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all eight lookups have succeeded.
      return new FragmentStoryOrPublishBinding((ConstraintLayout) rootView, closePublish, divLine,
          iconAd, ivPublishProduct, ivPublishStory, ivPublishVideo, publishBlurBackground,
          tvPublishTitle);
    }
    // Converts the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
