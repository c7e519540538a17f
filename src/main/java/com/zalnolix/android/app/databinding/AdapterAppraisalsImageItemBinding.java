/*
 * Keeps references to the views of an image tile layout: a placeholder image with its label, the
 * image itself, a delete control inside a frame, and an upload progress text. inflate creates the
 * layout detached and passes the root to bind. bind finds six child views by ID and throws, naming
 * the first one that is absent. The root frame is also exposed as itemView.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterAppraisalsImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView defaultImagePlaceholder;

  @NonNull
  public final HSTextView defaultImagePlaceholderLabel;

  @NonNull
  public final HSImageView image;

  @NonNull
  public final HSImageView imageDelete;

  @NonNull
  public final FrameLayout imageDeleteView;

  @NonNull
  public final HSTextView imageUploadProgress;

  /**
   * Refers to the same FrameLayout as rootView, so a change made through either field affects one
   * view.
   */
  @NonNull
  public final FrameLayout itemView;

  private AdapterAppraisalsImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull HSImageView defaultImagePlaceholder,
      @NonNull HSTextView defaultImagePlaceholderLabel, @NonNull HSImageView image,
      @NonNull HSImageView imageDelete, @NonNull FrameLayout imageDeleteView,
      @NonNull HSTextView imageUploadProgress, @NonNull FrameLayout itemView) {
    this.rootView = rootView;
    this.defaultImagePlaceholder = defaultImagePlaceholder;
    this.defaultImagePlaceholderLabel = defaultImagePlaceholderLabel;
    this.image = image;
    this.imageDelete = imageDelete;
    this.imageDeleteView = imageDeleteView;
    this.imageUploadProgress = imageUploadProgress;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppraisalsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root, and the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppraisalsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating attached would
    // return the parent instead of the root and bind would then search the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_appraisals_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppraisalsImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each search, so a break leaves it
    // naming the missing view. For example, if image is missing, the message names image and
    // image_delete is never looked up.
    missingId: {
      id = R.id.default_image_placeholder;
      HSImageView defaultImagePlaceholder = rootView.findViewById(R.id.default_image_placeholder);
      if (defaultImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.default_image_placeholder_label;
      HSTextView defaultImagePlaceholderLabel = rootView.findViewById(R.id.default_image_placeholder_label);
      if (defaultImagePlaceholderLabel == null) {
        break missingId;
      }

      id = R.id.image;
      HSImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_delete;
      HSImageView imageDelete = rootView.findViewById(R.id.image_delete);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_delete_view;
      FrameLayout imageDeleteView = rootView.findViewById(R.id.image_delete_view);
      if (imageDeleteView == null) {
        break missingId;
      }

      id = R.id.image_upload_progress;
      HSTextView imageUploadProgress = rootView.findViewById(R.id.image_upload_progress);
      if (imageUploadProgress == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or this cast throws ClassCastException.
      FrameLayout itemView = (FrameLayout) rootView;

      return new AdapterAppraisalsImageItemBinding((FrameLayout) rootView, defaultImagePlaceholder,
          defaultImagePlaceholderLabel, image, imageDelete, imageDeleteView, imageUploadProgress,
          itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
