/*
 * Binds the found_story_popu_dialog layout: a ConstraintLayout root holding a start text, a guide
 * content container, a delete image, a time text, a user avatar image and a welcome image. Both
 * inflate overloads create the root and hand it to bind, which resolves the six views in a fixed
 * order and builds the binding only when every one is present. A missing view ends the lookup at
 * once and becomes a NullPointerException naming that view's resource.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FoundStoryPopuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView storyClickStart;

  @NonNull
  public final LinearLayout storyGuideContent;

  @NonNull
  public final HSImageView storyGuideDelete;

  @NonNull
  public final HSTextView storyGuideTime;

  @NonNull
  public final HSImageView storyUserAvatar;

  @NonNull
  public final HSImageView storyWelcomeText;

  private FoundStoryPopuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView storyClickStart, @NonNull LinearLayout storyGuideContent,
      @NonNull HSImageView storyGuideDelete, @NonNull HSTextView storyGuideTime,
      @NonNull HSImageView storyUserAvatar, @NonNull HSImageView storyWelcomeText) {
    this.rootView = rootView;
    this.storyClickStart = storyClickStart;
    this.storyGuideContent = storyGuideContent;
    this.storyGuideDelete = storyGuideDelete;
    this.storyGuideTime = storyGuideTime;
    this.storyUserAvatar = storyUserAvatar;
    this.storyWelcomeText = storyWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundStoryPopuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundStoryPopuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.found_story_popu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundStoryPopuDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path below can name the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null breaks out of the block, so views
      // after a missing one are never searched.
      id = R.id.story_click_start;
      HSTextView storyClickStart = rootView.findViewById(id);
      if (storyClickStart == null) {
        break missingId;
      }

      id = R.id.story_guide_content;
      LinearLayout storyGuideContent = rootView.findViewById(id);
      if (storyGuideContent == null) {
        break missingId;
      }

      id = R.id.story_guide_delete;
      HSImageView storyGuideDelete = rootView.findViewById(id);
      if (storyGuideDelete == null) {
        break missingId;
      }

      id = R.id.story_guide_time;
      HSTextView storyGuideTime = rootView.findViewById(id);
      if (storyGuideTime == null) {
        break missingId;
      }

      id = R.id.story_user_avatar;
      HSImageView storyUserAvatar = rootView.findViewById(id);
      if (storyUserAvatar == null) {
        break missingId;
      }

      id = R.id.story_welcome_text;
      HSImageView storyWelcomeText = rootView.findViewById(id);
      if (storyWelcomeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FoundStoryPopuDialogBinding((ConstraintLayout) rootView, storyClickStart,
          storyGuideContent, storyGuideDelete, storyGuideTime, storyUserAvatar, storyWelcomeText);
    }
    // Example: if story_guide_time is missing, the first three lookups succeed, id holds
    // R.id.story_guide_time when the break fires, and the thrown message ends in
    // "id/story_guide_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
