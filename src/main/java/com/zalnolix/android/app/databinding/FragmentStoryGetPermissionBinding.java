/*
 * Typed view holder for the story permission dialog layout. It inflates
 * fragment_story_get_permission and resolves the close icon, the image and the task button by id.
 * bind needs all three views and a ConstraintLayout root, and it reports the first missing id by
 * name.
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

public final class FragmentStoryGetPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView dialogClose;

  @NonNull
  public final HSImageView dialogImage;

  @NonNull
  public final HSTextView todoStoryTaskBtn;

  private FragmentStoryGetPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView dialogClose, @NonNull HSImageView dialogImage,
      @NonNull HSTextView todoStoryTaskBtn) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogImage = dialogImage;
    this.todoStoryTaskBtn = todoStoryTaskBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryGetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root view that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryGetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view separately keeps the returned root as the
    // inflated layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_story_get_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryGetPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.dialog_close;
      HSImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      HSImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.todo_story_task_btn;
      HSTextView todoStoryTaskBtn = rootView.findViewById(id);
      if (todoStoryTaskBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentStoryGetPermissionBinding((ConstraintLayout) rootView, dialogClose,
          dialogImage, todoStoryTaskBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, the name ends in
    // dialog_image when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
