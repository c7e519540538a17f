/*
 * Binds an AccountSecurityFragment's two status texts and turns four rows into tap targets that
 * call fragment methods. The methods open the identity-verification, bind-phone and
 * forget-password pages or run unsubscribeAccount. None of the four rows is a fragment field, so
 * this object keeps each reference for unbind. Every lookup is required and throws on a missing
 * id.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AccountSecurityFragment_ViewBinding implements Unbinder {
  private AccountSecurityFragment target;

  private View identityVerificationView;

  private View bindPhoneView;

  private View forgetPasswordView;

  private View unsubscribeAccountView;

  public AccountSecurityFragment_ViewBinding(final AccountSecurityFragment target, View source) {
    this.target = target;

    // These are typed lookups: a view of the wrong class under the id throws instead of being
    // assigned.
    target.identityVerificationStatusTextView = Utils.findRequiredViewAsType(source, R.id.identity_verification_status, "field 'identityVerificationStatusTextView'", HSTextView.class);
    target.bindPhoneStatusTextView = Utils.findRequiredViewAsType(source, R.id.bind_phone_status, "field 'bindPhoneStatusTextView'", HSTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.identity_verification, "method 'toIdentityVerificationPage'");
    identityVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIdentityVerificationPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone, "method 'toBindPhonePage'");
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBindPhonePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'toForgetPasswordPage'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForgetPasswordPage();
      }
    });
    // This row is debounced like the others, so a quick double tap calls unsubscribeAccount once.
    view = Utils.findRequiredView(source, R.id.unsubscribe_account, "method 'unsubscribeAccount'");
    unsubscribeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unsubscribeAccount();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityVerificationStatusTextView = null;
    target.bindPhoneStatusTextView = null;

    // Listeners are removed after the fields, and each row reference is then nulled so these views
    // no longer point at the fragment.
    identityVerificationView.setOnClickListener(null);
    identityVerificationView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    unsubscribeAccountView.setOnClickListener(null);
    unsubscribeAccountView = null;
  }
}
