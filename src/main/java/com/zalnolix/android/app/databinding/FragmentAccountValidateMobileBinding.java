/*
 * View binding for fragment_account_validate_mobile, whose root is an HSLoadingView that also
 * serves as commentLoadingView. bind casts the root, then looks up seven child views by id in a
 * fixed order: getValidateCode, the phone text, the login layout, the OK button, the code input,
 * its layout and its line frame. The first lookup that returns null stops the chain and throws a
 * NullPointerException naming that id's resource. inflate inflates without attaching and adds the
 * root to the parent only on request.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentAccountValidateMobileBinding implements ViewBinding {
  /**
   * This root and commentLoadingView refer to the same HSLoadingView.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  /**
   * A ValidateCodeTextView, distinct from the validateCode edit text declared below.
   */
  @NonNull
  public final ValidateCodeTextView getValidateCode;

  @NonNull
  public final HSTextView identityUserPhone;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final HSTextView okBtn;

  /**
   * Editable text field; getValidateCode is a separate view.
   */
  @NonNull
  public final AppCompatEditText validateCode;

  @NonNull
  public final RelativeLayout validateCodeLayout;

  @NonNull
  public final FrameLayout validateCodeLine;

  private FragmentAccountValidateMobileBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull ValidateCodeTextView getValidateCode,
      @NonNull HSTextView identityUserPhone, @NonNull ConstraintLayout loginLayout,
      @NonNull HSTextView okBtn, @NonNull AppCompatEditText validateCode,
      @NonNull RelativeLayout validateCodeLayout, @NonNull FrameLayout validateCodeLine) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.getValidateCode = getValidateCode;
    this.identityUserPhone = identityUserPhone;
    this.loginLayout = loginLayout;
    this.okBtn = okBtn;
    this.validateCode = validateCode;
    this.validateCodeLayout = validateCodeLayout;
    this.validateCodeLine = validateCodeLine;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountValidateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountValidateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false keeps the parent's layout params while
    // returning the layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_validate_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountValidateMobileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id set to the id that failed.
    missingId: {
      // The root is cast, not looked up, so it is never reported missing; a root of another type
      // throws ClassCastException before any lookup runs.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // The lookup order decides which id is reported: if both get_validate_code and ok_btn are
      // absent, the message names get_validate_code.
      id = R.id.get_validate_code;
      ValidateCodeTextView getValidateCode = rootView.findViewById(id);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.identity_user_phone;
      HSTextView identityUserPhone = rootView.findViewById(id);
      if (identityUserPhone == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      HSTextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.validate_code;
      AppCompatEditText validateCode = rootView.findViewById(id);
      if (validateCode == null) {
        break missingId;
      }

      id = R.id.validate_code_layout;
      RelativeLayout validateCodeLayout = rootView.findViewById(id);
      if (validateCodeLayout == null) {
        break missingId;
      }

      id = R.id.validate_code_line;
      FrameLayout validateCodeLine = rootView.findViewById(id);
      if (validateCodeLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as commentLoadingView.
      return new FragmentAccountValidateMobileBinding((HSLoadingView) rootView,
          commentLoadingView, getValidateCode, identityUserPhone, loginLayout, okBtn, validateCode,
          validateCodeLayout, validateCodeLine);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
