/*
 * Connects the login fragment to its layout by storing seven views in its fields and attaching
 * debounced click listeners to nine views that call fragment methods. Four views (the second
 * validate code view, the weixin button, the login layout and the ok button) are both fields and
 * click targets, each found once and then cast. This binding also keeps every clickable view in a
 * private field, because unbind must remove each listener before dropping the reference. The
 * constructor must run before unbind, and unbind works only once.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * These hold the clickable views only so that unbind can detach their listeners, and they stay
   * set until unbind runs.
   */
  private View secondValidateCodeView;
  private View weixinBtnView;
  private View loginLayoutView;
  private View okBtnView;
  private View phonePrefixLayoutView;
  private View switchToPasswordLoginView;
  private View switchToValidateCodeLoginView;
  private View forgetPasswordBtnView;
  private View navigationView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields come first, so a missing id here stops the constructor before any listener is
    // attached.
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneET'", AppCompatEditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordET'", AppCompatEditText.class);
    target.validateCodeET = Utils.findRequiredViewAsType(source, R.id.validate_code, "field 'validateCodeET'", AppCompatEditText.class);
    // The description string names both the field and the method, so a lookup failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.second_validate_code, "field 'secondValidateCode' and method 'phoneValidateCode'");
    target.secondValidateCode = Utils.castView(view, R.id.second_validate_code, "field 'secondValidateCode'", ValidateCodeTextView.class);
    secondValidateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneValidateCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_btn, "field 'weixinBtn' and method 'weixinLoginBtn'");
    target.weixinBtn = Utils.castView(view, R.id.weixin_btn, "field 'weixinBtn'", HSImageView.class);
    weixinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weixinLoginBtn();
      }
    });
    // The login id is cast to RelativeLayout and stored as rl_login, while its click goes to
    // loginBtn_valicode, a different method from the ok button's loginBtn.
    view = Utils.findRequiredView(source, R.id.login, "field 'rl_login' and method 'loginBtn_valicode'");
    target.rl_login = Utils.castView(view, R.id.login, "field 'rl_login'", RelativeLayout.class);
    loginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginBtn_valicode();
      }
    });
    // The ok_btn view calls loginBtn, and the fragment also keeps it as okBtn, typed HSTextView.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'loginBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", HSTextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginBtn();
      }
    });
    // The remaining five click targets have no fragment field; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.phone_prefix_layout, "method 'choosePhonePrefix'");
    phonePrefixLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePhonePrefix();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_to_password_login, "method 'switchToPasswordLogin'");
    switchToPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchToPasswordLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_to_validate_code_login, "method 'switchToValidateCodeLogin'");
    switchToValidateCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchToValidateCodeLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_btn, "method 'forgetPasswordBtn'");
    forgetPasswordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPasswordBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_navigation, "method 'navigationClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be nulled first, marking the binding as released
    // before the fields are cleared.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The seven fragment view fields are nulled, matching those set in the constructor; the five
    // listener-only views never had fragment fields.
    target.phoneET = null;
    target.passwordET = null;
    target.validateCodeET = null;
    target.secondValidateCode = null;
    target.weixinBtn = null;
    target.rl_login = null;
    target.okBtn = null;

    // Each listener is removed before its reference is dropped, in the same order the listeners
    // were attached.
    secondValidateCodeView.setOnClickListener(null);
    secondValidateCodeView = null;
    weixinBtnView.setOnClickListener(null);
    weixinBtnView = null;
    loginLayoutView.setOnClickListener(null);
    loginLayoutView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    phonePrefixLayoutView.setOnClickListener(null);
    phonePrefixLayoutView = null;
    switchToPasswordLoginView.setOnClickListener(null);
    switchToPasswordLoginView = null;
    switchToValidateCodeLoginView.setOnClickListener(null);
    switchToValidateCodeLoginView = null;
    forgetPasswordBtnView.setOnClickListener(null);
    forgetPasswordBtnView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
