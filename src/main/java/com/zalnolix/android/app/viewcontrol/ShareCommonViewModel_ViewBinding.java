/*
 * Binds one optional HSImageView onto ShareCommonViewModel. When the layout lacks
 * share_activity_image, the field is set to null instead of throwing, and unbind clears it again.
 */
package com.zalnolix.android.app.viewcontrol;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class ShareCommonViewModel_ViewBinding implements Unbinder {
  private ShareCommonViewModel target;

  public ShareCommonViewModel_ViewBinding(ShareCommonViewModel target, View source) {
    this.target = target;

    target.shareActivityImage = Utils.findOptionalViewAsType(source, R.id.share_activity_image, "field 'shareActivityImage'", HSImageView.class);
  }

  @Override
  public void unbind() {
    ShareCommonViewModel target = this.target;
    // Throws on a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareActivityImage = null;
  }
}
