/*
 * Holds typed references to the four child views of a story image row with a ConstraintLayout
 * root: a product tag container, a tag image, a product count text and a product icon. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each view by id and fails at once if any is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTagImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterStoryImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutFeedProductTag;

  @NonNull
  public final HSTagImageView storyImageTag;

  @NonNull
  public final HSTextView storyProductCount;

  @NonNull
  public final HSImageView storyProductIcon;

  private AdapterStoryImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutFeedProductTag, @NonNull HSTagImageView storyImageTag,
      @NonNull HSTextView storyProductCount, @NonNull HSImageView storyProductIcon) {
    this.rootView = rootView;
    this.layoutFeedProductTag = layoutFeedProductTag;
    this.storyImageTag = storyImageTag;
    this.storyProductCount = storyProductCount;
    this.storyProductIcon = storyProductIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_story_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each lookup records its id before searching, and the first miss breaks out of the block with
    // id still naming that view. Example: if story_product_count is absent, id holds
    // R.id.story_product_count and the thrown message names that resource.
    missingId: {
      id = R.id.layout_feed_product_tag;
      FrameLayout layoutFeedProductTag = rootView.findViewById(id);
      if (layoutFeedProductTag == null) {
        break missingId;
      }

      id = R.id.story_image_tag;
      HSTagImageView storyImageTag = rootView.findViewById(id);
      if (storyImageTag == null) {
        break missingId;
      }

      id = R.id.story_product_count;
      HSTextView storyProductCount = rootView.findViewById(id);
      if (storyProductCount == null) {
        break missingId;
      }

      id = R.id.story_product_icon;
      HSImageView storyProductIcon = rootView.findViewById(id);
      if (storyProductIcon == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed; the root must be a ConstraintLayout or
      // the cast throws.
      return new AdapterStoryImageBinding((ConstraintLayout) rootView, layoutFeedProductTag,
          storyImageTag, storyProductCount, storyProductIcon);
    }
    // The numeric id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
