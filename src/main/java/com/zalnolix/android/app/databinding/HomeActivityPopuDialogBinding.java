/*
 * Binds the home_activity_popu_dialog layout, whose root is a ConstraintLayout holding two images.
 * bind requires both images by id and fails otherwise; inflate creates the layout and then binds
 * it.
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

public final class HomeActivityPopuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView homeActivityPopuDialogDelete;

  @NonNull
  public final HSImageView homePopuDialogImage;

  private HomeActivityPopuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView homeActivityPopuDialogDelete, @NonNull HSImageView homePopuDialogImage) {
    this.rootView = rootView;
    this.homeActivityPopuDialogDelete = homeActivityPopuDialogDelete;
    this.homePopuDialogImage = homePopuDialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPopuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPopuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, which is what
    // the bind step below needs.
    View root = inflater.inflate(R.layout.home_activity_popu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPopuDialogBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The delete icon is checked first, so when both images are missing the message names it.
      id = R.id.home_activity_popu_dialog_delete;
      HSImageView homeActivityPopuDialogDelete = rootView.findViewById(id);
      if (homeActivityPopuDialogDelete == null) {
        break missingId;
      }

      id = R.id.home_popu_dialog_image;
      HSImageView homePopuDialogImage = rootView.findViewById(id);
      if (homePopuDialogImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws here even though both
      // images were found.
      return new HomeActivityPopuDialogBinding((ConstraintLayout) rootView,
          homeActivityPopuDialogDelete, homePopuDialogImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
