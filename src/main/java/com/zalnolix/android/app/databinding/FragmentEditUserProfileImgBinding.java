/*
 * Binds the profile-image layout, whose root is an HSLoadingView. It exposes twenty-four views:
 * twenty-three child views found by id, plus the root under a second name. inflate builds the
 * layout unattached, adds it to a parent if asked, and calls bind. bind looks up the children in
 * alphabetical order of their ids, stops at the first one not found, and throws a
 * NullPointerException naming it. Only when every lookup succeeds does it cast the root and build
 * the instance, so every public field is non-null on any instance it returns.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentEditUserProfileImgBinding implements ViewBinding {
  /**
   * Top-level view. It is returned by getRoot and is also stored in commentLoadingView.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final ConstraintLayout bottomShareUserContent;

  @NonNull
  public final HSTextView bottomUserJoinDay;

  @NonNull
  public final HSTextView bottomUserNickname;

  @NonNull
  public final HSImageView bottomUserPhoto;

  @NonNull
  public final HSImageView bottomUserQrCodeBitmap;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * This is not a separate child view. bind assigns the cast root here, so this field and getRoot
   * return the same HSLoadingView.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final ConstraintLayout createPersonaImage;

  @NonNull
  public final LinearLayout createPersonaImageBtn;

  @NonNull
  public final ConstraintLayout firstCreatePersonaImage;

  @NonNull
  public final CardView publishStoryBtn;

  @NonNull
  public final HSTextView publishStoryText;

  @NonNull
  public final CardView saveFileBtn;

  @NonNull
  public final HSTextView saveFileBtnText;

  @NonNull
  public final LinearLayout savePersonaImageBtn;

  @NonNull
  public final FrameLayout shareCancelLine;

  @NonNull
  public final HSTextView shareCancelText;

  @NonNull
  public final CardView shareContentLayout;

  @NonNull
  public final CardView shareWechatBtn;

  @NonNull
  public final CardView shareWechatCircleBtn;

  @NonNull
  public final HSTextView shareWechatCircleText;

  @NonNull
  public final HSTextView shareWechatText;

  @NonNull
  public final HSImageView userProfileImg;

  @NonNull
  public final FrameLayout userProfileImgLayout;

  /**
   * The constructor is private and called only by bind after every lookup. Its parameter order
   * matches the field order, with commentLoadingView eighth when counting rootView.
   */
  private FragmentEditUserProfileImgBinding(@NonNull HSLoadingView rootView,
      @NonNull ConstraintLayout bottomShareUserContent, @NonNull HSTextView bottomUserJoinDay,
      @NonNull HSTextView bottomUserNickname, @NonNull HSImageView bottomUserPhoto,
      @NonNull HSImageView bottomUserQrCodeBitmap, @NonNull FrameLayout bottomView,
      @NonNull HSLoadingView commentLoadingView, @NonNull ConstraintLayout createPersonaImage,
      @NonNull LinearLayout createPersonaImageBtn,
      @NonNull ConstraintLayout firstCreatePersonaImage, @NonNull CardView publishStoryBtn,
      @NonNull HSTextView publishStoryText, @NonNull CardView saveFileBtn,
      @NonNull HSTextView saveFileBtnText, @NonNull LinearLayout savePersonaImageBtn,
      @NonNull FrameLayout shareCancelLine, @NonNull HSTextView shareCancelText,
      @NonNull CardView shareContentLayout, @NonNull CardView shareWechatBtn,
      @NonNull CardView shareWechatCircleBtn, @NonNull HSTextView shareWechatCircleText,
      @NonNull HSTextView shareWechatText, @NonNull HSImageView userProfileImg,
      @NonNull FrameLayout userProfileImgLayout) {
    this.rootView = rootView;
    this.bottomShareUserContent = bottomShareUserContent;
    this.bottomUserJoinDay = bottomUserJoinDay;
    this.bottomUserNickname = bottomUserNickname;
    this.bottomUserPhoto = bottomUserPhoto;
    this.bottomUserQrCodeBitmap = bottomUserQrCodeBitmap;
    this.bottomView = bottomView;
    this.commentLoadingView = commentLoadingView;
    this.createPersonaImage = createPersonaImage;
    this.createPersonaImageBtn = createPersonaImageBtn;
    this.firstCreatePersonaImage = firstCreatePersonaImage;
    this.publishStoryBtn = publishStoryBtn;
    this.publishStoryText = publishStoryText;
    this.saveFileBtn = saveFileBtn;
    this.saveFileBtnText = saveFileBtnText;
    this.savePersonaImageBtn = savePersonaImageBtn;
    this.shareCancelLine = shareCancelLine;
    this.shareCancelText = shareCancelText;
    this.shareContentLayout = shareContentLayout;
    this.shareWechatBtn = shareWechatBtn;
    this.shareWechatCircleBtn = shareWechatCircleBtn;
    this.shareWechatCircleText = shareWechatCircleText;
    this.shareWechatText = shareWechatText;
    this.userProfileImg = userProfileImg;
    this.userProfileImgLayout = userProfileImgLayout;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileImgBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form. With no parent, the root gets no layout parameters from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only shapes the layout
    // parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile_img, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileImgBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found. Lookups stop at the first miss, so with several views absent only the earliest in
    // this order is reported.
    int id;
    missingId: {
      // This is the first lookup. findViewById searches the root and all of its descendants, so
      // any of these views may sit at any depth in the layout.
      id = R.id.bottom_share_user_content;
      ConstraintLayout bottomShareUserContent = rootView.findViewById(R.id.bottom_share_user_content);
      if (bottomShareUserContent == null) {
        break missingId;
      }

      id = R.id.bottom_user_join_day;
      HSTextView bottomUserJoinDay = rootView.findViewById(R.id.bottom_user_join_day);
      if (bottomUserJoinDay == null) {
        break missingId;
      }

      id = R.id.bottom_user_nickname;
      HSTextView bottomUserNickname = rootView.findViewById(R.id.bottom_user_nickname);
      if (bottomUserNickname == null) {
        break missingId;
      }

      id = R.id.bottom_user_photo;
      HSImageView bottomUserPhoto = rootView.findViewById(R.id.bottom_user_photo);
      if (bottomUserPhoto == null) {
        break missingId;
      }

      id = R.id.bottom_user_qr_code_bitmap;
      HSImageView bottomUserQrCodeBitmap = rootView.findViewById(R.id.bottom_user_qr_code_bitmap);
      if (bottomUserQrCodeBitmap == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      // This cast sits between the bottom_view and create_persona_image lookups. A root that is
      // not an HSLoadingView throws ClassCastException only after the first six lookups succeed.
      // If one of those six views is missing, it is reported first as a NullPointerException.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.create_persona_image;
      ConstraintLayout createPersonaImage = rootView.findViewById(R.id.create_persona_image);
      if (createPersonaImage == null) {
        break missingId;
      }

      id = R.id.create_persona_image_btn;
      LinearLayout createPersonaImageBtn = rootView.findViewById(R.id.create_persona_image_btn);
      if (createPersonaImageBtn == null) {
        break missingId;
      }

      // This is a different id from create_persona_image, although both are ConstraintLayouts.
      // Each must be present for bind to succeed.
      id = R.id.first_create_persona_image;
      ConstraintLayout firstCreatePersonaImage = rootView.findViewById(R.id.first_create_persona_image);
      if (firstCreatePersonaImage == null) {
        break missingId;
      }

      id = R.id.publish_story_btn;
      CardView publishStoryBtn = rootView.findViewById(R.id.publish_story_btn);
      if (publishStoryBtn == null) {
        break missingId;
      }

      id = R.id.publish_story_text;
      HSTextView publishStoryText = rootView.findViewById(R.id.publish_story_text);
      if (publishStoryText == null) {
        break missingId;
      }

      id = R.id.save_file_btn;
      CardView saveFileBtn = rootView.findViewById(R.id.save_file_btn);
      if (saveFileBtn == null) {
        break missingId;
      }

      id = R.id.save_file_btn_text;
      HSTextView saveFileBtnText = rootView.findViewById(R.id.save_file_btn_text);
      if (saveFileBtnText == null) {
        break missingId;
      }

      id = R.id.save_persona_image_btn;
      LinearLayout savePersonaImageBtn = rootView.findViewById(R.id.save_persona_image_btn);
      if (savePersonaImageBtn == null) {
        break missingId;
      }

      id = R.id.share_cancel_line;
      FrameLayout shareCancelLine = rootView.findViewById(R.id.share_cancel_line);
      if (shareCancelLine == null) {
        break missingId;
      }

      id = R.id.share_cancel_text;
      HSTextView shareCancelText = rootView.findViewById(R.id.share_cancel_text);
      if (shareCancelText == null) {
        break missingId;
      }

      id = R.id.share_content_layout;
      CardView shareContentLayout = rootView.findViewById(R.id.share_content_layout);
      if (shareContentLayout == null) {
        break missingId;
      }

      id = R.id.share_wechat_btn;
      CardView shareWechatBtn = rootView.findViewById(R.id.share_wechat_btn);
      if (shareWechatBtn == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle_btn;
      CardView shareWechatCircleBtn = rootView.findViewById(R.id.share_wechat_circle_btn);
      if (shareWechatCircleBtn == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle_text;
      HSTextView shareWechatCircleText = rootView.findViewById(R.id.share_wechat_circle_text);
      if (shareWechatCircleText == null) {
        break missingId;
      }

      id = R.id.share_wechat_text;
      HSTextView shareWechatText = rootView.findViewById(R.id.share_wechat_text);
      if (shareWechatText == null) {
        break missingId;
      }

      // This is the last two lookups, so a miss here means the twenty-one earlier child views were
      // all found.
      id = R.id.user_profile_img;
      HSImageView userProfileImg = rootView.findViewById(R.id.user_profile_img);
      if (userProfileImg == null) {
        break missingId;
      }

      id = R.id.user_profile_img_layout;
      FrameLayout userProfileImgLayout = rootView.findViewById(R.id.user_profile_img_layout);
      if (userProfileImgLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (HSTextView,
      // CardView, HSImageView, FrameLayout), so swapping two of them would still compile but would
      // bind views to the wrong fields.
      return new FragmentEditUserProfileImgBinding((HSLoadingView) rootView,
          bottomShareUserContent, bottomUserJoinDay, bottomUserNickname, bottomUserPhoto,
          bottomUserQrCodeBitmap, bottomView, commentLoadingView, createPersonaImage,
          createPersonaImageBtn, firstCreatePersonaImage, publishStoryBtn, publishStoryText,
          saveFileBtn, saveFileBtnText, savePersonaImageBtn, shareCancelLine, shareCancelText,
          shareContentLayout, shareWechatBtn, shareWechatCircleBtn, shareWechatCircleText,
          shareWechatText, userProfileImg, userProfileImgLayout);
    }
    // This line is reached only through a break. For example, if user_profile_img_layout is absent
    // after the twenty-two earlier lookups succeed, id still holds its value and the message ends
    // with its name in the form package:id/user_profile_img_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
