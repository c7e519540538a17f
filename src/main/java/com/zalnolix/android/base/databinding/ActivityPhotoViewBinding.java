/*
 * Gives typed access to the pager and indicator text in the activity_photo_view layout. Both
 * inflate overloads end in bind, which looks up each child by id and fails on the first one
 * absent. bind casts the root it receives to ConstraintLayout.
 */
package com.zalnolix.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.base.R;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSViewPager imageViewpager;

  @NonNull
  public final HSTextView indication;

  private ActivityPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSViewPager imageViewpager, @NonNull HSTextView indication) {
    this.rootView = rootView;
    this.imageViewpager = imageViewpager;
    this.indication = indication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whatever the flag says, so the parent is used only for layout params.
    // The manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id for the error message.
    int id;
    // imageViewpager is checked before indication. If both are missing, only image_viewpager
    // appears in the message.
    missingId: {
      id = R.id.image_viewpager;
      HSViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.indication;
      HSTextView indication = rootView.findViewById(id);
      if (indication == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException.
      return new ActivityPhotoViewBinding((ConstraintLayout) rootView, imageViewpager, indication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
