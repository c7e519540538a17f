/*
 * Binds the QR code image view of the pay-finish fragment and clears it on unbind; no listeners
 * are set.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class RecommendPayFinishFragment_ViewBinding implements Unbinder {
  private RecommendPayFinishFragment target;

  public RecommendPayFinishFragment_ViewBinding(RecommendPayFinishFragment target, View source) {
    this.target = target;

    // A required lookup: construction throws if img_qrcode is absent or not an HSImageView.
    target.qrCodeImageView = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'qrCodeImageView'", HSImageView.class);
  }

  @Override
  public void unbind() {
    RecommendPayFinishFragment target = this.target;
    // Unbinding twice throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeImageView = null;
  }
}
