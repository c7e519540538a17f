/*
 * Binds SimpleProxyActivity's toolbar layout and status bar view to views found under a source
 * view, and clears both again on unbind. Both lookups are required, so a layout missing either id
 * fails in the constructor. A second unbind throws because the target reference is already null.
 */
package com.zalnolix.android.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSStatusBarView;

public final class SimpleProxyActivity_ViewBinding implements Unbinder {
  private SimpleProxyActivity target;

  @UiThread
  public SimpleProxyActivity_ViewBinding(SimpleProxyActivity target, View source) {
    this.target = target;

    target.commonToolbarLayout = Utils.findRequiredView(source, R.id.common_toolbar_layout, "field 'commonToolbarLayout'");
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", HSStatusBarView.class);
  }

  @Override
  public void unbind() {
    SimpleProxyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbarLayout = null;
    target.statusBarView = null;
  }
}
