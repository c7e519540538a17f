/*
 * Binds tag_user_text_layout, a LinearLayout root with an HSImageView icon and an HSTextView
 * label, both located by id. Either inflate overload creates the root and passes it to bind. As a
 * result, every instance has both children non-null, or construction fails with
 * NullPointerException.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class TagUserTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView imageTagIcon;

  @NonNull
  public final HSTextView imageTagText;

  private TagUserTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView imageTagIcon, @NonNull HSTextView imageTagText) {
    this.rootView = rootView;
    this.imageTagIcon = imageTagIcon;
    this.imageTagText = imageTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagUserTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagUserTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout parameters. The
    // separate addView call does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_user_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagUserTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon first, then label; the first missing one ends the block with id still
      // naming it.
      id = R.id.image_tag_icon;
      HSImageView imageTagIcon = rootView.findViewById(id);
      if (imageTagIcon == null) {
        break missingId;
      }

      id = R.id.image_tag_text;
      HSTextView imageTagText = rootView.findViewById(id);
      if (imageTagText == null) {
        break missingId;
      }

      return new TagUserTextLayoutBinding((LinearLayout) rootView, imageTagIcon, imageTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
