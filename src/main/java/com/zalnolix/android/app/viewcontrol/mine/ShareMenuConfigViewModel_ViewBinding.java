/*
 * Binds the share menu config text and container as optional views. It wires the required close
 * view so that a tap calls closeShareMenuConfigView on the target through a debouncing listener.
 * unbind nulls the two fields and removes the listener from the close view, whose reference is
 * kept only for that purpose.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class ShareMenuConfigViewModel_ViewBinding implements Unbinder {
  private ShareMenuConfigViewModel target;

  private View view7f090326;

  public ShareMenuConfigViewModel_ViewBinding(ShareMenuConfigViewModel target, View source) {
    this.target = target;

    View view;
    target.shareMenuConfigText = Utils.findOptionalViewAsType(source, R.id.share_menu_config_text, "field 'shareMenuConfigText'", HSTextView.class);
    target.shareMenuConfigView = Utils.findOptionalViewAsType(source, R.id.share_menu_config_view, "field 'shareMenuConfigView'", LinearLayout.class);
    // The close view is required even though it is not stored on the target. A layout lacking it
    // throws IllegalStateException with a message that mentions the method.
    view = Utils.findRequiredView(source, R.id.close_share_menu_config, "method 'closeShareMenuConfigView'");
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeShareMenuConfigView();
      }
    });
  }

  @Override
  public void unbind() {
    ShareMenuConfigViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareMenuConfigText = null;
    target.shareMenuConfigView = null;

    // Removing the listener drops the anonymous listener that captured the target, so the view no
    // longer keeps the view model reachable.
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
  }
}
