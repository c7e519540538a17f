/*
 * Holds typed references to the views of the user join layout: a card container, a nickname text
 * and a photo. inflate adds the root to the parent by hand and then binds it. bind looks up the
 * three ids in order and throws at the first one missing. Callers fill the views through the
 * public fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AuctionNativeUserJoinAnimalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView joinUserAnimalLayout;

  @NonNull
  public final HSTextView userJoinNickname;

  @NonNull
  public final HSImageView userJoinPhoto;

  /**
   * Private: only bind creates instances, after every view has been found.
   */
  private AuctionNativeUserJoinAnimalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView joinUserAnimalLayout, @NonNull HSTextView userJoinNickname,
      @NonNull HSImageView userJoinPhoto) {
    this.rootView = rootView;
    this.joinUserAnimalLayout = joinUserAnimalLayout;
    this.userJoinNickname = userJoinNickname;
    this.userJoinPhoto = userJoinPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionNativeUserJoinAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionNativeUserJoinAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.auction_native_user_join_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionNativeUserJoinAnimalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id on the lookup that failed, which the code after the block reports.
    missingId: {
      id = R.id.join_user_animal_layout;
      CardView joinUserAnimalLayout = rootView.findViewById(id);
      if (joinUserAnimalLayout == null) {
        break missingId;
      }

      id = R.id.user_join_nickname;
      HSTextView userJoinNickname = rootView.findViewById(id);
      if (userJoinNickname == null) {
        break missingId;
      }

      id = R.id.user_join_photo;
      HSImageView userJoinPhoto = rootView.findViewById(id);
      if (userJoinPhoto == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout, as the cast requires.
      return new AuctionNativeUserJoinAnimalBinding((ConstraintLayout) rootView,
          joinUserAnimalLayout, userJoinNickname, userJoinPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail here with the id's resource name, not later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
