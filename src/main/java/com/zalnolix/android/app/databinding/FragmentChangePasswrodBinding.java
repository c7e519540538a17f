/*
 * Wraps the inflated change-password layout in a holder of fifteen typed view references. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and hand the
 * root to bind. bind casts the root to the loading view and then looks up each required child by
 * id in a fixed order. Finding every child yields a holder with final fields, and the first
 * missing child aborts the lookup and raises an exception naming that id.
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

public final class FragmentChangePasswrodBinding implements ViewBinding {
  /**
   * Holds the same object as commentLoadingView, since bind passes the root view for both.
   */
  @NonNull
  private final HSLoadingView rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final ValidateCodeTextView getValidateCode;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final HSTextView okBtn;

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
  public final FrameLayout phonePrefixLine;

  @NonNull
  public final AppCompatEditText validateCode;

  @NonNull
  public final RelativeLayout validateCodeLayout;

  @NonNull
  public final FrameLayout validateCodeLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field ends up null.
   */
  private FragmentChangePasswrodBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull ValidateCodeTextView getValidateCode,
      @NonNull ConstraintLayout loginLayout, @NonNull HSTextView okBtn,
      @NonNull AppCompatEditText password, @NonNull FrameLayout passwordBottomLine,
      @NonNull HSImageView passwordSwitch, @NonNull AppCompatEditText phone,
      @NonNull FrameLayout phoneBottomLine, @NonNull HSTextView phonePrefix,
      @NonNull HSImageView phonePrefixIcon, @NonNull FrameLayout phonePrefixLine,
      @NonNull AppCompatEditText validateCode, @NonNull RelativeLayout validateCodeLayout,
      @NonNull FrameLayout validateCodeLine) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.getValidateCode = getValidateCode;
    this.loginLayout = loginLayout;
    this.okBtn = okBtn;
    this.password = password;
    this.passwordBottomLine = passwordBottomLine;
    this.passwordSwitch = passwordSwitch;
    this.phone = phone;
    this.phoneBottomLine = phoneBottomLine;
    this.phonePrefix = phonePrefix;
    this.phonePrefixIcon = phonePrefixIcon;
    this.phonePrefixLine = phonePrefixLine;
    this.validateCode = validateCode;
    this.validateCodeLayout = validateCodeLayout;
    this.validateCodeLine = validateCodeLine;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters have nothing to be resolved against, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static FragmentChangePasswrodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so the returned view is the layout root rather than the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_passwrod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswrodBinding bind(@NonNull View rootView) {
    // The root doubles as the loading view, and the cast happens before any lookup, so a root of
    // another type fails with ClassCastException instead of the missing-id error.
    HSLoadingView commentLoadingView = (HSLoadingView) rootView;
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this block and skips the return, falling through to the error path below.
    missingId: {
      id = R.id.get_validate_code;
      // findViewById searches the root and all its descendants, so how deeply the child is nested
      // does not matter.
      ValidateCodeTextView getValidateCode = rootView.findViewById(id);
      if (getValidateCode == null) {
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

      id = R.id.password;
      AppCompatEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_bottom_line;
      FrameLayout passwordBottomLine = rootView.findViewById(id);
      if (passwordBottomLine == null) {
        break missingId;
      }

      id = R.id.password_switch;
      HSImageView passwordSwitch = rootView.findViewById(id);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_bottom_line;
      FrameLayout phoneBottomLine = rootView.findViewById(id);
      if (phoneBottomLine == null) {
        break missingId;
      }

      id = R.id.phone_prefix;
      HSTextView phonePrefix = rootView.findViewById(id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = R.id.phone_prefix_icon;
      HSImageView phonePrefixIcon = rootView.findViewById(id);
      if (phonePrefixIcon == null) {
        break missingId;
      }

      id = R.id.phone_prefix_line;
      FrameLayout phonePrefixLine = rootView.findViewById(id);
      if (phonePrefixLine == null) {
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

      // Reached only when all fourteen child lookups returned non-null views.
      return new FragmentChangePasswrodBinding((HSLoadingView) rootView, commentLoadingView,
          getValidateCode, loginLayout, okBtn, password, passwordBottomLine, passwordSwitch, phone,
          phoneBottomLine, phonePrefix, phonePrefixIcon, phonePrefixLine, validateCode,
          validateCodeLayout, validateCodeLine);
    }
    // getResourceName turns the integer id into its full resource name; if ok_btn were missing, id
    // would still be R.id.ok_btn and the message would end in id/ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
