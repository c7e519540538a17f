/*
 * Wraps the story publish item, a LinearLayout root holding a RecyclerView and a title text view,
 * and finds both children by id in bind. Both inflate overloads inflate the layout without
 * attaching and then call bind, so every path ends in the same id checks.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterStoryPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView layoutItemRecycleView;

  @NonNull
  public final HSTextView title;

  private AdapterStoryPublishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView layoutItemRecycleView, @NonNull HSTextView title) {
    this.rootView = rootView;
    this.layoutItemRecycleView = layoutItemRecycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is added below when requested, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_story_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryPublishBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still naming the absent view.
    // Reaching the return means both views were found.
    missingId: {
      id = R.id.layoutItemRecycleView;
      RecyclerView layoutItemRecycleView = rootView.findViewById(id);
      if (layoutItemRecycleView == null) {
        break missingId;
      }

      id = R.id.title;
      HSTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AdapterStoryPublishBinding((LinearLayout) rootView, layoutItemRecycleView, title);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
