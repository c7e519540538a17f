/*
 * Wires an AccountAlipayBindFragment to its phone text, its account, name and code inputs, and two
 * tappable views whose clicks go to fragment methods. The code-request view is both a field and a
 * click source. The bind view is only a click source, so its reference lives only in this object.
 * unbind may run once: it clears the fields and then removes both listeners.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSTextView;

public final class AccountAlipayBindFragment_ViewBinding implements Unbinder {
  private AccountAlipayBindFragment target;

  private View phoneValidateCodeView;

  private View bindAlipayView;

  public AccountAlipayBindFragment_ViewBinding(final AccountAlipayBindFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_validate_code, "field 'phoneValidateCode' and method 'phoneValidateCode'");
    // This is the same view object that serves as the click source below; the cast only checks its
    // class for the typed field.
    target.phoneValidateCode = Utils.castView(view, R.id.phone_validate_code, "field 'phoneValidateCode'", ValidateCodeTextView.class);
    phoneValidateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneValidateCode();
      }
    });
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", HSTextView.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", AppCompatEditText.class);
    target.alipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'alipayName'", AppCompatEditText.class);
    target.validateCode = Utils.findRequiredViewAsType(source, R.id.user_phone_validate_code, "field 'validateCode'", AppCompatEditText.class);
    // The bind view needs no fragment field, only a listener, and unbind needs this stored
    // reference to remove that listener.
    view = Utils.findRequiredView(source, R.id.bind_alipay, "method 'bindAlipay'");
    bindAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindAlipay();
      }
    });
  }

  @Override
  public void unbind() {
    AccountAlipayBindFragment target = this.target;
    // This guard makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneValidateCode = null;
    target.userPhone = null;
    target.alipayAccount = null;
    target.alipayName = null;
    target.validateCode = null;

    phoneValidateCodeView.setOnClickListener(null);
    phoneValidateCodeView = null;
    bindAlipayView.setOnClickListener(null);
    bindAlipayView = null;
  }
}
