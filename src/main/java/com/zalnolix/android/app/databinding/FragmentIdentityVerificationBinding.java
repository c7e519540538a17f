/*
 * Holds typed references to the views of the fragment_identity_verification layout, whose root is
 * an HSLoadingView. The inflate overloads inflate that layout and hand it to bind. bind finds
 * every required child by ID and stops at the first one that is absent; otherwise it passes all
 * the found views to the private constructor, which stores them in final fields. The fields cover
 * text labels, three AppCompatEditText inputs, a ValidateCodeTextView, and the frame and
 * constraint containers around them. The binding only exposes these references and keeps no other
 * state.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentIdentityVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the view passed to bind, cast to HSLoadingView.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSTextView cardId;

  /**
   * The same object as rootView: bind assigns the cast root here, so calls through either
   * reference act on the one loading view.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSTextView identityIdCommit;

  @NonNull
  public final HSTextView identityIdIntroduce;

  @NonNull
  public final HSTextView identityIdLabel;

  @NonNull
  public final HSTextView identityIdTips;

  @NonNull
  public final FrameLayout identityIdView;

  @NonNull
  public final HSTextView identityIntroduce;

  @NonNull
  public final HSTextView identityPhoneIntroduce;

  /**
   * One of the three editable inputs, along with identityVerificationId and userPhoneValidateCode;
   * the other text fields are HSTextView instances.
   */
  @NonNull
  public final AppCompatEditText identityRealName;

  @NonNull
  public final HSTextView identityRealNameLabel;

  @NonNull
  public final FrameLayout identityRealNameView;

  @NonNull
  public final HSTextView identityUserPhone;

  @NonNull
  public final AppCompatEditText identityVerificationId;

  /**
   * The only field typed with a widget from this app module's own widget package rather than the
   * shared com.zalnolix.android.widget package.
   */
  @NonNull
  public final ValidateCodeTextView phoneValidateCode;

  @NonNull
  public final HSTextView realName;

  @NonNull
  public final HSTextView realPhone;

  /**
   * toVerification and verificationSuccess are ConstraintLayout containers; every other
   * layout-typed field here is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout toVerification;

  @NonNull
  public final AppCompatEditText userPhoneValidateCode;

  @NonNull
  public final FrameLayout userPhoneView;

  @NonNull
  public final FrameLayout validateCodeNameBottomLine;

  @NonNull
  public final HSTextView verificationStatus;

  @NonNull
  public final ConstraintLayout verificationSuccess;

  @NonNull
  public final FrameLayout verificationSuccessPhoneBackground;

  @NonNull
  public final FrameLayout verificationSuccessTopView;

  @NonNull
  public final FrameLayout verificationSuccessView;

  /**
   * Private, so instances come only from bind. It stores each argument unchanged in the field of
   * the same name.
   */
  private FragmentIdentityVerificationBinding(@NonNull HSLoadingView rootView,
      @NonNull HSTextView cardId, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSTextView identityIdCommit, @NonNull HSTextView identityIdIntroduce,
      @NonNull HSTextView identityIdLabel, @NonNull HSTextView identityIdTips,
      @NonNull FrameLayout identityIdView, @NonNull HSTextView identityIntroduce,
      @NonNull HSTextView identityPhoneIntroduce, @NonNull AppCompatEditText identityRealName,
      @NonNull HSTextView identityRealNameLabel, @NonNull FrameLayout identityRealNameView,
      @NonNull HSTextView identityUserPhone, @NonNull AppCompatEditText identityVerificationId,
      @NonNull ValidateCodeTextView phoneValidateCode, @NonNull HSTextView realName,
      @NonNull HSTextView realPhone, @NonNull ConstraintLayout toVerification,
      @NonNull AppCompatEditText userPhoneValidateCode, @NonNull FrameLayout userPhoneView,
      @NonNull FrameLayout validateCodeNameBottomLine, @NonNull HSTextView verificationStatus,
      @NonNull ConstraintLayout verificationSuccess,
      @NonNull FrameLayout verificationSuccessPhoneBackground,
      @NonNull FrameLayout verificationSuccessTopView, @NonNull FrameLayout verificationSuccessView) {
    this.rootView = rootView;
    this.cardId = cardId;
    this.commentLoadingView = commentLoadingView;
    this.identityIdCommit = identityIdCommit;
    this.identityIdIntroduce = identityIdIntroduce;
    this.identityIdLabel = identityIdLabel;
    this.identityIdTips = identityIdTips;
    this.identityIdView = identityIdView;
    this.identityIntroduce = identityIntroduce;
    this.identityPhoneIntroduce = identityPhoneIntroduce;
    this.identityRealName = identityRealName;
    this.identityRealNameLabel = identityRealNameLabel;
    this.identityRealNameView = identityRealNameView;
    this.identityUserPhone = identityUserPhone;
    this.identityVerificationId = identityVerificationId;
    this.phoneValidateCode = phoneValidateCode;
    this.realName = realName;
    this.realPhone = realPhone;
    this.toVerification = toVerification;
    this.userPhoneValidateCode = userPhoneValidateCode;
    this.userPhoneView = userPhoneView;
    this.validateCodeNameBottomLine = validateCodeNameBottomLine;
    this.verificationStatus = verificationStatus;
    this.verificationSuccess = verificationSuccess;
    this.verificationSuccessPhoneBackground = verificationSuccessPhoneBackground;
    this.verificationSuccessTopView = verificationSuccessTopView;
    this.verificationSuccessView = verificationSuccessView;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. When a
    // parent is given, the root still receives layout params from it.
    View root = inflater.inflate(R.layout.fragment_identity_verification, parent, false);
    // Attaching by hand needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout's XML lacks one of the required IDs, the failure happens in bind, after
    // inflation, not in inflate itself.
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificationBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one leaves the block
    // and is reported by the exception below.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and id is overwritten before each one, so it
      // always names the view currently being checked.
      id = R.id.card_id;
      HSTextView cardId = rootView.findViewById(id);
      if (cardId == null) {
        break missingId;
      }

      // This cast sits between the card_id and identity_id_commit lookups. A wrong root type
      // therefore shows up as ClassCastException only after card_id was found; if card_id is
      // absent, the missing-ID message comes first.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.identity_id_commit;
      HSTextView identityIdCommit = rootView.findViewById(id);
      if (identityIdCommit == null) {
        break missingId;
      }

      id = R.id.identity_id_introduce;
      HSTextView identityIdIntroduce = rootView.findViewById(id);
      if (identityIdIntroduce == null) {
        break missingId;
      }

      id = R.id.identity_id_label;
      HSTextView identityIdLabel = rootView.findViewById(id);
      if (identityIdLabel == null) {
        break missingId;
      }

      id = R.id.identity_id_tips;
      HSTextView identityIdTips = rootView.findViewById(id);
      if (identityIdTips == null) {
        break missingId;
      }

      id = R.id.identity_id_view;
      FrameLayout identityIdView = rootView.findViewById(id);
      if (identityIdView == null) {
        break missingId;
      }

      id = R.id.identity_introduce;
      HSTextView identityIntroduce = rootView.findViewById(id);
      if (identityIntroduce == null) {
        break missingId;
      }

      id = R.id.identity_phone_introduce;
      HSTextView identityPhoneIntroduce = rootView.findViewById(id);
      if (identityPhoneIntroduce == null) {
        break missingId;
      }

      // findViewById is generic, so the found view is cast to the declared type on assignment. A
      // view with this ID that is not an AppCompatEditText throws ClassCastException instead of
      // taking the missing-ID path.
      id = R.id.identity_real_name;
      AppCompatEditText identityRealName = rootView.findViewById(id);
      if (identityRealName == null) {
        break missingId;
      }

      id = R.id.identity_real_name_label;
      HSTextView identityRealNameLabel = rootView.findViewById(id);
      if (identityRealNameLabel == null) {
        break missingId;
      }

      id = R.id.identity_real_name_view;
      FrameLayout identityRealNameView = rootView.findViewById(id);
      if (identityRealNameView == null) {
        break missingId;
      }

      id = R.id.identity_user_phone;
      HSTextView identityUserPhone = rootView.findViewById(id);
      if (identityUserPhone == null) {
        break missingId;
      }

      id = R.id.identity_verification_id;
      AppCompatEditText identityVerificationId = rootView.findViewById(id);
      if (identityVerificationId == null) {
        break missingId;
      }

      // The view with this ID must be the app's ValidateCodeTextView or a subclass of it; a plain
      // text view with this ID fails the implicit cast.
      id = R.id.phone_validate_code;
      ValidateCodeTextView phoneValidateCode = rootView.findViewById(id);
      if (phoneValidateCode == null) {
        break missingId;
      }

      id = R.id.real_name;
      HSTextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_phone;
      HSTextView realPhone = rootView.findViewById(id);
      if (realPhone == null) {
        break missingId;
      }

      id = R.id.to_verification;
      ConstraintLayout toVerification = rootView.findViewById(id);
      if (toVerification == null) {
        break missingId;
      }

      id = R.id.user_phone_validate_code;
      AppCompatEditText userPhoneValidateCode = rootView.findViewById(id);
      if (userPhoneValidateCode == null) {
        break missingId;
      }

      id = R.id.user_phone_view;
      FrameLayout userPhoneView = rootView.findViewById(id);
      if (userPhoneView == null) {
        break missingId;
      }

      id = R.id.validate_code_name_bottom_line;
      FrameLayout validateCodeNameBottomLine = rootView.findViewById(id);
      if (validateCodeNameBottomLine == null) {
        break missingId;
      }

      id = R.id.verification_status;
      HSTextView verificationStatus = rootView.findViewById(id);
      if (verificationStatus == null) {
        break missingId;
      }

      // Both to_verification and verification_success are required, so the layout must contain
      // both containers. findViewById also finds hidden views, so visibility does not affect these
      // checks.
      id = R.id.verification_success;
      ConstraintLayout verificationSuccess = rootView.findViewById(id);
      if (verificationSuccess == null) {
        break missingId;
      }

      id = R.id.verification_success_phone_background;
      FrameLayout verificationSuccessPhoneBackground = rootView.findViewById(id);
      if (verificationSuccessPhoneBackground == null) {
        break missingId;
      }

      id = R.id.verification_success_top_view;
      FrameLayout verificationSuccessTopView = rootView.findViewById(id);
      if (verificationSuccessTopView == null) {
        break missingId;
      }

      id = R.id.verification_success_view;
      FrameLayout verificationSuccessView = rootView.findViewById(id);
      if (verificationSuccessView == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The arguments follow the constructor's
      // parameter order, and swapping two views of the same type would still compile but bind the
      // wrong view.
      return new FragmentIdentityVerificationBinding((HSLoadingView) rootView, cardId,
          commentLoadingView, identityIdCommit, identityIdIntroduce, identityIdLabel, identityIdTips,
          identityIdView, identityIntroduce, identityPhoneIntroduce, identityRealName,
          identityRealNameLabel, identityRealNameView, identityUserPhone, identityVerificationId,
          phoneValidateCode, realName, realPhone, toVerification, userPhoneValidateCode,
          userPhoneView, validateCodeNameBottomLine, verificationStatus, verificationSuccess,
          verificationSuccessPhoneBackground, verificationSuccessTopView, verificationSuccessView);
    }
    // For example, if identity_real_name and user_phone_view are both absent, the earlier
    // identity_real_name check breaks out first, so only that ID appears in the message, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
