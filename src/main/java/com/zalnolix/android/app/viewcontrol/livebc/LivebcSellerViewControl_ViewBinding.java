/*
 * Fills a LivebcSellerViewControl's seller summary views from a layout and clears them on unbind.
 * None of the four lookups is required, so any of them may leave a null field.
 */
package com.zalnolix.android.app.viewcontrol.livebc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcSellerViewControl_ViewBinding implements Unbinder {
  private LivebcSellerViewControl target;

  public LivebcSellerViewControl_ViewBinding(LivebcSellerViewControl target, View source) {
    this.target = target;

    // findViewById gives null for a missing id.
    target.livebcSellerSimpleView = source.findViewById(R.id.livebc_seller_simple_view);
    // Optional typed lookups: null when absent, but a present view of the wrong type still fails.
    target.sellerPhoto = Utils.findOptionalViewAsType(source, R.id.seller_photo, "field 'sellerPhoto'", HSImageView.class);
    target.sellerNickname = Utils.findOptionalViewAsType(source, R.id.seller_nickname, "field 'sellerNickname'", HSTextView.class);
    target.livebcCount = Utils.findOptionalViewAsType(source, R.id.livebc_number, "field 'livebcCount'", HSTextView.class);
  }

  @Override
  public void unbind() {
    // unbind is single-use; a second call throws instead of clearing again.
    LivebcSellerViewControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livebcSellerSimpleView = null;
    target.sellerPhoto = null;
    target.sellerNickname = null;
    target.livebcCount = null;
  }
}
