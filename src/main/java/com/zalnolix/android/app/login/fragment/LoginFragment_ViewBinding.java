/*
 * Binds LoginFragment's phone, password and validation-code inputs and its weiXinBtn. It routes
 * eight clickable views to eight fragment methods: weixinLoginBtn, requesting a code, choosing a
 * phone prefix, switching between password and code login, forgotten password, navigation and the
 * ok button. Each click passes through a debouncing listener that only forwards to the matching
 * target method. Each listener host is kept in its own field so unbind can detach all eight after
 * nulling the four view fields.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View view7f090fd1;

  private View view7f09054e;

  private View view7f09091b;

  private View view7f090d89;

  private View view7f090d8a;

  private View view7f09051f;

  private View view7f09073d;

  private View view7f090834;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneET'", AppCompatEditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordET'", AppCompatEditText.class);
    target.validateCodeET = Utils.findRequiredViewAsType(source, R.id.validate_code, "field 'validateCodeET'", AppCompatEditText.class);
    // weiXinBtn is found as a plain View and then cast to HSImageView for the field; the uncast
    // reference is kept in view7f090fd1 for the listener.
    view = Utils.findRequiredView(source, R.id.weixin_btn, "field 'weiXinBtn' and method 'weixinLoginBtn'");
    target.weiXinBtn = Utils.castView(view, R.id.weixin_btn, "field 'weiXinBtn'", HSImageView.class);
    view7f090fd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.weixinLoginBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_validate_code, "method 'phoneValidateCode'");
    view7f09054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // phoneValidateCode is the only handler here that receives the clicked view; the other
        // seven take no arguments.
        target.phoneValidateCode(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_prefix_layout, "method 'choosePhonePrefix'");
    view7f09091b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.choosePhonePrefix();
      }
    });
    // This binding holds no login-mode state; it only forwards taps to switchToPasswordLogin or
    // switchToValidateCodeLogin, each on its own view.
    view = Utils.findRequiredView(source, R.id.switch_to_password_login, "method 'switchToPasswordLogin'");
    view7f090d89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchToPasswordLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_to_validate_code_login, "method 'switchToValidateCodeLogin'");
    view7f090d8a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchToValidateCodeLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_btn, "method 'forgetPasswordBtn'");
    view7f09051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.forgetPasswordBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_navigation, "method 'navigationClick'");
    view7f09073d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navigationClick();
      }
    });
    // In this binding ok_btn is bound only for its click and is not stored in a fragment field,
    // unlike in ForgetPasswordFragment's binding.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'loginBtn'");
    view7f090834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // The first call sets this.target to null before clearing anything, so a second call throws
    // IllegalStateException.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;
    target.passwordET = null;
    target.validateCodeET = null;
    target.weiXinBtn = null;

    // The anonymous listeners capture target, so each one must be removed from its view before its
    // holder is nulled, or the view tree would keep the fragment reachable.
    view7f090fd1.setOnClickListener(null);
    view7f090fd1 = null;
    view7f09054e.setOnClickListener(null);
    view7f09054e = null;
    view7f09091b.setOnClickListener(null);
    view7f09091b = null;
    view7f090d89.setOnClickListener(null);
    view7f090d89 = null;
    view7f090d8a.setOnClickListener(null);
    view7f090d8a = null;
    view7f09051f.setOnClickListener(null);
    view7f09051f = null;
    view7f09073d.setOnClickListener(null);
    view7f09073d = null;
    view7f090834.setOnClickListener(null);
    view7f090834 = null;
  }
}
