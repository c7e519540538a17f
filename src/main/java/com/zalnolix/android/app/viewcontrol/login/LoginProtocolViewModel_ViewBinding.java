/*
 * Binds the register protocol image in a given root view to the target's field and routes its
 * clicks through a debouncing listener to clickProtocolSelected. unbind clears the field and
 * detaches the listener.
 */
package com.zalnolix.android.app.viewcontrol.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class LoginProtocolViewModel_ViewBinding implements Unbinder {
  private LoginProtocolViewModel target;

  private View view7f090b3e;

  public LoginProtocolViewModel_ViewBinding(LoginProtocolViewModel target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so a layout without this id throws IllegalStateException here, and
    // castView throws if the view is not an HSImageView.
    view = Utils.findRequiredView(source, R.id.register_protocol_selected, "field 'registerProtocolSelected' and method 'clickProtocolSelected'");
    target.registerProtocolSelected = Utils.castView(view, R.id.register_protocol_selected, "field 'registerProtocolSelected'", HSImageView.class);
    // Kept so unbind can still reach the view and detach its listener after the target field has
    // been nulled.
    view7f090b3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickProtocolSelected();
      }
    });
  }

  @Override
  public void unbind() {
    LoginProtocolViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerProtocolSelected = null;

    view7f090b3e.setOnClickListener(null);
    view7f090b3e = null;
  }
}
