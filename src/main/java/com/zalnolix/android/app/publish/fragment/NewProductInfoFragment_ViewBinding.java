/*
 * Binds the single required next button of the new product screen as a type-checked field and
 * nulls it on unbind(); the button gets no click handler here.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public class NewProductInfoFragment_ViewBinding implements Unbinder {
  private NewProductInfoFragment target;

  public NewProductInfoFragment_ViewBinding(NewProductInfoFragment target, View source) {
    this.target = target;

    target.newProductNextBtn = Utils.findRequiredViewAsType(source, R.id.new_product_next_btn, "field 'newProductNextBtn'", HSTextView.class);
  }

  @Override
  public void unbind() {
    NewProductInfoFragment target = this.target;
    // unbind() may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newProductNextBtn = null;
  }
}
