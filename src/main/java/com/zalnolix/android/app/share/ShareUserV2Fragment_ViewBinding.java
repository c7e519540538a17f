/*
 * Looks up ten views under the given root and stores them in fields of the share-user fragment,
 * then clears those same fields on unbind. Each lookup is required, so a missing id or a view of
 * another type throws IllegalStateException naming the field, and construction stops partway. The
 * binding keeps its own reference to the fragment only so unbind can reach it, and that reference
 * also guards against a second unbind.
 */
package com.zalnolix.android.app.share;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ShareUserV2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private ShareUserV2Fragment target;

  public ShareUserV2Fragment_ViewBinding(ShareUserV2Fragment target, View source) {
    this.target = target;

    // Each line resolves the id under source and casts it to the field's type; the quoted text is
    // used only in the exception message.
    target.shareUserBackground = Utils.findRequiredViewAsType(source, R.id.share_user_background, "field 'shareUserBackground'", HSImageView.class);
    target.shareUserPhoto = Utils.findRequiredViewAsType(source, R.id.share_user_v2_user_photo, "field 'shareUserPhoto'", HSImageView.class);
    target.shareUserQrCode = Utils.findRequiredViewAsType(source, R.id.share_user_v2_qr_code_bitmap, "field 'shareUserQrCode'", HSImageView.class);
    target.shareUserIntroduction = Utils.findRequiredViewAsType(source, R.id.share_user_introduction, "field 'shareUserIntroduction'", HSTextView.class);
    target.shareUserNickname = Utils.findRequiredViewAsType(source, R.id.share_user_nickname, "field 'shareUserNickname'", HSTextView.class);
    target.shareUserTip = Utils.findRequiredViewAsType(source, R.id.share_user_tip, "field 'shareUserTip'", HSTextView.class);
    target.userLabel1 = Utils.findRequiredViewAsType(source, R.id.user_label_1, "field 'userLabel1'", HSTextView.class);
    target.userLabel2 = Utils.findRequiredViewAsType(source, R.id.user_label_2, "field 'userLabel2'", HSTextView.class);
    target.userLabel3 = Utils.findRequiredViewAsType(source, R.id.user_label_3, "field 'userLabel3'", HSTextView.class);
    target.userLabel4 = Utils.findRequiredViewAsType(source, R.id.user_label_4, "field 'userLabel4'", HSTextView.class);
  }

  @Override
  public void unbind() {
    // The field is read and then nulled before any view is cleared, so a second call throws
    // instead of running again.
    ShareUserV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareUserBackground = null;
    target.shareUserPhoto = null;
    target.shareUserQrCode = null;
    target.shareUserIntroduction = null;
    target.shareUserNickname = null;
    target.shareUserTip = null;
    target.userLabel1 = null;
    target.userLabel2 = null;
    target.userLabel3 = null;
    target.userLabel4 = null;
  }
}
