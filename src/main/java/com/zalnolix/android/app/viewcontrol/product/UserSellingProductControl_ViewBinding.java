/*
 * Connects a UserSellingProductControl to its views. The constructor looks up a nickname text view
 * and a recycler view inside the given root and writes them into the target's fields, and unbind
 * clears both fields again. The constructor has to run before unbind, and unbind can succeed only
 * once.
 */
package com.zalnolix.android.app.viewcontrol.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class UserSellingProductControl_ViewBinding implements Unbinder {
  private UserSellingProductControl target;

  public UserSellingProductControl_ViewBinding(UserSellingProductControl target, View source) {
    this.target = target;

    // This is a required lookup. If the layout has no view with this id, or the view there has
    // another type, this line throws, and the quoted field name appears in the error.
    target.productSellingUserNickName = Utils.findRequiredViewAsType(source, R.id.user_selling_product_nickname, "field 'productSellingUserNickName'", HSTextView.class);
    target.productSellingRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_selling_product_recycle_view, "field 'productSellingRecyclerView'", HSRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserSellingProductControl target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSellingUserNickName = null;
    target.productSellingRecyclerView = null;
  }
}
