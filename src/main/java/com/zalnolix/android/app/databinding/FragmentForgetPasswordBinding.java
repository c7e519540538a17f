/*
 * Binds the fragment_forget_password layout, whose root is an HSLoadingView that also serves as
 * commentLoadingView, to typed references for its 17 other views. Callers inflate through either
 * overload or hand an existing view to bind, and both paths end in bind. bind checks the root type
 * first, then finds each child by id in a fixed order. If every child is found, the private
 * constructor stores them all as final fields. Otherwise bind throws NullPointerException naming
 * the first id it could not find.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Constructed only by bind, since the constructor is private, so every field is non-null and of
 * its declared type once an instance exists.
 */
public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * rootView and commentLoadingView end up as the same HSLoadingView object, so getRoot and
   * commentLoadingView are interchangeable references.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  /**
   * Typed as ValidateCodeTextView, so the view with id get_validate_code must be that class or a
   * subclass; otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ValidateCodeTextView getValidateCode;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final HSImageView loginLogo;

  @NonNull
  public final HSTextView okBtn;

  /**
   * password, phone and validateCode are the three AppCompatEditText fields; this class neither
   * reads nor writes their text.
   */
  @NonNull
  public final AppCompatEditText password;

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
  public final AppCompatEditText validateCode;

  @NonNull
  public final RelativeLayout validateCodeLayout;

  @NonNull
  public final FrameLayout validateCodeLine;

  private FragmentForgetPasswordBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull ValidateCodeTextView getValidateCode,
      @NonNull ConstraintLayout loginLayout, @NonNull HSImageView loginLogo,
      @NonNull HSTextView okBtn, @NonNull AppCompatEditText password,
      @NonNull FrameLayout passwordBottomLine, @NonNull HSImageView passwordSwitch,
      @NonNull AppCompatEditText phone, @NonNull FrameLayout phoneBottomLine,
      @NonNull HSTextView phonePrefix, @NonNull HSImageView phonePrefixIcon,
      @NonNull FrameLayout phonePrefixLayout, @NonNull FrameLayout phonePrefixLine,
      @NonNull HSTextView registerProtocol, @NonNull AppCompatEditText validateCode,
      @NonNull RelativeLayout validateCodeLayout, @NonNull FrameLayout validateCodeLine) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.getValidateCode = getValidateCode;
    this.loginLayout = loginLayout;
    this.loginLogo = loginLogo;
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
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is always the inflated HSLoadingView
    // and not parent, which bind needs for its root cast.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as commentLoadingView, so it must be an HSLoadingView. This cast runs
      // before any lookup, unlike the other two bindings, where the root cast comes after the
      // child lookups.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // From here each lookup sets id first; the order fixes which name is reported, for example
      // with both phone and validate_code absent only phone is named, as it is checked earlier.
      id = R.id.get_validate_code;
      ValidateCodeTextView getValidateCode = rootView.findViewById(R.id.get_validate_code);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = rootView.findViewById(R.id.login_layout);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_logo;
      HSImageView loginLogo = rootView.findViewById(R.id.login_logo);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      HSTextView okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.password;
      // findViewById searches rootView and its descendants, so this matches the first view with id
      // password in depth-first order.
      AppCompatEditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_bottom_line;
      FrameLayout passwordBottomLine = rootView.findViewById(R.id.password_bottom_line);
      if (passwordBottomLine == null) {
        break missingId;
      }

      id = R.id.password_switch;
      HSImageView passwordSwitch = rootView.findViewById(R.id.password_switch);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_bottom_line;
      FrameLayout phoneBottomLine = rootView.findViewById(R.id.phone_bottom_line);
      if (phoneBottomLine == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      HSTextView phonePrefix = rootView.findViewById(R.id.phone_prefix);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.phone_prefix_icon;
      HSImageView phonePrefixIcon = rootView.findViewById(R.id.phone_prefix_icon);
      if (phonePrefixIcon == null) {
        break missingId;
      }

      id = R.id.phone_prefix_layout;
      FrameLayout phonePrefixLayout = rootView.findViewById(R.id.phone_prefix_layout);
      if (phonePrefixLayout == null) {
        break missingId;
      }

      id = R.id.phone_prefix_line;
      FrameLayout phonePrefixLine = rootView.findViewById(R.id.phone_prefix_line);
      if (phonePrefixLine == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      HSTextView registerProtocol = rootView.findViewById(R.id.register_protocol);
      if (registerProtocol == null) {
        break missingId;
      }

      id = R.id.validate_code;
      AppCompatEditText validateCode = rootView.findViewById(R.id.validate_code);
      if (validateCode == null) {
        break missingId;
      }

      id = R.id.validate_code_layout;
      RelativeLayout validateCodeLayout = rootView.findViewById(R.id.validate_code_layout);
      if (validateCodeLayout == null) {
        break missingId;
      }

      id = R.id.validate_code_line;
      FrameLayout validateCodeLine = rootView.findViewById(R.id.validate_code_line);
      if (validateCodeLine == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, since the same cast already succeeded
      // above, and the same object is passed twice, as rootView and as commentLoadingView.
      return new FragmentForgetPasswordBinding((HSLoadingView) rootView, commentLoadingView,
          getValidateCode, loginLayout, loginLogo, okBtn, password, passwordBottomLine, passwordSwitch,
          phone, phoneBottomLine, phonePrefix, phonePrefixIcon, phonePrefixLayout, phonePrefixLine,
          registerProtocol, validateCode, validateCodeLayout, validateCodeLine);
    }
    // Reached only from a failed child lookup, since the root cast either succeeded or already
    // threw. id therefore always names a child such as "com.zalnolix.android.app:id/login_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the views already found are dropped with the local
    // variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
