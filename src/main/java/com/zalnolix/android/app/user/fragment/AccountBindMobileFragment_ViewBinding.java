/*
 * Binds an AccountBindMobileFragment's phone and code inputs and its confirm button, and routes
 * three taps to the fragment: confirm, code request and phone-prefix choice. Only the confirm
 * button is also a field. The other two tap targets live only in this object so unbind can detach
 * them.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AccountBindMobileFragment_ViewBinding implements Unbinder {
  private AccountBindMobileFragment target;

  private View okBtnView;

  private View getValidateCodeView;

  private View phonePrefixLayoutView;

  public AccountBindMobileFragment_ViewBinding(final AccountBindMobileFragment target,
      View source) {
    this.target = target;

    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneET'", AppCompatEditText.class);
    target.validateCodeET = Utils.findRequiredViewAsType(source, R.id.validate_code, "field 'validateCodeET'", AppCompatEditText.class);
    View view;
    // The field is okBtn but the handler is loginBtn; the message names both, so a missing ok_btn
    // reports each.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'loginBtn'");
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
        // Unlike the other handlers here, phoneValidateCode receives the clicked view, passed
        // through as p0.
        target.phoneValidateCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_prefix_layout, "method 'choosePhonePrefix'");
    phonePrefixLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePhonePrefix();
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindMobileFragment target = this.target;
    // This check throws if the binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;
    target.validateCodeET = null;
    target.okBtn = null;

    // Detaching each listener drops the anonymous class's reference to the fragment.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    getValidateCodeView.setOnClickListener(null);
    getValidateCodeView = null;
    phonePrefixLayoutView.setOnClickListener(null);
    phonePrefixLayoutView = null;
  }
}
