/*
 * Binds the share fragment's QR code image and activity image, both as HSImageView, to its fields
 * on construction, and clears both on unbind, which throws if called a second time.
 */
package com.zalnolix.android.app.share;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class ShareActivityFragment_ViewBinding implements Unbinder {
  private ShareActivityFragment target;

  @UiThread
  public ShareActivityFragment_ViewBinding(ShareActivityFragment target, View source) {
    this.target = target;

    // If this id is missing, the constructor throws before either field is set.
    target.shareActivityQrCodeView = Utils.findRequiredViewAsType(source, R.id.share_activity_qr_code_bitmap, "field 'shareActivityQrCodeView'", HSImageView.class);
    target.shareActivityImage = Utils.findRequiredViewAsType(source, R.id.share_activity_image, "field 'shareActivityImage'", HSImageView.class);
  }

  @Override
  public void unbind() {
    ShareActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareActivityQrCodeView = null;
    target.shareActivityImage = null;
  }
}
