/*
 * Binds the single post-sale info container of the target from a root view and clears it again on
 * unbind. The lookup is optional, so the field stays null when the layout has no view with that
 * id. A second unbind throws IllegalStateException.
 */
package com.zalnolix.android.app.viewcontrol.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class OrderPostsaleViewModel_ViewBinding implements Unbinder {
  private OrderPostsaleViewModel target;

  public OrderPostsaleViewModel_ViewBinding(OrderPostsaleViewModel target, View source) {
    this.target = target;

    target.orderPostsaleView = Utils.findOptionalViewAsType(source, R.id.order_postsale_info, "field 'orderPostsaleView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderPostsaleViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderPostsaleView = null;
  }
}
