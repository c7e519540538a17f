/*
 * Connects ForgetPasswordFragment to its layout. Three edit texts for phone, password and
 * validation code, plus an ok button, are bound as fields. Taps on the ok button, the get-code
 * view and the phone-prefix layout go to loginBtn, phoneValidateCode and choosePhonePrefix. Every
 * lookup is required, so construction stops at the first view that is missing or of the wrong
 * class, and the fields assigned before it stay set. unbind undoes both the fields and the three
 * listeners.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  private View view7f090834;

  private View view7f09054e;

  private View view7f09091b;

  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneET'", AppCompatEditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordET'", AppCompatEditText.class);
    target.validateCodeET = Utils.findRequiredViewAsType(source, R.id.validate_code, "field 'validateCodeET'", AppCompatEditText.class);
    // ok_btn is looked up once as a View, cast to HSTextView for okBtn, and the same reference is
    // kept in view7f090834 so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'loginBtn'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", HSTextView.class);
    view7f090834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_validate_code, "method 'phoneValidateCode'");
    view7f09054e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Of the three handlers, only this one receives the clicked view, so phoneValidateCode can
        // act on the get-code view itself.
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
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling this.target lets this call still clear the
    // fragment's fields, while any repeat call throws at the check.
    ForgetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;
    target.passwordET = null;
    target.validateCodeET = null;
    target.okBtn = null;

    view7f090834.setOnClickListener(null);
    view7f090834 = null;
    view7f09054e.setOnClickListener(null);
    view7f09054e = null;
    view7f09091b.setOnClickListener(null);
    view7f09091b = null;
  }
}
