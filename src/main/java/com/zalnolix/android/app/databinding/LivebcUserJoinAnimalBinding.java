/*
 * Binds the livebc_user_join_animal layout, a CardView root with a nickname text and a photo
 * image. Callers either inflate it, optionally adding it to a parent, or bind an existing view;
 * both paths go through bind, which requires both children to be present.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcUserJoinAnimalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView userJoinNickname;

  @NonNull
  public final HSImageView userJoinPhoto;

  private LivebcUserJoinAnimalBinding(@NonNull CardView rootView,
      @NonNull HSTextView userJoinNickname, @NonNull HSImageView userJoinPhoto) {
    this.rootView = rootView;
    this.userJoinNickname = userJoinNickname;
    this.userJoinPhoto = userJoinPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebcUserJoinAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebcUserJoinAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added separately so the
    // inflater hands back the card itself.
    View root = inflater.inflate(R.layout.livebc_user_join_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebcUserJoinAnimalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below can name whichever view was not
    // found.
    missingId: {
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

      // Returns only when both lookups succeeded; the root must be a CardView or the cast throws.
      return new LivebcUserJoinAnimalBinding((CardView) rootView, userJoinNickname, userJoinPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
