/*
 * Holds typed references to the two views of the topic title row, looked up by id under a
 * ConstraintLayout root, and throws when either view is absent. Both inflate overloads end in
 * bind, so every way in runs the same checks.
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

public final class AdapterPublishStoryTopicTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView publishStoryTopicTitleImage;

  @NonNull
  public final HSTextView publishStoryTopicTitleName;

  private AdapterPublishStoryTopicTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView publishStoryTopicTitleImage,
      @NonNull HSTextView publishStoryTopicTitleName) {
    this.rootView = rootView;
    this.publishStoryTopicTitleImage = publishStoryTopicTitleImage;
    this.publishStoryTopicTitleName = publishStoryTopicTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishStoryTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishStoryTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_publish_story_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishStoryTopicTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the id of the
    // first view not found for the error message.
    missingId: {
      id = R.id.publish_story_topic_title_image;
      HSImageView publishStoryTopicTitleImage = (HSImageView) rootView.findViewById(id);
      if (publishStoryTopicTitleImage == null) {
        break missingId;
      }

      id = R.id.publish_story_topic_title_name;
      HSTextView publishStoryTopicTitleName = (HSTextView) rootView.findViewById(id);
      if (publishStoryTopicTitleName == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new AdapterPublishStoryTopicTitleBinding((ConstraintLayout) rootView,
          publishStoryTopicTitleImage, publishStoryTopicTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
