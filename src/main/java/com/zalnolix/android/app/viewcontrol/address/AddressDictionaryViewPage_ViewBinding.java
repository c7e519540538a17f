/*
 * Wires an AddressDictionaryViewPage to its layout: the constructor stores one optional text view
 * found under the root, and unbind releases it.
 */
package com.zalnolix.android.app.viewcontrol.address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AddressDictionaryViewPage_ViewBinding implements Unbinder {
  private AddressDictionaryViewPage target;

  public AddressDictionaryViewPage_ViewBinding(AddressDictionaryViewPage target, View source) {
    this.target = target;

    // This lookup is optional, so if the id is absent under source the field is left null instead
    // of throwing.
    target.addressUserTextView = Utils.findOptionalViewAsType(source, R.id.address_user_select, "field 'addressUserTextView'", HSTextView.class);
  }

  @Override
  public void unbind() {
    AddressDictionaryViewPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressUserTextView = null;
  }
}
