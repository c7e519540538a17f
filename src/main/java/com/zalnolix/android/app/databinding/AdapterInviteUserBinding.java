/*
 * Wraps an inflated invite-user layout. bind finds the photo and space views by id under the given
 * root and returns them with the root, or throws if either is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class AdapterInviteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView inviteUserPhoto;

  @NonNull
  public final Space inviteUserSpace;

  @NonNull
  public final ConstraintLayout inviteUserView;

  private AdapterInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView inviteUserPhoto, @NonNull Space inviteUserSpace,
      @NonNull ConstraintLayout inviteUserView) {
    this.rootView = rootView;
    this.inviteUserPhoto = inviteUserPhoto;
    this.inviteUserSpace = inviteUserSpace;
    this.inviteUserView = inviteUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so a true attachToParent with
    // a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.adapter_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break out of the labelled block, id
    // names the first view that was missing.
    missingId: {
      id = R.id.invite_user_photo;
      HSImageView inviteUserPhoto = (HSImageView) rootView.findViewById(id);
      if (inviteUserPhoto == null) {
        break missingId;
      }

      id = R.id.invite_user_space;
      Space inviteUserSpace = (Space) rootView.findViewById(id);
      if (inviteUserSpace == null) {
        break missingId;
      }

      // inviteUserView is the root itself, cast to ConstraintLayout. A root of another type fails
      // here with ClassCastException.
      ConstraintLayout inviteUserView = (ConstraintLayout) rootView;

      return new AdapterInviteUserBinding((ConstraintLayout) rootView, inviteUserPhoto,
          inviteUserSpace, inviteUserView);
    }
    // The missing view's resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
