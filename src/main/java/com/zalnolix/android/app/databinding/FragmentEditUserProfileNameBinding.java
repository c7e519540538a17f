/*
 * Binds the fragment_edit_user_profile_name layout to typed fields. The root is an HSLoadingView,
 * and the children are an AppCompatEditText, an HSImageView, two CardViews and three
 * LinearLayouts. inflate builds the view tree and passes it to bind, and bind also accepts a root
 * inflated elsewhere. bind casts the root first, then looks up each child by ID in a fixed order.
 * The first child that cannot be found aborts with an exception that names its ID. The root object
 * fills two fields, rootView and commentLoadingView, so both refer to the same view.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;

public final class FragmentEditUserProfileNameBinding implements ViewBinding {
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Always the same object as rootView. bind passes the root for this parameter and never searches
   * for a separate child with this role.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final AppCompatEditText nickName;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final LinearLayout setUserNickname;

  @NonNull
  public final LinearLayout setUserPhoto;

  @NonNull
  public final CardView userNicknameLayout;

  @NonNull
  public final HSImageView userPhoto;

  @NonNull
  public final CardView userPhotoLayout;

  private FragmentEditUserProfileNameBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull AppCompatEditText nickName,
      @NonNull LinearLayout okBtn, @NonNull LinearLayout setUserNickname,
      @NonNull LinearLayout setUserPhoto, @NonNull CardView userNicknameLayout,
      @NonNull HSImageView userPhoto, @NonNull CardView userPhotoLayout) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.nickName = nickName;
    this.okBtn = okBtn;
    this.setUserNickname = setUserNickname;
    this.setUserPhoto = setUserPhoto;
    this.userNicknameLayout = userNicknameLayout;
    this.userPhoto = userPhoto;
    this.userPhotoLayout = userPhotoLayout;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not derived from any container, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params at this point. The addView below attaches the root
    // when asked, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an HSLoadingView throws
      // ClassCastException even when every child is present.
      HSLoadingView rootView_ = (HSLoadingView) rootView;

      // Lookups run in the order shown. For example, if set_user_photo is absent, nick_name,
      // ok_btn and set_user_nickname have been found, id is R.id.set_user_photo, and the last
      // three lookups never run.
      id = R.id.nick_name;
      AppCompatEditText nickName = rootView.findViewById(R.id.nick_name);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      LinearLayout okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.set_user_nickname;
      LinearLayout setUserNickname = rootView.findViewById(R.id.set_user_nickname);
      if (setUserNickname == null) {
        break missingId;
      }

      id = R.id.set_user_photo;
      LinearLayout setUserPhoto = rootView.findViewById(R.id.set_user_photo);
      if (setUserPhoto == null) {
        break missingId;
      }

      id = R.id.user_nickname_layout;
      CardView userNicknameLayout = rootView.findViewById(R.id.user_nickname_layout);
      if (userNicknameLayout == null) {
        break missingId;
      }

      id = R.id.user_photo;
      HSImageView userPhoto = rootView.findViewById(R.id.user_photo);
      if (userPhoto == null) {
        break missingId;
      }

      // user_photo_layout is the last lookup; reaching past it means all seven children exist.
      id = R.id.user_photo_layout;
      CardView userPhotoLayout = rootView.findViewById(R.id.user_photo_layout);
      if (userPhotoLayout == null) {
        break missingId;
      }

      // rootView_ is passed for both the root and commentLoadingView, which is why those two
      // fields hold one object.
      return new FragmentEditUserProfileNameBinding(rootView_, rootView_, nickName, okBtn,
          setUserNickname, setUserPhoto, userNicknameLayout, userPhoto, userPhotoLayout);
    }
    // Only a break leads here, so id is the ID assigned just before the failed lookup, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
