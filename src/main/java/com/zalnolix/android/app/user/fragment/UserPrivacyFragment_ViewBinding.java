/*
 * Binds a UserPrivacyFragment to its layout: two status text views are stored in the fragment's
 * fields, and the unsubscribe view gets a debounced click listener that calls unsubscribeAccount.
 * unbind, allowed once after construction, nulls both fields and removes that listener.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class UserPrivacyFragment_ViewBinding implements Unbinder {
  private UserPrivacyFragment target;

  private View unsubscribeAccountClickView;

  public UserPrivacyFragment_ViewBinding(final UserPrivacyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not an
    // HSTextView, so both status fields are non-null once the constructor returns.
    target.identityVerificationStatusTextView = Utils.findRequiredViewAsType(source, R.id.identity_verification_status, "field 'identityVerificationStatusTextView'", HSTextView.class);
    target.bindPhoneStatusTextView = Utils.findRequiredViewAsType(source, R.id.bind_phone_status, "field 'bindPhoneStatusTextView'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.unsubscribe_account, "method 'unsubscribeAccount'");
    unsubscribeAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unsubscribeAccount();
      }
    });
  }

  @Override
  public void unbind() {
    UserPrivacyFragment target = this.target;
    // Fails on a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.identityVerificationStatusTextView = null;
    target.bindPhoneStatusTextView = null;

    // The listener captured the fragment; removing it means the view can no longer reach the
    // fragment.
    unsubscribeAccountClickView.setOnClickListener(null);
    unsubscribeAccountClickView = null;
  }
}
