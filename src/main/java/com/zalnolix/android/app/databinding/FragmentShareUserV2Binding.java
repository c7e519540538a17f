/*
 * Plain view binding for fragment_share_user_v2 that holds the root FrameLayout and ten child
 * views, with no variables, observers or rebind step. inflate always inflates unattached and then
 * adds the root to the parent itself. bind resolves every child by id up front, so a binding is
 * only created when all views are present.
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

public final class FragmentShareUserV2Binding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSImageView shareUserBackground;

  @NonNull
  public final HSTextView shareUserIntroduction;

  @NonNull
  public final HSTextView shareUserNickname;

  @NonNull
  public final HSTextView shareUserTip;

  @NonNull
  public final HSImageView shareUserV2QrCodeBitmap;

  @NonNull
  public final HSImageView shareUserV2UserPhoto;

  @NonNull
  public final HSTextView userLabel1;

  @NonNull
  public final HSTextView userLabel2;

  @NonNull
  public final HSTextView userLabel3;

  @NonNull
  public final HSTextView userLabel4;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private FragmentShareUserV2Binding(@NonNull FrameLayout rootView,
      @NonNull HSImageView shareUserBackground, @NonNull HSTextView shareUserIntroduction,
      @NonNull HSTextView shareUserNickname, @NonNull HSTextView shareUserTip,
      @NonNull HSImageView shareUserV2QrCodeBitmap, @NonNull HSImageView shareUserV2UserPhoto,
      @NonNull HSTextView userLabel1, @NonNull HSTextView userLabel2, @NonNull HSTextView userLabel3,
      @NonNull HSTextView userLabel4) {
    this.rootView = rootView;
    this.shareUserBackground = shareUserBackground;
    this.shareUserIntroduction = shareUserIntroduction;
    this.shareUserNickname = shareUserNickname;
    this.shareUserTip = shareUserTip;
    this.shareUserV2QrCodeBitmap = shareUserV2QrCodeBitmap;
    this.shareUserV2UserPhoto = shareUserV2UserPhoto;
    this.userLabel1 = userLabel1;
    this.userLabel2 = userLabel2;
    this.userLabel3 = userLabel3;
    this.userLabel4 = userLabel4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root that bind searches. The parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.fragment_share_user_v2, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareUserV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id holding the missing resource.
    // Reaching the return means all ten views were found.
    missingId: {
      id = R.id.share_user_background;
      HSImageView shareUserBackground = (HSImageView) rootView.findViewById(id);
      if (shareUserBackground == null) {
        break missingId;
      }

      id = R.id.share_user_introduction;
      HSTextView shareUserIntroduction = (HSTextView) rootView.findViewById(id);
      if (shareUserIntroduction == null) {
        break missingId;
      }

      id = R.id.share_user_nickname;
      HSTextView shareUserNickname = (HSTextView) rootView.findViewById(id);
      if (shareUserNickname == null) {
        break missingId;
      }

      id = R.id.share_user_tip;
      HSTextView shareUserTip = (HSTextView) rootView.findViewById(id);
      if (shareUserTip == null) {
        break missingId;
      }

      id = R.id.share_user_v2_qr_code_bitmap;
      HSImageView shareUserV2QrCodeBitmap = (HSImageView) rootView.findViewById(id);
      if (shareUserV2QrCodeBitmap == null) {
        break missingId;
      }

      id = R.id.share_user_v2_user_photo;
      HSImageView shareUserV2UserPhoto = (HSImageView) rootView.findViewById(id);
      if (shareUserV2UserPhoto == null) {
        break missingId;
      }

      id = R.id.user_label_1;
      HSTextView userLabel1 = (HSTextView) rootView.findViewById(id);
      if (userLabel1 == null) {
        break missingId;
      }

      id = R.id.user_label_2;
      HSTextView userLabel2 = (HSTextView) rootView.findViewById(id);
      if (userLabel2 == null) {
        break missingId;
      }

      id = R.id.user_label_3;
      HSTextView userLabel3 = (HSTextView) rootView.findViewById(id);
      if (userLabel3 == null) {
        break missingId;
      }

      id = R.id.user_label_4;
      HSTextView userLabel4 = (HSTextView) rootView.findViewById(id);
      if (userLabel4 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new FragmentShareUserV2Binding((FrameLayout) rootView, shareUserBackground,
          shareUserIntroduction, shareUserNickname, shareUserTip, shareUserV2QrCodeBitmap,
          shareUserV2UserPhoto, userLabel1, userLabel2, userLabel3, userLabel4);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if share_user_tip is absent, the first three lookups pass and id becomes
    // R.id.share_user_tip. The break then skips the remaining lookups, and the message names that
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
