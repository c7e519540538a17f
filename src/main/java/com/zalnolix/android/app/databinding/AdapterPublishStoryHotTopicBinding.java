package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

/**
 * Holds the topic text view of R.layout.adapter_publish_story_hot_topic under a FrameLayout root.
 */
public final class AdapterPublishStoryHotTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView adapterStoryTopicText;

  private AdapterPublishStoryHotTopicBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView adapterStoryTopicText) {
    this.rootView = rootView;
    this.adapterStoryTopicText = adapterStoryTopicText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishStoryHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishStoryHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_publish_story_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishStoryHotTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // A missing adapter_story_topic_text is the only path to the throw, and the message names that
    // id.
    missingId: {
      id = R.id.adapter_story_topic_text;
      HSTextView adapterStoryTopicText = rootView.findViewById(id);
      if (adapterStoryTopicText == null) {
        break missingId;
      }

      return new AdapterPublishStoryHotTopicBinding((FrameLayout) rootView, adapterStoryTopicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
