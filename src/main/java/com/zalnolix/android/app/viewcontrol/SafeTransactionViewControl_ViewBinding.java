/*
 * Binds the two views of a SafeTransactionViewControl from a source view and clears them again on
 * unbind; no click handlers are set.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;

/**
 * Both views are optional and stay null when the bound view lacks them.
 */
public final class SafeTransactionViewControl_ViewBinding implements Unbinder {
  private SafeTransactionViewControl target;

  public SafeTransactionViewControl_ViewBinding(SafeTransactionViewControl target, View source) {
    this.target = target;

    target.heshiSecureTransaction = source.findViewById(R.id.heshi_secure_transaction);
    target.flexboxLayout = Utils.findOptionalViewAsType(source, R.id.flex_tag, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    SafeTransactionViewControl target = this.target;
    // unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heshiSecureTransaction = null;
    target.flexboxLayout = null;
  }
}
