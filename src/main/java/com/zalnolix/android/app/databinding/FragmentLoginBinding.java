/*
 * Binds the fragment_login layout, whose root is an HSLoadingView, to typed references for the
 * login form. The form has phone and password inputs, a validation-code input with its request
 * view, views for switching login mode, protocol consent views and several divider FrameLayouts.
 * bind resolves 28 children by ID in a fixed order and fails on the first missing one. The loading
 * view is not looked up but taken from the root, so rootView and commentLoadingView always hold
 * the same object. Both inflate overloads end in bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to HSLoadingView before any child lookup.
   */
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Same object as rootView, not a child: bind assigns the root to it, so it has no ID check and
   * can never be reported missing.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSTextView forgetPasswordBtn;

  /**
   * bind casts whatever view carries get_validate_code to ValidateCodeTextView, so a different
   * view type under that ID throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ValidateCodeTextView getValidateCode;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final HSImageView loginLogo;

  @NonNull
  public final HSImageView loginNavigation;

  @NonNull
  public final HSTextView okBtn;

  /**
   * password, phone and validateCode are AppCompatEditText inputs; their text is read through
   * these references, and this class stores no input of its own.
   */
  @NonNull
  public final AppCompatEditText password;

  /**
   * The divider fields (bottom lines, prefix line, switch label lines, validate code line) are
   * typed only as FrameLayout, so bind accepts any FrameLayout under those IDs.
   */
  @NonNull
  public final FrameLayout passwordBottomLine;

  @NonNull
  public final HSImageView passwordSwitch;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final FrameLayout phoneBottomLine;

  @NonNull
  public final HSTextView phonePrefix;

  @NonNull
  public final HSImageView phonePrefixIcon;

  @NonNull
  public final FrameLayout phonePrefixLayout;

  @NonNull
  public final FrameLayout phonePrefixLine;

  @NonNull
  public final HSTextView registerProtocol;

  @NonNull
  public final HSImageView registerProtocolSelected;

  @NonNull
  public final HSTextView switchLabel;

  @NonNull
  public final FrameLayout switchLabelLeftLine;

  @NonNull
  public final FrameLayout switchLabelRightLine;

  @NonNull
  public final HSTextView switchToPasswordLogin;

  @NonNull
  public final HSTextView switchToValidateCodeLogin;

  @NonNull
  public final RelativeLayout switchView;

  @NonNull
  public final AppCompatEditText validateCode;

  @NonNull
  public final RelativeLayout validateCodeLayout;

  @NonNull
  public final FrameLayout validateCodeLine;

  @NonNull
  public final HSImageView weixinBtn;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, such as
   * HSTextView and FrameLayout, so swapping two would still compile but would bind fields to the
   * wrong views.
   */
  private FragmentLoginBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSTextView forgetPasswordBtn,
      @NonNull ValidateCodeTextView getValidateCode, @NonNull LinearLayout layoutProtocol,
      @NonNull ConstraintLayout loginLayout, @NonNull HSImageView loginLogo,
      @NonNull HSImageView loginNavigation, @NonNull HSTextView okBtn,
      @NonNull AppCompatEditText password, @NonNull FrameLayout passwordBottomLine,
      @NonNull HSImageView passwordSwitch, @NonNull AppCompatEditText phone,
      @NonNull FrameLayout phoneBottomLine, @NonNull HSTextView phonePrefix,
      @NonNull HSImageView phonePrefixIcon, @NonNull FrameLayout phonePrefixLayout,
      @NonNull FrameLayout phonePrefixLine, @NonNull HSTextView registerProtocol,
      @NonNull HSImageView registerProtocolSelected, @NonNull HSTextView switchLabel,
      @NonNull FrameLayout switchLabelLeftLine, @NonNull FrameLayout switchLabelRightLine,
      @NonNull HSTextView switchToPasswordLogin, @NonNull HSTextView switchToValidateCodeLogin,
      @NonNull RelativeLayout switchView, @NonNull AppCompatEditText validateCode,
      @NonNull RelativeLayout validateCodeLayout, @NonNull FrameLayout validateCodeLine,
      @NonNull HSImageView weixinBtn) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.getValidateCode = getValidateCode;
    this.layoutProtocol = layoutProtocol;
    this.loginLayout = loginLayout;
    this.loginLogo = loginLogo;
    this.loginNavigation = loginNavigation;
    this.okBtn = okBtn;
    this.password = password;
    this.passwordBottomLine = passwordBottomLine;
    this.passwordSwitch = passwordSwitch;
    this.phone = phone;
    this.phoneBottomLine = phoneBottomLine;
    this.phonePrefix = phonePrefix;
    this.phonePrefixIcon = phonePrefixIcon;
    this.phonePrefixLayout = phonePrefixLayout;
    this.phonePrefixLine = phonePrefixLine;
    this.registerProtocol = registerProtocol;
    this.registerProtocolSelected = registerProtocolSelected;
    this.switchLabel = switchLabel;
    this.switchLabelLeftLine = switchLabelLeftLine;
    this.switchLabelRightLine = switchLabelRightLine;
    this.switchToPasswordLogin = switchToPasswordLogin;
    this.switchToValidateCodeLogin = switchToValidateCodeLogin;
    this.switchView = switchView;
    this.validateCode = validateCode;
    this.validateCodeLayout = validateCodeLayout;
    this.validateCodeLine = validateCodeLine;
    this.weixinBtn = weixinBtn;
  }

  /**
   * Returns the HSLoadingView root, the same object held in commentLoadingView.
   */
  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the root's layout attributes take effect only once the caller adds
   * it to a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast before id is ever assigned, which is why no lookup or null
      // check guards it and why a root of another type throws ClassCastException here instead of
      // reaching the missing-view message.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.forget_password_btn;
      HSTextView forgetPasswordBtn = (HSTextView) rootView.findViewById(id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.get_validate_code;
      ValidateCodeTextView getValidateCode = (ValidateCodeTextView) rootView.findViewById(id);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = (LinearLayout) rootView.findViewById(id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = (ConstraintLayout) rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_logo;
      HSImageView loginLogo = (HSImageView) rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_navigation;
      HSImageView loginNavigation = (HSImageView) rootView.findViewById(id);
      if (loginNavigation == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      HSTextView okBtn = (HSTextView) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these IDs may sit at any depth
      // in the layout.
      id = R.id.password;
      AppCompatEditText password = (AppCompatEditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_bottom_line;
      FrameLayout passwordBottomLine = (FrameLayout) rootView.findViewById(id);
      if (passwordBottomLine == null) {
        break missingId;
      }

      id = R.id.password_switch;
      HSImageView passwordSwitch = (HSImageView) rootView.findViewById(id);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = (AppCompatEditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_bottom_line;
      FrameLayout phoneBottomLine = (FrameLayout) rootView.findViewById(id);
      if (phoneBottomLine == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      HSTextView phonePrefix = (HSTextView) rootView.findViewById(id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.phone_prefix_icon;
      HSImageView phonePrefixIcon = (HSImageView) rootView.findViewById(id);
      if (phonePrefixIcon == null) {
        break missingId;
      }

      id = R.id.phone_prefix_layout;
      FrameLayout phonePrefixLayout = (FrameLayout) rootView.findViewById(id);
      if (phonePrefixLayout == null) {
        break missingId;
      }

      id = R.id.phone_prefix_line;
      FrameLayout phonePrefixLine = (FrameLayout) rootView.findViewById(id);
      if (phonePrefixLine == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      HSTextView registerProtocol = (HSTextView) rootView.findViewById(id);
      if (registerProtocol == null) {
        break missingId;
      }

      id = R.id.register_protocol_selected;
      HSImageView registerProtocolSelected = (HSImageView) rootView.findViewById(id);
      if (registerProtocolSelected == null) {
        break missingId;
      }

      id = R.id.switch_label;
      HSTextView switchLabel = (HSTextView) rootView.findViewById(id);
      if (switchLabel == null) {
        break missingId;
      }

      id = R.id.switch_label_left_line;
      FrameLayout switchLabelLeftLine = (FrameLayout) rootView.findViewById(id);
      if (switchLabelLeftLine == null) {
        break missingId;
      }

      id = R.id.switch_label_right_line;
      FrameLayout switchLabelRightLine = (FrameLayout) rootView.findViewById(id);
      if (switchLabelRightLine == null) {
        break missingId;
      }

      id = R.id.switch_to_password_login;
      HSTextView switchToPasswordLogin = (HSTextView) rootView.findViewById(id);
      if (switchToPasswordLogin == null) {
        break missingId;
      }

      id = R.id.switch_to_validate_code_login;
      HSTextView switchToValidateCodeLogin = (HSTextView) rootView.findViewById(id);
      if (switchToValidateCodeLogin == null) {
        break missingId;
      }

      id = R.id.switch_view;
      RelativeLayout switchView = (RelativeLayout) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.validate_code;
      AppCompatEditText validateCode = (AppCompatEditText) rootView.findViewById(id);
      if (validateCode == null) {
        break missingId;
      }

      id = R.id.validate_code_layout;
      RelativeLayout validateCodeLayout = (RelativeLayout) rootView.findViewById(id);
      if (validateCodeLayout == null) {
        break missingId;
      }

      id = R.id.validate_code_line;
      FrameLayout validateCodeLine = (FrameLayout) rootView.findViewById(id);
      if (validateCodeLine == null) {
        break missingId;
      }

      id = R.id.weixin_btn;
      HSImageView weixinBtn = (HSImageView) rootView.findViewById(id);
      if (weixinBtn == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the root cast here repeats the one done for
      // commentLoadingView, so both fields receive one object.
      return new FragmentLoginBinding((HSLoadingView) rootView, commentLoadingView, forgetPasswordBtn,
          getValidateCode, layoutProtocol, loginLayout, loginLogo, loginNavigation, okBtn, password,
          passwordBottomLine, passwordSwitch, phone, phoneBottomLine, phonePrefix, phonePrefixIcon,
          phonePrefixLayout, phonePrefixLine, registerProtocol, registerProtocolSelected,
          switchLabel, switchLabelLeftLine, switchLabelRightLine, switchToPasswordLogin,
          switchToValidateCodeLogin, switchView, validateCode, validateCodeLayout, validateCodeLine,
          weixinBtn);
    }
    // Reached only after a break: id holds the missing view's ID, and getResourceName expands it
    // to the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, keeping every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
