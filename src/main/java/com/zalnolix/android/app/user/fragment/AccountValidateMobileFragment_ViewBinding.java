/*
 * Binds an AccountValidateMobileFragment's phone text, code input and confirm button, and sends
 * taps on the confirm button and the code-request view to the fragment. It matches the bind-mobile
 * binding without the phone input and the prefix picker.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AccountValidateMobileFragment_ViewBinding implements Unbinder {
  private AccountValidateMobileFragment target;

  private View okBtnView;

  private View getValidateCodeView;

  public AccountValidateMobileFragment_ViewBinding(final AccountValidateMobileFragment target,
      View source) {
    this.target = target;

    target.identityUserPhone = Utils.findRequiredViewAsType(source, R.id.identity_user_phone, "field 'identityUserPhone'", HSTextView.class);
    target.validateCodeET = Utils.findRequiredViewAsType(source, R.id.validate_code, "field 'validateCodeET'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'loginBtn'");
    // okBtn is the same view used as the click source; castView only checks its class for the
    // field.
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", HSTextView.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_validate_code, "method 'phoneValidateCode'");
    getValidateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the handler can act on the tapped view itself.
        target.phoneValidateCode(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountValidateMobileFragment target = this.target;
    // This guard makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityUserPhone = null;
    target.validateCodeET = null;
    target.okBtn = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    getValidateCodeView.setOnClickListener(null);
    getValidateCodeView = null;
  }
}
