/*
 * Holds direct references to the views of fragment_account_bind_phone, with no bound variables.
 * Both inflate overloads end in bind. bind treats the layout root as an HSLoadingView, looks up
 * each required child by id in a fixed order, and constructs the binding only when all are found.
 * getRoot returns that same root, which is also exposed as commentLoadingView. If any child is
 * absent, construction stops with a NullPointerException naming the first missing resource.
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

public final class FragmentAccountBindPhoneBinding implements ViewBinding {
  /**
   * The same object as commentLoadingView, since bind passes the root for both.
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
  public final AppCompatEditText validateCode;

  @NonNull
  public final RelativeLayout validateCodeLayout;

  @NonNull
  public final FrameLayout validateCodeLine;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private FragmentAccountBindPhoneBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull ValidateCodeTextView getValidateCode,
      @NonNull ConstraintLayout loginLayout, @NonNull HSTextView okBtn,
      @NonNull AppCompatEditText phone, @NonNull FrameLayout phoneBottomLine,
      @NonNull HSTextView phonePrefix, @NonNull HSImageView phonePrefixIcon,
      @NonNull FrameLayout phonePrefixLayout, @NonNull FrameLayout phonePrefixLine,
      @NonNull AppCompatEditText validateCode, @NonNull RelativeLayout validateCodeLayout,
      @NonNull FrameLayout validateCodeLine) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.getValidateCode = getValidateCode;
    this.loginLayout = loginLayout;
    this.okBtn = okBtn;
    this.phone = phone;
    this.phoneBottomLine = phoneBottomLine;
    this.phonePrefix = phonePrefix;
    this.phonePrefixIcon = phonePrefixIcon;
    this.phonePrefixLayout = phonePrefixLayout;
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

  @NonNull
  public static FragmentAccountBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, so bind always receives the root. Attachment, when requested, is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_account_bind_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBindPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it just tried. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The root itself is the loading view. A root of any other type fails here with
      // ClassCastException before any lookup happens.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      id = R.id.get_validate_code;
      // findViewById searches the root and its descendants. id is set before the lookup so a break
      // reports the right resource.
      ValidateCodeTextView getValidateCode = rootView.findViewById(R.id.get_validate_code);
      if (getValidateCode == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = rootView.findViewById(R.id.login_layout);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      HSTextView okBtn = rootView.findViewById(R.id.ok_btn);
      if (okBtn == null) {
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

      // The root is passed twice: as the private rootView that getRoot returns, and as the public
      // commentLoadingView.
      return new FragmentAccountBindPhoneBinding((HSLoadingView) rootView, commentLoadingView,
          getValidateCode, loginLayout, okBtn, phone, phoneBottomLine, phonePrefix, phonePrefixIcon,
          phonePrefixLayout, phonePrefixLine, validateCode, validateCodeLayout, validateCodeLine);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // validate_code_line lookup was the one that failed, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
